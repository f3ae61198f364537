// Library-internal cases moved out of unnamed.ComposableContentLambda: copies of Compose ui scroll-capture candidate ordering, runtime remember-observer registration, foundation text selection, navigation-compose dialog host and animation-core restart lambdas that no compiled code constructs; they stay out of the build (README).
package unnamed;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.RectF;
import androidx.compose.ui.unit.LayoutDirection;
import com.melronix.example.presentation.activity.ExampleActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.AttachmentsFragment;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.inbox.ShareWithActivity;
import com.melronix.messenger.settings.about.AboutActivity;
import com.melronix.messenger.uicomponents.menu.CustomMenuView;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

final class ComposableContentLambdaCases {
    public Object payload;

    Object invoke(int label, Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        switch (label) {
            case 5:
                {
                    RectComparator comparator = (RectComparator) this.payload;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    // Rectangles are converted to integer bounds before comparison, so the
                    // ordering is taken on those bounds rather than the float values.
                    return comparator.compareRects(NavigationComposables.toRectInt(firstRect), NavigationComposables.toRectInt(secondRect));
                }
            case 12:
                {
                    StepValue step = (StepValue) this.payload;
                    ((Integer) first).getClass();
                    // The second argument may match several of these types, and each matching
                    // branch runs in turn.
                    if (second instanceof Observer) {
                        Observer observer = (Observer) second;
                        ObserverSet observers = step.observers;
                        // The observer set is created lazily on the first registration.
                        if (observers == null) {
                            ObserverSet emptySet = ObserverSets.EMPTY;
                            observers = new ObserverSet();
                            step.observers = observers;
                        }
                        observers.add(observer);
                        step.observable.register(observer);
                    }
                    if (second instanceof ChangeEvent) {
                        step.handleChange((ChangeEvent) second);
                    }
                    if (second instanceof ScopeUpdateScope) {
                        ((ScopeUpdateScope) second).invalidate();
                    }
                    return unit;
                }
            case 15:
                {
                    androidx.compose.foundation.text.selection.f selection = (androidx.compose.foundation.text.selection.f) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    androidx.compose.foundation.text.c.d(selection, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 18:
                {
                    NavHostDialogs dialogs = (NavHostDialogs) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    androidx.navigation.compose.a.a(dialogs, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 26:
                {
                    androidx.compose.animation.core.c animation = (androidx.compose.animation.core.c) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    animation.a(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return unit;
                }
        }
        return null;
    }
}
