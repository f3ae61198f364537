/*
 * Builds the item list for a lazy layout. Every add appends an interval to the shared state holder
 * as a LazyInterval made of a key function, a content-type function and composable item content.
 * setContent adds one item, keyed by a constant when a target is given. addHeader records the
 * current index in savedContent and then adds the header as one item. addItems appends count items
 * with the caller's functions. state must be set before any add.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemHolder extends androidx.compose.foundation.lazy.layout.b {

    public IndexedHolder state;

    /**
     * Created on the first header, it keeps the index of each header in the order the headers were
     * added.
     */
    public IndexList savedContent;

    public static void setContentOf(LazyItemHolder holder, Object target, Function3 content) {
        holder.setContent(target, content);
    }

    public static void addHeader(LazyItemHolder holder, ComposableLambda content) {
        IndexedHolder state = holder.state;
        IndexList savedContent = holder.savedContent;
        if (savedContent == null) {
            savedContent = new IndexList();
            holder.savedContent = savedContent;
        }
        // Remember the position at which the header item is inserted
        savedContent.add(state.index);
        // The header's content function stores both the lambda and this index, read before the
        // header itself is appended.
        int index = state.index;
        IndexedContentFunction headerContent = new IndexedContentFunction(1);
        headerContent.content = content;
        headerContent.index = index;
        VarHandle.storeStoreFence();
        // A null target means headers get no key function.
        holder.setContent(null, ComposableLambdaKt.composableLambdaInstance(-1588696110, true, headerContent));
    }

    @Override
    public final IndexedHolder d() {
        return this.state;
    }

    public final void setContent(Object target, Function3 content) {
        IndexedHolder state = this.state;
        ConstantFunction keyFunction;
        // A non-null target becomes a constant key function; with null, the interval gets no key
        // function at all.
        if (target != null) {
            keyFunction = new ConstantFunction(1);
            keyFunction.value = target;
            VarHandle.storeStoreFence();
        } else {
            keyFunction = null;
        }
        SharedLambda typeFunction = new SharedLambda(12);
        VarHandle.storeStoreFence();
        ComposeBlockLambda block = new ComposeBlockLambda(8);
        block.block = content;
        VarHandle.storeStoreFence();
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-857469575, true, block);
        // Each setContent call appends exactly one item to state.
        state.add(1, new LazyInterval(keyFunction, typeFunction, itemContent));
    }

    public final void addItems(int count, Function1 key, Function1 contentType, ComposableLambda itemContent) {
        this.state.add(count, new LazyInterval(key, contentType, itemContent));
    }
}
