/*
 * Replays a call to the sending screen: each field holds one argument from the original call, and
 * `invoke` copies them into locals and passes them back unchanged with the `Composer` it receives.
 * The four int fields `maxCount`, `iconRes`, `layoutMode` and `flags` are never ordinary
 * arguments; they go through `updateChangedFlags` as the four trailing flag words. All fields must
 * be set before `invoke` runs, since nothing here checks or defaults them.
 */
package unnamed;

import com.melronix.media.presentation.sending.component.SendingComponentKt;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/// Calls the sending screen again with the captured arguments and change flags.
public final class MediaSendingInvoker implements Function2 {

    /**
     * Only this first flag word gets its lowest bit set by `| 1` in `invoke`; the other three pass
     * through as stored.
     */
    public int maxCount;
    public int iconRes;
    public int layoutMode;
    public int flags;
    public SendingMediaSource mediaSource;
    public UploadConfig uploadConfig;
    public SendingMediaItem mediaItem;
    public ArrayList attachments;
    /**
     * Unlike the four flag ints, `count` is an ordinary argument, passed seventh to
     * `sendingScreen`.
     */
    public int count;
    public ArrayList selectedIds;
    public SendingScope scope;
    public ArrayList tags;
    public ArrayList recipients;
    public LayoutSpec sizeSpec;
    public LayoutSpec padding;
    public float alpha;
    public long timestamp;
    /**
     * Many callback fields share the same type, so only their position in the call below ties each
     * one to its parameter.
     */
    public Function1 onItemClick;
    public Function1 onPreview;
    public Function1 onProgress;
    public Function1 onComplete;
    public Function1 onError;
    public Function1 onDismiss;
    public Function1 onSelect;
    public Function1 onLongPress;
    public Function1 onStateChange;
    public Function2 nextAction;
    public Function1 onResult;
    public Function1 onAttachClick;
    public Function1 onRemove;
    public Function1 onSend;
    public Function1 onRetry;
    public Function1 onCancel;
    public String caption;
    public SendingParams sendParams;

    @Override
    public final Object invoke(Object composer, Object changed) {
        String caption = this.caption;
        SendingParams sendParams = this.sendParams;
        SendingMediaSource mediaSource = this.mediaSource;
        UploadConfig uploadConfig = this.uploadConfig;
        SendingMediaItem mediaItem = this.mediaItem;
        ArrayList attachments = this.attachments;
        int count = this.count;
        ArrayList selectedIds = this.selectedIds;
        SendingScope scope = this.scope;
        ArrayList tags = this.tags;
        ArrayList recipients = this.recipients;
        LayoutSpec sizeSpec = this.sizeSpec;
        LayoutSpec padding = this.padding;
        float alpha = this.alpha;
        long timestamp = this.timestamp;
        Function1 onItemClick = this.onItemClick;
        Function1 onPreview = this.onPreview;
        Function1 onProgress = this.onProgress;
        Function1 onComplete = this.onComplete;
        Function1 onError = this.onError;
        Function1 onDismiss = this.onDismiss;
        Function1 onSelect = this.onSelect;
        Function1 onLongPress = this.onLongPress;
        Function1 onStateChange = this.onStateChange;
        Function2 nextAction = this.nextAction;
        Function1 onResult = this.onResult;
        Function1 onAttachClick = this.onAttachClick;
        Function1 onRemove = this.onRemove;
        Function1 onSend = this.onSend;
        Function1 onRetry = this.onRetry;
        Function1 onCancel = this.onCancel;
        int maxCount = this.maxCount;
        int iconRes = this.iconRes;
        int layoutMode = this.layoutMode;
        int flags = this.flags;
        // Throws `ClassCastException` unless the first argument is a Compose `Composer`.
        Composer uiComposer = (Composer) composer;
        // Argument order must match `sendingScreen` exactly: swapping two `Function1` or two
        // `LayoutSpec` values still compiles but wires the wrong callback or spec. For example,
        // with `maxCount` 4, the first flag word becomes 4 | 1 = 5 before `updateChangedFlags`.
        SendingComponentKt.sendingScreen(
                caption,
                sendParams,
                mediaSource,
                uploadConfig,
                mediaItem,
                attachments,
                count,
                selectedIds,
                scope,
                tags,
                recipients,
                sizeSpec,
                padding,
                alpha,
                timestamp,
                onItemClick,
                onPreview,
                onProgress,
                onComplete,
                onError,
                onDismiss,
                onSelect,
                onLongPress,
                onStateChange,
                nextAction,
                onResult,
                onAttachClick,
                onRemove,
                onSend,
                onRetry,
                onCancel,
                uiComposer,
                RecomposeScopeImplKt.updateChangedFlags(maxCount | 1),
                RecomposeScopeImplKt.updateChangedFlags(iconRes),
                RecomposeScopeImplKt.updateChangedFlags(layoutMode),
                RecomposeScopeImplKt.updateChangedFlags(flags));
        // `Function2` must return a value, so the call yields `Unit`.
        return Unit.INSTANCE;
    }
}
