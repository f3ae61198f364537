// Library-internal cases moved out of unnamed.LambdaDispatcher2: copies of foundation PagerState saver restore, Compose semantics, Transcoder engine internals, material DrawerState default, Firebase Sessions datastore corruption handler and Compose Snapshot apply-observer dispatch that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import android.graphics.Path;
import androidx.compose.material.DrawerValue;
import androidx.datastore.core.CorruptionException;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.otaliastudios.transcoder.internal.thumbnails.DefaultThumbnailsEngine;
import com.otaliastudios.transcoder.internal.transcode.DefaultTranscodeEngine;
import com.otaliastudios.transcoder.source.DataSource;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;

/**
 * One-argument dispatcher keyed by kind. index is only used as the loop counter for kind 25, and
 * any kind without a case returns null at the end.
 */
final class LambdaDispatcher2Cases {
    Object invoke(int kind, Object input) {
        int index = 0;
        switch (kind) {
            // Labels 18, 19 (Compose semantics role setter, obfuscated androidx.compose.ui.semantics.f) and 27 (LazyValue get): library internals, nothing constructs them (sites only 2, 3, 4, 11, 12, 16, 29)
            case 18: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                // getClass() on the companion only dereferences it; its value is not used.
                androidx.compose.ui.semantics.Role.Companion.getClass();
                androidx.compose.ui.semantics.f.k(receiver, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                androidx.compose.ui.semantics.Role.Companion.getClass();
                androidx.compose.ui.semantics.f.k(receiver, 0);
                return Unit.INSTANCE;
            }
            case 27: {
                return ((LazyValue) input).get();
            }
            // Kind 7 rebuilds a PagerState from a saved list. Entry 0 must be an Integer and entry
            // 1 a Float, and the whole list is also captured by a ListCapturingLambda; a list with
            // fewer than two entries throws IndexOutOfBoundsException.
            case 7: {
                List list = (List) input;
                Object pagerCompanion = PagerState.Companion;
                Object first = list.get(0);
                // getClass() throws NullPointerException when the entry is null, so this fails
                // before the unboxing cast is reached.
                first.getClass();
                int intValue = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float floatValue = (Float) second;
                ListCapturingLambda holder = new ListCapturingLambda(0);
                holder.list = list;
                // The store-store fence makes the list write visible before the holder is
                // published inside the new PagerState.
                VarHandle.storeStoreFence();
                return new PagerState(intValue, floatValue, holder);
            }
            case 8: {
                // Kind 8 applies f.n to the receiver.
                androidx.compose.ui.semantics.f.n((SemanticsPropertyReceiver) input);
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 forwards the pair and returns the engine's result.
                return DefaultThumbnailsEngine.a((Pair) input);
            }
            case 10: {
                // Kind 10 forwards the data source the same way.
                return DefaultTranscodeEngine.b((DataSource) input);
            }
            case 13: {
                // Kind 13 returns true for every DrawerValue.
                DrawerValue value = (DrawerValue) input;
                DrawerConfig defaults = DrawerConstants.DEFAULTS;
                return Boolean.TRUE;
            }
            case 17: {
                // Kind 17 hands the corruption exception to the sessions module and returns its
                // result.
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) input);
            }
            // Kind 25 calls each registered observer with the input, in list order, while holding
            // Snapshots.lock for the whole loop. The list size is read once before the loop
            // starts.
            case 25: {
                synchronized (Snapshots.lock) {
                    List observers;
                    List list = observers = Snapshots.observers;
                    int size = ((Collection) observers).size();
                    for (; index < size; index++) {
                        ((Function1) list.get(index)).invoke(input);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 1 only null-checks the payload.
            case 1: {
                ((EventPayload) input).getClass();
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 returns the item itself when it is a KeyedNode; any other item, or null,
                // gives null.
                KeyedItem item = (KeyedItem) input;
                return item instanceof KeyedNode ? (KeyedNode) item : null;
            }
            case 14: {
                // Kind 14 unwraps the stored value.
                return ((WrappedValue) input).value;
            }
            case 15: {
                // Kind 15 reads the size as packed float bits, width in the upper 32 and height in
                // the lower. The path runs from (width, 0) down to (width, height), across to (0,
                // height) and closes; for example, 100×40 gives the triangle (100,0), (100,40),
                // (0,40).
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                PathHolder pathHolder = Paths.create();
                float startX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                Path path = pathHolder.path;
                path.moveTo(startX, 0.0F);
                pathHolder.lineTo(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                pathHolder.lineTo(0.0F, Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                path.close();
                // The filled path uses the OVERLAY colour, with 60 as the defaults mask.
                DrawScope.drawPathWithDefaults(drawScope, pathHolder, ColorConstants.OVERLAY, null, 60);
                return Unit.INSTANCE;
            }
            case 23: {
                ((CallContext) input).getClass();
                // Kind 23 null-checks the context and returns a new DefaultHandler on each call.
                return new HandlerFactory.DefaultHandler();
            }
            case 24: {
                // Kind 24 is true only when the item's type matches ChildLookup.Companion and the
                // item is not hidden.
                return !ItemTypes.matches(ChildLookup.Companion, ((ScrollItem) input).type) || ((ScrollItem) input).hidden ? false : true;
            }
            // 11 (foundation ScrollableElement copy's lambda; only site unnamed/ScrollableElement3.kt, a copy outside
            // the reach), 12 (colour-picker gradient track; only site AppHelpers, stay-out.txt; GradientBrush/OffsetValues/SizeValues
            // exist nowhere), 28 (no site; MemberItem has no member), else branch (Unit; ObserverEvent exists nowhere; compiled
            // sites 2, 3, 4, 16 have own cases, 29 only in TextLayoutMeasurePolicy, a compose text copy outside the reach).
            case 11: {
                State stateValue = (State) input;
                // Kind 11 returns true for any state.
                StateDefaultsCompanion companion = StateDefaults.Companion;
                return Boolean.TRUE;
            }
            case 12: {
                // Kind 12 fills the whole draw size with a GradientBrush of eight colours, from
                // black through white in the listed order.
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                Color2.Companion.getClass();
                List list = CollectionUtilsKt.listOfArray(new Color2[]{Color2.fromPacked(Color2.BLACK), Color2.fromPacked(Color2.RED), Color2.fromPacked(Color2.YELLOW), Color2.fromPacked(Color2.GREEN), Color2.fromPacked(Color2.CYAN),
                        Color2.fromPacked(Color2.BLUE), Color2.fromPacked(Color2.MAGENTA), Color2.fromPacked(Color2.WHITE)});
                OffsetValuesCompanion spaceCompanion = OffsetValues.Companion;
                SizeValues.Companion.getClass();
                spaceCompanion.getClass();
                // Packed float pairs: start at (0, 0), end at (+infinity, 0).
                long zeroOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // The bits of 0.0F are all zero, so zeroOffset is 0L. infiniteSize holds the
                // infinity bits in its upper half and zero in its lower half.
                long infinityBits = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                long infiniteSize = Float.floatToRawIntBits(0.0F) & 0xffffffffL | infinityBits << 32;
                GradientBrush brush = new GradientBrush();
                brush.colors = list;
                brush.start = zeroOffset;
                brush.end = infiniteSize;
                // The fence publishes the brush fields before the brush is passed to the draw
                // call.
                VarHandle.storeStoreFence();
                DrawScope.drawRectWithDefaults(drawScope, brush, 0L, drawScope.getSize(), 0.0F, null, 122);
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 returns the item's member.
                return ((MemberItem) input).member;
            }
            case -1: {
                // Kind -1 accepts the event and returns Unit.
                ObserverEvent event = (ObserverEvent) input;
                return Unit.INSTANCE;
            }
        }
        // Any kind not listed above returns null.
        return null;
    }
}
