/*
 * Re-invokes a pager composable with the arguments captured in its fields, using the Compose shape
 * of a function that takes a Composer and an Int. The fields are public and set before invoke.
 * changed and changed2 carry the caller's change flags, which are recomputed on each call.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VerticalPagerLambda implements Function2 {
    public float offset;
    public ScreenDensity scope;
    public androidx.compose.foundation.gestures.snapping.a snapping;
    public ComposableLambda content;
    public boolean enabled;
    public int changed;
    public Modifier state;
    public androidx.compose.foundation.c flingConfig;
    public PagerFling defaultFlingBehavior;
    public PagerModel flingBehavior;
    public int changed2;
    public MiscHelpers helpers;
    public Function1 callback;
    public PageContentOption pageContent;
    public PagerSettings pagerSettings;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((Integer) arg2).intValue();
        // Field names do not match argument positions. state supplies the Modifier and
        // flingBehavior supplies the PagerModel, which are passed first and second.
        Modifier modifier2 = this.state;
        PagerModel fillMaxSize = this.flingBehavior;
        ScreenDensity density = this.scope;
        Orientation orientation = Orientation.Vertical;
        androidx.compose.foundation.gestures.snapping.a snapping = this.snapping;
        boolean enabled = this.enabled;
        androidx.compose.foundation.c flingConfig = this.flingConfig;
        float offset = this.offset;
        MiscHelpers miscHelpers = this.helpers;
        PagerFling defaultFlingBehavior = this.defaultFlingBehavior;
        Function1 onPreloadImage = this.callback;
        PageContentOption pageContent = this.pageContent;
        PagerSettings pagerSettings = this.pagerSettings;
        ComposableLambda content = this.content;
        int changed = this.changed;
        int changed2 = this.changed2;
        Composer composer = (Composer) arg1;
        // OR-ing with 1 sets the lowest bit before updateChangedFlags, so changed 6 becomes 7.
        // changed2 goes through updateChangedFlags without that bit being added.
        int iIntValue = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int iIntValue2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The remaining captures follow in a fixed order. The Composer from arg1 and the two
        // recomputed flag words come last.
        androidx.compose.foundation.pager.b.a(modifier2, fillMaxSize, density, snapping, enabled, flingConfig, offset, miscHelpers, defaultFlingBehavior, onPreloadImage, pageContent, pagerSettings, content, composer, iIntValue, iIntValue2);
        return Unit.INSTANCE;
    }
}
