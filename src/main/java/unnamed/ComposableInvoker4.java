/*
 * Replays one of several composable calls when Compose invokes it as a (Composer, Int) function.
 * switchId is fixed at construction and selects the call. The three argument fields and
 * changedFlags must be filled in before invoke runs, because each case casts them to the types its
 * target expects. Every case returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melronix.components.MemberComponents;
import com.melronix.core.repository.cache.states.LoadingStates;
import com.melronix.messenger.splash_screen.loading_screen.ui.components.LoadingScreenComponents;
import com.melronix.profile.presentation.profile.component.ProfileComponentsKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker4 implements Function2 {
    /**
     * Cases 14, 13, 12 and 11 pass it, OR'ed with 1, through updateChangedFlags. Cases 15 and 9
     * pass it as an ordinary argument and use updateChangedFlags(1) for the flags.
     */
    public int changedFlags;
    public final int switchId;
    /**
     * The three argument fields change meaning with switchId; e.g. firstArg is cast to
     * LifecycleOwner in case 12 but passed on uncast in case 11.
     */
    public Object thirdArg;
    public Object firstArg;
    public Object secondArg;

    public ComposableInvoker4(int n) {
        this.switchId = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.switchId;
        Unit unit = Unit.INSTANCE;
        // Any id that has no case of its own does nothing (no compiled code builds one).
        switch (n) {
            // The incoming Int is unboxed and discarded in every case; the flags come from the
            // stored field instead.
            case 15: {
                object = (Composer)object;
                ((Number)object2).intValue();
                // secondArg is passed before firstArg in this call.
                ProfileComponentsKt.renderFieldRow(this.changedFlags, (String)this.secondArg, (String)this.firstArg, (Function0)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                object = (Composer)object;
                ((Number)object2).intValue();
                MemberComponents.memberChip((com.melronix.components.utils.AvatarUtils)this.firstArg, (MemberItem)this.secondArg, (Function0)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 13: {
                object = (Composer)object;
                ((Number)object2).intValue();
                LoadingScreenComponents.loadingContent((LoadingStates)this.firstArg, (Bitmap)this.secondArg, (Function0)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 12: {
                object = (Composer)object;
                ((Number)object2).intValue();
                MediaUtils.bindLifecycleObserver((androidx.lifecycle.LifecycleOwner)this.firstArg, (LifecycleObserverHolder)this.secondArg, (Function1)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 11: {
                object = (Composer)object;
                ((Number)object2).intValue();
                MediaUtils.observeLifecycle(this.firstArg, (androidx.lifecycle.LifecycleOwner)this.secondArg, (Function1)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 9: {
                object = (Composer)object;
                ((Number)object2).intValue();
                ChatComposables.showInSlot((LayoutMeasure)this.firstArg, this.secondArg, this.changedFlags, this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default:
                return unit;
        }
    }
}
