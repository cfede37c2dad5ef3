/*
 * Stand-in for AppIntro's AppIntro2 (com.github.appintro, not served by the registry): an activity
 * that pages through the slides added with addSlide, with back / next / done buttons and a dot
 * indicator, on the view ids the real layout uses (background, view_pager, indicator_container,
 * back, next, done).
 */
package com.github.appintro

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.aircaraibes.R

open class AppIntro2 : AppCompatActivity() {

    /** Colours the dots of the page indicator. */
    class IndicatorController(private val dots: LinearLayout) {
        private var selectedColor = Color.DKGRAY
        private var unselectedColor = Color.LTGRAY

        fun setSelectedIndicatorColor(color: Int) {
            selectedColor = color
        }

        fun setUnselectedIndicatorColor(color: Int) {
            unselectedColor = color
        }

        internal fun show(count: Int, selected: Int) {
            dots.removeAllViews()
            for (i in 0 until count) {
                val dot = View(dots.context)
                dot.setBackgroundColor(if (i == selected) selectedColor else unselectedColor)
                dots.addView(dot, LinearLayout.LayoutParams(16, 16).apply { setMargins(6, 0, 6, 0) })
            }
        }
    }

    private val slides = ArrayList<Fragment>()
    private lateinit var pager: ViewPager
    private var indicator: IndicatorController? = null
    private var wizardMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = ConstraintLayout(this).apply { id = R.id.background }
        pager = ViewPager(this).apply { id = R.id.view_pager }
        root.addView(pager, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        val dots = LinearLayout(this).apply { gravity = Gravity.CENTER }
        val indicatorContainer = FrameLayout(this).apply { id = R.id.indicator_container; addView(dots) }
        root.addView(indicatorContainer, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 48).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        })
        val back = ImageButton(this).apply { id = R.id.back; setOnClickListener { pager.currentItem = pager.currentItem - 1 } }
        val next = ImageButton(this).apply { id = R.id.next; setOnClickListener { pager.currentItem = pager.currentItem + 1 } }
        // Done only calls finish here. In AppIntro, the done button calls onDonePressed, which a
        // subclass overrides and which does not close the activity by itself.
        val done = ImageButton(this).apply { id = R.id.done; setOnClickListener { finish() } }
        // Only back, next and done are built, so there is no skip button, unlike AppIntro2.
        for (button in listOf(back, next, done)) {
            root.addView(button, ConstraintLayout.LayoutParams(96, 96).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
        }
        setContentView(root)
        indicator = IndicatorController(dots)
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = slides.size
            override fun getItem(position: Int) = slides[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Page changes here only redraw the dots and the back button. AppIntro also reports
            // them through onSlideChanged.
            override fun onPageSelected(position: Int) {
                indicator?.show(slides.size, position)
                back.visibility = if (wizardMode && position > 0) View.VISIBLE else View.GONE
            }
        })
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pager.adapter?.notifyDataSetChanged()
        indicator?.show(slides.size, pager.currentItem)
    }

    fun showStatusBar(show: Boolean) {
        if (show) window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** In wizard mode a back button shows from the second slide on. */
    fun setWizardMode(enabled: Boolean) {
        wizardMode = enabled
    }

    fun getIndicatorController(): IndicatorController? = indicator
}
