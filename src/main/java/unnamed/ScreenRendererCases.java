// Library-internal cases moved out of unnamed.ScreenRenderer: screen renderers of another version (ScreenPresenter, SplashScreenKt exist nowhere) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import com.melronix.chat.presentation.chatmembers.model.Screens.ChatGroupMembersScreen;
import com.melronix.lists.presentation.listcirclemembers.components.ListCircleMembersScreenKt;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import com.melronix.lists.presentation.listmembers.model.Screens.ListCircleMembersScreen;
import com.melronix.lists.presentation.listmembers.model.Screens.ListRoleMembersScreen;
import com.melronix.lists.presentation.listrolemembers.components.ListRoleMembersScreenKt;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;
import com.melronix.messenger.settings.about.connection.ConnectionDiagnoseScreenKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.messenger.signup.syncdata.SyncDataScreenKt;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Replays a navigation destination's content lambda by label, using its captured router and
 * presenter and the four content arguments.
 */
final class ScreenRendererCases {
    public Object target;

    /**
     * Only label 0 renders; every other label returns null without reading any capture.
     */
    Object invoke(int label) {
        switch (label) {
            case 0:
                // Both captures are cast first, so a capture of the wrong type fails with
                // ClassCastException before anything is drawn.
                NavHostController screenRouter3 = (NavHostController) this.captureOne;
                ScreenPresenter screenPresenter = (ScreenPresenter) this.captureTwo;
                // The content scope and the back stack entry follow the destination lambda's
                // parameter order; neither is passed on to SplashScreen.
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                Object level = Composer.Companion;
                // SplashScreen gets the router, the presenter and the composer with changed flags
                // 0, so Compose compares its arguments itself instead of relying on caller bits.
                SplashScreenKt.SplashScreen(screenRouter3, screenPresenter, composer, 0);
                return Unit.INSTANCE;
        }
        return null;
    }
}
