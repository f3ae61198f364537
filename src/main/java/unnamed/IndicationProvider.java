/*
 * Holds one shared CompositionLocal, created at class initialization by LazyFactory2.createLocal
 * from a Function1 built with 25.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;

public abstract class IndicationProvider {
    public static final CompositionLocal localIndication = LazyFactory2.createLocal(new Function1(25));

}
