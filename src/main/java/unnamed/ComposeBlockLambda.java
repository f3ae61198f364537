package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.compose.FlowExtKt;
import com.melronix.media.presentation.filepicker.component.FilePickerComponentKt;
import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel;
import com.melronix.media.presentation.gallery.component.GalleryComponentKt;
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Content of a media flow destination (MediaScreenRegistrar) that gets only its view model
 * (captured): 9 the gallery screen, 10 the file picker, whose picked file goes to the view model
 * as a SendingView intent (a closed picker as OpenMessages).
 */
public final class ComposeBlockLambda implements Function4 {
    public final int kind;
    public Object captured;

    public ComposeBlockLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        if (this.kind == 9) {
            GalleryComponentKt.GalleryScreen((GalleryScreenViewModel) this.captured, composerImpl, 0);
        } else {
            FilePickerScreenViewModel viewModel = (FilePickerScreenViewModel) this.captured;
            Object state = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            // The picker hands back the picked file's Uri, or null when it was closed without a
            // pick: then the media flow is left for the messages.
            Function1 onFilesSelected = uri -> {
                if (uri == null) {
                    viewModel.onIntent(OpenMessages.INSTANCE);
                    return Unit.INSTANCE;
                }
                SendingView intent = new SendingView();
                intent.uri = (Uri) uri;
                viewModel.onIntent(intent);
                return Unit.INSTANCE;
            };
            FilePickerComponentKt.FilePickerScreen(Modifier.Companion, (FilePickerScreenViewState) state, onFilesSelected, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
