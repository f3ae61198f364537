/*
 * Holds three composable lambdas that are built once when the class loads and shared by every
 * caller. It also declares abstract accessors for a start time, an end time and a last known
 * location, which subclasses supply.
 */
package unnamed;

import android.location.Location;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
    public static final ComposableLambda COMPOSABLE_LAMBDA_1;
    public static final ComposableLambda COMPOSABLE_LAMBDA_2;
    public static final ComposableLambda COMPOSABLE_LAMBDA_3;

    static {
        // Each lambda is wrapped with its own fixed group key and with tracked set to false; the
        // key keeps its composition identity stable across calls.
        ChatPreviewLambda chatPreviewLambda = new ChatPreviewLambda(22);
        COMPOSABLE_LAMBDA_1 = ComposableLambdaKt.composableLambdaInstance(1391400722, false, chatPreviewLambda);
        DetailLambda detailLambda = new DetailLambda(29);
        COMPOSABLE_LAMBDA_2 = ComposableLambdaKt.composableLambdaInstance(748484978, false, detailLambda);
        ComposableBlock composableBlock = new ComposableBlock(0);
        COMPOSABLE_LAMBDA_3 = ComposableLambdaKt.composableLambdaInstance(-807571557, false, composableBlock);
    }

    public abstract long getStartTimeMillis();

    public abstract long getEndTimeMillis();

    public abstract Location getLastLocation();
}
