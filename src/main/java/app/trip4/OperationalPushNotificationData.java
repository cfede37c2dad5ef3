/*
 * A plain mutable holder: every field starts null and is set through its own setter, with no check
 * that any field was filled. The request body is nested as a separate
 * OperationalPushNotificationRequestBody.
 */
package app.trip4;

/** Body of an operational push notification registration (PUT) or removal (DELETE). */
public final class OperationalPushNotificationData {
    private String action;
    private String creationDate;
    private String bookingRef;
    private String firebaseToken;
    /**
     * The setter keeps the caller's object, so later changes to it show up here.
     */
    private OperationalPushNotificationRequestBody requestBody;

    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getCreationDate() { return creationDate; }
    public void setCreationDate(String creationDate) { this.creationDate = creationDate; }
    public String getBookingRef() { return bookingRef; }
    public void setBookingRef(String bookingRef) { this.bookingRef = bookingRef; }
    public String getFirebaseToken() { return firebaseToken; }
    public void setFirebaseToken(String firebaseToken) { this.firebaseToken = firebaseToken; }
    public OperationalPushNotificationRequestBody getRequestBody() { return requestBody; }
    public void setRequestBody(OperationalPushNotificationRequestBody requestBody) { this.requestBody = requestBody; }
}
