package unnamed;

import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back handler of the role members screen (RoleMembersScreenKt, kind 0): tells the view model
 * that back was pressed, which closes the screen.
 */
public final class MembersBackLambda implements Function0 {
    public final int kind;
    public RoleMembersViewModel viewModel;

    public MembersBackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(BackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
