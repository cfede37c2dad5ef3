/*
 * Adds no state to RegulatoryApisDetail; it only narrows equality to this exact class and wraps
 * the parent's printed text.
 */
package app.model3;

/**
 * A RegulatoryApisDetail of kind ApisDetailAddress.
 */
public class ApisDetailAddress extends RegulatoryApisDetail {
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
        // Each inherited line gains four spaces of indent inside this class's braces.
        return "class ApisDetailAddress {\n    " + super.toString().replace("\n", "\n    ") + "\n}";
    }
}
