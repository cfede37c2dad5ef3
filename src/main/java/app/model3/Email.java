/*
 * Subclass of PatchContactBody with no fields of its own. Equality adds an exact runtime class
 * check to the parent's equals, and toString nests the parent's text in an Email block.
 */
package app.model3;

/**
 * A PatchContactBody of kind Email.
 */
public class Email extends PatchContactBody {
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
        return "class Email {\n    " + super.toString().replace("\n", "\n    ") + "\n}";
    }
}
