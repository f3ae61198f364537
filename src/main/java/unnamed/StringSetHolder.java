package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Set;

public abstract class StringSetHolder {

    public static final androidx.compose.runtime.internal.a defaultContent;
    public static final androidx.compose.runtime.internal.a secondaryContent;
    public static final androidx.compose.runtime.internal.a tertiaryContent;

    public static final SelectionState2 createStringSet(String vararg) {
        Set set = Field224Ops.setOf(vararg);
        SelectionState2 stringSet = new SelectionState2();
        stringSet.items = set;
        // The fence ensures items is written before the reference is published to other threads.
        VarHandle.storeStoreFence();
        return stringSet;
    }

    public static final String[] toStringArray(SelectionHolder holder) {
        // Copies the set into a new array in the set's iteration order.
        return (String[])((Collection) ((SelectionState2) holder).items).toArray(new String[0]);
    }

    public abstract Bounds getProvider();

    static {
        ChatPreviewLambda var0 = new ChatPreviewLambda(19);
        // The numbers are fixed keys for each composable lambda; changing them changes its
        // identity for the runtime.
        defaultContent = new androidx.compose.runtime.internal.a(606228353, var0, false);
        PreviewLambda var1 = new PreviewLambda(23);
        secondaryContent = new androidx.compose.runtime.internal.a(-1717376735, var1, false);
        PreviewLambda var2 = new PreviewLambda(24);
        tertiaryContent = new androidx.compose.runtime.internal.a(-1607277416, var2, false);
    }
}
