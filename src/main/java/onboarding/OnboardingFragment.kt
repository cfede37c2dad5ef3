/*
 * Shows one onboarding slide. newInstance packs the title, text, image name and last-slide flag
 * into the arguments Bundle, and onCreate reads them back into fields. onCreateView inflates the
 * card binding, and onViewCreated copies its views into the lateinit fields before styling and
 * filling them. bindViews, updateButtonLabel and updateContentImage read those lateinit fields, so
 * calling any of them before onViewCreated throws. The button hands control to the host activity,
 * which must be an AppGuidanceActivityNew, to either advance or finish onboarding.
 */
package onboarding

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.config2.AppConfig
import app.ext.ResourceUtils
import app.res.AppResources
import app.res.DrawableIds
import app.ui.shadow.CornerShadowDrawable
import app.style2.StyleKit
import app.ui.binding.GuidedCardBinding
import com.dalrotia.mdp.appguidance.AppGuidanceActivityNew

class OnboardingFragment : Fragment() {

    /**
     * Null until onCreateView inflates the card layout.
     */
    private var binding: GuidedCardBinding? = null

    // Arguments
    private var slideTitle: String? = null
    private var slideText: String? = null
    /**
     * Stays false when the argument is absent, so a slide counts as the last one only when it is
     * marked so explicitly.
     */
    private var lastSlide = false
    private var imageName: String? = null

    // UI
    private lateinit var titleText: TextView
    private lateinit var welcomeText1: TextView
    private lateinit var nextButton: Button
    private lateinit var contentImage: ImageView
    private lateinit var headerLogo: ImageView

    /**
     * Runs after bindViews and replaces the "next" label it set, so only the last slide shows the
     * "let's start" string.
     */
    private fun updateButtonLabel() {
        nextButton.text = if (lastSlide) {
            AppConfig.instance.getLocalizedString("ui_label_lets_start")
        } else {
            AppConfig.instance.getLocalizedString("ui_label_next")
        }
    }

    /**
     * Resolves the drawable id by name at runtime within the app's own package; getIdentifier
     * returns 0 when no drawable has that name.
     */
    private fun loadDrawable(context: Context, name: String): Drawable? {
            val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
            return ResourceUtils.getDrawable(context, resId)
    }

    private fun bindViews() {
        headerLogo.setImageResource(DrawableIds.logo)
        // The logo is tinted with the primary colour only while a context is attached.
        getContext()?.let {
            val primaryColor = ContextCompat.getColor(it, AppResources.colorPrimary)
            headerLogo.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY)
        }

        // If the title argument was missing, toString() on the null value displays the literal
        // text "null".
        titleText.text = slideTitle.toString()
        StyleKit.applyStyleResource(titleText , "onboardingH1",titleText.context)

        welcomeText1.text = slideText.toString()
        StyleKit.applyStyleResource(welcomeText1, "onboardingTxt", welcomeText1.context)

        nextButton.text = AppConfig.instance.getLocalizedString("ui_label_next")
        StyleKit.applyStyleResource(nextButton, "btnPrimaryText", nextButton.context)

        nextButton.background= CornerShadowDrawable("btnPrimaryBg", 5)

    }

    private fun onNextClicked(view: View) {

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        if (lastSlide) {
            (activity as AppGuidanceActivityNew).completeOnboarding()
        } else {
            (activity as AppGuidanceActivityNew).goNext()
        }
    }

    private fun updateContentImage() {
        val drawable = context?.let { loadDrawable(it,imageName.toString()) }
        // When no drawable is found, the layout's own background is left unchanged.
        if (drawable != null) {
            contentImage.background = drawable
        }
    }

    companion object {
        fun newInstance(
            title: String,
            slideTxt: String,
            imageName: String,
            lastSlide: Boolean
        ): OnboardingFragment {
            // The values travel in the arguments Bundle, which Android keeps when it recreates the
            // fragment, so they are still there after rotation.
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putString("slide_title", title)
            args.putString("slide_text", slideTxt)
            args.putString("image_name", imageName)
            args.putBoolean("last_slide", lastSlide)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match the ones newInstance writes.
        arguments?.let {
            slideTitle = it.getString("slide_title")
            slideText = it.getString("slide_text")
            imageName = it.getString("image_name")
            lastSlide = it.getBoolean("last_slide", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = GuidedCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Map binding views to UI references
        binding?.let {
            titleText = it.titleText
            welcomeText1 = it.onboardingTxt
            nextButton = it.nextButton
            val rootLayout: View = it.rootAppGuideLayout
            contentImage = it.contentImage
            headerLogo = it.imageView2
            nextButton.setOnClickListener { v -> onNextClicked(v) }
        }

        bindViews()
        updateButtonLabel()
        updateContentImage()
    }
}
