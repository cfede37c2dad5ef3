/*
 * Holds one animation segment between a start and end value over a frame range, with either one
 * easing curve or separate x and y curves, and turns its frames into 0 to 1 progress of the
 * composition. Progress bounds and numeric casts of the values are computed on first request and
 * cached in private fields marked by sentinel values, so later calls return the stored result. A
 * keyframe without a composition reports the whole 0 to 1 range, so a single static value covers
 * any progress.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.Composition;

public class Keyframe<T> {

    /**
     * Single easing curve; null when the keyframe uses per-axis curves or is static.
     */
    public final Interpolator interpolator;

    public final T startValue;

    /**
     * Not final, so it can be reassigned after construction; once getEndValueFloat or
     * getEndValueInt has cached a copy, that copy is kept even if this field changes.
     */
    public T endValue;

    // Sentinel values mark the cached values as not computed yet
    private float startValueFloat = -3987645.8f;

    private float endValueFloat = -3987645.8f;

    private int startValueInt = 784923401;

    private int endValueInt = 784923401;

    public final float startFrame;

    /**
     * Boxed so it can be null, which getEndProgress treats as running to the end of the
     * composition (progress 1).
     */
    public Float endFrame;

    /**
     * Float.MIN_VALUE, the smallest positive float, marks the progress as not computed yet; a
     * computed value exactly equal to it is simply recomputed on the next call.
     */
    private float startProgress = Float.MIN_VALUE;

    private float endProgress = Float.MIN_VALUE;

    public PointF pathStartPoint = null;
    public PointF pathEndPoint = null;

    private final Composition composition;

    /**
     * Per-axis curves, set by the two-axis constructor in place of the single interpolator.
     */
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public Keyframe(Composition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    public Keyframe(Composition composition, T startValue, T endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets all three curves as given, so a subclass can supply a single curve and per-axis curves
     * together.
     */
    protected Keyframe(Composition composition, T startValue, T endValue,
                       Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                       float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe with equal start and end values and frames from Float.MIN_VALUE to
     * Float.MAX_VALUE; with no composition its progress is 0 to 1, so containsProgress holds for
     * every p with 0 <= p < 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Half-open range, so a progress equal to the end belongs to the next keyframe. Example: a
     * composition starting at frame 0 and lasting 100 frames, with a keyframe from frame 25 to 50,
     * gives 0.25 to 0.5; 0.25 matches and 0.5 does not.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // In the example above, (50 - 25) / 100 = 0.25 is added to the start progress
                // 0.25, giving an end progress of 0.5.
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = getStartProgress() + durationProgress;
            }
        }
        return endProgress;
    }

    /**
     * A keyframe with no curve at all holds its value instead of easing between values.
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3987645.8f) {
            // The cast throws ClassCastException when T is not Float, and unboxing throws
            // NullPointerException when the value is null.
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3987645.8f) {
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            // Same caching scheme as the float getters, with 784923401 as the not-yet-read marker;
            // an actual value equal to it is just cast again.
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Offset from the composition's first frame divided by its length; a startFrame before
            // the composition start yields a negative progress.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }


}
