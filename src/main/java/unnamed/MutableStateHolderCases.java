// Library-internal cases moved out of unnamed.MutableStateHolder: another version, nothing constructs it; they stay out of the build (README).
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

final class MutableStateHolderCases {
    MutableState state;

    Object invoke(int label, Object obj) {
        switch (label) {
            case 16:
                state.setValue((ValueHolder8) obj);
                return Unit.INSTANCE;
        }
        return null;
    }
}
