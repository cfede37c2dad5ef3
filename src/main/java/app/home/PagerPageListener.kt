/*
 * Relays ViewPager page events to HomePageController: every selected page is sent to analytics,
 * and scroll-state changes can start auto-scrolling.
 */
package app.home

import android.os.Handler
import androidx.viewpager.widget.ViewPager

class PagerPageListener
internal constructor(
    private val autoScroll: Boolean,
    private val controller: HomePageController,
    private val cardCount: Int
) : ViewPager.OnPageChangeListener {

    // Sends analytics once per selected page, with a 1-based position out of cardCount.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        controller.sendCardAnalyticsFor(position + 1, cardCount)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (autoScroll) {
            // A new Handler, bound to the calling thread's Looper, is made on every state change,
            // whether or not the pager is idle.
            val handler = Handler()
            controller.startAutoScrollFor(handler)
        }
    }
}
