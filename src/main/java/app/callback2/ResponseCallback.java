package app.callback2;

/**
 * Receives byte or string results tagged with the request they belong to.
 */
public interface ResponseCallback {
    /**
     * reqTag identifies which request the bytes answer.
     */
    void onEncryptedData(String reqTag, byte[] response);

    void onPairReceived(String reqTag, String value);
}
