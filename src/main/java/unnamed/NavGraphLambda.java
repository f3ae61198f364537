/*
 * Registers three typed destinations on the builder it is given, in a fixed order, each wrapping
 * its content object with composableLambdaInstance under its own constant key. The captured fields
 * are read only inside invoke, so they must all be assigned before the graph builder runs it.
 * capturedC goes to all three contents, while capturedB goes only to the list-members content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import com.melronix.lists.presentation.listmembers.model.Screens;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * The list-members screen's navigation graph (ListMembersComponentsKt.ListMembersControllerScreen,
 * label 3): the list's members (start), a circle's members and a role's members, each a typed route
 * whose content is the screen's own composable (ComposeLambda7 3, ScreenRenderer 3 and 4).
 * Captures: B the list id, C the avatar loader, D/E/F the list, circle and role members view models.
 */
public final class NavGraphLambda implements Function1 {
    /**
     * invoke does not read label, so every instance registers the same three destinations.
     */
    public final int label;
    public Object capturedB;
    public Object capturedC;
    public Object capturedD;
    public Object capturedE;
    public Object capturedF;

    public NavGraphLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg) {
        NavGraphBuilder builder = (NavGraphBuilder) arg;
        ComposeLambda7 listMembers = new ComposeLambda7(3);
        listMembers.capturedList = this.capturedC;
        listMembers.capturedValue = this.capturedD;
        listMembers.capturedState = this.capturedB;
        // The empty type map, the empty deep-link list and the five null transition arguments
        // leave the NavHost's own transitions in effect.
        NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(Screens.ListMembersScreen.class), MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1592475207, true, listMembers));
        // The circle and role contents differ only in their label and in the view model passed as
        // captureTwo.
        ScreenRenderer circleMembers = new ScreenRenderer(3);
        circleMembers.captureOne = this.capturedC;
        circleMembers.captureTwo = this.capturedE;
        NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(Screens.ListCircleMembersScreen.class), MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(1330716130, true, circleMembers));
        ScreenRenderer roleMembers = new ScreenRenderer(4);
        roleMembers.captureOne = this.capturedC;
        roleMembers.captureTwo = this.capturedF;
        NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(Screens.ListRoleMembersScreen.class), MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-41059133, true, roleMembers));
        return Unit.INSTANCE;
    }
}
