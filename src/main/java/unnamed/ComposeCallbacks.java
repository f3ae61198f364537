package unnamed;

import android.net.Uri;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The galleries' picker result handlers, bound to their view model (target): kind 10 (media
 * GalleryScreenKt) selects the picked media list, kind 11 (avatar GalleryComposables) passes the
 * picked image on; a cancelled avatar pick (null) sends nothing.
 */
public final class ComposeCallbacks implements Function1 {
    public final int kind;
    public Object target;

    public ComposeCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 6:
                // ForwardScreenKt.ChatItem's AndroidView factory: the row's AvatarView, built in
                // composition (target), is the hosted view whatever the context.
                return target;
            case 10:
                ((com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel) target)
                        .onIntent(new GalleryScreenIntent.SelectMedia((List<Uri>) result));
                return Unit.INSTANCE;
            default:
                if (result != null) {
                    ((com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel) target)
                            .onIntent(new ImagePickedIntent((Uri) result));
                }
                return Unit.INSTANCE;
        }
    }
}
