// Library-internal cases moved out of unnamed.ContactListUpdate: restarts of the dead ContactListKt.ContactListScreen; they stay out of the build (README).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ContactListUpdateCases {
    Object invoke(int label) {
        switch (label) {
            // Labels 0, 1: built only inside ContactListScreen (ContactListKt:249/275), which nothing else calls.
            case 1:
                ContactListKt.ContactListScreen(RestartArgs.arg(modifier), RestartArgs.arg(state), RestartArgs.arg(selectableOption), RestartArgs.arg(contacts), RestartArgs.arg(onItemClick), RestartArgs.arg(onInvite), RestartArgs.arg(onRefresh), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                break;
            case 0:
                ContactListKt.ContactListScreen(RestartArgs.arg(modifier), RestartArgs.arg(state), RestartArgs.arg(selectableOption), RestartArgs.arg(contacts), RestartArgs.arg(onItemClick), RestartArgs.arg(onInvite), RestartArgs.arg(onRefresh), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                break;
        }
        return null;
    }
}
