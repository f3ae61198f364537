/*
 * Converts a decoded value into a typed object, with kind choosing one branch of the switch in
 * invoke. Many branches take a List of raw fields and pass each position through a converter held
 * in SerializerRegistry or BordersSerializer; Boolean.FALSE and null both mark a field as absent.
 * A required field is then dereferenced with getClass(), so an absent one raises
 * NullPointerException. Other branches wrap one Integer, Float or String in a holder published
 * behind a store-store fence, or do small jobs such as locale parsing, offset packing and
 * serializer lookup. kind is final, so an instance performs the same conversion on every call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProtoMapper implements Function1 {
    /**
     * Chooses the branch of invoke; any value not matched by cases 0 to 28 reaches the default
     * branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        // Returned by the branches that produce no value of their own.
        Unit unit = Unit.INSTANCE;
        // Only case 0's loop increments i, and that branch returns afterwards, so cases 20 and 27
        // read i as 0.
        int i = 0;
        switch (kind) {
            // Converts each element into a LocaleKey and wraps the results in an ItemList. An
            // element that is null or Boolean.FALSE gives a null key, and getClass() then throws
            // NullPointerException, so every element must be present.
            case 0: {
                List list = (List) object;
                // Sized to the input, as the result holds exactly one key per element.
                ArrayList arrayList = new ArrayList(list.size());
                int size = ((Collection) list).size();
                for (; i < size; i++) {
                    Object item = list.get(i);
                    SerializerHolder localeSerializer = SerializerRegistry.localeSerializer;
                    LocaleKey localeKey;
                    if (TextUtils2.safeEquals(item, Boolean.FALSE) || item == null) {
                        localeKey = null;
                    } else {
                        localeKey = (LocaleKey) ((Function1) localeSerializer.converter).invoke(item);
                    }
                    localeKey.getClass();
                    arrayList.add(localeKey);
                }
                return new ItemList(arrayList);
            }
            case 1: {
                String str = (String) object;
                // forLanguageTag does not throw on an ill-formed tag; it falls back to the
                // undetermined locale, whose tag is und. For example en_US gives und, the warning
                // is printed, and a LocaleKey is still returned.
                Locale locale = Locale.forLanguageTag(str);
                if (TextUtils2.safeEquals(locale.toLanguageTag(), "und")) {
                    System.err.println("The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                return new LocaleKey(locale);
            }
            // Builds a NamedRef from two positions: position 0 must be a non-null String, or
            // getClass() throws, and position 1 goes through the descriptor converter and may be
            // absent, leaving the descriptor null.
            case 2: {
                List list = (List) object;
                Object first = list.get(0);
                String str = first != null ? (String) first : null;
                str.getClass();
                Object second = list.get(1);
                SerializerHolder descriptorSerializer = SerializerRegistry.descriptorSerializer;
                Descriptor2 descriptor2 = (TextUtils2.safeEquals(second, Boolean.FALSE) || second == null) ? null : (Descriptor2) ((Function1) descriptorSerializer.converter).invoke(second);
                return new NamedRef(str, descriptor2, null);
            }
            // Builds Insets from a float field and two int fields, each converted into its own
            // holder and unboxed. The constructor takes them as int, float, int, so list position
            // 1 becomes the first argument, position 0 the second and position 2 the third.
            case 3: {
                List list = (List) object;
                Object insetsCompanion = Insets.Companion;
                Object first = list.get(0);
                FloatHolderCompanion floatHolderCompanion = FloatHolder.Companion;
                ConverterHolder floatSerializer = SerializerRegistry.floatSerializer;
                Boolean falseValue = Boolean.FALSE;
                FloatHolder floatHolder;
                if (TextUtils2.safeEquals(first, falseValue) && floatSerializer == null || first == null) {
                    floatHolder = null;
                } else {
                    floatHolder = (FloatHolder) floatSerializer.converter.invoke(first);
                }
                // A null holder fails here with NullPointerException, so a missing float field
                // stops the conversion instead of falling back to a default.
                floatHolder.getClass();
                float f = floatHolder.value;
                Object second = list.get(1);
                ConverterHolder intSerializer = SerializerRegistry.intSerializer;
                IntHolder intHolder;
                if (TextUtils2.safeEquals(second, falseValue) && intSerializer == null || second == null) {
                    intHolder = null;
                } else {
                    intHolder = (IntHolder) intSerializer.converter.invoke(second);
                }
                intHolder.getClass();
                int firstInt = intHolder.value;
                Object third = list.get(2);
                ConverterHolder intSerializer2 = SerializerRegistry.intSerializer2;
                IntHolder2 intHolder2;
                if (TextUtils2.safeEquals(third, falseValue) && intSerializer2 == null || third == null) {
                    intHolder2 = null;
                } else {
                    intHolder2 = (IntHolder2) intSerializer2.converter.invoke(third);
                }
                intHolder2.getClass();
                int secondInt = intHolder2.value;
                return new Insets(firstInt, f, secondInt);
            }
            // Wraps a Float in a FloatHolder once FloatHolder.checkValue has accepted it.
            case 4: {
                float f2 = (Float) object;
                FloatHolder.checkValue(f2);
                FloatHolder floatHolder = new FloatHolder();
                floatHolder.value = f2;
                // Orders the value store before any later store that publishes the holder, so a
                // thread that sees the holder also sees its value.
                VarHandle.storeStoreFence();
                return floatHolder;
            }
            // Same wrap-and-fence pattern as case 4 for an IntHolder, with no check on the value.
            case 5: {
                int intValue = (Integer) object;
                IntHolder intHolder = new IntHolder();
                intHolder.value = intValue;
                VarHandle.storeStoreFence();
                return intHolder;
            }
            // Same wrap-and-fence pattern for an IntHolder2.
            case 6: {
                int intValue = (Integer) object;
                IntHolder2 intHolder2 = new IntHolder2();
                intHolder2.value = intValue;
                VarHandle.storeStoreFence();
                return intHolder2;
            }
            // Wraps a String in a StringValue; getClass() throws NullPointerException on null
            // input before any holder is created.
            case 7: {
                String str = object != null ? (String) object : null;
                str.getClass();
                StringValue stringValue = new StringValue();
                stringValue.value = str;
                VarHandle.storeStoreFence();
                return stringValue;
            }
            // Same as case 7, producing a StringWrapper.
            case 8: {
                String str = object != null ? (String) object : null;
                str.getClass();
                StringWrapper stringWrapper = new StringWrapper();
                stringWrapper.value = str;
                VarHandle.storeStoreFence();
                return stringWrapper;
            }
            // Builds ParagraphAttributes from a nine-element list. Positions 0, 1, 2, 6 and 7 are
            // required and unboxed to primitives after their getClass() checks. Positions 3, 4, 5
            // and 8 are optional objects that stay null when the entry is null or Boolean.FALSE. A
            // shorter list fails in list.get with IndexOutOfBoundsException.
            case 9: {
                List list = (List) object;
                Object first = list.get(0);
                ConverterHolder firstIntSerializer = SerializerRegistry.firstIntSerializer;
                Boolean falseValue = Boolean.FALSE;
                TextAlignCompanion textAlignCompanion;
                if (TextUtils2.safeEquals(first, falseValue) && firstIntSerializer == null || first == null) {
                    textAlignCompanion = null;
                } else {
                    textAlignCompanion = (TextAlignCompanion) firstIntSerializer.converter.invoke(first);
                }
                textAlignCompanion.getClass();
                int textAlignValue = textAlignCompanion.value;
                Object second = list.get(1);
                ConverterHolder secondIntSerializer = SerializerRegistry.secondIntSerializer;
                IntHolder3 intHolder3;
                if (TextUtils2.safeEquals(second, falseValue) && secondIntSerializer == null || second == null) {
                    intHolder3 = null;
                } else {
                    intHolder3 = (IntHolder3) secondIntSerializer.converter.invoke(second);
                }
                intHolder3.getClass();
                int secondValue = intHolder3.value;
                Object third = list.get(2);
                LongHolderCompanion longHolderCompanion = LongHolder.Companion;
                ConverterHolder longSerializer = SerializerRegistry.longSerializer;
                LongHolder longHolder;
                if (TextUtils2.safeEquals(third, falseValue) && longSerializer == null || third == null) {
                    longHolder = null;
                } else {
                    longHolder = (LongHolder) longSerializer.converter.invoke(third);
                }
                longHolder.getClass();
                long longValue = longHolder.value;
                Object fourth = list.get(3);
                PaddingCompanion paddingCompanion = Padding.Companion;
                SerializerHolder paddingSerializer = SerializerRegistry.paddingSerializer;
                // Optional: padding stays null when the entry is absent, and no getClass() check
                // follows.
                Padding padding = (TextUtils2.safeEquals(fourth, falseValue) || fourth == null) ? null : (Padding) ((Function1) paddingSerializer.converter).invoke(fourth);
                Object fifth = list.get(4);
                BordersCompanion bordersCompanion = Borders.Companion;
                SerializerHolder bordersSerializer = BordersSerializer.bordersSerializer;
                Borders borders = (TextUtils2.safeEquals(fifth, falseValue) || fifth == null) ? null : (Borders) ((Function1) bordersSerializer.converter).invoke(fifth);
                Object sixth = list.get(5);
                InsetsCompanion insetsCompanion = Insets.Companion;
                SerializerHolder insetsSerializer = SerializerRegistry.insetsSerializer;
                Insets insets = (TextUtils2.safeEquals(sixth, falseValue) || sixth == null) ? null : (Insets) ((Function1) insetsSerializer.converter).invoke(sixth);
                Object seventh = list.get(6);
                ItemCompanion itemCompanion = ItemHolder.Companion;
                SerializerHolder itemSerializer = BordersSerializer.itemSerializer;
                ItemHolder itemHolder;
                if (TextUtils2.safeEquals(seventh, falseValue) || seventh == null) {
                    itemHolder = null;
                } else {
                    itemHolder = (ItemHolder) ((Function1) itemSerializer.converter).invoke(seventh);
                }
                itemHolder.getClass();
                int itemValue = itemHolder.value;
                Object eighth = list.get(7);
                ConverterHolder weightSerializer = SerializerRegistry.weightSerializer;
                WeightHolder weightHolder;
                if (TextUtils2.safeEquals(eighth, falseValue) && weightSerializer == null || eighth == null) {
                    weightHolder = null;
                } else {
                    weightHolder = (WeightHolder) weightSerializer.converter.invoke(eighth);
                }
                weightHolder.getClass();
                int weightValue = weightHolder.value;
                Object ninth = list.get(8);
                ColorCompanion fractionCompanion = Fraction.Companion;
                SerializerHolder fractionSerializer = BordersSerializer.fractionSerializer;
                Fraction fraction;
                if (TextUtils2.safeEquals(ninth, falseValue) || ninth == null) {
                    fraction = null;
                } else {
                    fraction = (Fraction) ((Function1) fractionSerializer.converter).invoke(ninth);
                }
                // Arguments follow list order, with the required fields passed as their unboxed
                // values.
                return new ParagraphAttributes(textAlignValue, secondValue, longValue, padding, borders, insets, itemValue, weightValue, fraction);
            }
            // Builds TextSpanStyle from a fourteen-element list. Positions 0, 1, 7 and 11 are
            // required and unboxed: two colors and two longs. Positions 2, 3, 4, 8, 9, 10, 12 and
            // 13 are optional objects. Position 6 is taken as a raw String that may be null.
            // Position 5 is not read, and null fills that constructor slot.
            case 10: {
                List list = (List) object;
                Object first = list.get(0);
                Color2Companion color2Companion = Color2.Companion;
                ConverterHolder colorSerializer = SerializerRegistry.colorSerializer;
                Boolean falseValue = Boolean.FALSE;
                Color2 color;
                if (TextUtils2.safeEquals(first, falseValue) && colorSerializer == null || first == null) {
                    color = null;
                } else {
                    color = (Color2) colorSerializer.converter.invoke(first);
                }
                color.getClass();
                long colorValue = color.value;
                Object second = list.get(1);
                LongHolderCompanion longHolderCompanion = LongHolder.Companion;
                ConverterHolder longSerializer = SerializerRegistry.longSerializer;
                LongHolder longHolder;
                if (TextUtils2.safeEquals(second, falseValue) && longSerializer == null || second == null) {
                    longHolder = null;
                } else {
                    longHolder = (LongHolder) longSerializer.converter.invoke(second);
                }
                longHolder.getClass();
                long longValue = longHolder.value;
                Object third = list.get(2);
                FontWeightCompanion fontWeightCompanion = FontWeight.Companion;
                SerializerHolder fontWeightSerializer = SerializerRegistry.fontWeightSerializer;
                FontWeight fontWeight = (TextUtils2.safeEquals(third, falseValue) || third == null) ? null : (FontWeight) ((Function1) fontWeightSerializer.converter).invoke(third);
                Object fourth = list.get(3);
                SerializerHolder iconPresetSerializer = SerializerRegistry.iconPresetSerializer;
                IconPreset iconPreset = (TextUtils2.safeEquals(fourth, falseValue) || fourth == null) ? null : (IconPreset) ((Function1) iconPresetSerializer.converter).invoke(fourth);
                Object fifth = list.get(4);
                SerializerHolder fontStyleSerializer = SerializerRegistry.fontStyleSerializer;
                FontStyle fontStyle = (TextUtils2.safeEquals(fifth, falseValue) || fifth == null) ? null : (FontStyle) ((Function1) fontStyleSerializer.converter).invoke(fifth);
                Object seventh = list.get(6);
                String str = seventh != null ? (String) seventh : null;
                Object eighth = list.get(7);
                LongHolder longHolder2;
                // Reuses the long converter fetched for position 1.
                if (TextUtils2.safeEquals(eighth, falseValue) && longSerializer == null || eighth == null) {
                    longHolder2 = null;
                } else {
                    longHolder2 = (LongHolder) longSerializer.converter.invoke(eighth);
                }
                longHolder2.getClass();
                long longValue2 = longHolder2.value;
                Object ninth = list.get(8);
                SerializerHolder stackSerializer = SerializerRegistry.stackSerializer;
                Stack stack = (TextUtils2.safeEquals(ninth, falseValue) || ninth == null) ? null : (Stack) ((Function1) stackSerializer.converter).invoke(ninth);
                Object tenth = list.get(9);
                SerializerHolder fontFamilySerializer = SerializerRegistry.fontFamilySerializer;
                FontFamilyRef fontFamilyRef = (TextUtils2.safeEquals(tenth, falseValue) || tenth == null) ? null : (FontFamilyRef) ((Function1) fontFamilySerializer.converter).invoke(tenth);
                Object eleventh = list.get(10);
                ItemListCompanion itemListCompanion = ItemList.Companion;
                SerializerHolder itemListSerializer = SerializerRegistry.itemListSerializer;
                ItemList itemList = (TextUtils2.safeEquals(eleventh, falseValue) || eleventh == null) ? null : (ItemList) ((Function1) itemListSerializer.converter).invoke(eleventh);
                Object twelfth = list.get(11);
                Color2 color3;
                // Reuses the color converter fetched for position 0.
                if (TextUtils2.safeEquals(twelfth, falseValue) && colorSerializer == null || twelfth == null) {
                    color3 = null;
                } else {
                    color3 = (Color2) colorSerializer.converter.invoke(twelfth);
                }
                color3.getClass();
                long colorValue2 = color3.value;
                Object thirteenth = list.get(12);
                SerializerHolder alignmentSerializer = SerializerRegistry.alignmentSerializer;
                Alignment alignment = (TextUtils2.safeEquals(thirteenth, falseValue) || thirteenth == null) ? null : (Alignment) ((Function1) alignmentSerializer.converter).invoke(thirteenth);
                Object fourteenth = list.get(13);
                ShadowCompanion shadowCompanion = Shadow.Companion;
                SerializerHolder shadowSerializer = SerializerRegistry.shadowSerializer;
                Shadow shadow = (TextUtils2.safeEquals(fourteenth, falseValue) || fourteenth == null) ? null : (Shadow) ((Function1) shadowSerializer.converter).invoke(fourteenth);
                return new TextSpanStyle(colorValue, longValue, fontWeight, iconPreset, fontStyle, null, str, longValue2, stack, fontFamilyRef, itemList, colorValue2, alignment, shadow, 49184);
            }
            // Builds Borders from a Boolean at position 0 and a dimension at position 1. Both are
            // required, and the constructor takes the dimension's int first and the flag second.
            case 11: {
                List list = (List) object;
                Object first = list.get(0);
                Boolean flag = first != null ? (Boolean) first : null;
                flag.getClass();
                boolean booleanValue = flag;
                Object second = list.get(1);
                SerializerHolder dimensionSerializer = BordersSerializer.dimensionSerializer;
                Dimension dimension;
                if (TextUtils2.safeEquals(second, Boolean.FALSE) || second == null) {
                    dimension = null;
                } else {
                    dimension = (Dimension) ((Function1) dimensionSerializer.converter).invoke(second);
                }
                dimension.getClass();
                int dimensionValue = dimension.value;
                return new Borders(dimensionValue, booleanValue);
            }
            case 12:
                return Dimension.box((Integer) object);
            case 13: {
                int intValue = (Integer) object;
                ItemHolder itemHolder = new ItemHolder();
                itemHolder.value = intValue;
                VarHandle.storeStoreFence();
                return itemHolder;
            }
            // Builds a Fraction from a fraction holder at position 0 and a Boolean at position 1.
            // Both are required and are passed as the int value and then the flag.
            case 14: {
                List list = (List) object;
                Object fractionCompanion = Fraction.Companion;
                Object first = list.get(0);
                SerializerHolder fractionHolderSerializer = BordersSerializer.fractionHolderSerializer;
                FractionHolder fractionHolder;
                if (TextUtils2.safeEquals(first, Boolean.FALSE) || first == null) {
                    fractionHolder = null;
                } else {
                    fractionHolder = (FractionHolder) ((Function1) fractionHolderSerializer.converter).invoke(first);
                }
                fractionHolder.getClass();
                int fractionValue = fractionHolder.value;
                Object second = list.get(1);
                Boolean flag = second != null ? (Boolean) second : null;
                flag.getClass();
                boolean booleanValue2 = flag;
                return new Fraction(fractionValue, booleanValue2);
            }
            case 15: {
                // Same wrap-and-fence pattern for a FractionHolder.
                int intValue = (Integer) object;
                FractionHolder fractionHolder = new FractionHolder();
                fractionHolder.value = intValue;
                VarHandle.storeStoreFence();
                return fractionHolder;
            }
            case 16: {
                ColorDto colorDto = (ColorDto) object;
                colorDto.getClass();
                // Delegates to ColorDto.convert after the null check.
                return colorDto.convert();
            }
            case 17: {
                ColorDto colorDto = (ColorDto) object;
                colorDto.getClass();
                // Returns the same object as a ColorHiltWrapper; the cast throws
                // ClassCastException if the instance does not implement that type.
                return (ColorHiltWrapper) colorDto;
            }
            case 18: {
                Number number = (Number) object;
                return 0.0F;
            }
            case 19: {
                int intValue = (Integer) object;
                // Wraps the int in a new IntValue with no fence.
                return new IntValue(intValue);
            }
            case 20: {
                ModeValue mode = (ModeValue) object;
                ModeValue.Companion.getClass();
                // Returns false only when mode is non-null with value 2. The ternary gives 1 for
                // that case and 0 (i) otherwise, and XOR 1 flips it: value 2 gives 1^1=0, which is
                // false, while null or any other value gives 0^1=1, which is true.
                return ((mode != null && mode.value == 2 ? 1 : i) ^ 1) != 0;
            }
            case 21:
                ((Boolean) object).getClass();
                // The Boolean is only null-checked; the result is Unit whatever its value.
                return unit;
            case 22: {
                SemanticsReceiver receiver = (SemanticsReceiver) object;
                PropertyRef[] properties = androidx.compose.ui.semantics.f.a_3;
                receiver.set(androidx.compose.ui.semantics.d.e, unit);
                return unit;
            }
            // Unpacks a long that holds two floats, with x's raw bits in the high 32 bits and y's
            // in the low 32 bits. For example, high word 0x3F800000 and low word 0x40000000 give x
            // 1.0 and y 2.0.
            case 23: {
                OffsetHolder offsetHolder = (OffsetHolder) object;
                long packed = offsetHolder.packedValue;
                Offset2 point;
                // Both halves unspecified (NaN) map to the default vector
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    float y = Float.intBitsToFloat((int) (offsetHolder.packedValue & 0xffffffffL));
                    point = new Offset2(x, y);
                } else {
                    point = Niter8.unspecifiedVector;
                }
                return point;
            }
            // Inverse of case 23: x's raw bits go into the high word and y's into the low word.
            // The 0xffffffffL mask stops sign extension; without it, y = -1.0 (bits 0xBF800000)
            // would widen to 0xFFFFFFFFBF800000 and overwrite x. Raw bits keep NaN payloads, so
            // case 23 recovers the exact floats.
            case 24: {
                Offset2 vector = (Offset2) object;
                float x = vector.x;
                float y = vector.y;
                return OffsetHolder.box((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
            }
            case 25: {
                ValueEntry entry = (ValueEntry) object;
                entry.getClass();
                // Returns the entry's value after the null check.
                return entry.value;
            }
            case 26: {
                ItemSequence sequence = (ItemSequence) object;
                sequence.getClass();
                // Returns a fresh iterator over the sequence after the null check.
                return sequence.iterator();
            }
            case 27:
                // True only for null input; any non-null object gives false.
                return object == null ? true : i != 0;
            case 28: {
                ClassRef classRef = (ClassRef) object;
                classRef.getClass();
                // When this lookup returns null, an interface gets a new PolymorphicSerializer and
                // any other class yields null.
                KSerializer kSerializer = SerializersKt.b(classRef);
                KSerializer kSerializer2 = kSerializer;
                if (kSerializer == null) {
                    Class jvmErasure = JvmClassMapping.toJavaClass(classRef);
                    if (jvmErasure.isInterface()) {
                        kSerializer2 = new PolymorphicSerializer(classRef);
                    } else {
                        kSerializer2 = null;
                    }
                }
                return kSerializer2;
            }
            // Performs the same lookup as case 28, passes a non-null serializer to
            // BuiltinSerializersKt.b and returns that result, or returns null when no serializer
            // is found.
            default: {
                ClassRef classRef = (ClassRef) object;
                classRef.getClass();
                KSerializer kSerializer = SerializersKt.b(classRef);
                KSerializer kSerializer2 = kSerializer;
                if (kSerializer == null) {
                    if (JvmClassMapping.toJavaClass(classRef).isInterface()) {
                        kSerializer2 = new PolymorphicSerializer(classRef);
                    } else {
                        kSerializer2 = null;
                    }
                }
                if (kSerializer2 != null) {
                    return BuiltinSerializersKt.b(kSerializer2);
                }
                return null;
            }
        }
    }

    public ProtoMapper(int i) {
        this.kind = i;
    }
}
