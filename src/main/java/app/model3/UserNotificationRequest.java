/*
 * Describes a notification to send, holding Gson-mapped lists of email addresses, contact ids and
 * LayoutDataItem entries, plus a language and a layout id. Each list starts null. An add...Item
 * method creates its list on first use and appends to it, while the fluent and setter methods
 * replace the list with the caller's own object. None of the methods validates addresses or ids,
 * and equals, hashCode and toString cover the same five fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Notification request
 */
public class UserNotificationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Items keep the order in which they were added, and list equality in equals depends on that
     * order.
     */
    @SerializedName("emailAddresses")
    private List<String> emailAddresses = null;

    @SerializedName("contactIds")
    private List<String> contactIds = null;

    @SerializedName("lang")
    private String lang = null;

    /**
     * Nothing here requires layoutData when layoutId is set, or the reverse.
     */
    @SerializedName("layoutId")
    private String layoutId = null;

    @SerializedName("layoutData")
    private List<LayoutDataItem> layoutData = null;

    /**
     * Add contactIds
     *
     * @param contactIdsItem contactIds
     * @return UserNotificationRequest
     */
    public UserNotificationRequest addContactIdsItem(String contactIdsItem) {
        // The list is null until the first add, so a request with only emailAddresses keeps
        // contactIds null rather than empty.
        if (this.contactIds == null) {
            this.contactIds = new ArrayList<>();
        }
        // A duplicate id is appended again, since ArrayList does not deduplicate.
        this.contactIds.add(contactIdsItem);
        return this;
    }

    /**
     * Add emailAddresses
     *
     * @param emailAddressesItem emailAddresses
     * @return UserNotificationRequest
     */
    public UserNotificationRequest addEmailAddressesItem(String emailAddressesItem) {
        if (this.emailAddresses == null) {
            this.emailAddresses = new ArrayList<>();
        }
        // The address text is stored as given, with no format check.
        this.emailAddresses.add(emailAddressesItem);
        return this;
    }

    /**
     * Add layoutData
     *
     * @param layoutDataItem layoutData
     * @return UserNotificationRequest
     */
    public UserNotificationRequest addLayoutDataItem(LayoutDataItem layoutDataItem) {
        if (this.layoutData == null) {
            this.layoutData = new ArrayList<>();
        }
        // Each call appends one item at the end; for example, two calls give a list of size 2 in
        // call order.
        this.layoutData.add(layoutDataItem);
        return this;
    }

    /**
     * Get contactIds
     *
     * @return contactIds
     */
    public List<String> getContactIds() {
        return contactIds;
    }

    /**
     * ContactIds
     *
     * @param contactIds contactIds
     * @return UserNotificationRequest
     */
    public UserNotificationRequest contactIds(List<String> contactIds) {
        // Replacing the list discards any items added earlier through addContactIdsItem.
        this.contactIds = contactIds;
        return this;
    }

    public void setContactIds(List<String> contactIds) {
        this.contactIds = contactIds;
    }

    /**
     * Get emailAddresses
     *
     * @return emailAddresses
     */
    public List<String> getEmailAddresses() {
        return emailAddresses;
    }

    /**
     * EmailAddresses
     *
     * @param emailAddresses emailAddresses
     * @return UserNotificationRequest
     */
    public UserNotificationRequest emailAddresses(List<String> emailAddresses) {
        this.emailAddresses = emailAddresses;
        return this;
    }

    public void setEmailAddresses(List<String> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UserNotificationRequest.class != o.getClass()) {
            return false;
        }
        UserNotificationRequest userNotificationRequest = (UserNotificationRequest) o;
        // Lists are compared element by element in order, so the same addresses in a different
        // order make two requests unequal.
        return Objects.equals(emailAddresses, userNotificationRequest.emailAddresses) && Objects.equals(contactIds, userNotificationRequest.contactIds) && Objects.equals(lang, userNotificationRequest.lang) && Objects.equals(layoutId, userNotificationRequest.layoutId) && Objects.equals(layoutData, userNotificationRequest.layoutData);
    }

    /**
     * Get lang
     *
     * @return lang
     */
    public String getLang() {
        return lang;
    }

    /**
     * Lang
     *
     * @param lang lang
     * @return UserNotificationRequest
     */
    public UserNotificationRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Get layoutData
     *
     * @return layoutData
     */
    public List<LayoutDataItem> getLayoutData() {
        return layoutData;
    }

    /**
     * LayoutData
     *
     * @param layoutData layoutData
     * @return UserNotificationRequest
     */
    public UserNotificationRequest layoutData(List<LayoutDataItem> layoutData) {
        // Keeps the given list object itself, so a later addLayoutDataItem appends into it.
        this.layoutData = layoutData;
        return this;
    }

    public void setLayoutData(List<LayoutDataItem> layoutData) {
        this.layoutData = layoutData;
    }

    /**
     * Get layoutId
     *
     * @return layoutId
     */
    public String getLayoutId() {
        return layoutId;
    }

    /**
     * LayoutId
     *
     * @param layoutId layoutId
     * @return UserNotificationRequest
     */
    public UserNotificationRequest layoutId(String layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int hashCode() {
        // Hashes the five fields that equals compares, in the same order, keeping the two
        // consistent.
        return Objects.hash(emailAddresses, contactIds, lang, layoutId, layoutData);
    }

    @Override
    public String toString() {
        // Prints one labelled line per field; lists print with their own bracketed toString.
        String sb = "class UserNotificationRequest {\n" + "    emailAddresses: " + toIndentedString(emailAddresses) + "\n" + "    contactIds: " + toIndentedString(contactIds) + "\n" + "    lang: " + toIndentedString(lang) + "\n" + "    layoutId: " + toIndentedString(layoutId) + "\n" + "    layoutData: " + toIndentedString(layoutData) + "\n" + "}";
        return sb;
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Four spaces follow every newline, so multi-line item text indents under the layoutData
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
