package com.bridavia.ebtframework.util

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Moves the screen reader's focus to a button that a tag screen has just shown. */
object ViewFocus {
    fun announceFocus(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    fun requestFocus(view: View) = announceFocus(view)

    fun styleButton(view: View) = announceFocus(view)
}

/** Fades a view that has just been shown in over a short time. */
fun View.fadeIn() {
    alpha = 0f
    animate().alpha(1f).setDuration(300L).start()
}

fun View.animateIn() = fadeIn()
