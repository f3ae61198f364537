// Library-internal cases moved out of unnamed.DispatchingLambda2: copies of Room entity insert adapters, WorkManager converters, Compose animation/size/outline/text-link-style/layer internals, ExoPlayer view holder, bitmap LRU cache and listener hubs; nothing in the tree references DispatchingLambda2 at all (no label is constructed); they stay out of the build (README).
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import android.view.View
import androidx.work.WorkInfo
import com.brentvatne.react.VideoManagerModule
import com.facebook.react.bridge.ReadableMap
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

/**
 * kind is fixed at construction and chooses the body in invoke. Whoever builds the instance must
 * fill captured and capturedValue first, because each branch casts them.
 */
class DispatchingLambda2Cases(private val kind: Int) {
    var captured: Any? = null
    var capturedValue: Any? = null

    /**
     * Because when is used as a statement, branch values such as Unit or the CleanupDisposable
     * objects are discarded. invoke returns the row count for kind 20 and null for every other
     * kind.
     */
    fun invoke(p1: Any?): Any? {
        when (kind) {
        0 -> {
            val lambda = captured as BiCallback
            val spec = capturedValue as ValueMapper
            val animation = p1 as AnimationState
            // The current value is read out of the animation's MutableState. The spec is
            // translated through spec.mapping before both are passed to the lambda.
            lambda.invoke((animation.value as MutableState).value, spec.mapping.invoke(animation.spec))
            Unit
        }
        1 -> {
            val dao = captured as RecordDao
            val record = capturedValue as RecordEntity
            val connection = p1 as EmojiMatch
            // The record is inserted on the connection passed in, through the DAO's insert
            // adapter.
            dao.insertAdapter.insert(connection, record)
            Unit
        }
        2 -> { // scales the incoming size and stores it only when it changed
            val scaleState = captured as NumberState
            val sizeState = capturedValue as MutableState
            val size = p1 as PackedSize

            val scale = (scaleState.value as Number).toFloat()
            // The high 32 bits of packedValue hold the width's float bits and the low 32 bits hold
            // the height's. For example, scale 2 and a size of 10×4 yield 20×8.
            val width = Float.fromBits((size.packedValue shr 32).toInt()) * scale
            val height = Float.fromBits((size.packedValue and 0xFFFFFFFFL).toInt()) * scale

            // When both stored dimensions already equal the scaled ones, the state is left
            // untouched.
            if (Float.fromBits(((sizeState.value as PackedSize).packedValue shr 32).toInt()) != width ||
                Float.fromBits(((sizeState.value as PackedSize).packedValue and 0xFFFFFFFFL).toInt()) != height) {
                // The height is masked to 32 bits before the OR, so the sign extension of a
                // negative bit pattern cannot overwrite the width in the high half.
                sizeState.value = PackedSize((height.toRawBits().toLong() and 0xFFFFFFFFL) or (width.toRawBits().toLong() shl 32))
            }
            Unit
        }
        3 -> {
            val shape = captured as OutlineShape
            val fill = capturedValue as FillSource
            val cacheScope = p1 as androidx.compose.ui.draw.b

            // The outline is built from cacheScope.a.h() and cacheScope.a's layout direction. A
            // kind-4 lambda holding the outline and the fill is then registered through
            // cacheScope.a(...).
            val outline = shape.createOutline(cacheScope.a.h(), cacheScope.a.layoutDirection, cacheScope)
            val drawLambda = DispatchingLambda2(4)
            drawLambda.captured = outline
            drawLambda.capturedValue = fill
            cacheScope.a(drawLambda)
        }
        4 -> {
            val outline = captured as StringSetHolder
            val fill = capturedValue as FillSource
            // fill.fill() is evaluated on every draw, so a changed fill source takes effect
            // without rebuilding the outline.
            DrawUtils.drawPainter((p1 as DrawScope), outline, fill.fill())
            Unit
        }
        5 -> {
            val owner = captured as MutableState
            val listener = capturedValue as RequestContext2
            p1 as DisposableEffectScope
            // Nothing is registered at setup. The kind-6 disposable only carries the owner and the
            // listener.
            CleanupDisposable(6).apply {
                this.owner = owner
                this.listener = listener
            }
        }
        6 -> {
            val onAction = captured as () -> Any?
            val shouldClose = capturedValue as (() -> Any?)?
            val handle = p1 as CloseableHandle

            // onAction always runs first. The handle is then closed when shouldClose is null or
            // returns true, so a null shouldClose means close every time.
            onAction.invoke()
            if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                handle.close()
            }
            Unit
        }
        7 -> { // merges the styles enabled by the interaction flags
            val range = captured as AnnotatedRange
            val interaction = (capturedValue as LinkStateHolder).flags

            val update = p1 as TextUpdateScope

            val provider = range.item as Provider2
            // provider.styles() is re-read for each flag, so each interaction style is taken from
            // the provider's current styles.
            val styles = provider.styles()

            var baseStyle: SpanStyle? = null
            if (styles != null) {
                baseStyle = styles.baseStyle
            }
            var focused: SpanStyle? = null
            // The styles accumulate: focused is base merged with focus (bit 1), hovered merges
            // that result with hover (bit 2), and pressed merges that with press (bit 4). For
            // example, flags 5 yield base+focus+press, because with bit 2 clear hovered is
            // focused.merge(null).
            if ((interaction.getIntValue() and 1) != 0) {
                val currentStyles = provider.styles()
                if (currentStyles != null) {
                    focused = currentStyles.focusStyle
                }
            }
            if (baseStyle != null) {
                focused = baseStyle.merge(focused)
            }
            var hovered: SpanStyle? = null
            if ((interaction.getIntValue() and 2) != 0) {
                val currentStyles = provider.styles()
                if (currentStyles != null) {
                    hovered = currentStyles.hoverStyle
                }
            }
            if (focused != null) {
                hovered = focused.merge(hovered)
            }

            var pressed: SpanStyle? = null
            if ((interaction.getIntValue() and 4) != 0) {
                val currentStyles = provider.styles()
                if (currentStyles != null) {
                    pressed = currentStyles.pressStyle
                }
            }
            if (hovered != null) {
                pressed = hovered.merge(pressed)
            }

            // The shared BooleanRef lets the annotation mapper record state across all annotations
            // it visits.
            val handled = Ref.BooleanRef()

            val text = update.original
            val annotationMapper = TextFieldActionLambda(4)
            annotationMapper.captured1 = handled
            annotationMapper.captured2 = range
            annotationMapper.captured3 = pressed
            // The updated text is the original with its annotations mapped using the final
            // accumulated style.
            update.updated = text.mapAnnotations(annotationMapper)
            Unit
        }
        8 -> {

            val textState = captured as androidx.compose.foundation.text.g
            val range = capturedValue as AnnotatedRange
            val layer = p1 as LayerSettings

            val currentText = textState.b
            val layout = (textState.a_3 as MutableState).value as TextLayoutSnapshot?
            val layoutInput = layout?.input
            val layoutText = layoutInput?.text

            var highlightPath: PathHolder? = null
            // The layout is used only when its input text equals the current text. Otherwise no
            // path is built and the layer keeps its existing shape.
            if (TextUtils2.safeEquals(currentText, layoutText)) {
                val result = (textState.a_3 as MutableState).value as TextLayoutSnapshot?

                if (result != null) {
                    val lines = result.lines
                    // A null visible range, for example when the annotated range falls outside the
                    // layout, also leaves the path null.
                    val visibleRange = androidx.compose.foundation.text.g.c(range, result)
                    if (visibleRange != null) {
                        val end = visibleRange.end
                        val start = visibleRange.start

                        highlightPath = result.getPathForRange(start, end)

                        val first = result.getBoundingBox(start)
                        // end - 1 picks the box of the range's last character, because end is
                        // exclusive.
                        val last = result.getBoundingBox(end - 1)

                        // When the range sits on one line, the left edge is the smaller of the
                        // first and last boxes. A range spanning lines uses 0, so wrapped lines
                        // keep their full left extent.
                        val left = if (lines.getLineForOffset(start) == lines.getLineForOffset(end - 1)) Math.min(last.left, first.left) else 0.0f
                        // moves the path by the negated (left, top) offset
                        highlightPath.translate(((left.toRawBits().toLong() shl 32) or (first.top.toRawBits().toLong() and 0xFFFFFFFFL)) xor 0x8000000080000000L)
                    }
                }
            }

            val outline: ShapeOutlineProvider? = if (highlightPath != null) {
                val provider = ShapeOutlineProvider()
                provider.shape = highlightPath
                provider
            } else null

            // Shape and clipping are set together, and only when a highlight path exists.
            if (outline != null) {
                layer.setShape(outline)
                layer.setClip(true)
            }
            Unit
        }
        9 -> {
            val placements = captured as ArrayList<Pair<*, *>>?
            val lazyPlacements = capturedValue as ArrayList<Pair<*, *>>?
            val scope = p1 as PlacementScope

            // Eager placements use their stored packed offsets. Lazy placements call their
            // provider at placement time, and a null provider places at offset 0.
            placements?.forEach { item ->
                val placeable = item.first as Placeable
                val offset = item.second as LongUtils
                PlacementScope.placeAtPacked(scope, placeable, offset.packedValue)
            }

            lazyPlacements?.forEach { item ->
                val placeable = item.first as Placeable
                val offsetProvider = item.second as (() -> Any?)?
                val offset = if (offsetProvider != null) (offsetProvider.invoke() as LongUtils).packedValue else 0L
                PlacementScope.placeAtPacked(scope, placeable, offset)
            }
            Unit
        }
        10 -> {
            val hub = captured as ListenerHub
            val listener = capturedValue as HubListener
            p1 as DisposableEffectScope
            // The listener is added at setup. The kind-10 disposable carries the hub and listener
            // back for disposal.
            hub.listeners.add(listener)
            CleanupDisposable(10).apply {
                this.owner = hub
                this.listener = listener
            }

        }
        11 -> {
            val hub = captured as ListenerHub
            val child = capturedValue as ListenerHub
            p1 as DisposableEffectScope
            // The child hub is attached at setup, and a kind-8 disposable records the pair.
            hub.children.add(child)
            CleanupDisposable(8).apply {
                this.owner = hub
                this.listener = child
            }

        }
        12 -> {
            val hub = captured as ListenerHub
            val entry = capturedValue as HubEntry
            p1 as DisposableEffectScope
            // Unlike kinds 10 and 11, nothing is added at setup; only the kind-9 disposable
            // holding the hub and entry is returned.
            CleanupDisposable(9).apply {
                this.owner = hub
                this.listener = entry
            }

        }
        13 -> {
            val source = captured as SubscriptionSource
            val dialogState = capturedValue as DialogState
            p1 as DisposableEffectScope
            val callback = androidx.compose.animation.core.g(1)
            // The thread that runs the effect and the dialog state are stored on the callback
            // before it is wrapped in a ToolbarState.
            callback.c = Thread.currentThread()
            callback.b = dialogState
            val toolbarState = ToolbarState(callback)
            (source as androidx.compose.animation.core.e).l1(toolbarState)
            val request = ToolbarRequest(19)
            request.owner = source
            request
        }
        14 -> {
            val holder = captured as CueStateHolder
            val key = capturedValue as TrackedKey
            val state = p1 as TrackedState

            // Under holder.lock, an active state is stored under its key and an inactive one
            // removes the key, so writes through this path leave only active states in the cache.
            synchronized(holder.lock as SyncLock) {
                if (state.isActive()) {
                    (holder.cache as BitmapLruCache).put(key, state)
                } else {
                    (holder.cache as BitmapLruCache).remove(key)
                }
            }
            Unit
        }
        15 -> {
            val tracker = captured as androidx.compose.foundation.gestures.t
            val onDelta = capturedValue as (Any?) -> Any?

            (p1 as Long).toLong()

            val pending = tracker.e
            // The pending value is reset to 0 before onDelta runs. Anything added to tracker.e
            // during the callback is kept for the next call. For example, e=3.5 calls onDelta(3.5)
            // and leaves e=0.
            tracker.e = 0.0f
            onDelta.invoke(pending)
            Unit
        }
        16 -> {
            // The ReadableMap, the module and the view holder are passed in that order.
            VideoManagerModule.b((captured as ReadableMap), (capturedValue as VideoManagerModule), p1 as ExoPlayerViewHolder)
        }
        18 -> {
            val tracker = captured as ViewTracker
            val view = capturedValue as View
            p1 as DisposableEffectScope
            // The view is tracked at setup, and the kind-12 disposable pairs the tracker with it.
            tracker.track(view)
            CleanupDisposable(12).apply {
                owner = tracker
                listener = view
            }

        }
        19 -> {
            val self = captured as DatabaseHolder2
            val obj = capturedValue as StringPair
            p1 as EmojiMatch

            // p1 is the connection the insert adapter writes through.
            self.insertAdapter.insert(p1, obj)
            Unit
        }
        20 -> { // returns the number of changed rows
            val state = captured as WorkInfo.State
            val id = capturedValue as String
            val connection = p1 as EmojiMatch
            val sql = "UPDATE workspec SET state=? WHERE id=?"
            val stmt = connection.prepare(sql)
            try {
                // The WorkInfo state is stored as its integer form from WorkTypeConverters at
                // index 1, with the id at index 2.
                stmt.bindLong(1, WorkTypeConverters.stateToInt(state).toLong())
                stmt.bindString(2, id)
                stmt.step()
                // The changed-row count is read from the connection after step. The finally block
                // still closes the statement after this return, and also when binding or stepping
                // throws.
                return MultiPhotoGallery.getChangedRowCount(connection)
            } finally {
                stmt.close()
            }
        }
        21 -> {
            val data = captured as WorkData
            val id = capturedValue as String
            val connection = p1 as EmojiMatch
            val query = "UPDATE workspec SET output=? WHERE id=?"
            val stmt = connection.prepare(query)
            try {
                // The output column receives the serialized WorkData as a blob. Unlike kind 20, no
                // row count is returned.
                stmt.bindBlob(1, WorkData.serialize(data))
                stmt.bindString(2, id)
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        22 -> {
            val self = captured as EntryDao
            val obj = capturedValue as EntryEntity
            p1 as EmojiMatch
            // As in kinds 1 and 19, the entity goes through the insert adapter on the connection
            // in p1.
            self.insertAdapter.insert(p1, obj)
            Unit
        }
        }
        // Reached by every kind except 20, whose try block returns directly.
        return null
    }
}
