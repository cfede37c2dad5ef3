/*
 * Adds no state to TemplateParameterBase; equality needs this exact runtime class plus equal
 * parent state.
 */
package app.model3;

/**
 * A TemplateParameterBase of kind BooleanTemplateParameter.
 */
public class BooleanTemplateParameter extends TemplateParameterBase {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        // An instance of any other TemplateParameterBase kind never matches here.
        return o != null && getClass() == o.getClass() && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "class BooleanTemplateParameter {\n    " + super.toString().replace("\n", "\n    ") + "\n}";
    }
}
