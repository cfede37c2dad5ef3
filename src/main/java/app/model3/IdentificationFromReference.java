/*
 * Subclass of FormOfIdentification adding no fields. Equality requires the exact same runtime
 * class plus an equal identificationType, and toString nests the parent's text in an
 * IdentificationFromReference block.
 */
package app.model3;

/**
 * A FormOfIdentification of kind IdentificationFromReference.
 */
public class IdentificationFromReference extends FormOfIdentification {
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
        return "class IdentificationFromReference {\n    " + super.toString().replace("\n", "\n    ") + "\n}";
    }
}
