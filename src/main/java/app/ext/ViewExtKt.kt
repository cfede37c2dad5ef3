/*
 * View helpers for hiding the soft keyboard, changing visibility, mirroring in right-to-left
 * layouts and showing snackbars. Every snackbar is built by makeSnackbar. It may then get an
 * action button whose click either runs a caller lambda or starts a settings activity through the
 * given Context.
 */
@file:JvmName("ViewExtKt")

package app.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import logging.Logger

fun View.mirrorIfRtl(context: Context) {
    // A rotationY of 180 flips the view horizontally; a null result from isRtl counts as not RTL.
    if(ResourceUtils.isRtl(context) == true) {
        rotationY = 180f
    }
}

fun View.hideKeyboard(callback: (() -> Unit)? = null) {
    try {
        val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The hide call is made only while an editor is connected. Any failure is logged at debug
        // level and swallowed.
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
        }
    } catch (e: Exception) {
        Logger.debug("Failed to hide the keyboard")
        Logger.debug(e.toString())
    }
    // The callback runs after the attempt, whether the keyboard was hidden, was already hidden, or
    // the call failed.
    callback?.invoke()
}

fun List<View>.hideAll() {
    // GONE also removes the views from layout, unlike INVISIBLE.
    this.forEach { it.visibility = View.GONE }
}

fun View.makeSnackbar(information: String): Snackbar {
    // 5000 is a duration in milliseconds, used in place of the LENGTH_ constants.
    return Snackbar.make(this, information, 5000)
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Shows a snackbar with the message provided in information and a button to open the OS settings
 * for the application.
 */
fun View.showSnackbarWithSettings(context: Context, information: String, action: String) {
    makeSnackbar(information)
            .setAction(action) {
                openSystemSettings(context, it)
            }.show()
}

private fun openSystemSettings(context: Context, view: View) {
    // This opens the device's general settings screen, not this app's page.
    val intent = Intent(Settings.ACTION_SETTINGS)
    context.startActivity(intent)
}

fun View.showSnackbar(information: String) {
    makeSnackbar(information).show()
}

fun View.showSnackbarWithAction(context: Context, snackbarMessage: String, actionMessage: String, actionLambda: () -> Unit) {
    makeSnackbar(snackbarMessage)
        .setAction(actionMessage) {
            runAction(actionLambda, it)
        }.show()
}

private fun runAction(actionLambda: () -> Unit, view: View) {
    actionLambda.invoke()
}

/**
 * Shows a snackbar with the message provided in information and a button to open the OS application settings
 * for the application.
 */
fun View.showSnackbarOpenAppSettings(context: Context, information: String, action: String) {
    makeSnackbar(information)
        .setAction(action) {
            openAppDetails(context, it)
        }.show()
}

private fun openAppDetails(context: Context, view: View) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The "package" scheme with this app's package name selects this app's details page.
    intent.data = Uri.fromParts("package", context.packageName, null)
    context.startActivity(intent)
}
