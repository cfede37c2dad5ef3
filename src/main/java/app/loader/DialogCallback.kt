package app.loader

/**
 * What the screen that shows a [LoaderDialogFragment] hears from it: the dialog's window is ready,
 * its views are bound (loaderText and the rest may be used), or the user cancelled it (back or the
 * close icon).
 */
interface DialogCallback {
    fun onDialogReady() {}

    fun onViewReady() {}

    fun onCancel()
}
