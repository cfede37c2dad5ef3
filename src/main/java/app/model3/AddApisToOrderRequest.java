/*
 * Holds the request data for attaching ApiItem entries to an order: order id, language, traveler
 * name, traveler id and a list of items, all mapped to JSON keys through Gson's SerializedName.
 * Callers fill it either with the fluent methods, which set a field and return this so calls can
 * be chained, or with the void setters; both write the same fields. Equality and hashing both use
 * all six fields, and toString prints them in declaration order as an indented block.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AddApisToOrderRequest implements Serializable {
    /**
     * Keeping this at 1 when fields change lets Java serialization still read older streams, while
     * changing it makes those reads fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The SerializedName value is the wire name of each field, so renaming a Java field leaves the
     * serialized key unchanged, while editing the annotation value changes it.
     */
    @SerializedName("orderId")
    private String orderId = null;
    @SerializedName("lang")
    private String lang = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("firstName")
    private String firstName = null;
    @SerializedName("travelerId")
    private String travelerId = null;
    @SerializedName("postAPISBody")
    private List<ApiItem> postAPISBody = null;

    /**
     * Returns the literal "null" for a missing value and adds four spaces after every newline, so
     * a nested object's multi-line toString lines up under its field; for example "a {\n  x\n}"
     * becomes "a {\n      x\n    }".
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list only on the first call, so chaining several calls builds one list in call
     * order; if a list was supplied through postAPISBody or the setter, items are appended to that
     * caller-owned list.
     */
    public AddApisToOrderRequest addPostAPISBodyItem(ApiItem apiItem) {
        if (this.postAPISBody == null) {
            this.postAPISBody = new ArrayList<>();
        }
        this.postAPISBody.add(apiItem);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance is never
        // equal to this class, which keeps equals symmetric.
        if (obj == null || AddApisToOrderRequest.class != obj.getClass()) {
            return false;
        }
        AddApisToOrderRequest addAPISToOrderRequest = (AddApisToOrderRequest) obj;
        // Objects.equals counts two nulls as equal, and the list comparison is element by element
        // in order, so the same items in a different order make the requests unequal.
        if (!Objects.equals(this.orderId, addAPISToOrderRequest.orderId) || !Objects.equals(this.lang, addAPISToOrderRequest.lang) || !Objects.equals(this.lastName, addAPISToOrderRequest.lastName) || !Objects.equals(this.firstName, addAPISToOrderRequest.firstName) || !Objects.equals(this.travelerId, addAPISToOrderRequest.travelerId) || !Objects.equals(this.postAPISBody, addAPISToOrderRequest.postAPISBody)) {
            result = false;
        }
        return result;
    }

    public AddApisToOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<ApiItem> getPostAPISBody() {
        return this.postAPISBody;
    }

    public String getTravelerId() {
        return this.travelerId;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal requests share a hash;
        // changing a field after storing the request in a hash-based collection leaves it under
        // its old hash.
        return Objects.hash(new Object[]{this.orderId, this.lang, this.lastName, this.firstName, this.travelerId, this.postAPISBody});
    }

    public AddApisToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddApisToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddApisToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show up in this
     * request.
     */
    public AddApisToOrderRequest postAPISBody(List<ApiItem> list) {
        this.postAPISBody = list;
        return this;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPostAPISBody(List<ApiItem> postAPISBody) {
        this.postAPISBody = postAPISBody;
    }

    public void setTravelerId(String travelerId) {
        this.travelerId = travelerId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header is a fixed literal rather than the runtime class name, so renaming the class
        // does not change this output.
        sb.append("class AddAPISToOrderRequest {\n");
        sb.append("    orderId: ");
        sb.append(toIndentedString(this.orderId));
        sb.append("\n");
        sb.append("    lang: ");
        sb.append(toIndentedString(this.lang));
        sb.append("\n");
        sb.append("    lastName: ");
        sb.append(toIndentedString(this.lastName));
        sb.append("\n");
        sb.append("    firstName: ");
        sb.append(toIndentedString(this.firstName));
        sb.append("\n");
        sb.append("    travelerId: ");
        sb.append(toIndentedString(this.travelerId));
        sb.append("\n");
        sb.append("    postAPISBody: ");
        sb.append(toIndentedString(this.postAPISBody));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AddApisToOrderRequest travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }
}
