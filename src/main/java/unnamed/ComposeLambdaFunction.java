/*
 * One Function2 class stands in for two composable lambdas, chosen by lambdaIndex; both take a
 * Composer and a change-flags int and return Unit. Index 0 wraps captured content in a provider
 * that applies the theme's typography style and the captured long. Any other index emits a
 * Material3 Button whose colours use the captured long and whose label is the captured string.
 * When the flags show that nothing changed and the composer allows it, the body is skipped to its
 * group end.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambdaFunction implements Function2 {
    /**
     * 0 selects the styled-content body; every other value selects the button body.
     */
    public final int lambdaIndex;

    /**
     * The meaning depends on lambdaIndex: for 0, capturedA is the ContentSlot and capturedB the
     * Function3 content; otherwise capturedA is the scope and capturedB the label string.
     */
    public Object capturedA;
    public Object capturedB;
    public long capturedLong;

    public ComposeLambdaFunction(int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int lambdaIndex = this.lambdaIndex;
        Unit unit = Unit.INSTANCE;

        switch (lambdaIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Low two bits equal to 2 mean no argument changed, which lets shouldExecute skip
                // the body; bit 0 is passed to it as well.
                boolean lazy_ = (intValue & 3) != 2;
                int switched = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(lazy_, switched)) {
                    ComposableKey key = ComposeDefaults.defaultKey;
                    TextStyle modifier = ((TypographySet) impl.consume(ThemeLocals.typography)).style;
                    ContentSlot slot = (ContentSlot) this.capturedA;
                    Function3 function3 = (Function3) this.capturedB;
                    // The nested content gets its own holder, published with a fence before it is
                    // wrapped as a composable lambda.
                    MatchContext2 matchContext2 = new MatchContext2(1);
                    matchContext2.slot = slot;
                    matchContext2.content = function3;
                    VarHandle.storeStoreFence();
                    ContentStyleProvider.provide(this.capturedLong, modifier, ComposableLambdas.create(417635459, matchContext2, impl), impl, 384);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposeScope scope = (ComposeScope) this.capturedA;
                boolean flag2 = (intValue2 & 3) != 2;
                int switch_ = intValue2 & 1;
                ComposerImpl impl2 = (ComposerImpl) composer2;
                if (impl2.shouldExecute(flag2, switch_)) {
                    ComposableKey key2 = ComposeDefaults.defaultKey;
                    ButtonInsets values = ButtonStyles.contentPadding;
                    // capturedLong is the second colour argument; the other three are passed as 0.
                    LongQuadruple long_ = ButtonStyles.colors(0L, this.capturedLong, 0L, impl2, 13);
                    boolean changed = impl2.changed(scope);
                    Object nextUnchecked = impl2.rememberedValue();
                    // The click callback is rebuilt only when the scope changed or nothing is
                    // remembered yet, so recompositions reuse the same Function0 instance.
                    if (changed || nextUnchecked == Composer.Companion.getEmpty()) {
                        ClickCallback callback = new ClickCallback(3);
                        nextUnchecked = callback;
                        callback.scope = scope;
                        VarHandle.storeStoreFence();
                        impl2.updateRememberedValue(nextUnchecked);
                    }
                    Function0 noArgFunction = (Function0) nextUnchecked;
                    String str = (String) this.capturedB;
                    LabelContent labelContent = new LabelContent(1);
                    labelContent.text = str;
                    VarHandle.storeStoreFence();
                    ButtonKt.Button(noArgFunction, null, false, null, long_, null, null, null, null, (Function3) ComposableLambdas.create(521110564, labelContent, impl2), impl2, 805306368, 494);
                } else {
                    impl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
