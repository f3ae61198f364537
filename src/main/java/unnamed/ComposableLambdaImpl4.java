/*
 * Restart lambda that re-invokes one of three composables with captured arguments: arity 0 calls
 * the Material3 Button, 1 calls ForwardScreenKt.ForwardContent, and any other value calls
 * ComposeHelper.content. The caller fills the fields before invoke runs; invoke receives the
 * Composer and an Integer, casts each field to the type its branch needs and returns
 * Unit.INSTANCE. Field names don't match contents: composer holds a Modifier and changed holds a
 * boolean passed on as an ordinary argument.
 */
package unnamed;

import com.melronix.messenger.inbox.forward.ForwardListViewModel;
import com.melronix.messenger.inbox.forward.ForwardScreenKt;
import com.melronix.messenger.inbox.forward.TabsItem;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl4 implements Function2 {
    public final int arity;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public AnyLambda arg5;
    /**
     * The two int fields swap roles by branch: arity 0 and the default branch pass changedFlags
     * through updateChangedFlags and give defaultFlags as the last argument, while arity 1 updates
     * defaultFlags and passes changedFlags as a plain int argument.
     */
    public int changedFlags;
    public int defaultFlags;
    public Modifier composer;
    public boolean changed;

    public ComposableLambdaImpl4(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.arity) {
            case 0: {
                Function0 arg1 = (Function0) this.arg1;
                Modifier composerDirect = this.composer;
                boolean changedDirect = this.changed;
                MenuConfig arg2 = (MenuConfig) this.arg2;
                LongQuadruple arg3 = (LongQuadruple) this.arg3;
                DensityInfo arg4 = (DensityInfo) this.arg4;
                ThreeArgLambda arg5 = (ThreeArgLambda) this.arg5;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Sets bit 0 before updateChangedFlags, the form Compose uses when a restart scope
                // re-runs a composable; changedFlags 6, for example, becomes 7 first.
                int effChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The second argument is cast to Integer and dereferenced on the next line, so a
                // null or non-Integer fails there; its value is otherwise unused.
                ComposerImpl menuComposer = (ComposerImpl) composer;
                ((Integer) changed).getClass();
                // arg5 is cast to ThreeArgLambda and then to Function3, so the stored object must
                // be both.
                ButtonKt.Button(arg1, composerDirect, changedDirect, arg2, arg3, null, null, arg4, null, (Function3) arg5, menuComposer, effChanged, defaultFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Modifier composerDirect1 = this.composer;
                ForwardListViewModel viewModel = (ForwardListViewModel) this.arg1;
                List tabs = (List) this.arg2;
                TabsItem selected = (TabsItem) this.arg3;
                String query = (String) this.arg4;
                Function1 onTabSelected = (Function1) this.arg5;
                boolean isCurrentMessageSearched = this.changed;
                int selectedMessageIndex = this.changedFlags;
                int effChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                int changedFlags = selectedMessageIndex;
                ComposerImpl tabsComposer = (ComposerImpl) composer;
                ((Integer) changed).getClass();
                ForwardScreenKt.ForwardContent(
                        composerDirect1, viewModel, tabs, selected, query, onTabSelected,
                        isCurrentMessageSearched, changedFlags, tabsComposer, effChanged1
                );
                Unit listToolbarUnit4 = Unit.INSTANCE;
                return listToolbarUnit4;
            }
            default: {
                Modifier toolbar = this.composer;
                FocusHandle mapsFocus = (FocusHandle) this.arg1;
                boolean mapsVisible = this.changed;
                String mapsEndTitle = (String) this.arg2;
                String mapsEndDescription = (String) this.arg3;
                String backDescription = (String) this.arg4;
                Function1 onMapsShown = (Function1) this.arg5;
                int colors = this.changedFlags;
                int changedFlags1 = this.defaultFlags;
                int effChanged2 = RecomposeScopeImplKt.updateChangedFlags(colors | 1);
                ComposerImpl colorsComposer = (ComposerImpl) composer;
                ((Integer) changed).getClass();
                // Argument order differs from the other branches: the Modifier comes first and the
                // boolean follows the FocusHandle.
                ComposeHelper.content(
                        toolbar, mapsFocus, mapsVisible, mapsEndTitle, mapsEndDescription, backDescription,
                        onMapsShown, colorsComposer, effChanged2, changedFlags1
                );
                Unit listToolbarUnit5 = Unit.INSTANCE;
                return listToolbarUnit5;
            }
        }
    }
}
