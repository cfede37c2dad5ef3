/*
 * Builds one Android Matrix for a layer's transform from up to nine optional animations: anchor
 * point, position, scale, rotation, opacity with its start and end values, skew and skew axis.
 * Each animation comes from an AnimatableTransform or is created later by applyValueCallback.
 * setProgress pushes one progress value into every animation present. getMatrix then reads their
 * current values and composes translation, rotation, skew, scale and the anchor offset into a
 * single reused matrix. addAnimationsToLayer and addUpdateListener hand the same animations to a
 * layer and to a listener, and the skew step depends on scratch matrices that exist only while a
 * skew animation does.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import app.animation.Keyframe;
import value.ScaleVector;
import app.animation.ValueCallback;
import app.animation.keyframes.AnimatableTransform;
import property.Property;

import java.util.Collections;

import layer.Layer;

public class TransformAnimator {
    private AnimationListener<?, PointF> position;
    private AnimationListener<PointF, PointF> anchorPoint;
    private AnimationListener<ScaleVector, ScaleVector> scale;
    private AnimationListener<Float, Float> rotation;
    private AnimationListener<Integer, Integer> opacity;
    private AnimationListener<?, Float> startOpacity;
    private AnimationListener<?, Float> endOpacity;
    /**
     * Held as ListKeyframeAnimation because getMatrix reads it through getFloatValue; skewAxis is
     * read the same way.
     */
    private ListKeyframeAnimation skew;
    private ListKeyframeAnimation skewAxis;

    /**
     * Reset, filled and returned by both getMatrix and getMatrixForProgress, so a matrix a caller
     * got earlier is overwritten by the next call to either.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scratch matrices for the rotate, shear and rotate-back product in getMatrix; they are null
     * until a skew animation exists.
     */
    private Matrix skewMatrix1;
    private Matrix skewMatrix2;
    private Matrix skewMatrix3;
    private float[] matrixValues;

    /**
     * Each part missing from the transform leaves its field null, and getMatrix, setProgress and
     * addUpdateListener skip null fields.
     */
    public TransformAnimator(AnimatableTransform transform) {
        anchorPoint = transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        position = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        skew = transform.getSkew() == null ? null : (ListKeyframeAnimation) transform.getSkew().createAnimation();
        // The three scratch matrices and the value array are allocated when a skew animation
        // exists at construction, or later when a skew callback is applied. resetMatrixValues
        // needs matrixValues to be non-null.
        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            matrixValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            matrixValues = null;
        }

        skewAxis = transform.getSkewAngle() == null ? null : (ListKeyframeAnimation) transform.getSkewAngle().createAnimation();

        // No else branch is needed here because the field already starts out null.
        if (transform.getOpacity() != null) {
            opacity = transform.getOpacity().createAnimation();
        }

        if (transform.getStartOpacity() != null) {
            startOpacity = transform.getStartOpacity().createAnimation();
        } else {
            startOpacity = null;
        }

        if (transform.getEndOpacity() != null) {
            endOpacity = transform.getEndOpacity().createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Clears the shared nine-entry array so entries left by the previous skew matrix in getMatrix,
     * such as off-diagonal terms, do not carry into the next one.
     */
    private void resetMatrixValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0;
        }
    }

    /**
     * Registers every field with the layer in the same order that setProgress and
     * addUpdateListener walk them, passing each field as it stands, including null ones.
     */
    public void addAnimationsToLayer(Layer layer) {
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
        layer.addAnimation(this.anchorPoint);
        layer.addAnimation(this.position);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAxis);
    }

    /**
     * Attaches the one listener to every animation present, so a change in any of them reaches the
     * same callback.
     */
    public void addUpdateListener(AnimationListener.UpdateListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAxis != null) {
            skewAxis.addUpdateListener(listener);
        }
    }

    /**
     * Routes the callback by comparing property by identity with the Property constants. An
     * existing animation only receives the callback. A missing one is created as a
     * StaticKeyframeAnimation seeded with a neutral value (origin point, default ScaleVector,
     * rotation 0, opacity 100) so that getMatrix and setProgress can see it afterwards. Returns
     * false when no branch matches.
     */
    public <T> boolean applyValueCallback(T property, ValueCallback<T> callback) {
        if (property == Property.ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation<>((ValueCallback<PointF>) callback, new PointF());
            } else {
                anchorPoint.setValueCallback((ValueCallback<PointF>) callback);
            }
        } else if (property == Property.POSITION) {
            if (position == null) {
                position = new StaticKeyframeAnimation<>((ValueCallback<PointF>) callback, new PointF());
            } else {
                position.setValueCallback((ValueCallback<PointF>) callback);
            }
        } else if (property == Property.POSITION_X && position instanceof PathKeyframeAnimation) {
            ((PathKeyframeAnimation) position).setXValueCallback((ValueCallback<Float>) callback);
        } else if (property == Property.POSITION_Y && position instanceof PathKeyframeAnimation) {
            ((PathKeyframeAnimation) position).setYValueCallback((ValueCallback<Float>) callback);
        } else if (property == Property.SCALE) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation<>((ValueCallback<ScaleVector>) callback, new ScaleVector());
            } else {
                scale.setValueCallback((ValueCallback<ScaleVector>) callback);
            }
        } else if (property == Property.ROTATION) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation<>((ValueCallback<Float>) callback, 0f);
            } else {
                rotation.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == Property.OPACITY) {
            if (opacity == null) {
                opacity = new StaticKeyframeAnimation<>((ValueCallback<Integer>) callback, 100);
            } else {
                opacity.setValueCallback((ValueCallback<Integer>) callback);
            }
        } else if (property == Property.START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation<>((ValueCallback<Float>) callback, 100f);
            } else {
                startOpacity.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == Property.END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation<>((ValueCallback<Float>) callback, 100f);
            } else {
                endOpacity.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == Property.SKEW) {
            // A new skew animation starts from a single 0 keyframe and also allocates the scratch
            // matrices and array that getMatrix needs for the skew step.
            if (skew == null) {
                skew = new ListKeyframeAnimation(Collections.singletonList(new Keyframe<Float>(0f)));
                skewMatrix1 = new Matrix();
                skewMatrix2 = new Matrix();
                skewMatrix3 = new Matrix();
                matrixValues = new float[9];
            }
            skew.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == Property.SKEW_ANGLE) {
            // skewAxis needs no scratch storage because getMatrix reads it only while skew exists.
            if (skewAxis == null) {
                skewAxis = new ListKeyframeAnimation(Collections.singletonList(new Keyframe<Float>(0f)));
            }
            skewAxis.setValueCallback((ValueCallback<Float>) callback);
        } else {
            return false;
        }

        return true;
    }

    public AnimationListener<?, Float> getEndOpacity() {
        return endOpacity;
    }

    /**
     * Uses pre-operations, so a point is transformed in the reverse of the written order: shifted
     * by the negated anchor point, then scaled, skewed, rotated and finally translated by
     * position. For example, anchor (5, 5) and position (10, 20) with nothing else map the point
     * (5, 5) to (0, 0) and then to (10, 20). Zero or identity steps are skipped.
     */
    public Matrix getMatrix() {
        matrix.reset();
        if (position != null) {
            PointF translation = position.getValue();
            if (translation != null && (translation.x != 0 || translation.y != 0)) {
                matrix.preTranslate(translation.x, translation.y);
            }
        }
        if (rotation != null) {
            // Static rotations are read with getValue; any other kind is cast to
            // ListKeyframeAnimation and read with getFloatValue.
            float rotationValue = rotation instanceof StaticKeyframeAnimation ? rotation.getValue() :
                    ((ListKeyframeAnimation) rotation).getFloatValue();
            if (rotationValue != 0) {
                matrix.preRotate(rotationValue);
            }
        }
        if (skew != null) {
            // An axis angle a becomes x = cos(90 - a) and y = sin(90 - a). Without skewAxis these
            // default to 0 and 1, which are the values for a = 0.
            float x = skewAxis == null ? 0.0f : (float) Math.cos(Math.toRadians(-skewAxis.getFloatValue() + 90.0f));
            float y = skewAxis == null ? 1.0f : (float) Math.sin(Math.toRadians(-skewAxis.getFloatValue() + 90.0f));
            // The shear factor is the tangent of the skew angle, so 45 degrees gives 1.
            float skew = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));

            // Rotate onto the skew axis, shear, then rotate back.
            resetMatrixValues();
            matrixValues[0] = x;
            matrixValues[1] = y;
            matrixValues[3] = -y;
            matrixValues[4] = x;
            matrixValues[8] = 1.0f;
            skewMatrix1.setValues(matrixValues);

            resetMatrixValues();
            matrixValues[0] = 1.0f;
            matrixValues[3] = skew;
            matrixValues[4] = 1.0f;
            matrixValues[8] = 1.0f;
            skewMatrix2.setValues(matrixValues);

            resetMatrixValues();
            matrixValues[0] = x;
            matrixValues[1] = -y;
            matrixValues[3] = y;
            matrixValues[4] = x;
            matrixValues[8] = 1.0f;
            skewMatrix3.setValues(matrixValues);

            // preConcat builds skewMatrix3 * skewMatrix2 * skewMatrix1, so a point gets the first
            // rotation first. With axis 0 and skew 45 the product maps (px, py) to about (px - py,
            // py), so (0, 10) lands near (-10, 10).
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }
        if (scale != null) {
            ScaleVector scaleVector = scale.getValue();
            if (scaleVector.getScaleX() != 1f || scaleVector.getScaleY() != 1f) {
                matrix.preScale(scaleVector.getScaleX(), scaleVector.getScaleY());
            }
        }
        if (anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }
        return matrix;
    }

    /**
     * For progress p, translation is scaled linearly, and scale is raised to the power p, so 4 at
     * 0.5 gives 2 and any scale at 0 gives 1. Rotation is multiplied by p and turns about the
     * anchor point, or about the origin without one. Skew and the anchor offset are not applied,
     * and values come from whatever setProgress last set.
     */
    public Matrix getMatrixForProgress(float progress) {
        PointF pos = this.position == null ? null : this.position.getValue();
        ScaleVector scaleXY = this.scale == null ? null : this.scale.getValue();
        this.matrix.reset();
        if (pos != null) {
            matrix.preTranslate(pos.x * progress, pos.y * progress);
        }
        if (scaleXY != null) {
            double scaleFactor = (double) progress;
            matrix.preScale((float) Math.pow(scaleXY.getScaleX(), scaleFactor), (float) Math.pow(scaleXY.getScaleY(), scaleFactor));
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            float anchorX = anchorPoint == null ? 0 : anchorPoint.x;
            float anchorY = anchorPoint == null ? 0 : anchorPoint.y;
            matrix.preRotate(rotation * progress, anchorX, anchorY);
        }
        return matrix;
    }

    /**
     * Opacity is an integer animation, while start and end opacity are float animations.
     */
    public AnimationListener<?, Integer> getOpacity() {
        return opacity;
    }

    public AnimationListener<?, Float> getStartOpacity() {
        return startOpacity;
    }

    /**
     * Forwards the same progress to every animation present; getMatrix then reads the values this
     * leaves behind.
     */
    public void setProgress(float progress) {
        if (opacity != null) {
            opacity.setProgress(progress);
        }
        if (startOpacity != null) {
            startOpacity.setProgress(progress);
        }
        if (endOpacity != null) {
            endOpacity.setProgress(progress);
        }
        if (anchorPoint != null) {
            anchorPoint.setProgress(progress);
        }
        if (position != null) {
            position.setProgress(progress);
        }
        if (scale != null) {
            scale.setProgress(progress);
        }
        if (rotation != null) {
            rotation.setProgress(progress);
        }
        if (skew != null) {
            skew.setProgress(progress);
        }
        if (skewAxis != null) {
            skewAxis.setProgress(progress);
        }
    }
}
