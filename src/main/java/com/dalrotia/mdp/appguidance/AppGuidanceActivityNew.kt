/*
 * Runs an onboarding walkthrough on AppIntro2, showing one slide per guidance item passed in the
 * launching intent, then opening the main activity. onCreate fills slides, finds the library's own
 * views, moves and restyles them, turns on wizard mode, adds the slides and then listens for page
 * changes. The skip button and completeOnboarding share one exit path: stored language and country
 * settings are applied, then the main activity opens either at once or after a cookie consent
 * fragment. bindViews must run after super.onCreate, because it looks up views from the layout the
 * library sets up there.
 */
package com.dalrotia.mdp.appguidance

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.github.appintro.AppIntro2

import com.app.aircaraibes.R
import app.ext.DimensionUtils
import app.cabin.ui.parseThemeColor
import app.config2.AppConfig
import app.cookie.CookieConsentFragment
import app.style2.StyleKit
import preferences.AppPreferences
import settings.AppSettings as LocaleSettings
import guidance.AppGuidanceModel
import onboarding.OnboardingFragment

class AppGuidanceActivityNew : AppIntro2() {
    private lateinit var backButton: ImageButton
    private lateinit var nextButton: ImageButton
    private lateinit var doneButton: ImageButton
    private lateinit var sliderViewPager: ViewPager
    private lateinit var indicatorContainer: FrameLayout
    private lateinit var parentLayout: ConstraintLayout
    private lateinit var skipBtn: Button
    /**
     * Stays empty if the intent carries no list, so no slides are added and slides.lastIndex is
     * -1.
     */
    private var slides: ArrayList<AppGuidanceModel> = ArrayList()

    private fun addSlides() {
        // Header and text are localization keys resolved here; only the final item gets true, e.g.
        // with three items only index 2.
        slides.forEachIndexed { index, slideItem ->
            addSlide(
                    OnboardingFragment.newInstance(
                            AppConfig.getLocalization(slideItem.headerName),
                            AppConfig.getLocalization(slideItem.onboardingTxt),
                            slideItem.image,
                            index == slides.lastIndex
                    )
            )
        }
    }

    private fun createSkipButton() {
        skipBtn = Button(this)
        // ConstraintSet addresses views by id, so the new button needs one before connect and
        // constrainWidth can use it.
        skipBtn.id = 32334
        skipBtn.isAllCaps = false
        skipBtn.text = AppConfig.getLocalization("ui_label_skip")
        skipBtn.background = null

        StyleKit.setButtonStyle(skipBtn, "onboardingSkip")
        skipBtn.setOnClickListener { completeOnboarding() }
        // add the button to the parent layout
        val set = ConstraintSet()
        // The set holds only the skip button's rules: pinned to the parent's right and bottom,
        // with a 31 px right margin and a 100 px width, since ConstraintSet takes pixels.
        parentLayout.addView(skipBtn)
        set.connect(skipBtn.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 31)
        set.connect(skipBtn.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        set.constrainWidth(skipBtn.getId(), 100)
        set.applyTo(parentLayout)
        // Edited after applyTo so the 40 dp height and 38 dp bottom margin are the final values;
        // the cast holds because the parent is a ConstraintLayout.
        val params: ViewGroup.MarginLayoutParams = skipBtn.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = 0
        params.leftMargin = 0
        params.height = DimensionUtils.dpToPx(40).toInt()
        params.bottomMargin = DimensionUtils.dpToPx(38).toInt()
        skipBtn.layoutParams = params
    }

    private fun applyConstraints() {
        val set = ConstraintSet()
        // Cloning keeps every child's current constraints, so only the pager's edges and the
        // indicator's end change.
        set.clone(parentLayout)
        set.connect(sliderViewPager.getId(), ConstraintSet.BOTTOM, indicatorContainer.getId(), ConstraintSet.TOP, DimensionUtils.dpToPx(0).toInt())
        set.connect(sliderViewPager.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        set.connect(sliderViewPager.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(sliderViewPager.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        // Without an end constraint the indicator sits at the start, offset by the 31 dp left
        // margin from layoutIndicatorContainer.
        set.clear(indicatorContainer.getId(), ConstraintSet.END)
        set.applyTo(parentLayout) // add constraints to current layout
    }

    private fun configureWizard() {
        showStatusBar(true)
        setWizardMode(true)
    }

    private fun bindViews() {
        sliderViewPager = findViewById(R.id.view_pager)
        backButton = findViewById(R.id.back)
        nextButton = findViewById(R.id.next)
        doneButton = findViewById(R.id.done)
        parentLayout = findViewById(R.id.background)
        indicatorContainer = findViewById(R.id.indicator_container)
        // Constraints come before the indicator margins and the skip button, which adds its own
        // rules to the same layout.
        applyConstraints()
        layoutIndicatorContainer()
        createSkipButton()
        backButton.visibility = View.GONE
    }

    private fun applyTheme() {
        parentLayout.setBackgroundColor(parseThemeColor("snackBarText"))
        // If the library has no indicator controller, the colour changes are skipped.
        getIndicatorController()?.let {
            it.setSelectedIndicatorColor(parseThemeColor("circleSelect"))
            it.setUnselectedIndicatorColor(parseThemeColor("circleBaseline"))
        }

        // Resource 0 clears the icon, so the button keeps its place and click handling but shows
        // nothing.
        backButton.setImageResource(0)
        backButton.setRotation(-1f)
        backButton.background = null

        nextButton.setImageResource(0)
        nextButton.background = null

        doneButton.setImageResource(0)
        doneButton.background = null
        // Hidden for good, so the skip button and completeOnboarding are the only exit.
        doneButton.visibility = View.GONE
    }

    private fun launchMainActivity(context: Context, sourceIntentProvidedByAndroid: Intent) {
        val intentForMainActivity = Intent()
        // The target is named by a class name string, which may sit outside this activity's
        // package.
        val componentForMainActivity = ComponentName(this, "com.dalrotia.mdesmdp.activities.MainActivity")
        intentForMainActivity.component = componentForMainActivity
        ContextCompat.startActivity(context, intentForMainActivity, null)
    }

    private fun layoutIndicatorContainer() {
        val params: ViewGroup.MarginLayoutParams = indicatorContainer.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = 0
        params.leftMargin = DimensionUtils.dpToPx(31).toInt()
        params.rightMargin = 0
        params.bottomMargin = DimensionUtils.dpToPx(21).toInt()
        indicatorContainer.layoutParams = params
    }

    private fun addPageListener() {
        sliderViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing
            }

            // Fires on every swipe, so back and next stay hidden after the first movement.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                backButton.visibility = View.GONE
                nextButton.visibility = View.GONE
            }

            override fun onPageSelected(position: Int) {
                // Show the Skip button if not on the last slide
                if (position == slides.lastIndex) skipBtn.visibility = View.GONE
                else skipBtn.visibility = View.VISIBLE
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the empty default in place.
        intent.getParcelableArrayListExtra<AppGuidanceModel>("APP_GUIDANCE_LIST")?.let { slides = it }
        bindViews()
        applyTheme()
        configureWizard()
        addSlides()
        addPageListener()
    }

    fun goNext() {
        // Runs the next button's click handling, so pages advance as on a tap even though the
        // button is blank.
        nextButton.callOnClick()
    }

    fun completeOnboarding() {
        val preferences = AppPreferences
        // When the key is unset, the defaults "GB" and "IN" are used.
        val preferredLanguage = preferences.sharedPreferences().getString("LANGUAGE", "GB")!!
        LocaleSettings.setLanguage(preferredLanguage)
        val preferredCountry = preferences.sharedPreferences().getString("COUNTRY_SITE", "IN")!!
        LocaleSettings.setCountrySite(preferredCountry)
        // parseBoolean gives false for null or any text other than "true" in any case, so the
        // consent step is off unless set.
        if (java.lang.Boolean.parseBoolean(AppConfig.getParameter("enableCookieConsent"))) {
            // With cookie consent on, the app moves on while the stored time is still in the
            // future; with no stored value (0) or a past one, the cookie consent takes the screen
            // in place of the slides and opens the main window once answered.
            if (System.currentTimeMillis() < preferences.sharedPreferences().getLong("COOKIE_PREFERENCE_INTERVAL", 0)) {
                launchMainActivity(this, intent)
                finish()
            } else {
                // Hides the slides, so the fragment placed in android.R.id.content is the only
                // thing shown; commitAllowingStateLoss lets the commit go through even after the
                // activity has saved its state.
                parentLayout.visibility = View.GONE
                supportFragmentManager.beginTransaction().replace(android.R.id.content, CookieConsentFragment.factory.create(null) {
                    launchMainActivity(this, intent)
                    finish()
                }).commitAllowingStateLoss()
            }
        } else {
            launchMainActivity(this, intent)
            finish()
        }
    }
}
