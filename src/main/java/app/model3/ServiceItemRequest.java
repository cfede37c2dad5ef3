/*
 * Holds one service item in a request: a tid, a quantity, a list of parameters, a service id, a
 * traveler id and a promotion, each mapped to a JSON key through JsonName. All fields start null
 * and are filled either by void setters or by fluent methods of the same name that return this, so
 * calls can be chained. equals, hashCode and toString all cover the same six fields, so two
 * requests built with equal values compare equal and hash alike.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class ServiceItemRequest implements Serializable {
    @JsonName("tid")
    private String tid = null;
    @JsonName("quantity")
    private Integer quantity = null;
    @JsonName("parameters")
    private List<ServiceItemParameter> parameters = null;
    @JsonName("serviceId")
    private String serviceId = null;
    @JsonName("travelerId")
    private String travelerId = null;
    @JsonName("promotion")
    private Promotion promotion = null;
    private static final long serialVersionUID = 1L;
    
    /**
     * Renders a nested value for toString and indents every line after the first by four spaces,
     * so a multi-line child stays nested under its label. A null value prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * The list is created only on the first add, so a fresh request keeps parameters null until an
     * item is added. If a list was passed in through parameters or setParameters, the item is
     * added to that same list object.
     */
    public ServiceItemRequest addParametersItem(ServiceItemParameter parameter) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ServiceItemParameter>();
        }

        this.parameters.add(parameter);
        return this;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                Class ownClass = ServiceItemRequest.class;
                // Compares exact classes rather than using instanceof, so a subclass instance
                // never equals a ServiceItemRequest and equals stays symmetric.
                if (ownClass == otherClass) {
                    ServiceItemRequest request = (ServiceItemRequest) other;
                    // Objects.equals treats two null fields as equal, so two fresh requests
                    // compare equal. A null parameters list does not equal an empty one.
                    if (!(Objects.equals(tid, request.tid) && Objects.equals(quantity, request.quantity) && Objects.equals(parameters, request.parameters) && Objects.equals(serviceId, request.serviceId) && Objects.equals(travelerId, request.travelerId) && Objects.equals(promotion, request.promotion))) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    public List<ServiceItemParameter> getParameters() {
        return this.parameters;
    }

    public Promotion getPromotion() {
        return this.promotion;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getTid() {
        return this.tid;
    }

    public String getTravelerId() {
        return this.travelerId;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal requests get equal hashes.
        // Changing a field while the object sits in a hash-based collection changes its hash.
        return Objects.hash(new Object[] { tid, quantity, parameters, serviceId, travelerId, promotion });
    }

    public ServiceItemRequest parameters(List<ServiceItemParameter> parameters) {
        // Keeps the caller's list reference, so later changes made through either reference show
        // in both.
        this.parameters = parameters;
        return this;
    }

    public ServiceItemRequest promotion(Promotion promotion) {
        this.promotion = promotion;
        return this;
    }

    public ServiceItemRequest quantity(Integer quantity) {
        this.quantity = quantity;
        return this;
    }

    public ServiceItemRequest serviceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public void setParameters(List<ServiceItemParameter> parameters) {
        this.parameters = parameters;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTravelerId(String travelerId) {
        this.travelerId = travelerId;
    }

    public ServiceItemRequest tid(String tid) {
        this.tid = tid;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceItemRequest {\n");
        // For example, with only tid set to A, this line prints "tid: A" and each of the other
        // five lines prints null.
        sb.append("    tid: ").append(toIndentedString(this.tid)).append("\n");
        sb.append("    quantity: ").append(toIndentedString(this.quantity)).append("\n");
        sb.append("    parameters: ").append(toIndentedString(this.parameters)).append("\n");
        sb.append("    serviceId: ").append(toIndentedString(this.serviceId)).append("\n");
        sb.append("    travelerId: ").append(toIndentedString(this.travelerId)).append("\n");
        sb.append("    promotion: ").append(toIndentedString(this.promotion)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public ServiceItemRequest travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }
}
