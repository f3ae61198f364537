// Library-internal member moved out of unnamed.ComposeTextHelpers: a copy of navigation-compose's saved-state route
// decoder (RouteDecoder / NavArgsDecoder) that nothing calls; it stays out of the build (README).
package unnamed;

final class ComposeTextHelpersCases {
    /**
     * The entry's arguments bundle and its destination's argument types feed one decoder, and the
     * serializer found for type reads the result from that decoder.
     */
    public static final Object decodeSavedState(Wrapper2 entry, PolymorphicScope type) {
        Bundle bundle = entry.argumentsProvider.get();
        // When the provider has no bundle, decoding goes on over an empty bundle built from zero
        // pairs, so an entry with no arguments still reaches the serializer.
        if(bundle == null) {
            kotlin.collections.a.d();
            bundle = UiHelpersKt.toBundle(new Pair[0]);
        }
        Map arguments = entry.destination.argumentMap();
        // A LinkedHashMap keeps the arguments in the destination's order, and mapCapacity sizes it
        // from the argument count. Only each argument's type is kept as the value.
        Map values = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(arguments.size()));
        for(Object item: arguments.entrySet()) {
            values.put(((Map.Entry)item).getKey(), ((ArgumentSpec)((Map.Entry)item).getValue()).type);
        }

        KSerializer serializer = SerializersKt.serializer(type);
        NavArgsDecoder decoder = new NavArgsDecoder();
        decoder.index = -1;
        decoder.key = "";
        decoder.descriptor = DecoderDefaults.DESCRIPTOR;
        // The holder pairs the bundle (target) with the name-to-type map (state); the decoder
        // reads argument values through it.
        UserActivityState argsHolder = new UserActivityState(0);
        argsHolder.target = bundle;
        argsHolder.state = values;
        // The first fence publishes the holder's two fields before the holder is stored in the
        // decoder. The second publishes the finished decoder before deserialization starts.
        VarHandle.storeStoreFence();
        decoder.argsHolder = argsHolder;
        VarHandle.storeStoreFence();
        return ((SerialDeserializer)serializer).deserialize(decoder);
    }

    // Foundation copies with no caller: the clickable's enter/center/space key test and
    // AnnotatedString -> ClipEntry (span-encoded clip text).

    public static final boolean isDirectionKey(KeyEvent event) {
        // Returns true for any of four keys: direction center, enter, numpad enter or space. Any
        // other key code gives false.
        long key = KeyEventHelpers.keyOf(event);
        return KeyCode.areEqual(key, KeyCode.DIRECTION_CENTER)
                || KeyCode.areEqual(key, KeyCode.ENTER)
                || KeyCode.areEqual(key, KeyCode.NUMPAD_ENTER)
                || KeyCode.areEqual(key, KeyCode.SPACEBAR);
    }
    /**
     * Always yields a plain-text clip. Without span styles the clip holds the raw text. With span
     * styles, each style range gets an Annotation whose value is the Base64 of a Parcel of tagged
     * fields.
     */
    public static final androidx.compose.ui.platform.ClipEntry toClipData(AnnotatedString annotatedText) {
        CharSequence clipText;
        List spanStyles = annotatedText.getSpanStyles();
        // A null style list counts as empty, so text without styles takes the plain branch.
        List styles = spanStyles == null ? EmptyList.INSTANCE : spanStyles;
        CharSequence text = annotatedText.getText();
        if(!styles.isEmpty()) {
            clipText = new SpannableString(text);
            SpanEncoder encoder = new SpanEncoder();
            encoder.delegate = Parcel.obtain();
            if(spanStyles == null) {
                spanStyles = EmptyList.INSTANCE;
            }

            // The loop reads spanStyles, not styles; the same null-to-empty rule is applied to it
            // just above.
            int size = ((Collection)spanStyles).size();
            int i;
            for(i = 0; i < size; ++i) {
                StyleRange range = (StyleRange)spanStyles.get(i);
                SpanStyle style = (SpanStyle)range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel)encoder.delegate).recycle();
                encoder.delegate = Parcel.obtain();
                ForegroundStyle foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                // Every field is written as a one-byte tag followed by its payload. A field that
                // is unset (zero color, unspecified unit, null object) is skipped along with its
                // tag, so a reader must dispatch on the tag.
                if(!Color2.areEqual(foreground.color(), Color2.ZERO_SRGB)) {
                    encoder.writeByte2(((byte)1));
                    ((Parcel)encoder.delegate).writeLong(style.foreground.color());
                }

                // The initial 2 is the code kept for synthesis value 1, because neither branch
                // below changes it then. Trace: 0 gives 0, 65535 gives 1, 1 gives 2, 2 gives 3,
                // and any other value gives 0.
                int synthesisCode = 2;
                if(!TextUnitCompanion.areEqual(fontSize, TextUnitCompanion.UNSPECIFIED)) {
                    encoder.writeByte2(((byte)2));
                    encoder.writeTextUnit(fontSize);
                }

                FontWeight fontWeight = style.fontWeight;
                if(fontWeight != null) {
                    encoder.writeByte2(((byte)3));
                    ((Parcel)encoder.delegate).writeInt(fontWeight.weight);
                }

                IconPreset iconPreset = style.iconPreset;
                if(iconPreset != null) {
                    int presetValue = iconPreset.value;
                    encoder.writeByte2(((byte)4));
                    IconPreset.Companion.getClass();
                    // Maps preset value 1 to code 1 and every other value, 0 included, to code 0.
                    byte presetCode = (byte)(presetValue == 0 || presetValue != 1 ? 0 : 1);
                    encoder.writeByte2(presetCode);
                }

                SynthesisMode synthesis = style.synthesis;
                if(synthesis != null) {
                    int synthesisValue = synthesis.value;
                    encoder.writeByte2(((byte)5));
                    SynthesisMode.Companion.getClass();
                    if(synthesisValue != 0) {
                        if(synthesisValue == 65535) {
                            synthesisCode = 1;
                        }
                        else if(synthesisValue != 1) {
                            synthesisCode = synthesisValue == 2 ? 3 : 0;
                        }
                    }
                    else {
                        synthesisCode = 0;
                    }

                    encoder.writeByte2(((byte)synthesisCode));
                }

                String fontFeatureSettings = style.fontFeatureSettings;
                if(fontFeatureSettings != null) {
                    encoder.writeByte2(((byte)6));
                    ((Parcel)encoder.delegate).writeString(fontFeatureSettings);
                }

                if(!TextUnitCompanion.areEqual(letterSpacing, TextUnitCompanion.UNSPECIFIED)) {
                    encoder.writeByte2(((byte)7));
                    encoder.writeTextUnit(letterSpacing);
                }

                BaselineShift baselineShift = style.baselineShift;
                if(baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.writeByte2(((byte)8));
                    encoder.writeFloat2(multiplier);
                }

                TextTransform transform = style.transform;
                if(transform != null) {
                    encoder.writeByte2(((byte)9));
                    encoder.writeFloat2(transform.scaleX);
                    encoder.writeFloat2(transform.skewX);
                }

                if(!Color2.areEqual(background, Color2.ZERO_SRGB)) {
                    encoder.writeByte2(((byte)10));
                    ((Parcel)encoder.delegate).writeLong(background);
                }

                ColorDefaults decoration = style.decoration;
                if(decoration != null) {
                    encoder.writeByte2(((byte)11));
                    ((Parcel)encoder.delegate).writeInt(decoration.mask);
                }

                Shadow shadow = style.shadow;
                if(shadow != null) {
                    encoder.writeByte2(((byte)12));
                    ((Parcel)encoder.delegate).writeLong(shadow.color);
                    long offset = shadow.offset;
                    // The offset packs x in the high and y in the low 32 bits.
                    encoder.writeFloat2(Float.intBitsToFloat(((int)(offset >> 32))));
                    // Masking keeps the low 32 bits as y without sign extension; example: offset
                    // 0x3F80000040000000 writes x = 1.0 and y = 2.0.
                    encoder.writeFloat2(Float.intBitsToFloat(((int)(offset & 0xffffffffL))));
                    encoder.writeFloat2(shadow.blurRadius);
                }

                ((SpannableString)clipText).setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(((Parcel)encoder.delegate).marshall(), 0)), start, end, 33);
            }
        }
        else {
            clipText = text;
        }

        return new androidx.compose.ui.platform.ClipEntry(ClipData.newPlainText("plain text", clipText));
    }

    // Foundation clickable(interactionSource, indication) / combinedClickable element copies with no
    // caller (ShapeModifierElement2, LayoutModifierElement, ShapeModifierFactory); applySemantics and applyOffsetLayout now
    // build the real modifiers (ClickableModifiers.clickable, CombinedClickables.combinedClickable).

    public static final Modifier applyModifier(Modifier modifier, RequestContext2 source, EffectFactory effect, boolean enabled, SemanticRole role, Function0 onClick) {
        // A clickable element is built from the source, role, click action and enabled flag, then
        // chained after the incoming modifier.
        Modifier result;
        // A non-null effect is handed to the element, and a null effect gives an element with no
        // effect.
        if(effect != null) {
            result = new ShapeModifierElement2(source, effect, false, enabled, null, role, onClick);
        }
        else if(effect == null) {
            result = new ShapeModifierElement2(source, null, false, enabled, null, role, onClick);
        }
        else if(source != null) {
            result = EffectModifiers.effect(Modifier.Companion, source, effect).then(new ShapeModifierElement2(source, null, false, enabled, null, role, onClick));
        }
        else {
            // The composed branch builds the modifier at composition time from a factory that
            // holds the effect, the enabled flag, the role and the click action.
            ShapeModifierFactory factory = new ShapeModifierFactory();
            factory.effectFactory = effect;
            factory.enabled = enabled;
            factory.role = role;
            factory.action = onClick;
            // Publish the factory's fields before it is handed on.
            VarHandle.storeStoreFence();
            int inspectorFlag = androidx.compose.ui.platform.p.a;
            result = ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), factory);
        }

        return modifier.then(result);
    }
    /**
     * Default mask bit 4 resets enabled to true, and bit 16 resets role to null; example: mask 20
     * applies both. Other arguments pass through as given.
     */
    public static Modifier applyModifier$default(Modifier modifier, RequestContext2 source, EffectFactory effect, boolean enabled, SemanticRole role, Function0 onClick, int mask) {
        if((mask & 4) != 0) {
            enabled = true;
        }

        if((mask & 16) != 0) {
            role = null;
        }

        return applyModifier(modifier, source, effect, enabled, role, onClick);
    }
    /**
     * Chains one LayoutModifierElement built from the source and the action after the incoming
     * modifier.
     */
    public static Modifier applyLayout(Modifier modifier, RequestContext2 source, Function0 action) {
        return modifier.then(new LayoutModifierElement(source, false, true, action, null, null));
    }
    // An unused static of a text-settings copy (TextSettings exists nowhere).
    public static TextSettings defaultSettings;
}
