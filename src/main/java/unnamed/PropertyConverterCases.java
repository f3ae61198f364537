// Library-internal cases moved out of unnamed.PropertyConverter: copies of Compose (material3 progress keyframes, LazySaveableStateHolder restore, ui-text AnnotatedString/SpanStyle/ParagraphStyle savers), React Native MapBuffer and okio zip internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.melronix.core.utils.RetryUtilsKt;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Each kind number selects one restore or builder step, and invoke casts the receiver to the type
 * that step expects, so a receiver of another type throws ClassCastException. Most steps that turn
 * a saved list back into a value read fixed slots by index. In those, FALSE or null in an optional
 * slot restores as null, while a required slot that comes out null throws NullPointerException
 * from its getClass() check.
 */
final class PropertyConverterCases {
    /**
     * The result is the built value for restore kinds and Unit for the builder and listener kinds;
     * kinds with no case return null.
     */
    Object invoke(int kind, Object receiver) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                // The builder is changed in place, and the caller gets back only Unit.
                KeyframesBuilder builder1 = (KeyframesBuilder) receiver;
                // A 6000 ms loop in four quarter turns; each holds 1200 ms and then turns 90
                // degrees in 300 ms, e.g. 90 from 300 to 1500, 180 at 1800.
                builder1.durationMillis = 6000;
                Float quarter = 90.0F;
                // Only the 300 ms keyframe gets an explicit easing here; the rest are added with
                // the value alone.
                builder1.keyframeAt(300, quarter).easing = RotationEasings.standard;
                builder1.keyframeAt(1500, quarter);
                Float half = 180.0F;
                builder1.keyframeAt(1800, half);
                builder1.keyframeAt(3000, half);
                Float threeQuarters = 270.0F;
                builder1.keyframeAt(3300, threeQuarters);
                builder1.keyframeAt(4500, threeQuarters);
                Float full = 360.0F;
                builder1.keyframeAt(4800, full);
                builder1.keyframeAt(6000, full);
                return unit;
            }
            case 6: {
                // Turns one map buffer entry into a "key=value" piece, e.g. an int entry with key
                // 4 and value 7 gives 4=7, and a string entry with key 2 holding ab gives 2="ab".
                MapBufferEntry it = (MapBufferEntry) receiver;
                ReadableMapBuffer.Companion companion = ReadableMapBuffer.Companion;
                // Calling getClass() fails fast with NullPointerException on a null entry before
                // anything is appended.
                it.getClass();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(it.getKey());
                stringBuilder.append('=');
                // Enum order is booleans, ints, doubles, strings, nested map buffers, then longs;
                // reordering the enum changes the output.
                switch (it.getType().ordinal()) {
                    case 0:
                        stringBuilder.append(it.getBooleanValue());
                        break;
                    case 1:
                        stringBuilder.append(it.getIntValue());
                        break;
                    case 2:
                        stringBuilder.append(it.getDoubleValue());
                        break;
                    case 3:
                        // Strings are quoted so that an empty value stays visible.
                        stringBuilder.append('"');
                        stringBuilder.append(it.getStringValue());
                        stringBuilder.append('"');
                        break;
                    case 4:
                        stringBuilder.append(it.getMapBufferValue().toString());
                        break;
                    case 5:
                        stringBuilder.append(it.getLongValue());
                        break;
                    default:
                        // An ordinal outside 0..5 goes to Failures.unreachable; if that returns,
                        // the entry yields null instead of a builder.
                        Failures.unreachable();
                        return null;
                }
                // The StringBuilder itself is returned, not a String, so the caller joins or
                // converts it.
                return stringBuilder;
            }
            case 7:
                return ResourceFileSystem.a((ZipEntry) receiver);
            case 9: {
                Map restoredMap = (Map) receiver;
                // The restored map is passed whole to RememberSavedState.
                return new RememberSavedState(restoredMap);
            }
            case 11: {
                // A null saved value throws here instead of giving a style set with four empty
                // slots.
                receiver.getClass();
                List list = (List) receiver;
                // Needs exactly four slots; a shorter list throws IndexOutOfBoundsException.
                Object first = list.get(0);
                Converter converter = ConverterRegistry.styleConverter;
                Boolean no = Boolean.FALSE;
                // Each of the four slots is restored the same way through styleConverter, e.g.
                // [FALSE, x, null, y] gives StyleSet(null, restore(x), null, restore(y)).
                StyleValue firstStyle = TextUtils2.safeEquals(first, no) || first == null ? null : (StyleValue) ((Function1) converter.restore).invoke(first);
                Object second = list.get(1);
                StyleValue secondStyle = TextUtils2.safeEquals(second, no) || second == null ? null : (StyleValue) ((Function1) converter.restore).invoke(second);
                Object third = list.get(2);
                StyleValue thirdStyle = TextUtils2.safeEquals(third, no) || third == null ? null : (StyleValue) ((Function1) converter.restore).invoke(third);
                Object fourth = list.get(3);
                StyleValue fourthStyle = null;
                if (!TextUtils2.safeEquals(fourth, no) && fourth != null) {
                    fourthStyle = (StyleValue) ((Function1) converter.restore).invoke(fourth);
                }
                return new StyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle);
            }
            case 12: {
                receiver.getClass();
                List list = (List) receiver;
                // Slot 1 holds the annotations, which may be absent; slot 0 holds the text, which
                // is required.
                Object spans = list.get(1);
                Converter converter = ConverterRegistry.annotationsConverter;
                // FALSE or null in slot 1 gives a null annotation list; anything else must restore
                // to a List or the cast throws.
                List annotations = TextUtils2.safeEquals(spans, Boolean.FALSE) || spans == null ? null : (List) ((Function1) converter.restore).invoke(spans);
                Object textValue = list.get(0);
                String text = null;
                if (textValue != null) {
                    text = (String) textValue;
                }
                // A null text throws here rather than building a value with no text.
                text.getClass();
                return new AnnotatedText(annotations, text);
            }
            case 13: {
                receiver.getClass();
                // The saved value must be a boxed Integer; a Long or other Number throws
                // ClassCastException on the cast.
                int intValue = (Integer) receiver;
                return new WeightValue(intValue);
            }
            case 14: {
                receiver.getClass();
                List list = (List) receiver;
                // Any Number subclass is accepted because only floatValue() is read, e.g. [1, 2.5]
                // gives ScaleValue(1.0f, 2.5f); fewer than two slots throws
                // IndexOutOfBoundsException.
                float floatValue = ((Number) list.get(0)).floatValue();
                float floatValue1 = ((Number) list.get(1)).floatValue();
                return new ScaleValue(floatValue, floatValue1);
            }
            case 15: {
                receiver.getClass();
                List list = (List) receiver;
                Object companion = IndentValue.Companion;
                Object first = list.get(0);
                SizeValueCompanion sizeCompanion = SizeValue.Companion;
                TypedConverter converter = ConverterRegistry.sizeConverter;
                Boolean no = Boolean.FALSE;
                SizeValue firstSize;
                // Null always gives null; FALSE only gives null when no converter is registered.
                if (TextUtils2.safeEquals(first, no) && converter == null || first == null) {
                    firstSize = null;
                } else {
                    firstSize = (SizeValue) converter.restore.invoke(first);
                }
                // Both sizes are required, and an absent one throws.
                firstSize.getClass();
                // Only the packed long of each restored size is kept, so IndentValue is built from
                // two raw longs rather than the size objects.
                long firstPacked = firstSize.packed;
                Object second = list.get(1);
                SizeValue secondSize = null;
                // The second slot is checked the same way as the first, written as the negated
                // condition.
                if ((!TextUtils2.safeEquals(second, no) || converter != null) && second != null) {
                    secondSize = (SizeValue) converter.restore.invoke(second);
                }
                secondSize.getClass();
                long secondPacked = secondSize.packed;
                return new IndentValue(firstPacked, secondPacked);
            }
            case 16: {
                Object companion = StyleIndex.Companion;
                receiver.getClass();
                // Unboxing requires an Integer; a null receiver has already thrown on the line
                // above.
                int intValue = (Integer) receiver;
                return new StyleIndex(intValue);
            }
            case 17: {
                receiver.getClass();
                float floatValue = (Float) receiver;
                ShiftValue shift = new ShiftValue();
                shift.value = floatValue;
                // The store-store fence orders the write to value before any later store, so a
                // reference to shift published after this point is never seen before its value is
                // set.
                VarHandle.storeStoreFence();
                return shift;
            }
            case 18: {
                receiver.getClass();
                List list = (List) receiver;
                // Both slots must hold Integer objects; a Long or Double in either throws
                // ClassCastException rather than being converted.
                Object startValue = list.get(0);
                Number start;
                if (startValue != null) {
                    start = (Integer) startValue;
                } else {
                    start = null;
                }
                start.getClass();
                // The start is unboxed into a plain int before the end is read, so a missing start
                // throws before slot 1 is touched.
                int startIndex = start.intValue();
                Object endValue = list.get(1);
                Integer end = null;
                if (endValue != null) {
                    end = (Integer) endValue;
                }
                end.getClass();
                // Start and end are both required and are packed into one value.
                return RangeValue.box(RangeMath.pack(startIndex, end.intValue()));
            }
            case 19: {
                receiver.getClass();
                List list = (List) receiver;
                Object companion = ShadowValue.Companion;
                Object colorValue = list.get(0);
                ColorValueCompanion colorCompanion = ColorValue.Companion;
                TypedConverter colorConverter = ConverterRegistry.colorConverter;
                Boolean no = Boolean.FALSE;
                ColorValue color;
                // Colour, offset and blur radius are all required; any missing one throws.
                if (TextUtils2.safeEquals(colorValue, no) && colorConverter == null || colorValue == null) {
                    color = null;
                } else {
                    color = (ColorValue) colorConverter.restore.invoke(colorValue);
                }
                color.getClass();
                long colorPacked = color.packed;
                // The offset goes through pointConverter and follows the same FALSE-or-null rule
                // as the colour.
                Object offsetValue = list.get(1);
                TypedConverter pointConverter = ConverterRegistry.pointConverter;
                PointValue offset;
                if (TextUtils2.safeEquals(offsetValue, no) && pointConverter == null || offsetValue == null) {
                    offset = null;
                } else {
                    offset = (PointValue) pointConverter.restore.invoke(offsetValue);
                }
                offset.getClass();
                long offsetPacked = offset.packed;
                Object radiusValue = list.get(2);
                // The blur radius must be saved as a Float; a Double in slot 2 throws
                // ClassCastException.
                Float radius = null;
                if (radiusValue != null) {
                    radius = (Float) radiusValue;
                }
                radius.getClass();
                float floatValue = radius.floatValue();
                // Colour and offset are passed as their packed longs, radius as a plain float.
                return new ShadowValue(colorPacked, offsetPacked, floatValue);
            }
            case 20: {
                receiver.getClass();
                // The Integer is handed to AlignmentValue.box unchanged; no range check is made
                // here.
                return AlignmentValue.box((Integer) receiver);
            }
            case 21: {
                receiver.getClass();
                List list = (List) receiver;
                Object urlValue = list.get(0);
                String url;
                if (urlValue != null) {
                    url = (String) urlValue;
                } else {
                    url = null;
                }
                // The URL is required and a null one throws, while the styles in slot 1 are
                // optional.
                url.getClass();
                Object stylesValue = list.get(1);
                Converter converter = ConverterRegistry.styleSetConverter;
                // FALSE or null styles give a null StyleSet, and the third LinkValue argument is
                // always null here.
                StyleSet styles = TextUtils2.safeEquals(stylesValue, Boolean.FALSE) || stylesValue == null ? null : (StyleSet) ((Function1) converter.restore).invoke(stylesValue);
                return new LinkValue(url, styles, null);
            }
            case 22: {
                receiver.getClass();
                int intValue = (Integer) receiver;
                DecorationValue decoration = new DecorationValue();
                decoration.value = intValue;
                // As with the other one-field holders, the fence orders the value write before any
                // later store that publishes the object.
                VarHandle.storeStoreFence();
                return decoration;
            }
            case 23: {
                receiver.getClass();
                int intValue = (Integer) receiver;
                CodeValue code = new CodeValue();
                code.value = intValue;
                // Same pattern as the decoration holder: set the single int field, then fence
                // before returning.
                VarHandle.storeStoreFence();
                return code;
            }
            case 24: {
                receiver.getClass();
                List list = (List) receiver;
                int size = list.size();
                // The result keeps the list order, and a null or FALSE entry throws rather than
                // being dropped.
                ArrayList result = new ArrayList<>(size);
                // The loop bound is the list's own size, so the result has exactly one entry per
                // saved item, with its capacity sized to match.
                int count = ((Collection) list).size();
                for (int i = 0; i < count; i++) {
                    Object item = list.get(i);
                    // The range converter is read on each pass rather than once before the loop.
                    Converter converter = ConverterRegistry.rangeConverter;
                    AnnotationRange range;
                    if (TextUtils2.safeEquals(item, Boolean.FALSE) || item == null) {
                        range = null;
                    } else {
                        range = (AnnotationRange) ((Function1) converter.restore).invoke(item);
                    }
                    range.getClass();
                    result.add(range);
                }
                return result;
            }
            case 25: {
                receiver.getClass();
                // The Integer is boxed into a FlagsValue as is; the bits are not checked here.
                return FlagsValue.box((Integer) receiver);
            }
            case 26: {
                receiver.getClass();
                // The Integer is boxed into a ModeValue without validation.
                return ModeValue.box((Integer) receiver);
            }
            case 27: {
                Boolean no = Boolean.FALSE;
                SizeValue size;
                // FALSE means no size was saved and restores as unspecified.
                if (TextUtils2.safeEquals(receiver, no)) {
                    SizeValue.Companion.getClass();
                    size = SizeValue.box(SizeValue.unspecified);
                } else {
                    receiver.getClass();
                    List list = (List) receiver;
                    // The amount in slot 0 must be a Float; a Double throws ClassCastException.
                    Object amountValue = list.get(0);
                    Number amount;
                    if (amountValue != null) {
                        amount = (Float) amountValue;
                    } else {
                        amount = null;
                    }
                    amount.getClass();
                    float floatValue = amount.floatValue();
                    Object unitValue = list.get(1);
                    TypedConverter converter = ConverterRegistry.sizeUnitConverter;
                    SizeUnit sizeUnit = null;
                    // The unit must be present; a missing unit throws.
                    if ((!TextUtils2.safeEquals(unitValue, no) || converter != null) && unitValue != null) {
                        sizeUnit = (SizeUnit) converter.restore.invoke(unitValue);
                    }
                    sizeUnit.getClass();
                    // The unit's packed long and the amount are combined by UnitMath.pack, e.g.
                    // [12.0f, u] gives pack(u.packed, 12.0f).
                    size = SizeValue.box(UnitMath.pack(sizeUnit.packed, floatValue));
                }
                return size;
            }
            case 28: {
                SizeUnit sizeUnit;
                // Only 0 and 1 select a specific unit; any other value falls through to the zero
                // unit.
                if (TextUtils2.safeEquals(receiver, 0)) {
                    SizeUnit.Companion.getClass();
                    sizeUnit = SizeUnit.box(8589934592L);
                } else if (TextUtils2.safeEquals(receiver, 1)) {
                    SizeUnit.Companion.getClass();
                    sizeUnit = SizeUnit.box(4294967296L);
                } else {
                    SizeUnit.Companion.getClass();
                    sizeUnit = SizeUnit.box(0L);
                }
                return sizeUnit;
            }
            case 0: {
                KeyframesBuilder builder0 = (KeyframesBuilder) receiver;
                // One 1332 ms cycle that eases from 0 to 290 degrees over the first 666 ms.
                builder0.durationMillis = 1332;
                // The easing is set on the 0 ms keyframe.
                builder0.keyframeAt(0, 0.0F).easing = Easings.standard;
                builder0.keyframeAt(666, 290.0F);
                return unit;
            }
            case 2: {
                KeyframesBuilder builder2 = (KeyframesBuilder) receiver;
                builder2.durationMillis = 1332;
                // The second half of the same 1332 ms cycle: it stays at 0 until 666 ms, then
                // reaches 290 at the end.
                builder2.keyframeAt(666, 0.0F).easing = Easings.standard;
                Float end = 290.0F;
                // The end keyframe is placed at durationMillis as read after the assignment above,
                // so that assignment must come first; changing the duration moves this keyframe
                // with it.
                builder2.keyframeAt(builder2.durationMillis, end);
                return unit;
            }
            case 3: {
                SemanticsChangeListener cw = (SemanticsChangeListener) receiver;
                EasingCurve curve = Easings.standard;
                return unit;
            }
            case 4: {
                SemanticsChangeListener cilist = (SemanticsChangeListener) receiver;
                SemanticsKeys.Companion.getClass();
                androidx.compose.ui.semantics.f.j(cilist, SemanticsKeys.preset);
                return unit;
            }
        }
        // Kinds 5, 8 and 10, and any number outside 0..28, match no case and return null.
        return null;
    }
}
