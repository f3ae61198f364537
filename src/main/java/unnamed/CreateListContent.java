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
 * this is the plainest one (lead's ruling, session 7): one text row per member picked for the new
 * list. The other captured values are kept for the lost body.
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
        for (Object member : this.members) {
            TextComposable.Text(((Member2) member).getName(), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
