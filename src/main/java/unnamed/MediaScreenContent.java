/*
 * Builds the media screen in two composable steps. Instance 0 creates instance 1 for the same
 * activity, wraps it with rememberComposableLambda and hands it to AppTheme as content. Instance 1
 * gathers the activity's injected routers and helpers plus the intent extras and passes them to
 * MediaNavigation.setup. Both steps return Unit after composing or skipping, and both read fields
 * of activity, so the activity's dependencies must be set before composition.
 */
package unnamed;

import com.melronix.components.utils.AvatarUtils;
import com.melronix.media.presentation.activity.MediaActivity;
import com.melronix.media.presentation.camera.router.CameraScreenRouter;
import com.melronix.media.presentation.filepicker.router.FilePickerRouter;
import com.melronix.media.presentation.gallery.router.GalleryScreenRouter;
import unnamed.InitialScreenType;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.model.Mention;
import com.melronix.media.presentation.sending.router.SendingScreenRouter;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One composable lambda body whose behaviour depends on classId: 0 wraps the content in the
 * Melronix theme, and any other value builds the media navigation. The activity field must be
 * assigned before invoke runs.
 */
public final class MediaScreenContent implements Function2 {

    public MediaActivity activity;
    public final int classId;

    public MediaScreenContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (this.classId) {
            case 0:
                MediaActivity mediaActivity = this.activity;
                MediaActivity.Companion companion = MediaActivity.Companion;
                // (intValue & 3) != 2 tells shouldExecute whether the inputs may have changed;
                // when it returns false, skipToGroupEnd keeps the group's previous output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableKey key = ComposeDefaults.defaultLocal;
                    // The inner instance gets classId 1, so its invoke takes the default branch,
                    // and it needs activity before that branch runs.
                    MediaScreenContent mediaScreenContent = new MediaScreenContent(1);
                    mediaScreenContent.activity = mediaActivity;
                    // The fence orders the activity store before the later stores that pass the
                    // new instance on, so it is not seen with activity unset.
                    VarHandle.storeStoreFence();
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1215528364, true, mediaScreenContent, composerImpl, 54), composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MediaActivity mediaActivity2 = this.activity;
                MediaActivity.Companion companion2 = MediaActivity.Companion;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableKey key2 = ComposeDefaults.defaultLocal;
                    AvatarUtils avatarLoader = mediaActivity2.avatarUtils;
                    // Each required activity field is checked: a null one goes to
                    // TextUtils2.throwUninitialized with the field's name, and throw null ends the
                    // path in case that call returns.
                    if (avatarLoader == null) {
                        TextUtils2.throwUninitialized("avatarUtils");
                        throw null;
                    }
                    // SCREEN is required: getClass throws NullPointerException when the extra is
                    // absent, and valueOf throws IllegalArgumentException for a name that is not
                    // an InitialScreenType constant.
                    String stringExtra = mediaActivity2.getIntent().getStringExtra("SCREEN");
                    stringExtra.getClass();
                    InitialScreenType initialScreenType = InitialScreenType.valueOf(stringExtra);
                    if (mediaActivity2.mapper == null) {
                        TextUtils2.throwUninitialized("mapper");
                        throw null;
                    }
                    // Maps the requested initial screen to its navigation destination
                    Screens screens;
                    switch (initialScreenType.ordinal()) {
                        case 0:
                            screens = (Screens) Screens.CameraScreen.INSTANCE;
                            break;
                        case 1:
                            screens = (Screens) Screens.GalleryScreen.INSTANCE;
                            break;
                        case 2:
                            screens = (Screens) Screens.FilePickerScreen.INSTANCE;
                            break;
                        case 3:
                            screens = (Screens) Screens.SendingScreen.INSTANCE;
                            break;
                        default:
                            // Ordinals past 3 go to Failures.unhandled, and invoke then returns
                            // null instead of Unit.
                            Failures.unhandled();
                            return null;
                    }
                    CameraScreenRouter cameraScreenRouter = mediaActivity2.cameraScreenRouter;
                    if (cameraScreenRouter == null) {
                        TextUtils2.throwUninitialized("cameraScreenRouter");
                        throw null;
                    }
                    GalleryScreenRouter galleryScreenRouter = mediaActivity2.galleryScreenRouter;
                    if (galleryScreenRouter == null) {
                        TextUtils2.throwUninitialized("galleryScreenRouter");
                        throw null;
                    }
                    FilePickerRouter filePickerRouter = mediaActivity2.filePickerScreenRouter;
                    if (filePickerRouter == null) {
                        TextUtils2.throwUninitialized("filePickerScreenRouter");
                        throw null;
                    }
                    SendingScreenRouter sendingScreenRouter = mediaActivity2.sendingScreenRouter;
                    if (sendingScreenRouter == null) {
                        TextUtils2.throwUninitialized("sendingScreenRouter");
                        throw null;
                    }
                    RecipientList recipientList = mediaActivity2.mentionableEditText;
                    if (recipientList == null) {
                        TextUtils2.throwUninitialized("mentionableEditText");
                        throw null;
                    }
                    String stringExtra2 = mediaActivity2.getIntent().getStringExtra("CHAT_ID");
                    // Optional extras fall back to defaults: a missing chat id, message text or
                    // attachment path becomes an empty string, mentions become an empty list, the
                    // type becomes REGULAR and video becomes false, while the reply id can stay
                    // null.
                    String str = stringExtra2 == null ? "" : stringExtra2;
                    String stringExtra3 = mediaActivity2.getIntent().getStringExtra("MESSAGE");
                    String message = stringExtra3 == null ? "" : stringExtra3;
                    // This typed overload of getParcelableArrayListExtra exists from Android API
                    // 33 on.
                    List parcelableArrayListExtra = mediaActivity2.getIntent().getParcelableArrayListExtra("MENTIONS", Mention.class);
                    List list = parcelableArrayListExtra == null ? EmptyList.INSTANCE : parcelableArrayListExtra;
                    String replyId = mediaActivity2.getIntent().getStringExtra("MESSAGE_REPLY_ID");
                    String messageTypeExtra = mediaActivity2.getIntent().getStringExtra("MESSAGE_TYPE");
                    // A MESSAGE_TYPE that is present but names no MessageType constant makes
                    // valueOf throw.
                    MessageType messageType = messageTypeExtra == null ? MessageType.REGULAR : MessageType.valueOf(messageTypeExtra);
                    boolean videoEnabled = mediaActivity2.getIntent().getBooleanExtra("VIDEO_ENABLED", false);
                    String attachmentPath = mediaActivity2.getIntent().getStringExtra("ATTACHMENT_PATH");
                    // setup takes the mentions before the message text, which differs from the
                    // order in which the extras are read.
                    MediaNavigation.setup(avatarLoader, screens, cameraScreenRouter, galleryScreenRouter, filePickerRouter, sendingScreenRouter, recipientList, str, list, message, replyId, messageType, videoEnabled, attachmentPath == null ? "" : attachmentPath, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
