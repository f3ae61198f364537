/*
 * Re-runs MediaNavigation.setup with the values captured in its fields, using the Compose shape of
 * a function that takes a Composer and an Int. The fields are public and must be assigned before
 * invoke, and none of them is checked here. The flags given to setup come from
 * updateChangedFlags(1), not from the second argument.
 */
package unnamed;

import com.melronix.media.presentation.camera.router.CameraScreenRouter;
import com.melronix.media.presentation.filepicker.router.FilePickerRouter;
import com.melronix.media.presentation.gallery.router.GalleryScreenRouter;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.router.SendingScreenRouter;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MediaScreenLambda implements Function2 {
    public Screens screen;
    public CameraScreenRouter cameraRouter;
    /**
     * Typed by its fully qualified class name. It is passed to setup as the first argument, ahead
     * of screen.
     */
    public com.melronix.components.utils.AvatarUtils navigator;
    public GalleryScreenRouter galleryRouter;
    public FilePickerRouter filePickerRouter;
    public SendingScreenRouter sendingRouter;
    public RecipientList sendCallback;
    public String caption;
    public List mediaItems;
    public String chatId;
    public String messageId;
    public MessageType messageType;
    /**
     * Passed as setup's thirteenth argument, just before text.
     */
    public boolean forward;
    public String text;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((Integer) arg2).intValue();
        com.melronix.components.utils.AvatarUtils navigator = this.navigator;
        Screens screen = this.screen;
        CameraScreenRouter cameraRouter = this.cameraRouter;
        GalleryScreenRouter galleryRouter = this.galleryRouter;
        FilePickerRouter filePickerRouter = this.filePickerRouter;
        SendingScreenRouter sendingRouter = this.sendingRouter;
        RecipientList sendCallback = this.sendCallback;
        String caption = this.caption;
        List mediaItems = this.mediaItems;
        String chatId = this.chatId;
        String messageId = this.messageId;
        MessageType messageType = this.messageType;
        boolean forward = this.forward;
        String text = this.text;
        Composer composer = (Composer) arg1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order follows the field order except for navigator, which leads. The
        // composer and the recomputed flags come last.
        MediaNavigation.setup(navigator, screen, cameraRouter, galleryRouter, filePickerRouter, sendingRouter, sendCallback, caption, mediaItems, chatId, messageId, messageType, forward, text, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
