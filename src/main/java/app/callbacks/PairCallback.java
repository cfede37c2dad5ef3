/*
 * Receives both labels of a chosen pair in a single call.
 */
package app.callbacks;

public interface PairCallback {
   void onPairChosen(String firstLabel, String secondLabel);
}
