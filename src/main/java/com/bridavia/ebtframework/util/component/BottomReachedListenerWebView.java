package com.bridavia.ebtframework.util.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/** A web view that tells its listener once the user has scrolled to the end of the page. */
public class BottomReachedListenerWebView extends WebView {
    public interface OnBottomReachedListener {
        void onViewReady(View view);
    }

    private OnBottomReachedListener listener;
    private int allowedDifference;

    public BottomReachedListenerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** LISTENER hears of the end once the last ALLOWED_DIFFERENCE pixels of content are shown. */
    public void setBottomReachedListener(OnBottomReachedListener listener, int allowedDifference) {
        this.listener = listener;
        this.allowedDifference = allowedDifference;
        checkBottom();
    }

    /** Stops listening: the end has been reached and the screen has moved on. */
    public void initialize() {
        listener = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkBottom();
    }

    private void checkBottom() {
        if (listener == null) {
            return;
        }
        float contentHeight = getContentHeight() * getScale();
        if (contentHeight - (getScrollY() + getHeight()) <= allowedDifference) {
            OnBottomReachedListener reached = listener;
            listener = null;
            reached.onViewReady(this);
        }
    }
}
