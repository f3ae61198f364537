/*
 * Pointer-input handler that copies its seven fields into a new ChatScrollbarTrackTap and passes
 * it to r.e along with the density receiver and the continuation. The fields are renamed on the
 * way: dragOffset becomes thumbOffset, density becomes onScrolled, scrollScope becomes scope,
 * dragState becomes trackMetrics, startOffset becomes offsetState and endOffset becomes
 * indexState.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.melronix.chat.presentation.component.ChatScrollbarTrackTap;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.lazy.LazyListState;

public final class DragGestureHandler implements PointerInputEventHandler {
    public LazyListState listState;
    public float dragOffset;
    public Function0 density;
    public CoroutineContextProvider scrollScope;
    public Animatable2 dragState;
    public SelectionState startOffset;
    public SelectionState endOffset;

    @Override
    public final Object invoke(LayoutDensity layoutDensity, Continuation continuation) {
        LazyListState listState = this.listState;
        float dragOffset = this.dragOffset;
        Function0 density = this.density;
        CoroutineContextProvider scrollScope = this.scrollScope;
        Animatable2 dragState = this.dragState;
        SelectionState startOffset = this.startOffset;
        SelectionState endOffset = this.endOffset;
        ChatScrollbarTrackTap coroutine = new ChatScrollbarTrackTap();
        coroutine.listState = listState;
        coroutine.thumbOffset = dragOffset;
        coroutine.onScrolled = density;
        coroutine.scope = scrollScope;
        coroutine.trackMetrics = dragState;
        coroutine.offsetState = startOffset;
        coroutine.indexState = endOffset;
        // The store-store fence orders the field writes above before the object is handed on, so
        // another thread that receives it sees them set.
        VarHandle.storeStoreFence();
        Object result = androidx.compose.foundation.gestures.r.e(layoutDensity, null, null, null, coroutine, continuation, 7);
        // A suspended result is passed back unchanged so the coroutine can resume later. Any
        // completed result is reported as Unit and its value is dropped.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
