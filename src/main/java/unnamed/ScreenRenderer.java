/*
 * Function4 that draws one navigation destination, or handles a zoom gesture, chosen by caseId. It
 * uses the two objects stored in captureOne and captureTwo beforehand. In the screen cases the
 * arguments are the animated content scope, the back-stack entry, the Composer and an Integer. The
 * captured router or avatar helper and the view model are then passed to the screen, with 0 as its
 * changed flags. Case 5 instead takes two OffsetHolders and two Floats and updates a zoom scale
 * and a pan offset. Every case returns Unit.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt;
import com.melronix.components.utils.AvatarUtils;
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

public final class ScreenRenderer implements Function4 {
    /**
     * Must be set before invoke, and its type depends on caseId: NavHostController for 1, 6 and
     * default, AvatarUtils for 2 to 4, Animatable2 for 5. A mismatch fails the cast.
     */
    public Object captureOne;
    /**
     * Holds the view model for the screen cases and the offset MutableState for case 5.
     */
    public Object captureTwo;
    /**
     * Any value outside 1 to 6 falls through to the default sync-data case.
     */
    public final int caseId;

    public ScreenRenderer(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseId) {
            case 1:
                NavHostController screenRouter32 = (NavHostController) this.captureOne;
                ServerHealthViewModel serverHealthViewModel = (ServerHealthViewModel) this.captureTwo;
                AnimatedContentScope contentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).intValue();
                Object level2 = Composer.Companion;
                // Case 1 shows the connection-diagnose screen.
                ConnectionDiagnoseScreenKt.ConnectionDiagnoseScreen(screenRouter32, serverHealthViewModel, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                AvatarUtils avatarLoader = (AvatarUtils) this.captureOne;
                ChatGroupMembersViewModel chatGroupMembersViewModel = (ChatGroupMembersViewModel) this.captureTwo;
                AnimatedContentScope contentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Object level3 = Composer.Companion;
                kotlin.jvm.internal.ReflectionFactory classReferenceFactory = ImplLoader.instance;
                // toRoute rebuilds the ChatGroupMembersScreen route from the entry's arguments. It
                // is called once for component1 and again for component2, and the screen's first
                // parameter is null.
                ChatGroupMembersScreenKt.ChatGroupMembersScreen(null, avatarLoader, ((ChatGroupMembersScreen) NavBackStackEntryKt.toRoute(backStackEntry3, classReferenceFactory.getOrCreateKotlinClass(ChatGroupMembersScreen.class))).component1(), ((ChatGroupMembersScreen) NavBackStackEntryKt.toRoute(backStackEntry3, classReferenceFactory.getOrCreateKotlinClass(ChatGroupMembersScreen.class))).component2(), chatGroupMembersViewModel, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                AvatarUtils avatarLoader2 = (AvatarUtils) this.captureOne;
                ListCircleMembersViewModel listCircleMembersViewModel = (ListCircleMembersViewModel) this.captureTwo;
                AnimatedContentScope contentScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Object level4 = Composer.Companion;
                // The circle id comes from the entry decoded as a ListCircleMembersScreen route.
                ListCircleMembersScreenKt.ListCircleMembersScreen(null, avatarLoader2, ((ListCircleMembersScreen) NavBackStackEntryKt.toRoute(backStackEntry4, ImplLoader.instance.getOrCreateKotlinClass(ListCircleMembersScreen.class))).getCircleId(), listCircleMembersViewModel, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                AvatarUtils avatarLoader3 = (AvatarUtils) this.captureOne;
                ListRoleMembersViewModel listRoleMembersViewModel = (ListRoleMembersViewModel) this.captureTwo;
                AnimatedContentScope contentScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Object level5 = Composer.Companion;
                // The role id comes from the entry decoded as a ListRoleMembersScreen route.
                ListRoleMembersScreenKt.listRoleMembersScreen(null, avatarLoader3, ((ListRoleMembersScreen) NavBackStackEntryKt.toRoute(backStackEntry5, ImplLoader.instance.getOrCreateKotlinClass(ListRoleMembersScreen.class))).getRoleId(), listRoleMembersViewModel, composer5, 0);
                return Unit.INSTANCE;
            case 5:
                Animatable2 animatable2 = (Animatable2) this.captureOne;
                MutableState mutableStateHolder2 = (MutableState) this.captureTwo;
                OffsetHolder offsetHolder = (OffsetHolder) obj;
                OffsetHolder offsetHolder2 = (OffsetHolder) obj2;
                // obj3 is the zoom factor and obj2 the pan amount.
                float floatValue = (Float) obj3;
                ((Float) obj4).getClass();
                // Zoom by the gesture factor, keeping the scale between 1x and 5x.
                animatable2.setFloatValue(RangesKt.coerceIn(animatable2.getFloatValue() * floatValue, 1.0f, 5.0f));
                // Example: a scale of 4.0 times 1.5 gives 6.0, which is capped at 5.0. A scale of
                // 1.2 times 0.5 gives 0.6, which is raised to 1.0 and takes the reset branch.
                if (animatable2.getFloatValue() > 1.0f) {
                    // While zoomed in, the pan is added to the stored offset using packed values.
                    mutableStateHolder2.setValue(OffsetHolder.box(OffsetHolder.plus(((OffsetHolder) mutableStateHolder2.getValue()).packedValue, offsetHolder2.packedValue)));
                } else {
                    OffsetHolder.Companion.getClass();
                    // At exactly 1x, the stored offset is reset to the zero packed value.
                    mutableStateHolder2.setValue(OffsetHolder.box(0L));
                }
                return Unit.INSTANCE;
            case 6:
                NavHostController screenRouter33 = (NavHostController) this.captureOne;
                LoginRegisterViewModel loginRegisterViewModel = (LoginRegisterViewModel) this.captureTwo;
                AnimatedContentScope contentScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ((Integer) obj4).intValue();
                Object level6 = Composer.Companion;
                // Case 6 shows the login/register screen.
                LoginRegisterScreenKt.LoginRegisterScreen(screenRouter33, loginRegisterViewModel, composer6, 0);
                return Unit.INSTANCE;
            default:
                NavHostController screenRouter34 = (NavHostController) this.captureOne;
                SyncDataViewModel syncDataViewModel = (SyncDataViewModel) this.captureTwo;
                AnimatedContentScope contentScope7 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ((Integer) obj4).intValue();
                Object level7 = Composer.Companion;
                // Every caseId not matched above, including 0, shows the sync-data screen.
                SyncDataScreenKt.SyncScreen(screenRouter34, syncDataViewModel, composer7, 0);
                return Unit.INSTANCE;
        }
    }
}
