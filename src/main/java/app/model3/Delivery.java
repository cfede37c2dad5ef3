/*
 * Subclass of BoardingPassDeliveryMethod with no fields of its own. Equality adds an exact runtime
 * class check to the parent's equals, and toString wraps the parent's text in an indented Delivery
 * block.
 */
package app.model3;

/**
 * A BoardingPassDeliveryMethod of kind Delivery.
 */
public class Delivery extends BoardingPassDeliveryMethod {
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
        return "class Delivery {\n    " + super.toString().replace("\n", "\n    ") + "\n}";
    }
}
