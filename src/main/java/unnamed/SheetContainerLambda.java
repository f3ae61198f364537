package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.melronix.messenger.signup.emailconfirm.EmailConfirmScreenKt;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sheet content (ColumnScope block) of the e-mail confirmation screen's bottom sheet scaffold
 * (label 5, the only one built): EmailConfirmScreenKt.BottomSheetContent on the captured scope,
 * sheet state, visibility flag and view model, the same captures its restart lambda
 * (BottomSheetRestartLambda) holds.
 */
public final class SheetContainerLambda implements Function3<ColumnScope, Composer, Integer, Unit> {

    public final int label;
    public CoroutineScope coroutineScope;
    public BottomSheetScaffoldState sheetState;
    public MutableState sheetVisible;
    public EmailConfirmViewModel viewModel;

    public SheetContainerLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmailConfirmScreenKt.BottomSheetContent(coroutineScope, sheetState, sheetVisible, viewModel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
