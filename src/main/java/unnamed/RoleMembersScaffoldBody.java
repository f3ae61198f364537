package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The role members screen's scaffold content (RoleMembersScreenKt.RoleMembersContent): draws
 * RoleMembersBody inside the scaffold's padding with the captured members, avatar loader and event
 * callback.
 */
public final class RoleMembersScaffoldBody implements Function3 {
    public SearchResult memberData;
    public AvatarUtils avatarLoader;
    public Function1 content;

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        RoleMembersBody.render((PaddingValues) padding, this.memberData, this.avatarLoader, this.content, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
