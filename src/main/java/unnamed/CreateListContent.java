package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import com.melronix.components.utils.AvatarUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The create-list sheet's content (ListModalsKt.CreateListModal). The first commit's body is lost;
 * this is the plainest working one (CreateListForm): the name field (searchQuery holds its text),
 * the members to pick from, Create (onCreate with the name and the picked members) and Cancel
 * (onDismiss); enabled is off while the list is saved. The snackbar is the modal's own.
 */
public final class CreateListContent implements Function3 {
    public boolean enabled;
    public SnackbarInfo snackbarInfo;
    public SnackbarHostState tabBarColors;
    public FocusRequester modifierHolder;
    public AvatarUtils onContactClick;
    public List members;
    public Function0 onDismiss;
    public Function2 onCreate;
    public MutableState searchQuery;

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        CreateListFormKt.CreateListForm(this.searchQuery, this.members, this.enabled, this.onCreate, this.onDismiss,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
