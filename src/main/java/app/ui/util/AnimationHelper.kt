package app.ui.util

import android.view.View
import android.view.animation.AnimationUtils
import app.res.AnimationResources

object AnimationHelper {

    private var isSwapping = false

    /**
     * Walks up the parent chain summing each view's x, so the result is the offset from the root
     * view's direct child down to this view; rotation and scale of the parents are ignored.
     */
    private fun absoluteX(view: View): Float =
        if (view.parent == view.rootView) {
            view.x
        } else {
            view.x + absoluteX(view.parent as View)
        }

    private fun absoluteY(view: View): Float =
        if (view.parent == view.rootView) {
            view.y
        } else {
            view.y + absoluteY(view.parent as View)
        }

    /**
     * Spin a view
     *
     * @param view
     * view to modify.
     *
     * @param onRotate
     * `() -> Unit` callback to - once the animation has completed.
     */
    @JvmStatic
    fun rotateView(view: View, degrees: Float, duration: Long, onRotate: () -> Unit) {
        // Rotation is relative, so repeated calls accumulate degrees on top of the current
        // rotation.
        view.animate()
            .rotationBy(degrees)
            .withEndAction { runRotateCallback(onRotate) }
            .apply {
                this.duration = duration
            }
    }

    private fun runRotateCallback(onRotate: () -> Unit) {
        onRotate()
    }

    /**
     * Play a short animation on a view.
     *
     * @param duration
     * an optional that defines how long the animation will last. Default is 50 ms.
     */
    fun playAnimation(view: View, duration: Int = 50) {
        AnimationUtils.loadAnimation(
            view.context,
            AnimationResources.viewAnimation
        )
            .apply { this.duration = duration.toLong() }
            .also { view.startAnimation(it) }
    }

    /**
     * Swap two views.
     *
     * @param fromView First view.
     * @param toView Second view.
     * @param onSwap
     * `() -> Unit` callback to - once the animation has completed.
     */
    @JvmStatic
    fun swapViews(fromView: View, toView: View, duration: Long, onSwap: () -> Unit) {

        // A second swap started while one is still running is dropped silently and its onSwap
        // never runs.
        if (isSwapping) return

        isSwapping = true

        // Both positions are measured in the same absolute frame, so the offsets stay correct even
        // when the two views have different parents.
        val aX = absoluteX(fromView)
        val aY = absoluteY(fromView)
        val bX = absoluteX(toView)
        val bY = absoluteY(toView)

        // Example: fromView at absolute x 40 and toView at x 160 gives xOffset 120; fromView moves
        // by +120 and toView by -120.
        val xOffset = bX - aX
        val yOffset = bY - aY

        fromView.animate()
            .xBy(xOffset)
            .yBy(yOffset)
            .apply { this.duration = duration }

        toView.animate()
            .xBy(-xOffset)
            .yBy(-yOffset)
            .withEndAction { runSwapCallback(onSwap) }
            .apply { this.duration = duration }
    }

    private fun runSwapCallback(onSwap: () -> Unit) {
        // The flag is cleared before the callback runs, so onSwap may start another swap.
        isSwapping = false
        onSwap()
    }
}
