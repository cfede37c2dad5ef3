package app.home

import android.os.Handler
import androidx.viewpager.widget.ViewPager

class PageScrollListener
internal constructor(
    private val autoScrollOnIdle: Boolean,
    private val homeCards: DhpHomeCards,
    private val autoScroll: Boolean,
    private val cardCount: Int
) : ViewPager.OnPageChangeListener {

    // Reports position + 1, so the first page is counted as 1 of cardCount. This fires once per
    // selected page, not on every scroll frame.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        if (autoScroll) {
            homeCards.trackCustomCardShown(position + 1, cardCount)
        }
    }

    // Every state change, including idle, creates a Handler bound to the calling thread's Looper
    // and schedules auto-scroll again.
    override fun onPageScrollStateChanged(state: Int) {
        if (autoScrollOnIdle) {
            val handler = Handler()
            homeCards.scheduleCardAutoScrollFor(handler, autoScroll)
        }
    }
}
