package nfc;

/** Told when NFC tag discovery has started and when it has finished. */
public interface NfcDiscoveryCallback {
    void onNfcDiscoveryStarted();

    void onNfcDiscoveryFinished();
}
