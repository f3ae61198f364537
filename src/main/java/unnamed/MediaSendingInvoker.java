package unnamed;

import com.melronix.media.presentation.sending.component.SendingComponentKt;

import java.util.ArrayList;

/// Calls the sending screen again with the captured arguments and change flags.
public final class MediaSendingInvoker implements BiCallback {

    public int maxCount;
    public int iconRes;
    public int layoutMode;
    public int flags;
    public SendingMediaSource mediaSource;
    public UploadConfig uploadConfig;
    public SendingMediaItem mediaItem;
    public ArrayList attachments;
    public int count;
    public ArrayList selectedIds;
    public SendingScope scope;
    public ArrayList tags;
    public ArrayList recipients;
    public LayoutSpec sizeSpec;
    public LayoutSpec padding;
    public float alpha;
    public long timestamp;
    public Callback3 onItemClick;
    public Callback3 onPreview;
    public Callback3 onProgress;
    public Callback3 onComplete;
    public Callback3 onError;
    public Callback3 onDismiss;
    public Callback3 onSelect;
    public Callback3 onLongPress;
    public Callback3 onStateChange;
    public BiCallback nextAction;
    public Callback3 onResult;
    public Callback3 onAttachClick;
    public Callback3 onRemove;
    public Callback3 onSend;
    public Callback3 onRetry;
    public Callback3 onCancel;
    public String caption;
    public SendingParams sendParams;

    /**
     * Ignores `changed` and calls the screen again only with the fields captured when this invoker
     * was made.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Fields are copied into locals first so that one call works on a consistent snapshot of
        // them.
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
        Callback3 onItemClick = this.onItemClick;
        Callback3 onPreview = this.onPreview;
        Callback3 onProgress = this.onProgress;
        Callback3 onComplete = this.onComplete;
        Callback3 onError = this.onError;
        Callback3 onDismiss = this.onDismiss;
        Callback3 onSelect = this.onSelect;
        Callback3 onLongPress = this.onLongPress;
        Callback3 onStateChange = this.onStateChange;
        BiCallback nextAction = this.nextAction;
        Callback3 onResult = this.onResult;
        Callback3 onAttachClick = this.onAttachClick;
        Callback3 onRemove = this.onRemove;
        Callback3 onSend = this.onSend;
        Callback3 onRetry = this.onRetry;
        Callback3 onCancel = this.onCancel;
        int maxCount = this.maxCount;
        int iconRes = this.iconRes;
        int layoutMode = this.layoutMode;
        int flags = this.flags;
        // The composer argument must be a `UiComposer`; any other type throws a ClassCastException
        // here.
        UiComposer uiComposer = (UiComposer) composer;
        // The order of the arguments must match the `sendingScreen` parameter list exactly; many
        // of them share types, so a swap would still compile.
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
                ChangedFlags.create(maxCount | 1),
                ChangedFlags.create(iconRes),
                ChangedFlags.create(layoutMode),
                ChangedFlags.create(flags));
        // Always returns the unit value; the screen's own result is dropped.
        return Unit2.INSTANCE;
    }
}
