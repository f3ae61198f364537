/*
 * Wraps a set of strings in a SelectionState2 and converts it back to an array. It also holds
 * three composable lambdas created once at class load.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Set;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StringSetHolder {

    public static final ComposableLambda defaultContent;
    public static final ComposableLambda secondaryContent;
    public static final ComposableLambda tertiaryContent;

    public static final SelectionState2 createStringSet(String vararg) {
        Set set = Field224Ops.setOf(vararg);
        SelectionState2 stringSet = new SelectionState2();
        stringSet.items = set;
        // The fence orders the store to items before any later store that publishes stringSet, so
        // a thread that sees the object also sees its set.
        VarHandle.storeStoreFence();
        return stringSet;
    }

    public static final String[] toStringArray(SelectionHolder holder) {
        // The holder must be a SelectionState2, and an empty set yields a zero-length array.
        return (String[])((Collection) ((SelectionState2) holder).items).toArray(new String[0]);
    }

    public abstract Bounds getProvider();

    static {
        ChatPreviewLambda var0 = new ChatPreviewLambda(19);
        defaultContent = ComposableLambdaKt.composableLambdaInstance(606228353, false, var0);
        PreviewLambda var1 = new PreviewLambda(23);
        secondaryContent = ComposableLambdaKt.composableLambdaInstance(-1717376735, false, var1);
        PreviewLambda var2 = new PreviewLambda(24);
        tertiaryContent = ComposableLambdaKt.composableLambdaInstance(-1607277416, false, var2);
    }
}
