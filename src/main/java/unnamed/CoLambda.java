package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remembered no-argument blocks of the sign-up composables (AuthScreenComposables): 25 and 24 are
 * the rememberSaveable initialisers of LoginTextField's password-visible and has-been-focused
 * states (both start false); 23 is DialogPreview's fixed dismiss request, which does nothing.
 */
public final class CoLambda implements Function0 {
    public final int variant;

    public CoLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 24:
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
