/*
 * Watches the activity's content view with a global layout listener and reports keyboard open and
 * close transitions by comparing the visible display frame with the view height. Calling
 * addKeyboardListener again overwrites the stored listener reference, so removeLayoutListener can
 * then detach only the newest one.
 */
package app.ui.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ext.ViewExtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class KeyboardVisibilityDetector {

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private final View rootView;

    public KeyboardVisibilityDetector(Activity activity) {
        rootView = activity.findViewById(android.R.id.content);
    }

    private static void checkKeyboardState(
            KeyboardVisibilityDetector detector,
            ObjectRef<String> lastState,
            Function2<? super Boolean, ? super Boolean, Unit> callback) {
        Rect r = new Rect();
        detector.rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = detector.rootView.getHeight();
        // This is the height hidden below the visible frame: a 2000-pixel view whose frame ends at
        // 1200 gives 800, above the 300 threshold (15%), so the keyboard counts as open.
        double keypadHeight = screenHeight - r.bottom;
        String state = "open";

        if (keypadHeight > screenHeight * 0.15) {
            if ("open".equals(lastState.element)) {
                return;
            }
            // Keyboard may be open
            callback.invoke(Boolean.TRUE, Boolean.FALSE);
        } else {
            if ("closed".equals(lastState.element)) {
                return;
            }
            // Keyboard closed
            callback.invoke(Boolean.FALSE, Boolean.TRUE);
            state = "closed";
        }
        // Recording the reported state makes the early returns skip repeated layouts, so the
        // callback fires only on a change.
        lastState.element = state;
    }

    public final void addLayoutListener(Function0<Unit> callback) {
        ViewExtKt.hideKeyboard(rootView, new KeyboardCallbackAction(callback));
    }

    public final void removeLayoutListener() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public final void addKeyboardListener(
            Function2<? super Boolean, ? super Boolean, Unit> callback) {
        ObjectRef<String> lastState = new ObjectRef<>();
        // Starting at closed means a first layout with no keyboard reports nothing.
        lastState.element = "closed";

        KeyboardVisibilityDetector detector = this;
        layoutListener = () -> checkKeyboardState(detector, lastState, callback);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
