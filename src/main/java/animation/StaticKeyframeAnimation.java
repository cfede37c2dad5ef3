/*
 * Supplies an animation whose value comes only from a value callback, with no keyframes. The fixed
 * value, possibly null, is passed as both start and end, and the current progress is passed for
 * every progress argument. Progress is kept but never clamped or stepped through keyframes, and
 * change notifications go out only when a callback exists.
 */
package animation;

import app.animation.Keyframe;
import app.animation.ValueCallback;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends AnimationListener<K, A> {
    private final A value;

    public StaticKeyframeAnimation(ValueCallback<A> valueCallback) {
        // Leaves the fixed value null, so the callback receives null as both start and end.
        this(valueCallback, null);
    }

    public StaticKeyframeAnimation(ValueCallback<A> valueCallback, A value) {
        // An empty keyframe list means all values come from the callback in getValue.
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    float getMaxProgress() {
        return 1f;
    }

    @Override
    public A getValue() {
        return valueCallback.getInterpolatedValue(0, 0, value, value, getCurrentProgress(), getCurrentProgress(), getCurrentProgress());
    }

    @Override
    A getValueInternal(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public void onValueChanged() {
        if (valueCallback != null) {
            super.onValueChanged();
        }
    }

    @Override
    public void setProgress(float progress) {
        // Only stores the field and does not call the superclass's setProgress.
        this.progress = progress;
    }
}
