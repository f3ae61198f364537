/*
 * Builds a composed modifier that offsets content by a remembered Animatable and restarts the
 * shaking block whenever shouldShake, the animatable or onShakeEnd changes. Three values are
 * remembered in a fixed order inside one replace group: the Animatable, the effect block handed to
 * Dispatcher2.rememberWithBlock, and the offset lambda. That order must not change between
 * compositions.
 */
package com.melronix.chat.presentation.component;

import java.lang.invoke.VarHandle;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import unnamed.ComposableKey;
import unnamed.ComposeDefaults;
import unnamed.Dispatcher2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.OffsetKt;
import unnamed.OffsetProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShakeModifier implements Function3 {
    public boolean $shouldShake;
    public Function0 $onShakeEnd;

    @Override
    public final Object invoke(Object $this$composed, Object $composer, Object $changed) {
        boolean shouldShake = $shouldShake;
        Function0 onShakeEnd = $onShakeEnd;
        Modifier modifier = (Modifier) $this$composed;
        ComposerImpl composer2 = (ComposerImpl) $composer;
        composer2.startReplaceGroup(-700416003);
        ComposableKey tracer = ComposeDefaults.key;
        Object it = composer2.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (it == empty) {
            // Created only on the first composition, with value 0 and visibility threshold 0.01,
            // so the same Animatable lasts across recompositions.
            it = AnimatableKt.Animatable(0.0F, 0.01F);
            composer2.updateRememberedValue(it);
        }
        Animatable offsetAnimatable = (Animatable) it;
        Boolean currentShouldShake = shouldShake;
        boolean invalidated = composer2.changed(shouldShake)
                | composer2.changedInstance(offsetAnimatable)
                | composer2.changed(onShakeEnd);
        Object objQ = composer2.rememberedValue();
        // A new block is built whenever a captured input changes, so it never holds a stale
        // shouldShake or onShakeEnd.
        if (invalidated || objQ == empty) {
            objQ = new ShakeModifierKt$shake$1$1$1(shouldShake, offsetAnimatable, onShakeEnd, null);
            composer2.updateRememberedValue(objQ);
        }
        Dispatcher2.rememberWithBlock(composer2, (Function2) objQ, currentShouldShake);
        boolean animatableChanged = composer2.changedInstance(offsetAnimatable);
        Object objQ2 = composer2.rememberedValue();
        if (animatableChanged || objQ2 == empty) {
            OffsetProvider callback2 = new OffsetProvider(1);
            objQ2 = callback2;
            callback2.animatable = offsetAnimatable;
            VarHandle.storeStoreFence();
            composer2.updateRememberedValue(objQ2);
        }
        // The lambda form of offset reads the animatable's value when the content is placed, not
        // during composition.
        Modifier shaken = OffsetKt.offset(modifier, (Function1) objQ2);
        composer2.endReplaceGroup();
        return shaken;
    }
}
