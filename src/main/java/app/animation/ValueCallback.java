/*
 * Supplies the value of an animated property. By default it returns the fixed value given at
 * construction. getInterpolatedValue loads the frame range, endpoint values and progress figures
 * into this callback's single FrameInfo field and passes the result to getValue, which subclasses
 * may override.
 */
package app.animation;

import anim.AnimationListener;

public class ValueCallback<T> {
    private final FrameInfo<T> frameInfo = new FrameInfo<>();
    protected T value = null;

    public ValueCallback() {
    }

    public ValueCallback(T staticValue) {
        this.value = staticValue;
    }

    /**
     * Accepts the animation and ignores it; no state changes.
     */
    public final void setAnimation(AnimationListener<?, ?> animation) {
    }

    public final T getInterpolatedValue(
            float startFrame,
            float endFrame,
            T startValue,
            T endValue,
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            float overallProgress) {
        return getValue(frameInfo.set(
                startFrame,
                endFrame,
                startValue,
                endValue,
                linearKeyframeProgress,
                interpolatedKeyframeProgress,
                overallProgress));
    }

    public T getValue(FrameInfo<T> frameInfo) {
        return value;
    }
}
