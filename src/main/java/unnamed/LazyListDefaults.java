/*
 * Provides a shared empty list-layout result, built once at class load, and a Compose helper that
 * remembers a LazyListState. defaultState combines an empty measure result, vertical orientation,
 * a coroutine scope on an empty context, unit density and zero constraints. rememberLazyListState
 * caches an initializer lambda in the composer and passes it to rememberSaveable along with the
 * CueStateHolder read from androidx.compose.foundation.lazy.b.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.lazy.LazyListState;

public abstract class LazyListDefaults {
    public static final ListLayoutResult defaultState;

    static {
        MeasureResultImpl emptyResult = new MeasureResultImpl(1);
        emptyResult.alignmentLines = kotlin.collections.MapsKt.emptyMap();

        VarHandle.storeStoreFence();
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        kotlinx.coroutines.CoroutineScope contextScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        ScreenDensity density = DensityFactory.create(1.0f, 1.0f);
        defaultState = new ListLayoutResult(null, 0, false, 0.0f, emptyResult, 0.0f, false, contextScope, density, ConstraintsFactory.create(0, 0, 0, 0, 15), emptyList, 0, 0, 0, orientation, 0, 0);
    }

    public static final LazyListState rememberLazyListState(int i, Composer composer, int i2) {
        Object initializer;
        // Bit 0 of i2 marks the index as omitted, and the index then defaults to 0.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        ComposableKey componentState = ComposeDefaults.currentKey;
        Object[] obj = new Object[0];
        androidx.compose.foundation.lazy.b.Companion.getClass();
        CueStateHolder cueStateHolder = androidx.compose.foundation.lazy.b.y;
        // Uses | rather than || so that both changed calls always run.
        boolean d = ((ComposerImpl) composer).changed(i) | ((ComposerImpl) composer).changed(0);
        ComposerImpl composer2 = (ComposerImpl) composer;
        Object remembered = composer2.rememberedValue();
        // The initializer is rebuilt when the index changed or nothing is remembered yet;
        // otherwise the cached one is reused.
        if (d || remembered == Composer.Companion.getEmpty()) {
            IntArgLambda created = new IntArgLambda(1);
            initializer = created;
            created.argument = i;
            VarHandle.storeStoreFence();
            composer2.updateRememberedValue(initializer);
        } else {
            initializer = remembered;
        }
        return (LazyListState) ComposeRuntime.rememberSaveable(obj, cueStateHolder, (Function0) initializer, composer2, 0);
    }
}
