/*
 * Carries two order ids, a list of RefundOption items and a list of Link items for Gson mapping.
 * refundOptions starts as an empty list while the other fields start null, so a fresh object
 * already has a list to add options to but no links list. Fluent methods and setters replace
 * fields; equals, hashCode and toString cover all four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class OrderCancelAndRefundData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("createdOrderId")
    private String createdOrderId = null;

    /**
     * Starts empty rather than null, so default Gson output of a fresh object contains
     * refundOptions as an empty array while links is left out.
     */
    @SerializedName("refundOptions")
    private List<RefundOption> refundOptions = new ArrayList<>();

    @SerializedName("links")
    private List<Link> links = null;

    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        } else {
            String string = object.toString();
            return string.replace("\n", "\n    ");
        }
    }

    /**
     * Creates the links list on the first add, unlike addRefundOptionsItem, which expects its list
     * to exist already.
     */
    public OrderCancelAndRefundData addLinksItem(Link linksItem) {
        if (this.links == null) {
            this.links = new ArrayList<>();
        }

        this.links.add(linksItem);
        return this;
    }

    /**
     * Adds straight to the held list with no null check: it works on the starting empty list, but
     * after refundOptions(null) or setRefundOptions(null) this call throws NullPointerException.
     */
    public OrderCancelAndRefundData addRefundOptionsItem(RefundOption refundOptionsItem) {
        this.refundOptions.add(refundOptionsItem);
        return this;
    }

    public OrderCancelAndRefundData createdOrderId(String createdOrderId) {
        this.createdOrderId = createdOrderId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object arg) {
        // An empty refundOptions list and a null one do not match here, so a fresh object is
        // unequal to one whose options were set to null.
        if (this == arg) {
            return true;
        } else if (arg != null && OrderCancelAndRefundData.class == arg.getClass()) {
            OrderCancelAndRefundData orderCancelAndRefundData = (OrderCancelAndRefundData) arg;
            return !Objects.equals(this.orderId, orderCancelAndRefundData.orderId) ? false : (
                    !Objects.equals(this.createdOrderId, orderCancelAndRefundData.createdOrderId) ? false : (
                            !Objects.equals(this.refundOptions, orderCancelAndRefundData.refundOptions) ? false : Objects.equals(this.links, orderCancelAndRefundData.links)));
        } else {
            return false;
        }
    }

    public String getCreatedOrderId() {
        return this.createdOrderId;
    }

    public List<Link> getLinks() {
        return this.links;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<RefundOption> getRefundOptions() {
        return this.refundOptions;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so objects that compare equal also
        // produce the same hash.
        return Objects.hash(this.orderId, this.createdOrderId, this.refundOptions, this.links);
    }

    public OrderCancelAndRefundData links(List<Link> links) {
        this.links = links;
        return this;
    }

    public OrderCancelAndRefundData orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderCancelAndRefundData refundOptions(List<RefundOption> refundOptions) {
        this.refundOptions = refundOptions;
        return this;
    }

    public void setCreatedOrderId(String createdOrderId) {
        this.createdOrderId = createdOrderId;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundOptions(List<RefundOption> refundOptions) {
        this.refundOptions = refundOptions;
    }

    @Override
    public String toString() {
        return "class OrderCancelAndRefundData {\n    orderId: " + this.toIndentedString(this.orderId) + "\n    createdOrderId: " + this.toIndentedString(this.createdOrderId) + "\n    refundOptions: " + this.toIndentedString(this.refundOptions) + "\n    links: " + this.toIndentedString(this.links) + "\n}";
    }
}
