/*
 * Reports a chosen passenger index and concessionary switch changes.
 */
package app.concession.ui;

public interface ConcessionPaxCallback {
   void onPaxSelected(int position);

   void onConcessionaryToggled(boolean switchOn);
}
