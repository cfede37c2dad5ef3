/*
 * Declares primary and secondary handlers, each receiving a string tag.
 */
package app.callbacks;

public interface ActionCallback {
   void onPrimaryAction(String tag);

   void onSecondaryAction(String tag);
}
