/*
 * Holds a set of keyframe animations for anchor point, position, scale, rotation, opacity, size,
 * skew and per-axis rotation, and turns their current values into an android Matrix.
 * addDependencies and applyTo hand each animation to a registry or draw context, and
 * setValueCallback installs a value callback for one property, creating a default animation when
 * none exists. getMatrix composes the full current transform, approximating x and y rotation by
 * cosine scaling, while getMatrixForProgress builds a partial transform. Both rebuild and return
 * the same matrix field, so a later call to either overwrites the matrix an earlier caller
 * received.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.lang.invoke.VarHandle;
import java.util.Collections;

public final class MatrixTransform {
    /**
     * Output matrix shared by getMatrix and getMatrixForProgress; each call resets it before
     * rebuilding.
     */
    public Matrix matrix;
    /**
     * Scratch matrices for the skew step: rotationMatrix holds a rotation by minus theta,
     * skewMatrix the shear, and scaleMatrix the rotation back by theta, and the combined product
     * ends up in scaleMatrix.
     */
    public Matrix rotationMatrix;
    public Matrix skewMatrix;
    public Matrix scaleMatrix;
    /**
     * Nine-entry buffer in the row-major 3x3 layout Matrix.setValues expects, reused to fill all
     * three skew matrices.
     */
    public float[] matrixValues;
    /**
     * startRotation, startSkew and startSkewAngle hold the last x, y and z rotation values seen by
     * getMatrix, compared against the current ones to skip recomputing the cosines.
     */
    public float startRotation;
    public float startSkew;
    public float startSkewAngle;
    /**
     * cosRotation is the cosine of the x rotation and cosSkew that of the y rotation, each set to
     * exactly 1 when its angle is 0.
     */
    public float cosRotation;
    public float cosSkew;
    /**
     * When set, the next 3D getMatrix recomputes the cached cosines even if the rotation values
     * are unchanged; getMatrix clears it afterwards.
     */
    public boolean dirty;
    public BaseKeyframeAnimation anchorPoint;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation scale;
    public BaseKeyframeAnimation rotation;
    public BaseKeyframeAnimation opacity;
    public FloatKeyframes skew;
    public FloatKeyframes skewAngle;
    public FloatKeyframes rotationX;
    public FloatKeyframes rotationY;
    public FloatKeyframes rotationZ;
    public BaseKeyframeAnimation width;
    public BaseKeyframeAnimation height;
    /**
     * When true, the 2D path of getMatrix rotates along the direction of the position path and
     * ignores the rotation animation.
     */
    public boolean autoOrient;

    /**
     * Passes all twelve animation fields, null ones included, in the same order applyTo uses.
     */
    public final void addDependencies(DependencyRegistry dependencyRegistry) {
        dependencyRegistry.addDependency(opacity);
        dependencyRegistry.addDependency(width);
        dependencyRegistry.addDependency(height);
        dependencyRegistry.addDependency(anchorPoint);
        dependencyRegistry.addDependency(position);
        dependencyRegistry.addDependency(scale);
        dependencyRegistry.addDependency(rotation);
        dependencyRegistry.addDependency(skew);
        dependencyRegistry.addDependency(skewAngle);
        dependencyRegistry.addDependency(rotationX);
        dependencyRegistry.addDependency(rotationY);
        dependencyRegistry.addDependency(rotationZ);
    }

    public final void applyTo(DrawContext drawContext) {
        BaseKeyframeAnimation opacityAnimation = opacity;
        if (opacityAnimation != null) opacityAnimation.applyTo(drawContext);
        BaseKeyframeAnimation widthAnimation = width;
        if (widthAnimation != null) widthAnimation.applyTo(drawContext);
        BaseKeyframeAnimation heightAnimation = height;
        if (heightAnimation != null) heightAnimation.applyTo(drawContext);
        BaseKeyframeAnimation anchorPointAnimation = anchorPoint;
        if (anchorPointAnimation != null) anchorPointAnimation.applyTo(drawContext);
        BaseKeyframeAnimation positionAnimation = position;
        if (positionAnimation != null) positionAnimation.applyTo(drawContext);
        BaseKeyframeAnimation scaleAnimation = scale;
        if (scaleAnimation != null) scaleAnimation.applyTo(drawContext);
        BaseKeyframeAnimation rotationAnimation = rotation;
        if (rotationAnimation != null) rotationAnimation.applyTo(drawContext);
        BaseKeyframeAnimation skewAnimation = skew;
        if (skewAnimation != null) skewAnimation.applyTo(drawContext);
        BaseKeyframeAnimation skewAngleAnimation = skewAngle;
        if (skewAngleAnimation != null) skewAngleAnimation.applyTo(drawContext);
        BaseKeyframeAnimation rotationXAnimation = rotationX;
        // For each axis rotation, after applying it to the draw context, the animation also gets a
        // TransformListener tagged 0, 1 or 2 for X, Y or Z that points back at this transform.
        if (rotationXAnimation != null) {
            rotationXAnimation.applyTo(drawContext);
            TransformListener listener = new TransformListener(0);
            listener.transform = this;
            // Orders the write of listener.transform before the listener is handed to the
            // animation.
            VarHandle.storeStoreFence();
            rotationX.applyTo(listener);
        }
        BaseKeyframeAnimation rotationYAnimation = rotationY;
        if (rotationYAnimation != null) {
            rotationYAnimation.applyTo(drawContext);
            TransformListener listener = new TransformListener(1);
            listener.transform = this;
            VarHandle.storeStoreFence();
            rotationY.applyTo(listener);
        }
        BaseKeyframeAnimation rotationZAnimation = rotationZ;
        if (rotationZAnimation != null) {
            rotationZAnimation.applyTo(drawContext);
            TransformListener listener = new TransformListener(2);
            listener.transform = this;
            VarHandle.storeStoreFence();
            rotationZ.applyTo(listener);
        }
    }

    /**
     * Properties are matched by reference against the AnimationProperties constants. It returns
     * true once a callback is installed and false for a property it does not handle. For anchor
     * point, position, scale, rotation, opacity, width and height, a missing animation is replaced
     * by a KeyframeAnimation built with the callback and a default value: a PointF at the origin,
     * a new ScaleValue, 0, 100, 100 and 100.
     */
    public final boolean setValueCallback(final ChatSystemMessageFormatter chatSystemMessageFormatter, Object property) {
        if (property == AnimationProperties.ANCHOR_POINT) {
            BaseKeyframeAnimation anchorPointAnimation = anchorPoint;
            if (anchorPointAnimation == null) {
                anchorPoint = new KeyframeAnimation(chatSystemMessageFormatter, new PointF());
            } else {
                anchorPointAnimation.setValueCallback(chatSystemMessageFormatter);
            }
        } else if (property == AnimationProperties.POSITION) {
            BaseKeyframeAnimation positionAnimation = position;
            if (positionAnimation == null) {
                position = new KeyframeAnimation(chatSystemMessageFormatter, new PointF());
            } else {
                positionAnimation.setValueCallback(chatSystemMessageFormatter);
            }
        } else {
            // POSITION_X and POSITION_Y take effect only when position is a PathKeyframes.
            // Otherwise no later branch matches, so control reaches the final else and returns
            // false, for example when position is a plain KeyframeAnimation.
            if (property == AnimationProperties.POSITION_X) {
                BaseKeyframeAnimation positionAnimation = position;
                if (positionAnimation instanceof PathKeyframes) {
                    ((PathKeyframes) positionAnimation).xValueCallback = chatSystemMessageFormatter;
                    return true;
                }
            }
            if (property == AnimationProperties.POSITION_Y) {
                BaseKeyframeAnimation positionAnimation = position;
                if (positionAnimation instanceof PathKeyframes) {
                    ((PathKeyframes) positionAnimation).yValueCallback = chatSystemMessageFormatter;
                    return true;
                }
            }
            if (property == AnimationProperties.SCALE) {
                BaseKeyframeAnimation scaleAnimation = scale;
                if (scaleAnimation == null) {
                    scale = new KeyframeAnimation(chatSystemMessageFormatter, new ScaleValue());
                } else {
                    scaleAnimation.setValueCallback(chatSystemMessageFormatter);
                }
            } else if (property == AnimationProperties.ROTATION) {
                BaseKeyframeAnimation rotationAnimation = rotation;
                if (rotationAnimation == null) {
                    rotation = new KeyframeAnimation(chatSystemMessageFormatter, 0.0F);
                } else {
                    rotationAnimation.setValueCallback(chatSystemMessageFormatter);
                }
            } else if (property == Integer.valueOf(3)) {
                BaseKeyframeAnimation opacityAnimation = opacity;
                if (opacityAnimation == null) {
                    opacity = new KeyframeAnimation(chatSystemMessageFormatter, 100);
                } else {
                    opacityAnimation.setValueCallback(chatSystemMessageFormatter);
                }
            } else if (property == AnimationProperties.WIDTH) {
                BaseKeyframeAnimation widthAnimation = width;
                if (widthAnimation == null) {
                    width = new KeyframeAnimation(chatSystemMessageFormatter, 100.0F);
                } else {
                    widthAnimation.setValueCallback(chatSystemMessageFormatter);
                }
            } else if (property == AnimationProperties.HEIGHT) {
                BaseKeyframeAnimation heightAnimation = height;
                if (heightAnimation == null) {
                    height = new KeyframeAnimation(chatSystemMessageFormatter, 100.0F);
                } else {
                    heightAnimation.setValueCallback(chatSystemMessageFormatter);
                }
            } else if (property == AnimationProperties.SKEW) {
                // For skew, skew angle and the three axis rotations, a missing animation is first
                // created as a FloatKeyframes holding a single RangeValue of 0, and the callback
                // is then set on it in either case.
                FloatKeyframes floatKeyframes = skew;
                if (floatKeyframes == null) {
                    floatKeyframes = new FloatKeyframes(Collections.singletonList(new RangeValue(0.0F)));
                    skew = floatKeyframes;
                }
                floatKeyframes.setValueCallback(chatSystemMessageFormatter);
            } else if (property == AnimationProperties.SKEW_ANGLE) {
                FloatKeyframes floatKeyframes = skewAngle;
                if (floatKeyframes == null) {
                    floatKeyframes = new FloatKeyframes(Collections.singletonList(new RangeValue(0.0F)));
                    skewAngle = floatKeyframes;
                }
                floatKeyframes.setValueCallback(chatSystemMessageFormatter);
            } else if (property == AnimationProperties.ROTATION_X) {
                FloatKeyframes floatKeyframes = rotationX;
                if (floatKeyframes == null) {
                    floatKeyframes = new FloatKeyframes(Collections.singletonList(new RangeValue(0.0F)));
                    rotationX = floatKeyframes;
                }
                floatKeyframes.setValueCallback(chatSystemMessageFormatter);
            } else if (property == AnimationProperties.ROTATION_Y) {
                FloatKeyframes floatKeyframes = rotationY;
                if (floatKeyframes == null) {
                    floatKeyframes = new FloatKeyframes(Collections.singletonList(new RangeValue(0.0F)));
                    rotationY = floatKeyframes;
                }
                floatKeyframes.setValueCallback(chatSystemMessageFormatter);
            } else {
                if (property != AnimationProperties.ROTATION_Z) {
                    return false;
                }
                FloatKeyframes floatKeyframes = rotationZ;
                if (floatKeyframes == null) {
                    floatKeyframes = new FloatKeyframes(Collections.singletonList(new RangeValue(0.0F)));
                    rotationZ = floatKeyframes;
                }
                floatKeyframes.setValueCallback(chatSystemMessageFormatter);
            }
        }
        return true;
    }

    /** Clears the nine entries of the shared matrix value buffer. */
    public final void resetValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0.0f;
        }
    }

    /**
     * Every step uses a pre-operation, so points pass through the steps in reverse code order: the
     * anchor offset is applied first and the position translation last.
     */
    public final Matrix getMatrix() {
        Matrix rotationMatrix = this.rotationMatrix;
        Matrix scaleMatrix = this.scaleMatrix;
        Matrix skewMatrix = this.skewMatrix;
        float[] values = matrixValues;
        Matrix matrix = this.matrix;
        matrix.reset();
        boolean hasRotationX = false;

        if (rotationX != null && rotationX.getFloatValue() != 0.0f) {
            hasRotationX = true;
        }
        // The 3D branch runs when any axis rotation is nonzero, and it skips autoOrient, 2D
        // rotation and skew. Tilt about x or y is flattened into scaling by the cosine: for
        // example, rotationY 60 gives cosSkew 0.5, halving x.
        if (hasRotationX || (rotationY != null && rotationY.getFloatValue() != 0.0f) || (rotationZ != null && rotationZ.getFloatValue() != 0.0f)) {
            float xRotation = rotationX == null ? 0.0f : rotationX.getFloatValue();
            float yRotation = rotationY == null ? 0.0f : rotationY.getFloatValue();
            float zRotation = rotationZ == null ? 0.0f : rotationZ.getFloatValue();
            // Cosines are recomputed only when dirty is set or a value changed. The z angle has no
            // cosine and is stored only to detect changes.
            if (dirty || xRotation != this.startRotation || yRotation != this.startSkew || zRotation != this.startSkewAngle) {
                this.startRotation = xRotation;
                this.startSkew = yRotation;
                this.startSkewAngle = zRotation;
                if (xRotation != 0.0f) {
                    this.cosRotation = (float) Math.cos(Math.toRadians(xRotation));
                } else {
                    this.cosRotation = 1.0f;
                }
                if (yRotation != 0.0f) {
                    this.cosSkew = (float) Math.cos(Math.toRadians(yRotation));
                } else {
                    this.cosSkew = 1.0f;
                }
                dirty = false;
            }

            PointF anchor = anchorPoint == null ? null : (PointF) anchorPoint.getValue();
            PointF translation = this.position == null ? null : (PointF) this.position.getValue();
            BaseKeyframeAnimation scaleAnimation = this.scale;
            ScaleValue scaleValue = scaleAnimation == null ? null : (ScaleValue) scaleAnimation.getValue();
            float scaleY = 1.0f;
            float scaleX = scaleValue == null ? 1.0f : scaleValue.scaleX;
            if (scaleValue != null) {
                scaleY = scaleValue.scaleY;
            }
            float cosX = cosRotation;
            float cosY = cosSkew;
            matrix.reset();
            // A point is moved by minus the anchor, scaled, has y scaled by cos x and x scaled by
            // cos y, is rotated by z, and is finally translated by position.
            if (translation != null && (translation.x != 0.0f || translation.y != 0.0f)) {
                matrix.preTranslate(translation.x, translation.y);
            }

            if (zRotation != 0.0f) {
                matrix.preRotate(zRotation);
            }
            if (yRotation != 0.0f) {
                matrix.preScale(cosY, 1.0f);
            }
            if (xRotation != 0.0f) {
                matrix.preScale(1.0f, cosX);
            }

            if (!(scaleX == 1.0f && scaleY == 1.0f)) {
                matrix.preScale(scaleX, scaleY);
            }
            if (!(anchor == null || (anchor.x == 0.0f && anchor.y == 0.0f))) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }

            return matrix;
        }

        // No 3D rotation: translate, rotate, skew, scale, then move to the anchor point
        if (position != null) {
            PointF positionValue = (PointF) position.getValue();
            if (positionValue != null && (positionValue.x != 0.0f || positionValue.y != 0.0f)) {
                matrix.preTranslate(positionValue.x, positionValue.y);
            }
        }

        // The position is sampled at its current progress and at progress + 0.0001, and progress
        // is then restored so the animation keeps its state. The heading is atan2 of the
        // difference in degrees: from (0,0) to (1,1) gives 45. With autoOrient set and no
        // position, no rotation is applied at all.
        if (autoOrient) {
            if (position != null) {
                float progress = position.progress;
                PointF startPoint = (PointF) position.getValue();
                float startX = startPoint.x;
                float startY = startPoint.y;
                position.setProgress(0.0001f + progress);
                PointF endPoint = (PointF) position.getValue();
                position.setProgress(progress);
                matrix.preRotate((float) Math.toDegrees(Math.atan2(endPoint.y - startY, endPoint.x - startX)));
            }
        } else if (rotation != null) {
            // A KeyframeAnimation value is read as a Float, and any other rotation animation is
            // cast to FloatKeyframes.
            float rotationValue = rotation instanceof KeyframeAnimation ? ((Float) rotation.getValue()).floatValue() : ((FloatKeyframes) rotation).getFloatValue();
            if (rotationValue != 0.0f) {
                matrix.preRotate(rotationValue);
            }
        }

        if (skew != null) {
            // The shear direction is theta = 90 − skewAngle degrees. With no skewAngle, cos 0 and
            // sin 1 match theta = 90, which is the same as a skew angle of 0.
            float cos = skewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90.0f));
            float sin = skewAngle == null ? 1.0f : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90.0f));
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
            // Each matrix sets different entries, so the buffer is cleared between them. Without
            // this, values[1] = sin would leak from the rotation into the shear matrix.
            resetValues();
            values[0] = cos;
            values[1] = sin;
            float negativeSin = -sin;
            values[3] = negativeSin;
            values[4] = cos;
            values[8] = 1.0f;
            rotationMatrix.setValues(values);
            resetValues();
            values[0] = 1.0f;
            values[3] = tan;
            values[4] = 1.0f;
            values[8] = 1.0f;
            skewMatrix.setValues(values);
            resetValues();
            values[0] = cos;
            values[1] = negativeSin;
            values[3] = sin;
            values[4] = cos;
            values[8] = 1.0f;
            scaleMatrix.setValues(values);
            // These steps give R(theta)·Shear·R(−theta) in scaleMatrix, a shear along direction
            // theta. For example, with skewAngle 0 and skew 45, tan is 1 and points map as x' = x
            // − y, y' = y.
            skewMatrix.preConcat(rotationMatrix);
            scaleMatrix.preConcat(skewMatrix);
            matrix.preConcat(scaleMatrix);
        }

        if (scale != null) {
            ScaleValue scaleValue = (ScaleValue) scale.getValue();
            if (scaleValue != null && (scaleValue.scaleX != 1.0f || scaleValue.scaleY != 1.0f)) {
                matrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
            }
        }
        // Applied last in code, and so first to points, this moves the anchor to the origin so
        // that scale, skew and rotation pivot around it.
        if (anchorPoint != null) {
            PointF anchor = (PointF) anchorPoint.getValue();
            if (anchor != null && (anchor.x != 0.0f || anchor.y != 0.0f)) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Moves from the identity toward the full transform as progress goes from 0 to 1. Translation
     * and rotations scale linearly, while scale is raised to the power progress, so scale 4 at
     * progress 0.5 gives 2. Rotations pivot at the anchor point, and there is no skew step and no
     * anchor translation.
     */
    public final Matrix getMatrixForProgress(float progress) {
        Matrix matrix = this.matrix;
        PointF positionValue = position == null ? null : (PointF) position.getValue();
        ScaleValue scaleValue = scale == null ? null : (ScaleValue) scale.getValue();
        PointF anchor = anchorPoint == null ? null : (PointF) anchorPoint.getValue();

        matrix.reset();
        if (positionValue != null) {
            matrix.preTranslate(positionValue.x * progress, positionValue.y * progress);
        }
        float xRotation = rotationX == null ? 0.0f : rotationX.getFloatValue() * progress;
        float yRotation = rotationY == null ? 0.0f : rotationY.getFloatValue() * progress;
        float zRotation = rotationZ == null ? 0.0f : rotationZ.getFloatValue() * progress;
        // Axis rotations take precedence. The 2D rotation is used only when all scaled axis
        // rotations are 0, which is always the case at progress 0.
        if (!(xRotation == 0.0f && yRotation == 0.0f && zRotation == 0.0f)) {
            float cosX = xRotation != 0.0f ? (float) Math.cos(Math.toRadians(xRotation)) : 1.0f;
            float cosY = yRotation != 0.0f ? (float) Math.cos(Math.toRadians(yRotation)) : 1.0f;
            if (zRotation != 0.0f) {
                matrix.preRotate(zRotation, anchor == null ? 0.0f : anchor.x, anchor == null ? 0.0f : anchor.y);
            }
            if (yRotation != 0.0f) {
                matrix.preScale(cosY, 1.0f);
            }
            if (xRotation != 0.0f) {
                matrix.preScale(1.0f, cosX);
            }
        } else if (rotation != null) {
            float rotationValue = ((Float) rotation.getValue()).floatValue();
            matrix.preRotate(rotationValue * progress, anchor == null ? 0.0f : anchor.x, anchor == null ? 0.0f : anchor.y);
        }
        if (scaleValue != null) {
            double exponent = progress;
            matrix.preScale((float) Math.pow(scaleValue.scaleX, exponent), (float) Math.pow(scaleValue.scaleY, exponent));
        }
        return matrix;
    }
}
