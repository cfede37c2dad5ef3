/*
 * Subclass of Remark with no fields of its own. Equality adds an exact runtime class check to the
 * parent's equals, and toString nests the parent's text in a GeneralRemark block.
 */
package app.model3;

/**
 * A Remark of kind GeneralRemark.
 */
public class GeneralRemark extends Remark {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass() && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "class GeneralRemark {\n    " + super.toString().replace("\n", "\n    ") + "\n}";
    }
}
