package com.melronix.chat.presentation.component;

import java.lang.invoke.VarHandle;

import unnamed.Animatables;
import unnamed.ComposerImpl2;
import unnamed.ComposerSlots;
import unnamed.CompositionTracer;
import unnamed.CompositionTracing;
import unnamed.Dispatcher2;
import unnamed.EmptySlotMarker;
import unnamed.Modifier2;
import unnamed.NoArgFunction;
import unnamed.OffsetModifiers;
import unnamed.OffsetProvider;
import unnamed.OneArgFunction;
import unnamed.ThreeArgFunction;
import unnamed.TwoArgFunction;

/**
 * Composed modifier that offsets its target by an animated value; the animation itself runs in the
 * ShakeModifierKt$shake$1$1$1 block.
 */
public final class ShakeModifier implements ThreeArgFunction {
    public boolean $shouldShake;
    public NoArgFunction $onShakeEnd;

    @Override
    public final Object invoke(Object $this$composed, Object $composer, Object obj) {
        boolean shouldShake = $shouldShake;
        NoArgFunction onShakeEnd = $onShakeEnd;
        Modifier2 modifier = (Modifier2) $this$composed;
        ComposerImpl2 composer2 = (ComposerImpl2) $composer;
        composer2.startReplaceGroup(-700416003);
        CompositionTracer tracer = CompositionTracing.tracer;
        Object it = composer2.rememberedValue();
        EmptySlotMarker empty = ComposerSlots.EMPTY;
        // Created once per call site and never re-keyed, so the offset survives changes of
        // shouldShake and onShakeEnd.
        if (it == empty) {
            it = Animatables.create(0.0F);
            composer2.updateRememberedValue(it);
        }
        androidx.compose.animation.core.a offsetAnimatable = (androidx.compose.animation.core.a) it;
        Boolean currentShouldShake = shouldShake;
        // A change in any of the three rebuilds the block; the single | makes every changed call
        // run on each pass.
        boolean z = composer2.changedBoolean(shouldShake)
                | composer2.changedInstance(offsetAnimatable)
                | composer2.changed(onShakeEnd);
        Object objQ = composer2.rememberedValue();
        if (z || objQ == empty) {
            objQ = new ShakeModifierKt$shake$1$1$1(shouldShake, offsetAnimatable, onShakeEnd, null);
            composer2.updateRememberedValue(objQ);
        }
        Dispatcher2.rememberWithBlock(composer2, (TwoArgFunction) objQ, currentShouldShake);
        boolean z2 = composer2.changedInstance(offsetAnimatable);
        Object objQ2 = composer2.rememberedValue();
        if (z2 || objQ2 == empty) {
            // Remembered per animatable so recomposition passes the same function to offset
            // instead of a new one.
            OffsetProvider callback2 = new OffsetProvider(1);
            objQ2 = callback2;
            callback2.animatable = offsetAnimatable;
            VarHandle.storeStoreFence();
            composer2.updateRememberedValue(objQ2);
        }
        Modifier2 shaken = OffsetModifiers.offset(modifier, (OneArgFunction) objQ2);
        composer2.end(false);
        return shaken;
    }
}
