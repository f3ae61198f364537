/*
 * Zero-argument function whose action is chosen by classId and applied to the single target field.
 * Some modes fetch a dependency from a provider or repository, some send a fixed intent to a view
 * model and return Unit, one clears focus, and one resets a forward list's query and re-emits its
 * selection. Any classId not listed, including 0, falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.compose.foundation.gestures.Orientation;

import com.melronix.core.ChatsHandler;
import com.melronix.core.IChatsLocalStore;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IPermissions;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;
import kotlin.collections.CollectionsKt;

public final class FactoryThunk implements Function0 {
    /**
     * Must be of the type that the chosen classId casts it to, or invoke fails with
     * ClassCastException.
     */
    public Object target;
    public final int classId;

    public FactoryThunk(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Unit unit2 = Unit.INSTANCE;
        Object target = this.target;
        switch (classId) {
            case 1:
                return ((ServerHealthViewModel) target).backendProvider.get();
            case 3:
                // Returns the item count as a boxed Integer, not Unit.
                return ((SendingUiState) target).items.size();
            case 8:
                ((com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel) target).onIntent(CancelRequested.INSTANCE);
                return unit2;
            case 11:
                return (IChatsLocalStore) ((MessageDeletionResolver) target).repository.get();
            case 13:
                ((com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel) target).onIntent(EditProfileEvent.ModalEvent.Dismiss.INSTANCE);
                return unit2;
            case 15:
                return (ISecureStorage) ((Provider) target).get();
            case 20:
                ((FocusManager) target).clearFocus(false);
                return unit2;
            case 21:
                com.melronix.messenger.inbox.forward.ForwardListViewModel forwardListViewModel = (com.melronix.messenger.inbox.forward.ForwardListViewModel) target;
                // The query is cleared first. The selection is then copied while holding the
                // selectedChats lock, so emitState works on a snapshot that concurrent edits
                // cannot change mid-emission.
                forwardListViewModel.query = "";
                java.util.List selected;
                synchronized (forwardListViewModel.selectedChats) {
                    selected = CollectionsKt.toList(forwardListViewModel.selectedChats);
                }
                com.melronix.messenger.inbox.forward.ForwardListViewModel.emitState(forwardListViewModel, selected);
                return unit2;
            case 24:
                ((com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel) target).onIntent(GalleryScreenIntent.Back.INSTANCE);
                return unit2;
            case 25:
                ((com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel) target).onIntent(SecondaryActionIntent.INSTANCE);
                return unit2;
            default:
                // Reached by every unlisted classId, for example 0, 2 or 4, so target must then be
                // a GetChatsUseCase.
                return (ChatsHandler) ((GetChatsUseCase) target).repository.get();
        }
    }
}
