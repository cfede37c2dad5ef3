package app.net.response;

import com.google.gson.annotations.SerializedName;

import app.status.StatusResources;

import ebt.Protocol;

/**
 * Status block deserialized by Gson; the fields are filled by reflection, not by a constructor.
 */
public final class HttpResponseStatus {

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("protocol")
    private Protocol protocol;

    /**
     * @return the status code, to identify what error occured.
     */
    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    /**
     * Translates the numerical status code into the resource id of
     * a message describing the code.
     * @return the resource id of the message for the status code
     */
    public final int getStatusResourceId() {
        // The map's default is not used by a plain get, so an unknown code yields null here.
        Integer result = StatusCodeMapping.getCodeMap().get(this.statusCode);
        // Codes absent from the table fall back to STATUS_UNMAPPED.
        return result != null ? result : StatusResources.STATUS_UNMAPPED;
    }

    public final Protocol getProtocol() {
        return this.protocol;
    }
}
