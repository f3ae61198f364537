// Library-internal cases moved out of unnamed.ComposeHelpers2: copies of Compose foundation internals (the window-insets padding element and its insets-getter lambda singletons) that no compiled code constructs; they stay out of the build (README). withFirstKey/applyFirstKey/withSecondKey now call the public WindowInsetsPadding_androidKt.systemBarsPadding.
package unnamed;

import androidx.compose.ui.Modifier;
import java.lang.invoke.VarHandle;

final class ComposeHelpers2Cases {
    public static final IndexedLambda firstKey = new IndexedLambda(23);
    public static final IndexedLambda secondKey = new IndexedLambda(24);
    public static final IndexedLambda thirdKey = new IndexedLambda(25);

    public static final Modifier withFirstKey(Modifier modifier2) {
        int i = androidx.compose.ui.platform.p.a;
        CallbackElement2 callbackElement = new CallbackElement2();
        callbackElement.block = thirdKey;
        VarHandle.storeStoreFence();
        return modifier2.then(callbackElement);
    }

    public static final Modifier applyFirstKey(Modifier.Companion modifierCompanion) {
        int i = androidx.compose.ui.platform.p.a;
        CallbackElement2 callbackElement = new CallbackElement2();
        callbackElement.block = firstKey;
        VarHandle.storeStoreFence();
        modifierCompanion.then(callbackElement);
        return callbackElement;
    }

    public static final Modifier withSecondKey(Modifier modifier2) {
        int i = androidx.compose.ui.platform.p.a;
        CallbackElement2 callbackElement = new CallbackElement2();
        callbackElement.block = secondKey;
        VarHandle.storeStoreFence();
        return modifier2.then(callbackElement);
    }
}
