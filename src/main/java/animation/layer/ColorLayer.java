/*
 * Draws a stroke whose color can be animated. The constructor passes cap, join, miter limit,
 * opacity, width and dash settings to the stroke base class. It also registers a color animation
 * with the owning layer. drawLayer copies the animation's current value into the paint, plus an
 * optional color-filter override, before the base class strokes.
 */
package animation.layer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import animation.AnimationListener;
import animation.ColorKeyframeAnimation;
import animation.StaticKeyframeAnimation;
import layer.Layer;
import property.AnimationProperty;
import shape.ColorShape;
import app.animation.ValueCallback;

public class ColorLayer extends BaseStrokeLayer {
    private final Layer baseLayer;
    private final String name;
    /**
     * Integer-valued color animation. The owning layer advances it, and this layer listens for its
     * updates.
     */
    private final AnimationListener<Integer, Integer> colorAnimation;
    private final boolean hidden;

    /**
     * Stays null until a COLOR_FILTER callback is supplied, and is rebuilt on each such call.
     */
    private AnimationListener<ColorFilter, ColorFilter> colorFilterAnimation;

    public ColorLayer(com.airbnb.lottie.n_2 lottieDrawable, Layer layer, ColorShape colorLayer) {
        super(lottieDrawable, layer, colorLayer.getCapType().toPaintCap(), colorLayer.getJoinType().toPaintJoin(),
                colorLayer.getMiterLimit(), colorLayer.getOpacity(), colorLayer.getWidth(),
                colorLayer.getLineDashPattern(), colorLayer.getDashOffset());
        baseLayer = layer;
        name = colorLayer.getName();
        hidden = colorLayer.isHidden();

        // Registering with the layer lets the layer's progress drive the animation. The update
        // listener makes each change reach this layer.
        colorAnimation = colorLayer.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == AnimationProperty.COLOR) {
            colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == AnimationProperty.COLOR_FILTER) {
            // Removes the previous filter animation first, so the base layer does not keep driving
            // one that is no longer referenced here.
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }
            // A null callback clears the override; a non-null one becomes a static animation that
            // always yields the callback's value.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticKeyframeAnimation<>((ValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                baseLayer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, not even through the base class.
        if (hidden) {
            return;
        }
        // Relies on the color property having produced a ColorKeyframeAnimation, since the cast
        // fails otherwise. The color is set before super.drawLayer so the stroke uses this frame's
        // value.
        paint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        super.drawLayer(canvas, parentMatrix, parentAlpha);
    }
}
