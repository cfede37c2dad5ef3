/*
 * Carries two lists for a travel-documents request, TravelNotification entries and traveler id
 * strings, which Gson maps to JSON. Both lists start null. They are built either by replacing them
 * wholesale through the fluent methods or setters, or by appending single items with the add…Item
 * methods, which create an ArrayList on first use. equals, hashCode and toString all work over
 * both lists.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class TravelDocumentsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("notifications")
    private List<TravelNotification> notifications = null;

    @SerializedName("travelerIds")
    private List<String> travelerIds = null;

    private static String toIndentedString(Object pObject) {
        if (pObject == null)
            return "null";
        return pObject.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list is held. After notifications(list) or setNotifications, that is the
     * caller's own list, so it must be modifiable. Two calls on a fresh object yield a list of
     * size two.
     */
    public TravelDocumentsRequest addNotificationsItem(TravelNotification pNotificationsItem) {
        if (this.notifications == null)
            this.notifications = new ArrayList<TravelNotification>();
        this.notifications.add(pNotificationsItem);
        return this;
    }

    /**
     * Works the same way as addNotificationsItem. After travelerIds(list) or setTravelerIds, the
     * caller's list receives the new id.
     */
    public TravelDocumentsRequest addTravelerIdsItem(String pTravelerIdsItem) {
        if (this.travelerIds == null)
            this.travelerIds = new ArrayList<String>();
        this.travelerIds.add(pTravelerIdsItem);
        return this;
    }

    @Override
    public boolean equals(Object pO) {
        boolean result = true;
        if (this == pO) {
            return true;
        }
        if (pO == null || TravelDocumentsRequest.class != pO.getClass()) {
            result = false;
        }
        else {
            TravelDocumentsRequest lTravelDocumentsRequest = (TravelDocumentsRequest) pO;
            // List equality is element by element and order-sensitive, so the same traveler ids in
            // another order make two requests unequal, and a null list never equals an empty one.
            if (!Objects.equals(this.notifications, lTravelDocumentsRequest.notifications)
                    || !Objects.equals(this.travelerIds, lTravelDocumentsRequest.travelerIds)) {
                result = false;
            }
        }
        return result;
    }

    public List<TravelNotification> getNotifications() {
        return notifications;
    }

    /**
     * @return travelerIds
     */
    public List<String> getTravelerIds() {
        return travelerIds;
    }

    @Override
    public int hashCode() {
        // Hashes both lists to match equals; a null list contributes 0.
        return Objects.hash(this.notifications, this.travelerIds);
    }

    public TravelDocumentsRequest notifications(List<TravelNotification> pNotifications) {
        this.notifications = pNotifications;
        return this;
    }

    public void setNotifications(List<TravelNotification> pNotifications) {
        this.notifications = pNotifications;
    }

    public void setTravelerIds(List<String> pTravelerIds) {
        this.travelerIds = pTravelerIds;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TravelDocumentsRequest {\n");

        sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
        sb.append("    travelerIds: ").append(toIndentedString(travelerIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public TravelDocumentsRequest travelerIds(List<String> pTravelerIds) {
        this.travelerIds = pTravelerIds;
        return this;
    }
}
