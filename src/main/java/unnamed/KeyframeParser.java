/*
 * Parses animation keyframes from a JSON reader into AnimationKeyframe objects and builds the
 * easing interpolators they use. parseKeyframe picks one of three paths: a static value, an
 * animated keyframe with one easing curve, or a multi-dimensional keyframe whose tangents may give
 * separate x and y curves. Tangent pairs become PathInterpolator instances through
 * createInterpolator. It shares them across calls through a class-wide cache of weak references
 * keyed by an int hash of the clamped control points. The cache is created lazily and guarded by
 * the class lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class KeyframeParser {
    /**
     * Created on the first createInterpolator call and read or written only under the class lock.
     * Values are WeakReferences, so a cached curve can be collected and is then rebuilt on the
     * next request.
     */
    public static SparseObjectArray interpolatorCache;
    /**
     * Shared instance used for hold keyframes and whenever a full tangent pair is absent.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Position matters: cases 0 to 7 in both parse loops line up with these eight names in this
     * order, "t" as start frame through "ti" as spatial in-tangent.
     */
    public static final FlowWrapper keyframeKeys = FlowWrapper.of("t", "s", "e", "o", "i", "h", "to", "ti");

    /**
     * Builds a cubic easing curve from two control points. It first overwrites the caller's points
     * in place through NumberUtils.clamp, with x bounds of -1 to 1 and y bounds of -100 to 100. It
     * returns a cached interpolator when one stored under the same hash is still reachable.
     */
    public static Interpolator createInterpolator(PointF x0, PointF y0) {
        x0.x = NumberUtils.clamp(x0.x, -1.0f, 1.0f);
        x0.y = NumberUtils.clamp(x0.y, -100.0f, 100.0f);
        y0.x = NumberUtils.clamp(y0.x, -1.0f, 1.0f);
        y0.y = NumberUtils.clamp(y0.y, -100.0f, 100.0f);
        Matrix matrix = TransformUtils.sharedMatrix;

        // cache key built from the four clamped control point coordinates
        int hash;
        // Each nonzero coordinate folds into the hash, and a zero one leaves it unchanged. For
        // example, x0=(0.5,0) and y0=(0,1) give 527*0.5=263.5, cast to 263, then 263*31*1=8153.
        if (x0.x != 0.0f) {
            hash = (int) (527.0f * x0.x);
        } else {
            hash = 17;
        }
        if (x0.y != 0.0f) {
            hash = (int) (hash * 31 * x0.y);
        }
        if (y0.x != 0.0f) {
            hash = (int) (hash * 31 * y0.x);
        }
        if (y0.y != 0.0f) {
            hash = (int) (hash * 31 * y0.y);
        }
        Reference weakReference;
        Interpolator interpolator = null;
        // Only the lazy creation and the lookup hold the lock. Building the interpolator runs
        // outside it, so two threads may build the same curve, and the later put replaces the
        // earlier entry.
        synchronized (KeyframeParser.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new SparseObjectArray(0);
            }
            weakReference = (WeakReference) interpolatorCache.get(hash);
        }
        if (weakReference != null) {
            interpolator = (Interpolator) weakReference.get();
        }
        // Rebuild when no entry exists or its referent has already been collected.
        if (weakReference == null || interpolator == null) {
            try {
                interpolator = new PathInterpolator(x0.x, x0.y, y0.x, y0.y);
            } catch (IllegalArgumentException e) {
                // PathInterpolator rejects a curve whose path loops back with this message. The
                // retry caps the first x at 1 and raises the second x to at least 0. Any other
                // IllegalArgumentException falls back to a new linear interpolator.
                if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                    interpolator = new PathInterpolator(Math.min(x0.x, 1.0f), x0.y, Math.max(y0.x, 0.0f), y0.y);
                } else {
                    interpolator = new LinearInterpolator();
                }
            }

            // The new interpolator is returned even if the put fails with
            // ArrayIndexOutOfBoundsException; it is then just left uncached.
            try {
                WeakReference w = new WeakReference<>(interpolator);
                synchronized (KeyframeParser.class) {
                    interpolatorCache.put(hash, w);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // caching is best-effort
            }
        }
        return interpolator;
    }

    /**
     * When animated and spatial are both true, the multi-dimensional parser is used. When only
     * animated is true, the single-curve parser is used. Otherwise the result is a keyframe
     * holding one value parsed by valueParser at scale, and spatial is ignored.
     */
    public static AnimationKeyframe parseKeyframe(com.airbnb.lottie.parser.moshi.a reader, AnimationComposition composition, float scale, KeyframeValueParser valueParser, boolean animated, boolean spatial)
            throws IOException {
        if (animated && spatial) {
            return parseMultiDimensionalKeyframe(composition, reader, scale, valueParser);
        } else if (animated) {
            return parseAnimatedKeyframe(composition, reader, scale, valueParser);
        } else {
            return new AnimationKeyframe(valueParser.parse(reader, scale));
        }
    }

    /**
     * Reads one keyframe object. The easing tangents "o" and "i" are parsed at scale 1.0f, while
     * the spatial tangents "to" and "ti" and the values use scale. Unknown names go to G().
     */
    private static AnimationKeyframe parseAnimatedKeyframe(AnimationComposition composition, com.airbnb.lottie.parser.moshi.a reader, float scale, KeyframeValueParser valueParser)
            throws IOException {
        Object startValue = null;
        Object endValue = null;
        float startFrame = 0f;
        Interpolator interpolator = null;
        PointF outTangent = null;
        PointF inTangent = null;
        boolean hold = false;
        PointF spatialOutTangent = null;
        PointF spatialInTangent = null;

        reader.e();
        while (reader.n()) {
            switch (reader.E(keyframeKeys)) {
                case 0:
                    startFrame = (float) reader.q();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    outTangent = PointParser.parsePoint(reader, 1.0f);
                    break;
                case 4:
                    inTangent = PointParser.parsePoint(reader, 1.0f);
                    break;
                case 5:
                    // Hold applies only when the "h" value read equals 1; any other number leaves
                    // the keyframe animated.
                    hold = reader.r() == 1;
                    break;
                case 6:
                    spatialOutTangent = PointParser.parsePoint(reader, scale);
                    break;
                case 7:
                    spatialInTangent = PointParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.G();
                    break;
            }
        }
        reader.g();

        // A hold keyframe keeps its value fixed: endValue copies startValue and the linear
        // interpolator is used, even if tangents were present.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else {
            // Both tangents are needed; a keyframe with only "o" or only "i" falls back to linear.
            if (outTangent != null && inTangent != null) {
                interpolator = createInterpolator(outTangent, inTangent);
            } else {
                interpolator = linearInterpolator;
            }
        }

        // endFrame is passed as null, and the spatial tangents are attached after construction.
        AnimationKeyframe keyframe = new AnimationKeyframe(composition, startValue, endValue, interpolator, startFrame, null);

        keyframe.outSpatialTangent = spatialOutTangent;
        keyframe.inSpatialTangent = spatialInTangent;
        return keyframe;
    }

    /**
     * Index 0 is "x" and index 1 is "y" in the nested tangent loops below.
     */
    public static final FlowWrapper pointKeys = FlowWrapper.of("x", "y");

    /**
     * Reads the same keys as parseAnimatedKeyframe. Here "o" and "i" may also be objects with
     * per-axis entries, which yields one easing curve for the x axis and one for the y axis
     * instead of a single curve.
     */
    private static AnimationKeyframe parseMultiDimensionalKeyframe(AnimationComposition composition, com.airbnb.lottie.parser.moshi.a reader, float scale, KeyframeValueParser valueParser)
            throws IOException {
        Object startValue = null;
        Object endValue = null;
        float startFrame = 0f;
        PointF outTangent = null;
        PointF inTangent = null;
        PointF xOutTangent = null;
        PointF yOutTangent = null;
        PointF xInTangent = null;
        PointF yInTangent = null;
        PointF spatialOutTangent = null;
        PointF spatialInTangent = null;
        boolean hold = false;
        Interpolator interpolator = null;
        Interpolator xInterpolator = null;
        Interpolator yInterpolator = null;

        reader.e();
        while (reader.n()) {
            switch (reader.E(keyframeKeys)) {
                case 0:
                    startFrame = (float) reader.q();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // In object form, each of x and y is either a number used for both axis curves
                    // or an array of one or two numbers. For example,
                    // {"x":[0.2,0.4],"y":[0.1,0.3]} yields xOutTangent (0.2,0.1) and yOutTangent
                    // (0.4,0.3). A missing name leaves its coordinates at 0.
                    if (reader.y() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.e();
                        float x0 = 0f;
                        float y0 = 0f;
                        float x1 = 0f;
                        float y1 = 0f;
                        while (reader.n()) {
                            switch (reader.E(pointKeys)) {
                                case 0:
                                    if (reader.y() == JsonReader.Token.NUMBER) {
                                        x1 = (float) reader.q();
                                        x0 = x1;
                                    } else {
                                        reader.a();
                                        x0 = (float) reader.q();
                                        // When no second number follows, the y-axis curve reuses
                                        // the first value.
                                        if (reader.y() == JsonReader.Token.NUMBER) {
                                            x1 = (float) reader.q();
                                        } else {
                                            x1 = x0;
                                        }
                                        reader.f();
                                    }
                                    break;
                                case 1:
                                    if (reader.y() == JsonReader.Token.NUMBER) {
                                        y1 = (float) reader.q();
                                        y0 = y1;
                                    } else {
                                        reader.a();
                                        y0 = (float) reader.q();
                                        if (reader.y() == JsonReader.Token.NUMBER) {
                                            y1 = (float) reader.q();
                                        } else {
                                            y1 = y0;
                                        }
                                        reader.f();
                                    }
                                    break;
                                default:
                                    reader.G();
                            }
                        }
                        // First entries form the x-axis curve's control point, and second entries
                        // form the y-axis curve's.
                        xOutTangent = new PointF(x0, y0);
                        yOutTangent = new PointF(x1, y1);
                        reader.g();
                    } else {
                        // In plain form, one point is read at scale, unlike parseAnimatedKeyframe,
                        // which reads these tangents at 1.0f.
                        outTangent = PointParser.parsePoint(reader, scale);
                    }
                    break;
                case 4:
                    // "i" is parsed exactly like "o" above, feeding the in-tangent side of each
                    // curve.
                    if (reader.y() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.e();
                        float x0 = 0f;
                        float y0 = 0f;
                        float x1 = 0f;
                        float y1 = 0f;
                        while (reader.n()) {
                            switch (reader.E(pointKeys)) {
                                case 0:
                                    if (reader.y() == JsonReader.Token.NUMBER) {
                                        x1 = (float) reader.q();
                                        x0 = x1;
                                    } else {
                                        reader.a();
                                        x0 = (float) reader.q();
                                        if (reader.y() == JsonReader.Token.NUMBER) {
                                            x1 = (float) reader.q();
                                        } else {
                                            x1 = x0;
                                        }
                                        reader.f();
                                    }
                                    break;
                                case 1:
                                    if (reader.y() == JsonReader.Token.NUMBER) {
                                        y1 = (float) reader.q();
                                        y0 = y1;
                                    } else {
                                        reader.a();
                                        y0 = (float) reader.q();
                                        if (reader.y() == JsonReader.Token.NUMBER) {
                                            y1 = (float) reader.q();
                                        } else {
                                            y1 = y0;
                                        }
                                        reader.f();
                                    }
                                    break;
                                default:
                                    reader.G();
                            }
                        }
                        xInTangent = new PointF(x0, y0);
                        yInTangent = new PointF(x1, y1);
                        reader.g();
                    } else {
                        inTangent = PointParser.parsePoint(reader, scale);
                    }
                    break;
                case 5:
                    hold = reader.r() == 1;
                    break;
                case 6:
                    spatialOutTangent = PointParser.parsePoint(reader, scale);
                    break;
                case 7:
                    spatialInTangent = PointParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.G();
                    break;
            }
        }
        reader.g();

        // Priority order is hold, then a single combined tangent pair, then all four per-axis
        // points, then linear. A partial per-axis set, such as only "o" in object form, ends up
        // linear.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (outTangent != null && inTangent != null) {
            interpolator = createInterpolator(outTangent, inTangent);
        } else if (xOutTangent != null && yOutTangent != null && xInTangent != null && yInTangent != null) {
            xInterpolator = createInterpolator(xOutTangent, xInTangent);
            yInterpolator = createInterpolator(yOutTangent, yInTangent);
        } else {
            interpolator = linearInterpolator;
        }

        AnimationKeyframe keyframe;
        // The per-axis path leaves interpolator null and builds the keyframe field by field. Its
        // float and int value fields get the fixed constants shown, and both progress fields get
        // Float.MIN_VALUE.
        if (xInterpolator != null && yInterpolator != null) {
            // keyframe with separate x and y interpolators, set up field by field
            keyframe = new AnimationKeyframe();
            keyframe.startValueFloat = -3.9876458E06F;
            keyframe.endValueFloat = -3.9876458E06F;
            keyframe.startValueInt = 784923401;
            keyframe.endValueInt = 784923401;
            keyframe.startProgress = Float.MIN_VALUE;
            keyframe.endProgress = Float.MIN_VALUE;
            keyframe.outSpatialTangent = null;
            keyframe.inSpatialTangent = null;
            keyframe.composition = composition;
            keyframe.startValue = startValue;
            keyframe.endValue = endValue;
            keyframe.interpolator = null;
            keyframe.xInterpolator = xInterpolator;
            keyframe.yInterpolator = yInterpolator;
            keyframe.startFrame = startFrame;
            keyframe.endFrame = null;
        } else {
            keyframe = new AnimationKeyframe(composition, startValue, endValue, interpolator, startFrame, null);
        }

        // Spatial tangents are set last in both branches, replacing the nulls assigned in the
        // per-axis branch.
        keyframe.outSpatialTangent = spatialOutTangent;
        keyframe.inSpatialTangent = spatialInTangent;
        return keyframe;
    }
}
