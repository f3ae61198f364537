// Library-internal cases moved out of unnamed.IndicationProvider: copies of Compose foundation rememberIndication (LocalIndication) that no compiled code calls; they stay out of the build (README).
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;

abstract class IndicationProviderCases {
    /**
     * Returns the indication remembered for the factory read from localIndication, or null when
     * that local holds none. A new instance is created only on the first composition or when the
     * factory differs from the one seen last time; otherwise the stored instance is returned
     * again.
     */
    public static final androidx.compose.foundation.c rememberIndication(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The replaceable group is opened here and must be closed on both return paths, including
        // the early null return, or the composer's groups would not match.
        composerImpl.startReplaceableGroup(282942128);
        ComposableKey composableKey = ComposeDefaults.DEFAULT_KEY;
        IndicationFactory indicationFactory = (IndicationFactory) composerImpl.consume(localIndication);
        if (indicationFactory == null) {
            composerImpl.endReplaceableGroup();
            return null;
        }
        // changed records the factory in the slot table and reports whether it differs from the
        // previous composition.
        boolean changed = composerImpl.changed(indicationFactory);
        Object remembered = composerImpl.rememberedValue();
        if (!changed) {
            Composer.Companion.getClass();
            // Empty means nothing was stored yet, as on the first composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = indicationFactory.create();
                composerImpl.updateRememberedValue(remembered);
            }
        } else {
            remembered = indicationFactory.create();
            composerImpl.updateRememberedValue(remembered);
        }
        androidx.compose.foundation.c indication = (androidx.compose.foundation.c) remembered;
        composerImpl.endReplaceableGroup();
        return indication;
    }
}
