package app.model3;

import java.io.Serializable;

/**
 * Order API body; its content is not read by the app.
 */
public class AddSpecialKeywordsToOrderResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        return "class AddSpecialKeywordsToOrderResponse {\n}";
    }
}
