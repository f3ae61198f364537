/*
 * Renders a chat message body in which mentions appear as inline chips and detected links are
 * clickable. MentionText first decides whether the text is emoji-only and picks a text style. It
 * then builds an AnnotatedString that puts an inline-content marker at each mention and link
 * annotations in the plain text between mentions, which appendLinkAnnotations supplies. A
 * placeholder and chip lambda is built for each mention, and everything is handed to a remembered
 * TextMeasurePolicy that drives a SubcomposeLayout. The remembered values are read in a fixed
 * order (emoji flag, annotated string, measure policy), so their order must stay stable across
 * compositions.
 */
package com.melronix.chat.presentation.bubbles.component;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.melronix.utils.LinkDetector;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import com.melronix.components.utils.AvatarUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ColorSchemes;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.DensityConverter;
import unnamed.EmojiValidator;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.FontStyles;
import unnamed.IndexedStateLambda;
import androidx.compose.foundation.text.InlineTextContent;
import unnamed.InlinePlaceholders;
import androidx.compose.ui.text.Placeholder;
import unnamed.CollectionUtilsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import unnamed.LinkClickListener;
import unnamed.LinkMatch;
import unnamed.Mention;
import unnamed.TextMeasurePolicy;
import unnamed.MentionTextRestarter;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.text.SpanStyle;
import unnamed.SpanStyleBridge;
import androidx.compose.runtime.State;
import unnamed.StringConcat;
import androidx.compose.ui.text.style.TextAlign;
import unnamed.TextStyleBridge;
import androidx.compose.ui.text.style.TextDecoration;
import unnamed.TextLinkDetector;
import unnamed.TextMeasurerFactory;
import androidx.compose.ui.text.TextMeasurer;
import unnamed.TextWidths;
import unnamed.Failures;
import unnamed.TextUnits;
import unnamed.ComposableKey;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class MentionTextKt {
    public static final int stable;
    // Font size used when the text consists of emoji only
    public static final long EMOJI_FONT_SIZE;

    static {
        stable = 0;
        // Used as the font size of the whole style when the message is emoji-only, replacing the
        // size in the current scheme style.
        EMOJI_FONT_SIZE = TextUnits.sp(32);
        EmptyList.INSTANCE.getClass();
    }

    // Lays out text with inline mention chips and clickable links.
    public static final void MentionText(Modifier modifier, AvatarUtils avatarLoader, String text,
            String cleanedText, long letterSpacing, long color, long fontSize, Integer maxLines, boolean softWrap,
            List mentions, Function1 onMentionClick, Function1 onMentionLongClick, int mentionStyle,
            long mentionHighlightColor, long contentTextColor, boolean hasReplyIndicator, Composer composer,
            int $changed, int $changed1, int $default) {
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by endRestartGroup at the end, on both the executing and
        // the skipping path, so no early exit may skip it.
        composerImpl.startRestartGroup(742601532);
        // Change-tracking bits: the "different" flag of each parameter slot
        int diffSlot0 = 2;
        int dirty;
        // Each parameter owns a 3-bit slot: 0b01 in the slot means "same" and 0b10 means
        // "different". For example, text sits in bits 7-9 (mask 0x380), where 128 marks it
        // unchanged and 256 marks it changed. A slot that the caller already filled in $changed is
        // kept as passed.
        if (($changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(avatarLoader) ? 32 : 16;
        }
        int diffSlot2 = 128;
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.changed(text) ? 256 : 128;
        }
        int diffSlot3 = 1024;
        if (($changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(cleanedText) ? 2048 : 1024;
        }
        int diffSlot4 = 8192;
        if (($changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(letterSpacing) ? 16384 : 8192;
        }
        int diffSlot5 = 65536;
        if (($changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(color) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(fontSize) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(softWrap) ? 67108864 : 33554432;
        }
        // When $default marks mentions as omitted, its slot is set to 0b11 (static) so it never
        // counts as changed, and the list becomes EmptyList further down.
        int mentionsDefault = $default & 0x200;
        if (mentionsDefault != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(mentions) ? 536870912 : 268435456;
        }
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composerImpl.changedInstance(onMentionClick) ? 4 : diffSlot0);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onMentionLongClick) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= ($default & 0x1000) == 0 && composerImpl.changed(mentionStyle) ? 256 : diffSlot2;
        }
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(mentionHighlightColor) ? 2048 : diffSlot3;
        }
        if (($changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(contentTextColor) ? 16384 : diffSlot4;
        }
        int replyDefault = $default & 0x8000;
        if (replyDefault != 0) {
            dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(hasReplyIndicator) ? 131072 : diffSlot5;
        }
        List mentionList;
        // The body is skipped only when every slot reads "same": the masked dirty values must
        // equal 0x12492492 and 0x12492, and the low force bit must be clear. Any changed argument
        // runs the full body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // If the caller's defaults are still valid, the defaults group is skipped and the
            // passed arguments are used as they are. Otherwise each omitted argument is resolved:
            // mentions to an empty list, mentionStyle to 0 and hasReplyIndicator to false.
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                mentionList = mentions;
            } else {
                if (mentionsDefault != 0) {
                    mentionList = EmptyList.INSTANCE;
                } else {
                    mentionList = mentions;
                }
                if (($default & 0x1000) != 0) {
                    FontStyle.Companion.getClass();
                    mentionStyle = 0;
                }
                if (replyDefault != 0) {
                    hasReplyIndicator = false;
                }
            }
            composerImpl.endDefaults();
            ComposableKey traceMarker = ComposeDefaults.key;
            DensityConverter density = DensityConverter.of(composerImpl.consume(CompositionLocalsKt.getLocalDensity()));
            // The measurer is used below to size each mention label, so that the chip placeholder
            // reserves the exact width of the label text.
            TextMeasurer textMeasurer = TextMeasurerFactory.remember(composerImpl);
            int textBits = dirty & 0x380;
            // The emoji flag is recomputed only when text or the mention list changes. Otherwise
            // the remembered Boolean from the previous composition is reused, and on first
            // composition it is computed from the empty sentinel.
            boolean emojiKeyChanged = textBits == 256 | composerImpl.changed(mentionList);
            Object emojiOnlyValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!emojiKeyChanged) {
                Composer.Companion.getClass();
                if (emojiOnlyValue == empty) {
                    // Any mention disqualifies emoji-only mode, so an emoji message that also
                    // contains a mention keeps the normal style.
                    emojiOnlyValue = mentionList.isEmpty() && EmojiValidator.isValidEmoji(text);
                    composerImpl.updateRememberedValue(emojiOnlyValue);
                }
            } else {
                emojiOnlyValue = mentionList.isEmpty() && EmojiValidator.isValidEmoji(text);
                composerImpl.updateRememberedValue(emojiOnlyValue);
            }
            boolean emojiOnly = (Boolean) emojiOnlyValue;
            TextStyle textStyle;
            // Three style paths exist: emoji-only text copies the current scheme style with the
            // 32sp size; mentionStyle 1 builds a fixed style with 16sp size, 24sp line height and
            // 0.2em letter spacing; every other mentionStyle value uses the current scheme style
            // unchanged.
            if (emojiOnly) {
                composerImpl.startReplaceGroup(675527680);
                textStyle = TextStyleBridge.copy(ColorSchemes.current(composerImpl), 0L, EMOJI_FONT_SIZE, null,
                        null, null, 0L, 0, 0L, null, null, 16777213);
                composerImpl.endReplaceGroup();
            } else {
                FontStyle.Companion.getClass();
                if (mentionStyle == 1) {
                    composerImpl.startReplaceGroup(675530158);
                    FontFamily fontFamily = ColorSchemes.defaultTypeface;
                    long styleFontSize = ColorSchemes.sp(16, composerImpl);
                    FontWeight.Companion.getClass();
                    FontWeight weight = FontWeight.Companion.getNormal();
                    long lineHeight = ColorSchemes.sp(24, composerImpl);
                    long styleLetterSpacing = ColorSchemes.em(0.2, composerImpl);
                    TextAlign.Companion.getClass();
                    textStyle = TextStyleBridge.create(0L, styleFontSize, weight, FontStyles.of(1), fontFamily,
                            styleLetterSpacing, 5, lineHeight, 16613201);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(675531272);
                    textStyle = ColorSchemes.current(composerImpl);
                    composerImpl.endReplaceGroup();
                }
            }
            boolean largeEmoji;
            // Large-emoji layout needs both emoji-only text and no reply indicator. A reply
            // indicator keeps the enlarged font but not the layout flag that is passed to the
            // measure policy.
            if (emojiOnly && !hasReplyIndicator) {
                largeEmoji = true;
            } else {
                largeEmoji = false;
            }
            // The 16, 2 and 4 dp spacings are converted to whole pixels once for the current
            // density and handed to the measure policy, which is rebuilt whenever any of them
            // changes.
            int paddingLargePx = density.roundToPx(16.0F);
            int paddingSmallPx = density.roundToPx(2.0F);
            int paddingMediumPx = density.roundToPx(4.0F);
            // Wrapping the callbacks in updated state lets the chip and link lambdas always read
            // the latest callback, so new lambdas from the caller do not force the annotated
            // string or the chips to be rebuilt.
            State onMentionClickState = SnapshotStateKt.rememberUpdatedState(onMentionClick, composerImpl, 0);
            State onLinkClickState = SnapshotStateKt.rememberUpdatedState(onMentionLongClick, composerImpl, 0);
            boolean textKeyChanged = textBits == 256 | composerImpl.changed(mentionList);
            int letterSpacingBits = dirty & 0xe000;
            // The annotated string depends on text, mentions, letterSpacing and color, because
            // color is what styles the links. A change in any of these rebuilds it.
            boolean annotatedKeyChanged = textKeyChanged | letterSpacingBits == 16384 | (dirty & 0x70000) == 131072;
            Object annotatedValue = composerImpl.rememberedValue();
            buildAnnotated: {
                if (!annotatedKeyChanged) {
                    Composer.Companion.getClass();
                    if (annotatedValue != empty) {
                        break buildAnnotated;
                    }
                }
                // The link handler holds the state built from onMentionLongClick, and each link
                // listener created in appendLinkAnnotations receives it.
                IndexedStateLambda linkHandler = new IndexedStateLambda(11);
                linkHandler.state = onLinkClickState;
                VarHandle.storeStoreFence();
                TextLinkDetector detector = TextLinkDetector.INSTANCE;
                // The function reference passed as detectLinks calls TextLinkDetector.detect on
                // each plain segment and returns its list of LinkMatch values.
                TextContentKt$buildMentionAnnotatedString$1 detectLinks = new TextContentKt$buildMentionAnnotatedString$1(1,
                        detector, TextLinkDetector.class, "detect", "detect(Ljava/lang/String;)Ljava/util/List;", 0);
                mentionList.getClass();
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                // Mentions are walked in ascending start order, so the plain text between them is
                // appended left to right even if the caller's list is unordered.
                Iterator iterator = ((Iterable) CollectionsKt.sortedWith((Iterable) mentionList, java.util.Comparator.comparingInt(Mention::start)))
                        .iterator();
                int position = 0;
                AnnotatedString.Builder builderText;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    builderText = builder;
                    if (!hasNext) {
                        break;
                    }
                    Mention mention = (Mention) iterator.next();
                    // The plain text before this mention is appended with its links. Its builder
                    // length is captured first, so match offsets found inside the segment can be
                    // shifted to absolute positions.
                    if (position < mention.start()) {
                        int length = builderText.getLength();
                        String segment = text.substring(position, mention.start());
                        builder.append(segment);
                        appendLinkAnnotations(builder, segment, length, color, linkHandler, detectLinks);
                    }
                    // The leading character at mention.start() is dropped from the shown name. For
                    // example, with "hi @bob see x.com" and a mention at start 3 with length 4,
                    // the name is substring(4, 7) = "bob" and its id is built from start 3.
                    int nameStart = mention.start() + 1;
                    int start = mention.start();
                    String mentionName = text.substring(nameStart, mention.length() + start);
                    String inlineId = StringConcat.concat(mention.start(), "mention_");
                    // A mention of length 1 leaves an empty name, and that case is passed to
                    // Failures.fail because an inline placeholder needs non-empty alternate text.
                    if (mentionName.length() <= 0) {
                        Failures.fail("alternateText can't be an empty string.");
                    }
                    // The inline-content annotation tag marks the name range so that the text
                    // layer puts the placeholder keyed by inlineId in its place. The id must match
                    // the map key built below.
                    builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", inlineId);
                    builder.append(mentionName);
                    builder.pop();
                    // Position moves past the whole mention, including the dropped leading
                    // character. In the example it becomes 7, so the next segment starts at " see
                    // x.com".
                    position = mention.start() + mention.length();
                }
                // Text after the last mention (or all of the text when there are no mentions) is
                // appended with its links here.
                if (position < text.length()) {
                    int length = builderText.getLength();
                    String segment = text.substring(position);
                    builder.append(segment);
                    appendLinkAnnotations(builder, segment, length, color, linkHandler, detectLinks);
                }
                annotatedValue = builder.toAnnotatedString();
                composerImpl.updateRememberedValue(annotatedValue);
            }
            AnnotatedString annotatedText = (AnnotatedString) annotatedValue;
            ComposableKey traceMarker2 = ComposeDefaults.key;
            composerImpl.startReplaceGroup(281903754);
            Iterable mentionIterable = (Iterable) mentionList;
            // The map is sized from the mention count, with 16 as the minimum capacity. Insertion
            // order follows the caller's mention order.
            int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtilsKt.sizeOrDefault(10, mentionIterable));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap inlineContentMap = new LinkedHashMap<>(initialCapacity);
            for (Mention mention : (Iterable<Mention>) mentionIterable) {
                int nameStart = mention.start() + 1;
                int start = mention.start();
                String mentionName = text.substring(nameStart, mention.length() + start);
                String inlineId = "mention_" + mention.start();
                composerImpl.startReplaceGroup(281911647);
                int hasAvatar;
                // Only a non-null avatar loader adds room for an avatar in the chip width.
                if (avatarLoader != null) {
                    hasAvatar = 1;
                } else {
                    hasAvatar = 0;
                }
                textMeasurer.getClass();
                ComposableKey traceMarker3 = ComposeDefaults.key;
                // The label is measured in the label style, which is the same text the chip lambda
                // shows. This keeps the placeholder wide enough for the rendered chip.
                int labelWidth = TextWidths.width(textMeasurer, mentionName, ColorSchemes.labelStyle(composerImpl));
                float avatarSizePx = density.dpToPx(16.0F);
                float gapPx = density.dpToPx(4.0F);
                float paddingPx = density.dpToPx(10.0F);
                float contentWidth;
                if (hasAvatar == 1) {
                    contentWidth = labelWidth + avatarSizePx;
                } else {
                    if (hasAvatar != 0) {
                        Failures.noBranch();
                        return;
                    }
                    contentWidth = labelWidth;
                }
                // Width in pixels is the label width, plus the 16dp avatar when a loader exists,
                // plus a 4dp gap and 10dp padding. For example, at density 2 with a 40px label and
                // an avatar: 40 + 32 + 8 + 20 = 100px, which is then converted to sp. Height is
                // fixed at 20dp.
                long placeholderWidth = density.pxToSp(contentWidth + gapPx + paddingPx);
                long placeholderHeight = density.dpToSp(20.0F);
                TextUnitType.Companion.getClass();
                PlaceholderVerticalAlign.Companion alignCompanion = PlaceholderVerticalAlign.Companion;
                // A TextUnit keeps its unit type in bits 32-39. A zero type there means
                // Unspecified, which a placeholder cannot use.
                if ((placeholderWidth & 0xff00000000L) == 0L) {
                    Failures.fail("width cannot be TextUnit.Unspecified");
                }
                if ((placeholderHeight & 0xff00000000L) == 0L) {
                    Failures.fail("height cannot be TextUnit.Unspecified");
                }
                Placeholder placeholder = InlinePlaceholders.of(placeholderWidth, placeholderHeight);
                composerImpl.endReplaceGroup();
                // The chip content captures the mention, the avatar loader, the name, both colors
                // and the click state. The lambda created from it renders the chip inside the
                // placeholder.
                MentionsTextContent chipContent = new MentionsTextContent();
                chipContent.mentions = mention;
                chipContent.style = avatarLoader;
                chipContent.text = mentionName;
                chipContent.linkColor = mentionHighlightColor;
                chipContent.highlightColor = contentTextColor;
                chipContent.imageState = onMentionClickState;
                VarHandle.storeStoreFence();
                ComposableLambda chipLambda = ComposableLambdas.create(-919462353, chipContent,
                        composerImpl);
                InlineTextContent inlineContent = new InlineTextContent(placeholder, (Function3) chipLambda);
                // Duplicate start offsets produce the same key, so a later mention with the same
                // start replaces the earlier entry.
                inlineContentMap.put(inlineId, inlineContent);
            }
            composerImpl.endReplaceGroup();
            ComposableKey traceMarker4 = ComposeDefaults.key;
            // The measure policy captures nearly every input, so a change to any one of them —
            // text, style, inline content, spacing, the layout flag or the passed sizes — replaces
            // the remembered policy.
            boolean policyKeyChanged = (dirty & 0x1c00) == 2048 | (0x380000 & dirty) == 1048576
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                    | composerImpl.changed(annotatedText) | letterSpacingBits == 16384
                    | composerImpl.changedInstance(inlineContentMap) | composerImpl.changed(textStyle)
                    | composerImpl.changed(largeEmoji) | composerImpl.changed(paddingLargePx)
                    | composerImpl.changed(paddingMediumPx) | composerImpl.changed(paddingSmallPx);
            Object policyValue = composerImpl.rememberedValue();
            createPolicy: {
                if (!policyKeyChanged) {
                    Composer.Companion.getClass();
                    if (policyValue != empty) {
                        break createPolicy;
                    }
                }
                // The policy is fully populated before the fence, and only then stored as the
                // remembered value that SubcomposeLayout measures with.
                TextMeasurePolicy measurePolicy = new TextMeasurePolicy();
                policyValue = measurePolicy;
                measurePolicy.multiline = largeEmoji;
                measurePolicy.inlineSpacing = paddingLargePx;
                measurePolicy.multilineSpacing = paddingMediumPx;
                measurePolicy.spacing = paddingSmallPx;
                measurePolicy.timestampLabel = cleanedText;
                measurePolicy.timestampColor = fontSize;
                measurePolicy.timestampIcon = maxLines;
                measurePolicy.timestampFlag = softWrap;
                measurePolicy.text = annotatedText;
                measurePolicy.textColor = letterSpacing;
                measurePolicy.inlineContent = inlineContentMap;
                measurePolicy.textStyle = textStyle;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(policyValue);
            }
            // Only the modifier's dirty bits (mask 0xe) are forwarded, because the policy already
            // carries every other input.
            SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2) policyValue, composerImpl, dirty & 0xe, 0);
        } else {
            composerImpl.skipToGroupEnd();
            mentionList = mentions;
        }
        // A non-null scope means the body read observable state. The restarter stores every
        // argument, using the resolved mention list, so the same call can be run again on
        // recomposition.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            MentionTextRestarter restarter = new MentionTextRestarter();
            restarter.modifier = modifier;
            restarter.avatarLoader = avatarLoader;
            restarter.text = text;
            restarter.cleanedText = cleanedText;
            restarter.letterSpacing = letterSpacing;
            restarter.color = color;
            restarter.fontSize = fontSize;
            restarter.maxLines = maxLines;
            restarter.softWrap = softWrap;
            restarter.mentions = mentionList;
            restarter.onMentionClick = onMentionClick;
            restarter.onMentionLongClick = onMentionLongClick;
            restarter.mentionStyle = mentionStyle;
            restarter.mentionHighlightColor = mentionHighlightColor;
            restarter.contentTextColor = contentTextColor;
            restarter.hasReplyIndicator = hasReplyIndicator;
            restarter.changed = $changed;
            restarter.changed1 = $changed1;
            restarter.defaultFlags = $default;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restarter);
        }
    }

    // Adds clickable link annotations for every link detected in the segment starting at the given offset.
    public static final void appendLinkAnnotations(AnnotatedString.Builder builder, String segment, int offset,
            long color, IndexedStateLambda linkHandler, Function1 detectLinks) {
        TextDecoration.Companion.getClass();
        // All link types share a single underlined style colored with the message color.
        TextDecoration decoration = TextDecoration.Companion.getUnderline();
        SpanStyle spanStyle = SpanStyleBridge.linked(color, decoration);
        TextLinkStyles linkStyles = new TextLinkStyles(spanStyle, null, null, null);
        // Match offsets are relative to the segment. Adding offset maps them into the builder, so
        // a match at 5..10 in a segment appended at length 7 covers 12..17.
        for (LinkMatch match : (Iterable<LinkMatch>) detectLinks.invoke(segment)) {
            int matchStart = match.start;
            LinkDetector.LinkType type = match.type;
            int start = offset + matchStart;
            int end = offset + match.end;
            int ordinal = type.ordinal();
            // Ordinal 0 becomes a URL annotation carrying match.url. Ordinals 1 and 2 become
            // clickable annotations tagged with the type's name.
            if (ordinal != 0) {
                // Any other ordinal goes to Failures.noBranch and returns, so the matches that
                // follow in this segment get no annotations.
                if (ordinal != 1 && ordinal != 2) {
                    Failures.noBranch();
                    return;
                }
                String tag = type.name();
                LinkClickListener listener = new LinkClickListener(1);
                listener.handler = linkHandler;
                listener.match = match;
                VarHandle.storeStoreFence();
                LinkAnnotation.Clickable annotation = new LinkAnnotation.Clickable(tag, linkStyles, listener);
                builder.addLink(annotation, start, end);
                continue;
            }
            String url = match.url;
            // The listener's constructor argument differs by link kind: 0 for URL links and 1 for
            // clickable ones. Both listeners get the same handler and the match.
            LinkClickListener listener = new LinkClickListener(0);
            listener.handler = linkHandler;
            listener.match = match;
            VarHandle.storeStoreFence();
            LinkAnnotation.Url annotation = new LinkAnnotation.Url(url, linkStyles, listener);
            builder.addLink(annotation, start, end);
        }
    }
}
