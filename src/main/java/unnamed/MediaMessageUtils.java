/*
 * Compose pieces for the labels and status row of a message, plus a routine that shortens long
 * videos. ForwardedMessageLabel and BulletList each draw one line of text followed by a spacer of
 * height 2. MessageStatusText builds a row that nests MessageStatusIcon before its text.
 * measureLabelWidth measures the same two strings so a caller can size a container to the wider
 * one. Every composable computes per-argument change bits, runs or skips its body, then registers
 * a lambda that recomposes with the same arguments. trimLongVideo reads a file's duration and,
 * past 180 s, remuxes it through copyTrack into a temporary file that replaces the original.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import androidx.compose.foundation.layout.RowKt;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;

public abstract class MediaMessageUtils {
    public static final int defaultIndex = 0;

    /**
     * Draws the localized forwarded-message string in italics with the given style and color, then
     * a spacer of height 2. The body is skipped when neither argument changed since the previous
     * composition.
     */
    public static final void ForwardedMessageLabel(TextStyle layoutModifier, long j, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1620533105);
        // Each argument gets a two-bit slot. The style sits at bits 4/2 and the color at 32/16,
        // where the higher bit means changed and the lower bit means unchanged.
        int i2 = i | (composerImpl.changed(layoutModifier) ? 4 : 2) | (composerImpl.changed(j) ? 32 : 16);
        // Mask 19 keeps bit 0 plus both unchanged bits (16 + 2 + 1). The result equals 18 only
        // when both arguments report unchanged and bit 0 is clear, which is the one case that
        // skips the body.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ComposableKey key = ComposeDefaults.defaultKey;
            String text = StringResources.stringResource(R.string.forwarded_message, composerImpl);
            // The shifts move this function's change bits into the slots of the matching text
            // parameters. For example, a changed color bit 32 shifted left by 3 becomes 256,
            // inside the 896 slot of the third argument, where the color is passed.
            TextComposable.text(text, null, j, null, 0L, TextWidths.italic(), null, null, 0L, null, 0L, 0, false, 0, 0, layoutModifier, composerImpl, (i2 << 3) & 896, (i2 << 21) & 29360128, 131034);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 2.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The result is null when this group has no recomposition scope, and then nothing is
        // registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ComposableLambda2 composableLambda2 = new ComposableLambda2(1);
            composableLambda2.style = layoutModifier;
            composableLambda2.color = j;
            // The fence makes the two stored fields visible before the scope can run the lambda on
            // a later recomposition.
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(composableLambda2);
        }
    }

    /**
     * Joins the items with a bullet separator and shows them as one text line followed by a spacer
     * of height 2. An empty list emits only an empty group. A slot's change bits are computed only
     * when the caller left that slot empty in i; for the list this is (i & 6) == 0.
     */
    public static final void BulletList(List list, TextStyle layoutModifier, long j, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1196796758);
        if ((i & 6) == 0) {
            // The list is compared with changedInstance, so a different list object with equal
            // contents still counts as changed.
            i2 = i | (composerImpl.changedInstance(list) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(layoutModifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(j) ? 256 : 128;
        }
        // 147 is the unchanged bits 2, 16 and 128 plus bit 0. A value of 146 means the list, style
        // and color all report unchanged, and the body is skipped.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ComposableKey key = ComposeDefaults.defaultKey;
            // Each branch opens a group with its own key. This lets the composer see which branch
            // ran last time and replace the text when the list switches between empty and
            // non-empty.
            if (!list.isEmpty()) {
                composerImpl.startReplaceableGroup(-1248569976);
                // Each item passes through TransformLambda(13) before joining, so two items
                // produce one string with " • " between their transformed texts.
                TextComposable.text(CollectionJoiner.joinToString(list, " • ", null, null, new TransformLambda(13), 30), null, j, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, layoutModifier, composerImpl, i2 & 896, (i2 << 18) & 29360128, 131066);
                SpacerComposable.spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 2.0f));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1248400840);
                composerImpl.endReplaceableGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda receives the original flags i, not i2, so a rerun recomputes all
        // change bits from scratch.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            LazyContentLambda lazyContentLambda = new LazyContentLambda(2);
            lazyContentLambda.content = list;
            lazyContentLambda.shape = layoutModifier;
            lazyContentLambda.durationMillis = j;
            lazyContentLambda.flags = i;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(lazyContentLambda);
        }
    }

    /**
     * Emits a row node, spaced 4 apart and centered vertically. When pinned is true it holds a pin
     * icon of size 14, and when iconRes is non-null it then holds a second icon of size 12 loaded
     * from that resource.
     */
    public static final void MessageStatusIcon(Modifier modifier, boolean pinned, long tint, Integer iconRes, Composer composer, int i) {
        Modifier modifier2;
        long e;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2090985435);
        int i3 = i | 6;
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(pinned) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(tint) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(iconRes) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of each of the four slots (1024 + 128 + 16 + 2 + 1).
        // Because i | 6 always sets bit 2, a value of 1170 means pinned, tint and iconRes all
        // report unchanged.
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            modifier2 = Modifier.Companion;
            ComposableKey key = ComposeDefaults.defaultKey;
            Alignment.Companion.getClass();
            MeasurePolicy a = RowKt.rowMeasurePolicy(DimensUtils.spacing(4.0f), Alignments.centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(noArgFunction);
            } else {
                composerImpl.useNode();
            }
            // The node's measure policy, composition locals, key hash and materialized modifier
            // are then handed over through the ComposeUiNode setters.
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
            if (pinned) {
                composerImpl.startReplaceableGroup(-1453257304);
                Modifier pinSize = ColorTheme.size(modifier2, 14.0f);
                // (i3 << 3) & 7168 moves the tint's change bits from this function's third slot
                // (128/256) to the icon call's fourth slot (1024/2048), where the tint is passed.
                IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_pin_solid, composerImpl, 0), null, pinSize, tint, composerImpl, 440 | ((i3 << 3) & 7168), 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1453038847);
                composerImpl.endReplaceableGroup();
            }
            if (iconRes != null) {
                composerImpl.startReplaceableGroup(-1452980474);
                Modifier h = ColorTheme.size(modifier2, 12.0f);
                // (i3 >> 9) & 14 moves iconRes's bits from 2048/1024 down to 4/2, the first slot,
                // where the resource id is the first argument.
                Painter f = PainterResources_androidKt.painterResource(iconRes.intValue(), composerImpl, (i3 >> 9) & 14);
                // The failed icon keeps its own color instead of the given tint
                if (iconRes.intValue() == R.drawable.message_failed_icon) {
                    Color2.Companion.getClass();
                    e = Color2.ZERO_SRGB;
                } else {
                    e = tint;
                }
                IconButtons.icon(f, null, h, e, composerImpl, 440, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1452698591);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart lambda passes it back
            // unchanged.
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            StatusParamsLambda statusParamsLambda = new StatusParamsLambda();
            statusParamsLambda.modifier = modifier2;
            statusParamsLambda.pinned = pinned;
            statusParamsLambda.color = tint;
            statusParamsLambda.icon = iconRes;
            statusParamsLambda.flags = i;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(statusParamsLambda);
        }
    }

    /**
     * Lays out a row with MessageStatusIcon followed by the text in the status style. Set bits in
     * i2 mark omitted arguments: bit 1 makes the modifier Modifier.Companion, bit 8 makes
     * iconColor equal textColor, and bit 16 makes iconRes null.
     */
    public static final void MessageStatusText(Modifier modifier, String text, long textColor, long iconColor, Integer iconRes, boolean pinned, Composer composer, int i, int i2) {
        // Calling getClass throws NullPointerException at once when text is null.
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1002764871);
        int i3 = i2 & 1;
        int i4;
        Modifier modifier2;
        if (i3 != 0) {
            i4 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i4 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composerImpl.changed(textColor) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // An omitted iconColor is never compared and gets the unchanged bit 1024, because its
            // value is replaced by textColor below.
            i4 |= (i2 & 8) == 0 && composerImpl.changed(iconColor) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        Integer resolvedIconRes;
        if (i5 != 0) {
            i4 |= 24576;
            resolvedIconRes = iconRes;
        } else if ((i & 24576) == 0) {
            resolvedIconRes = iconRes;
            i4 |= composerImpl.changed(iconRes) ? 16384 : 8192;
        } else {
            resolvedIconRes = iconRes;
        }
        if ((196608 & i) == 0) {
            i4 |= composerImpl.changed(pinned) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the unchanged bit of all six slots (65536, 8192, 1024, 128, 16, 2).
        // A value of 74898 means every argument reports unchanged.
        if (composerImpl.shouldExecute((74899 & i4) != 74898, i4 & 1)) {
            composerImpl.startDefaults();
            // Defaults are filled in when bit 0 of i is clear or the composer reports skipping. In
            // the other branch the values passed in are kept as they are.
            if ((i & 1) == 0 || composerImpl.getSkipping()) {
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 8) != 0) {
                    iconColor = textColor;
                    // -7169 clears bits 1024, 2048 and 4096, the whole iconColor slot. The
                    // substituted color therefore carries no change information from the caller.
                    i4 &= -7169;
                }
                if (i5 != 0) {
                    resolvedIconRes = null;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i4 &= -7169;
                }
            }
            composerImpl.endDefaults();
            ComposableKey key = ComposeDefaults.defaultKey;
            Alignment.Companion.getClass();
            MeasurePolicy a = RowKt.rowMeasurePolicy(DimensUtils.spacing(4.0f), Alignments.centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(noArgFunction);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
            int i6 = i4 >> 3;
            // For the icon call, pinned's bits 65536/131072 shifted right by 12 become 16/32 (slot
            // 2). iconColor's bits 1024/2048 shifted right by 3 become 128/256 (slot 3). iconRes's
            // bits 8192/16384 shifted right by 3 become 1024/2048 (slot 4).
            MessageStatusIcon(null, pinned, iconColor, resolvedIconRes, composerImpl, ((i4 >> 12) & 112) | (i6 & 896) | (i6 & 7168));
            // The text's bits 16/32 shifted right by 3 become 2/4 for the first argument, and
            // textColor's bits 128/256 already sit in the third slot.
            TextComposable.text(text, null, textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, MessageTextStyles.statusStyle(composerImpl), composerImpl, (i6 & 14) | (i4 & 896), 24576, 114682);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda stores the resolved values together with the original i and i2, so a
            // rerun applies the same defaults again.
            TextParamsLambda textParamsLambda = new TextParamsLambda();
            textParamsLambda.modifier = modifier2;
            textParamsLambda.text = text;
            textParamsLambda.textColor = textColor;
            textParamsLambda.iconColor = iconColor;
            textParamsLambda.icon = resolvedIconRes;
            textParamsLambda.pinned = pinned;
            textParamsLambda.changed = i;
            textParamsLambda.defaults = i2;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(textParamsLambda);
        }
    }

    /**
     * Returns, in dp, the wider of two widths. The first is the bullet-joined list measured with
     * the first style, joined exactly as BulletList joins it. The second is the forwarded-message
     * string measured with the second style. A part that is absent counts as 0, so an empty list
     * with forwarded false yields the dp value of 0 px.
     */
    public static final float measureLabelWidth(List list, boolean forwarded, TextStyle layoutModifier, TextStyle layoutModifier2, Composer composer) {
        int listWidth;
        ComposableKey key = ComposeDefaults.defaultKey;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TextMeasurer rememberTextMeasurer = TextMeasurerFactory.remember(composerImpl);
        int forwardedWidth = 0;
        if (!list.isEmpty()) {
            listWidth = TextWidths.width(rememberTextMeasurer, CollectionJoiner.joinToString(list, " • ", null, null, new TransformLambda(13), 30), layoutModifier);
        } else {
            listWidth = 0;
        }
        // Only this branch reads a string resource through the composer, so only it is wrapped in
        // groups, with a distinct key per branch.
        if (forwarded) {
            composerImpl.startReplaceableGroup(-1398990797);
            forwardedWidth = TextWidths.width(rememberTextMeasurer, StringResources.stringResource(R.string.forwarded_message, composerImpl), layoutModifier2);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-1398833441);
            composerImpl.endReplaceableGroup();
        }
        // For example, a list width of 120 px and a forwarded width of 90 px give 120 px,
        // converted to dp.
        return TextWidths.pxToDp(composerImpl, Math.max(listWidth, forwardedWidth));
    }

    public static void trimLongVideo(String path) throws IOException {
        path.getClass();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        String extractMetadata;
        // The retriever is released in finally even when setDataSource or the metadata read
        // throws.
        try {
            mediaMetadataRetriever.setDataSource(path);
            extractMetadata = mediaMetadataRetriever.extractMetadata(9);
        } finally {
            mediaMetadataRetriever.release();
        }
        // Duration is reported in milliseconds; the limit is 180 s in microseconds
        Long valueOf = extractMetadata != null ? Long.valueOf(Long.parseLong(extractMetadata) * 1000) : null;
        // A missing duration becomes 0, so the file is left alone. For example, "200000" ms
        // becomes 200000000 µs, which is over the limit and goes on to be trimmed.
        long longValue = valueOf != null ? valueOf : 0L;
        if (Long.valueOf(longValue).longValue() <= 180000000L) {
            return;
        }
        // The temporary output sits next to the source, with the suffix appended after the full
        // path, e.g. "a.mp4" becomes "a.mp4_temp.mp4".
        String concat = path.concat("_temp.mp4");
        MediaExtractor mediaExtractor = null;
        MediaMuxer mediaMuxer = null;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(path);
            mediaMuxer = new MediaMuxer(concat, 0);
            int trackCount = mediaExtractor.getTrackCount();
            int videoMuxerTrack = -1;
            int audioMuxerTrack = -1;
            int videoTrack = -1;
            int audioTrack = -1;
            // Every video and audio track is added to the muxer. If several of a kind exist, the
            // last one found is the one copied later.
            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                trackFormat.getClass();
                String string = trackFormat.getString("mime");
                if (string != null && StringsKt.startsWith(string, "video/", false)) {
                    // Extractor and muxer indices are kept apart, since dropped tracks shift the
                    // muxer numbering.
                    videoMuxerTrack = mediaMuxer.addTrack(trackFormat);
                    videoTrack = trackIndex;
                } else if (string != null && StringsKt.startsWith(string, "audio/", false)) {
                    audioMuxerTrack = mediaMuxer.addTrack(trackFormat);
                    audioTrack = trackIndex;
                }
            }
            // This RuntimeException is not caught by the IOException handler. It propagates after
            // the finally block has released the objects and deleted the temporary file.
            if (videoMuxerTrack == -1) {
                throw new RuntimeException("No video track found in " + path);
            }
            // MediaMuxer requires every addTrack call to come before start, and start to come
            // before any writeSampleData.
            mediaMuxer.start();
            // The tracks are copied one after another. Each copyTrack call selects only its own
            // track and unselects it at the end.
            copyTrack(mediaExtractor, mediaMuxer, videoTrack, videoMuxerTrack);
            if (audioMuxerTrack != -1) {
                copyTrack(mediaExtractor, mediaMuxer, audioTrack, audioMuxerTrack);
            }
            // stop finalizes the output container, so the file must not be renamed before it.
            mediaMuxer.stop();
            mediaMuxer.release();
            mediaExtractor.release();
            File file = new File(path);
            File file2 = new File(concat);
            // The original is deleted before the rename. If the delete fails, the trimmed copy is
            // logged as an error and then removed in finally.
            if (file.delete()) {
                file2.renameTo(file);
                Logger.debug("VideoUtils", "Trimmed video saved to: " + path);
            } else {
                Logger.error("VideoUtils", "Failed to delete the original file.");
            }
        } catch (IOException e) {
            // An IOException here is printed and not rethrown, so the caller returns normally and
            // the original file stays in place.
            e.printStackTrace();
        } finally {
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            try {
                if (mediaMuxer != null) {
                    mediaMuxer.release();
                }
            } finally {
                // This runs on every path. After a successful rename, nothing remains at the
                // temporary path, so the delete has no effect.
                new File(concat).delete();
            }
        }
    }

    /**
     * Uses the same index for the extractor track and the muxer track, so it fits only when the
     * two numberings agree.
     */
    public static void copyTrack(MediaExtractor mediaExtractor, MediaMuxer mediaMuxer, int i) {
        copyTrack(mediaExtractor, mediaMuxer, i, i);
    }

    /**
     * Streams every sample of one extractor track into one muxer track, reusing a single 1 MiB
     * buffer and BufferInfo for each sample.
     */
    private static void copyTrack(MediaExtractor mediaExtractor, MediaMuxer mediaMuxer, int extractorTrack, int muxerTrack) {
        long lastSampleTime = 0L;
        ByteBuffer allocate = ByteBuffer.allocate(1048576);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        mediaExtractor.selectTrack(extractorTrack);
        // Copies samples until the track ends or the previous sample passed 180 s
        while (true) {
            // The BufferInfo is reused across samples, so the offset is reset before every read.
            bufferInfo.offset = 0;
            bufferInfo.size = mediaExtractor.readSampleData(allocate, 0);
            if (bufferInfo.size < 0) {
                break;
            } else if (lastSampleTime > 180000000L) {
                break;
            } else {
                bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();
                bufferInfo.flags = mediaExtractor.getSampleFlags();
                mediaMuxer.writeSampleData(muxerTrack, allocate, bufferInfo);
                lastSampleTime = bufferInfo.presentationTimeUs;
                mediaExtractor.advance();
            }
        }
        // Unselecting leaves the extractor free for the next copyTrack call to read a different
        // track on its own.
        mediaExtractor.unselectTrack(extractorTrack);
    }
}
