/*
 * Shows a loading dialog with a message, either a looping Lottie animation or a static image, and
 * a cancel icon. A caller builds it with newInstance and a DialogCallback. The lifecycle then sets
 * the style and captures the context in onCreate, and builds a dialog whose back press goes to the
 * callback. Next it inflates and binds the views, fires onViewReady and applies styling, then sets
 * the theme and window animations and fires onDialogReady. setLoadingMessage reads the lateinit
 * views, so it only works after onViewCreated has run.
 */
package app.loader

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ext.ResourceUtils
import app.ext.toBoolean
import app.config2.AppConfig
import app.res.AnimationResources
import app.res.AppResources
import app.res.LayoutIds
import app.style2.StyleKit
import app.style2.ThemeTokens
import app.ui.binding.AnimatedEmptyStateBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LoaderDialogFragment : DialogFragment() {
  private var callback: DialogCallback? = null
  /**
   * Set to true in onCreateView and never reset here; isInflated reports it.
   */
  private var inflated = false

  /**
   * Context captured in [onCreate]; used to build the dialog and resolve resources.
   */
  lateinit var safeContext: Context

  lateinit var loaderText: TextView
  lateinit var loaderContainer: LinearLayout
  lateinit var loaderAnimation: LottieAnimationView
  lateinit var cancelAction: ImageView
  private var _binding: AnimatedEmptyStateBinding? = null
  /**
   * Throws if read before onCreateView assigns _binding.
   */
  private val binding get() = _binding!!
  lateinit var staticImg: ImageView

  /**
   * Turns the colors for a style key into a drawable. One color such as ["#FF0000"] becomes a
   * solid red fill.
   */
  private fun getGradientDrawable(styleKey: String): GradientDrawable {
    val gradientColors = ThemeTokens.getGradientColors(styleKey)
    var gradientDrawable = ThemeTokens.getGradient(gradientColors)
    // A single color is applied as a plain fill
    if (gradientColors.size <= 1 && gradientColors.isNotEmpty()) {
      gradientDrawable = GradientDrawable().apply { setColor(Color.parseColor(gradientColors[0])) }
    }
    // If neither path gives a drawable, an empty GradientDrawable is used, so the window
    // background is never set to null.
    return gradientDrawable ?: GradientDrawable()
  }

  /**
   * Reads loaderText, so it must run after onViewCreated has bound it.
   */
  private fun applyDialogBackground() {
    StyleKit.applyStyleResource(loaderText, "loaderText", context)
    dialog?.window?.setBackgroundDrawable(getGradientDrawable("loaderBackground"))
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The null check only covers the dialog; a dialog without a window still throws at the !!.
      if (dialog != null) dialog?.window!!
        .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    context?.let {
      ResourceUtils.applyTheme(
        it, dialog, AppResources.dialogBackground,
      )
    }
    setWindowAnimations(AnimationResources.dialogWindowAnimations)
    // Fires only after the theme and window animations are applied.
    callback?.onDialogReady()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    setStyle(STYLE_NORMAL, AnimationResources.dialogStyle)
    // If context is null here, safeContext stays uninitialized and onCreateDialog throws when it
    // reads it.
    context?.let { safeContext = it }
    super.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(
    safeContext,
    theme,
  ) {
    // Back press does not dismiss the dialog; it only forwards to the callback's onCancel.
    override fun onBackPressed() {
      getCallback()?.onCancel()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    inflated = true
    // attachToParent is false because the fragment attaches the returned view itself.
    _binding = AnimatedEmptyStateBinding.inflate(inflater, container, false)
    val rootView = binding.rootView
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    loaderText = binding.messageView
    cancelAction = binding.closeIconView
    loaderAnimation = binding.animationView
    loaderContainer = binding.buttonLayout
    setMainBackgroundView(binding.contentLayout)
    staticImg = binding.iconView

    // Runs after the views are bound but before the background, logo alignment and cancel icon are
    // applied.
    callback?.onViewReady()

    applyDialogBackground()
    alignLoaderLogo()
    applyCancelIcon()
    cancelAction.setOnClickListener { onCancelClick(it) }
  }

  private fun alignLoaderLogo() {
    // Only the exact value "CENTER" drops the top margin and anchors the container's left edge to
    // the parent.
    if (AppConfig.getParameter("alignLoaderLogo") == "CENTER") {
      val layoutParams = loaderContainer.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.topMargin = 0
      layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
    }
  }

  // The main background view is not kept
  fun setMainBackgroundView(layout: ConstraintLayout) {
  }

  fun setCallback(callback: DialogCallback?) {
    this.callback = callback
  }

  fun setWindowAnimations(resId: Int) {
    dialog?.window!!.attributes.windowAnimations = resId
  }

  fun setLoadingMessage(loadingMessage: String) {
    loaderText.text = loadingMessage
    // When true, the static image replaces the animation. Otherwise the Lottie animation from
    // LayoutIds.layoutTwo loops, with its images taken from the "images" assets folder.
    if (AppConfig.getParameter("enableStaticImgLoader").toBoolean()) {
      staticImg.visibility = View.VISIBLE
      loaderAnimation.visibility = View.GONE
    } else {
      staticImg.visibility = View.GONE
      loaderAnimation.apply {
        imageAssetsFolder = "images"
        setAnimation(LayoutIds.layoutTwo)
        repeatMode = LottieDrawable.INFINITE
        repeatCount = LottieDrawable.INFINITE
      }.also {
        it.playAnimation()
      }
    }
  }

  private fun applyCancelIcon() {
    // Looks up the drawable by name at runtime; an identifier of 0 means it is missing, so the
    // layout's own icon stays.
    val identifier = resources.getIdentifier("img_close_loader", "drawable", safeContext.packageName)
    if (identifier != 0) {
      cancelAction.setImageResource(identifier)
    }
  }

  private fun onCancelClick(view: View) {
    callback?.onCancel()
  }

  fun getCallback(): DialogCallback? {
    return callback
  }

  fun isInflated(): Boolean {
    return inflated
  }

  companion object {
    fun newInstance(dialogReadyCallback: DialogCallback): LoaderDialogFragment {
      val loaderDialogFragment = LoaderDialogFragment()
      // The callback is stored before any lifecycle method runs, so onViewReady and onDialogReady
      // can reach it.
      loaderDialogFragment.setCallback(dialogReadyCallback)
      return loaderDialogFragment
    }
  }
}
