/*
 * Parses a Lottie transform from a JSON reader into a TransformHolder. parse stores each
 * recognised key in its own animatable value and gives the four rotation values a zero first
 * keyframe through addInitialKeyframe. It then sets to null each component that is enabled and
 * starts at a no-op: anchor or non-split position at 0,0, rotation or skew at 0, scale at 1,1.
 * isZeroValue counts a missing animation as zero. Opacity, start opacity and end opacity are kept
 * as parsed.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public abstract class TransformParser {

    /**
     * The switch cases 0 to 11 in parse follow this key order, so a is case 0, rz case 3, and ry
     * case 11.
     */
    public static final FlowWrapper transformNames = FlowWrapper.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");
    public static final FlowWrapper keyName = FlowWrapper.of("k");

    /**
     * Makes sure the first keyframe has a non-null start value. An empty list gets a keyframe
     * built from 0 values and the composition's start frame, and a first keyframe with a null
     * start is replaced by such a keyframe. A parsed first value of 45 is left as it is.
     */
    public static void addInitialKeyframe(final ListPagination animation, final LottieComposition composition) {
        List<RangeValue<Float>> keyframes = animation.keyframes;
        if (keyframes.isEmpty()) {
            final Float f = 0f;
            keyframes.add(new RangeValue<>(composition, f, f, null, 0f, composition.startFrame));
        } else if (keyframes.get(0).startValue == null) {
            final Float f = 0f;
            keyframes.set(0, new RangeValue<>(composition, f, f, null, 0f, composition.startFrame));
        }
    }

    /**
     * Null counts as zero. Otherwise the animation is zero only when it is enabled and its first
     * keyframe starts at exactly 0.0, read from keyframes.get(0), so the list must not be empty;
     * addInitialKeyframe ensures this for rotations.
     */
    public static boolean isZeroValue(ListPagination animation) {
        return animation == null || (animation.isEnabled() && ((Float) ((RangeValue) animation.keyframes.get(0)).startValue).floatValue() == 0.0f);
    }

    public static TransformHolder parse(com.airbnb.lottie.parser.moshi.c reader, LottieComposition composition) throws IOException {
        AnimatablePathValue anchorPoint = null;
        ItemSource2 position = null;
        ListPagination rotation = null;
        AnimatableFloatValue scale = null;
        ListPagination skew = null;
        ListPagination skewAngle = null;
        AnimatableFloatValue opacity = null;
        ListPagination rotationX = null;
        ListPagination rotationY = null;
        ListPagination rotationZ = null;
        ListPagination startOpacity = null;
        ListPagination endOpacity = null;
        // The object flag also gates the closing call after the loop, so both calls run under the
        // same condition.
        boolean isObject = reader.y() == JsonReader.Token.BEGIN_OBJECT;
        if (isObject) {
            reader.e();
        }
        while (reader.n()) {
            switch (reader.E(transformNames)) {
                // The anchor is nested: only its k key is parsed as a path value, and any other
                // key goes to F and G, as unknown outer keys do.
                case 0:
                    reader.e();
                    while (reader.n()) {
                        switch (reader.E(keyName)) {
                            case 0:
                                anchorPoint = PathValueParser.parsePathValue(reader, composition);
                                break;
                            default:
                                reader.F();
                                reader.G();
                        }
                    }
                    reader.g();
                    break;
                case 1:
                    position = PathValueParser.parseItemSource(reader, composition);
                    break;
                case 2:
                    // Scale passes 1.0F to ValueParser.parse, unlike the keyframe parsers used for
                    // rotation and skew.
                    scale = new AnimatableFloatValue(4, ValueParser.parse(reader, composition, 1.0F, MiscHelpers.KIND_7, false));
                    break;
                case 3:
                    rotationZ = KeyframeParser.parseKeyframes(reader, composition, false);
                    // Only rz, r, rx and ry get addInitialKeyframe; skew, skew angle and the three
                    // opacity values stay as parsed.
                    addInitialKeyframe(rotationZ, composition);
                    break;
                case 4:
                    rotation = KeyframeParser.parseKeyframes(reader, composition, false);
                    addInitialKeyframe(rotation, composition);
                    break;
                case 5:
                    // Opacity uses parseFloatKeyframes and is never set to null below.
                    opacity = KeyframeParser.parseFloatKeyframes(reader, composition);
                    break;
                case 6:
                    startOpacity = KeyframeParser.parseKeyframes(reader, composition, false);
                    break;
                case 7:
                    endOpacity = KeyframeParser.parseKeyframes(reader, composition, false);
                    break;
                case 8:
                    skew = KeyframeParser.parseKeyframes(reader, composition, false);
                    break;
                case 9:
                    skewAngle = KeyframeParser.parseKeyframes(reader, composition, false);
                    break;
                case 10:
                    rotationX = KeyframeParser.parseKeyframes(reader, composition, false);
                    addInitialKeyframe(rotationX, composition);
                    break;
                case 11:
                    rotationY = KeyframeParser.parseKeyframes(reader, composition, false);
                    addInitialKeyframe(rotationY, composition);
                    break;
                default:
                    reader.F();
                    reader.G();
            }
        }

        if (isObject) {
            reader.g();
        }

        if (anchorPoint != null && anchorPoint.isEnabled() && ((PointF) ((RangeValue) anchorPoint.keyframes.get(0)).startValue).equals(0f, 0f)) {
            // An anchor point of 0,0 does nothing.
            anchorPoint = null;
        }

        // By precedence this reads as null, or not split and enabled and starting at 0,0, so a
        // split position at 0,0 is kept.
        if (position == null || !(position instanceof AnimatableSplitPathValue) && position.isEnabled() && ((PointF) ((RangeValue) position.getKeyframes().get(0)).startValue).equals(0f, 0f)) {
            // A position with a default of 0,0 does nothing.
            position = null;
        }

        if (isZeroValue(rotation)) {
            // A rotation of 0 is a no-op;
            rotation = null;
        }

        // Dropped only when both axes start at exactly 1.0; a scale of 1.0 by 0.5 is kept.
        if (scale != null && scale.isEnabled()) {
            ScalePair initialScale = (ScalePair) ((RangeValue) scale.keyframes.get(0)).startValue;
            if (initialScale.scaleX == 1.0F && initialScale.scaleY == 1.0F) {
                scale = null;
            }
        }

        // The same test as isZeroValue, written inline for skew and skew angle.
        if (skew == null || skew.isEnabled() && ((Float) ((RangeValue) skew.keyframes.get(0)).startValue).floatValue() == 0f) {
            skew = null;
        }

        if (skewAngle == null || skewAngle.isEnabled() && ((Float) ((RangeValue) skewAngle.keyframes.get(0)).startValue).floatValue() == 0f) {
            skewAngle = null;
        }

        if (isZeroValue(rotationX)) {
            rotationX = null;
        }

        if (isZeroValue(rotationY)) {
            rotationY = null;
        }

        if (isZeroValue(rotationZ)) {
            rotationZ = null;
        }

        // Any component may be null here; the argument order differs from the key order, with
        // scale before rotation and rotationX, rotationY and rotationZ last.
        return new TransformHolder(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle, rotationX, rotationY, rotationZ);
    }

}
