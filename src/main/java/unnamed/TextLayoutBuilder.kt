/*
 * Object with five untyped slots whose meaning depends on the constructor or caller that filled
 * them. It can act as a lazy model lookup, an awaiter registry with a generation counter, a
 * lock-guarded callback list, paragraph width measurement over styled text, or a source of audio
 * settings and camera capture sessions. Each method casts the slots to the types its own setup
 * stores, so it only works on an instance filled that way. A mismatch fails with
 * ClassCastException or NullPointerException. The slots are public fields, so callers can fill
 * them directly, which is how the no-argument constructor is meant to be used.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Range
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk
import androidx.compose.runtime.internal.AtomicInt
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class TextLayoutBuilder : TextIntrinsics, Lazy<Any?> {
    @JvmField
    var first: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Only stores the model type and the three producers. None of them is invoked until value is
     * read.
     */
    constructor(
        modelType: ModelType,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        first = modelType
        second = storeProducer
        third = factoryProducer
        fourth = extrasProducer
    }

    /**
     * Kind 3 prepares a lock, a packed counter and two awaiter lists for addAwaiter and resumeAll.
     * Any other kind prepares a lock, a MainTask owned by this object, two lists and a main-looper
     * Handler; removeCallback uses that lock and the third slot.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                first = Any()
                third = AtomicInt(0)
                fourth = AwaiterList()
                fifth = AwaiterList()
            }
            else -> {
                first = Any()
                val task = MainTask(10)
                task.owner = this
                fifth = task
                third = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
                second = Handler(Looper.getMainLooper())
            }
        }
    }

    /**
     * Splits the styled text into flat ranges that each carry one merged paragraph style, and
     * builds a ParagraphWidths for each range. The min and max widths are lazy, with
     * LazyThreadSafetyMode.NONE, so they are computed on first read without locking.
     */
    constructor(
        annotated: AnnotatedText,
        style: TextStyleSpec,
        placeholders: List<*>,
        density: ScreenDensity,
        fontLoader: FontLoader
    ) {
        first = annotated
        second = placeholders
        val mode = LazyThreadSafetyMode.NONE
        val minWidthInitializer = WidthLambda(0)
        minWidthInitializer.owner = this
        fourth = lazy(mode, minWidthInitializer)
        val maxWidthInitializer = WidthLambda(1)
        maxWidthInitializer.owner = this
        fifth = lazy(mode, maxWidthInitializer)
        val defaultStyle = style.paragraphStyle
        val styles = annotated.styles
        val plainText = annotated.text
        // The sweep below relies on the ranges arriving ordered by start.
        val sorted: List<*> =
            styles?.let { CollectionUtils.sortedWith(it, RangeStartComparator(18)) } ?: emptyList<Any?>()

        // Split the text into ranges that each carry one resolved paragraph style
        val resolved = ArrayList<RangeItem>()
        // The stack holds the ranges still open, innermost last. position is the first offset that
        // has not yet been emitted.
        val stack = ItemDeque()
        var position = 0
        val size = sorted.size
        for (index in 0 until size) {
            val item = sorted[index] as RangeItem
            val merged = RangeItem.copy(item, defaultStyle.merge(item.item as ParagraphFormat), 0, 14)
            val mergedStyle = merged.item
            val end = merged.end
            val start = merged.start
            // Before a range opens at start, the open ranges are emitted up to start. If the top
            // range reaches past start, its piece ends at start and the loop stops. Otherwise the
            // piece ends at the top range's end, and every range ending there is popped.
            while (position < start && !stack.isEmpty()) {
                val top = stack.last() as RangeItem
                val topEnd = top.end
                val topStyle = top.item
                if (start < topEnd) {
                    resolved.add(RangeItem(topStyle, position, start))
                    position = start
                    continue
                }
                resolved.add(RangeItem(topStyle, position, topEnd))
                position = top.end
                while (!stack.isEmpty() && position == (stack.last() as RangeItem).end) {
                    stack.removeLast()
                }
            }
            // A gap covered by no open range gets the default style.
            if (position < start) {
                resolved.add(RangeItem(defaultStyle, position, start))
                position = start
            }
            val top = stack.lastOrNull() as RangeItem?
            if (top != null) {
                val topEnd = top.end
                val topStyle = top.item
                val topStart = top.start
                // A range with exactly the same bounds as the top replaces it with the two styles
                // merged, so no duplicate range is emitted.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topStyle as ParagraphFormat).merge(mergedStyle as ParagraphFormat)
                    stack.addLast(RangeItem(combined, start, end))
                } else if (topStart == topEnd) {
                    resolved.add(RangeItem(topStyle, topStart, topEnd))
                    stack.removeLast()
                    stack.addLast(RangeItem(mergedStyle, start, end))
                } else {
                    // A range that ends after the range enclosing it goes to
                    // ErrorHelper.checkFailed and then throws, so styles must nest.
                    if (topEnd < end) {
                        ErrorHelper.checkFailed()
                        throw NullPointerException()
                    }
                    // A nested range gets its style merged over the enclosing one. The parent
                    // stays below it and resumes once the child ends.
                    val combined = (topStyle as ParagraphFormat).merge(mergedStyle as ParagraphFormat)
                    stack.addLast(RangeItem(combined, start, end))
                }
            } else {
                stack.addLast(RangeItem(mergedStyle, start, end))
            }
        }
        var end: Int
        // The ranges still open are drained. For length 10 with A[0,10] and B[2,5], the sweep
        // first emits A[0,2]. This loop then emits A+B[2,5] and A[5,10].
        while (position <= plainText.length && !stack.isEmpty()) {
            val top = stack.last() as RangeItem
            val topStyle = top.item
            end = top.end
            resolved.add(RangeItem(topStyle, position, end))
            while (!stack.isEmpty() && end == (stack.last() as RangeItem).end) {
                stack.removeLast()
            }
            position = end
        }
        // Trailing text after every styled range gets the default style.
        if (position < plainText.length) {
            val length = plainText.length
            resolved.add(RangeItem(defaultStyle, position, length))
        }
        // Text with no ranges still yields one empty paragraph, so the entry list is never empty.
        if (resolved.isEmpty()) {
            resolved.add(RangeItem(defaultStyle, 0, 0))
        }

        val infos = ArrayList<ParagraphEntry>(resolved.size)
        for (index in 0 until resolved.size) {
            val range = resolved[index]
            val start = range.start
            val rangeEnd = range.end
            val paragraphText = if (start != rangeEnd) plainText.substring(start, rangeEnd) else ""
            val rangeItems = AnnotatedTextUtil.itemsInRange(annotated, start, rangeEnd, AnnotationFilter(3))
                ?: emptyList<Any?>()
            val paragraph = AnnotatedText(paragraphText, rangeItems)
            var paragraphStyle = range.item as ParagraphFormat
            // A direction of 0 means none was set: take the default style's direction
            if (paragraphStyle.direction == 0) {
                paragraphStyle = ParagraphFormat(
                    paragraphStyle.alignment,
                    defaultStyle.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.motion
                )
            }
            val spec = TextStyleSpec(style.spanStyle, defaultStyle.merge(paragraphStyle))
            val annotations = paragraph.items ?: emptyList<Any?>()
            val allPlaceholders = second as List<*>
            val localPlaceholders = ArrayList<RangeItem>(allPlaceholders.size)
            // A placeholder that meets the paragraph must lie inside it; one crossing a paragraph
            // edge is reported through ArgumentErrors.illegalArgument. Offsets become
            // paragraph-relative, so [12,13] in a paragraph at [10,20] becomes [2,3].
            for (i in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[i] as RangeItem
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (AnnotatedTextUtil.intersects(start, rangeEnd, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > rangeEnd) {
                        ArgumentErrors.illegalArgument("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(
                        RangeItem(placeholder.item, placeholderStart - start, placeholderEnd - start)
                    )
                }
            }
            val intrinsics = ParagraphWidths(paragraphText, spec, annotations, localPlaceholders, fontLoader, density)
            val entry = ParagraphEntry()
            entry.intrinsics = intrinsics
            entry.start = start
            entry.end = rangeEnd
            infos.add(entry)
        }
        // The entries are in text order and each records its start and end in the full text.
        third = infos
    }

    constructor()

    /**
     * Returns true as soon as any paragraph's intrinsics report stale fonts.
     */
    override fun hasStaleFonts(): Boolean {
        val infos = third as ArrayList<*>
        val size = infos.size
        for (i in 0 until size) {
            if ((infos[i] as ParagraphEntry).intrinsics.hasStaleFonts()) {
                return true
            }
        }
        return false
    }

    /**
     * Reading the lazy forces the max-width computation on the first call only.
     */
    override fun maxWidth(): Float {
        return ((fifth as Lazy<*>).value as Number).toFloat()
    }

    override fun minWidth(): Float {
        return ((fourth as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Under the lock, a stored failure fails the new awaiter at once and returns a no-op handle.
     * Otherwise the packed counter goes up by one, the generation is captured, and the awaiter is
     * queued. The handle wraps an AwaiterAction holding the awaiter, this object and the captured
     * generation.
     */
    fun addAwaiter(awaiter: Awaiter, onFirstAwaiter: (() -> Any?)?): Disposable {
        val generation = Ref.IntRef()
        generation.element = -1
        var isFirst = 0
        synchronized(first!!) {
            val failure = second as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return NoOpDisposable.INSTANCE
            }
            // Low 27 bits count the awaiters, bits 27-30 hold the generation
            val counter = third as AtomicInt
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            // The low 27 bits count the awaiters. For example, generation 2 with 3 awaiters is (2
            // shl 27) or 3; adding one gives count 4, which is not first. Only a count that lands
            // exactly on 1 counts as first.
            isFirst = if ((0x7ffffff and next) == 1) 1 else 0
            // The generation is taken from bits 27 to 30 after the increment.
            generation.element = (next ushr 27) and 0xf
            (fourth as AwaiterList).add(awaiter)
        }
        // The callback runs after the lock is released, and only for the awaiter that made the
        // count 1.
        if (isFirst != 0 && onFirstAwaiter != null) {
            try {
                onFirstAwaiter.invoke()
            } catch (e: Throwable) {
                synchronized(first!!) {
                    // Only the first failure is stored. Every queued awaiter is failed with it,
                    // and later failures are ignored.
                    if ((second as Throwable?) == null) {
                        second = e
                        val pending = fourth as AwaiterList
                        val content = pending.a
                        val count = pending.b
                        for (i in 0 until count) {
                            (content[i] as Awaiter).fail(e)
                        }
                        (fourth as AwaiterList).clear()
                        val counter = third as AtomicInt
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        val remover = AwaiterAction(1)
        remover.awaiter = awaiter
        remover.owner = this
        remover.generation = generation
        val handle = OnceHandle(15)
        handle.action = remover
        handle.disposed = AtomicInt(0)
        return handle
    }

    /**
     * Bitrate and sampleRate are checked as required. With both missing, the message reads
     * "Missing required properties: bitrate sampleRate". The other three slots are cast to
     * non-null Int, so they must be set as well.
     */
    fun buildAudioSettings(): AudioSettings? {
        var missing: String
        if ((first as Range<*>?) == null) {
            missing = " bitrate"
        } else {
            missing = ""
        }
        if ((fourth as Range<*>?) == null) {
            missing = missing + " sampleRate"
        }
        if (missing.isEmpty()) {
            val bitrate = first as Range<Int>
            val source = second as Int
            val sourceFormat = third as Int
            val sampleRate = fourth as Range<Int>
            val channelCount = fifth as Int
            val settings = AudioSettings()
            settings.bitrate = bitrate
            settings.source = source
            settings.sourceFormat = sourceFormat
            settings.sampleRate = sampleRate
            settings.channelCount = channelCount
            return settings
        }
        ErrorHelper.illegalState("Missing required properties:" + missing)
        return null
    }

    /**
     * The session gets fresh locks and all-false state flags. Its workarounds are chosen from two
     * quirk sets: TextureViewIsClosed, CaptureSessionOnClosedNotCalled and Preview3AThreadCrash
     * come from the fifth slot, and the rest from the fourth. The same scheduler serves as both
     * scheduler and timeout scheduler.
     */
    fun buildCaptureSession(): CaptureSession {
        val quirks = fourth as QuirkSet
        val deviceQuirks = fifth as QuirkSet
        val repository = third as CaptureRepository
        val executor = first as androidx.camera.core.impl.utils.executor.c
        val scheduler = second as ScheduledRunner
        val session = CaptureSession()
        session.lock = Any()
        session.pendingOpen = null
        session.isClosing = false
        session.isClosed = false
        session.isReleased = false
        session.repository = repository
        session.executor = executor
        session.scheduler = scheduler
        session.stateLock = Any()
        session.isTornDown = AtomicBoolean(false)
        val surfaceQuirks = SurfaceQuirks()
        surfaceQuirks.textureViewClosed = deviceQuirks.contains(TextureViewIsClosedQuirk::class.java)
        surfaceQuirks.orientationIncorrect = quirks.contains(PreviewOrientationIncorrectQuirk::class.java)
        surfaceQuirks.secondarySessionFails = quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk::class.java)
        session.surfaceQuirks = surfaceQuirks
        val stuck = quirks.contains(CaptureSessionStuckQuirk::class.java) ||
            quirks.contains(IncorrectCaptureStateQuirk::class.java)
        session.stuckWorkaround = StuckSessionWorkaround(stuck)
        val closedWorkaround = ClosedCallbackWorkaround()
        closedWorkaround.quirk =
            deviceQuirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
        session.closedWorkaround = closedWorkaround
        val crashWorkaround = FlagHolder(2)
        crashWorkaround.flag = deviceQuirks.contains(Preview3AThreadCrashQuirk::class.java)
        session.crashWorkaround = crashWorkaround
        session.timeoutScheduler = scheduler
        return session
    }

    /**
     * Removes the callback from the third slot's list while holding the lock stored in the first
     * slot.
     */
    fun removeCallback(callback: MainCallback) {
        synchronized(first!!) {
            (third as ArrayList<Any?>).remove(callback)
        }
    }

    override val value: Any?
        get() {
            // On the first read, the three producers are invoked, and the model for the stored
            // type is fetched and cached. Later reads return the cached model without calling the
            // producers again.
            var model = fifth as ModelInstance?
            if (model == null) {
                val store = (second as () -> Any?).invoke() as ModelStore
                val factory = (third as () -> Any?).invoke() as ModelFactory
                val extras = (fourth as () -> Any?).invoke() as ModelExtras
                model = ModelProviderFactory.create(store, factory, extras).get(first as ModelType)
                fifth = model
            }
            return model
        }

    /**
     * Must run on the main thread. Null outputs, a null primary listener or a null primary surface
     * throw NullPointerException through Objects.requireNonNull.
     */
    fun close() {
        ThreadChecks.checkMainThread()
        val repository = third as CaptureRepository
        ThreadChecks.checkMainThread()
        val outputs = repository.outputs as OutputSurfaces?
        Objects.requireNonNull(outputs)
        val primaryListener = repository.primaryListener as SurfaceListener?
        Objects.requireNonNull(primaryListener)
        val extraListener = repository.extraListener as SurfaceListener?
        val primary = outputs!!.primary
        Objects.requireNonNull(primary)
        // Each surface is closed first. Then a listener is attached to its termination future.
        primary.close()
        val primaryAgain = outputs.primary
        Objects.requireNonNull(primaryAgain)
        val primaryFuture = FutureHelper.wrap(primaryAgain.terminationFuture)
        val primaryCloseListener = SurfaceCloseListener(0)
        primaryCloseListener.target = primaryListener
        primaryFuture.addListener(primaryCloseListener, androidx.camera.core.impl.utils.executor.a.d())
        // The secondary surface's listener gets a null target, unlike the primary and extra ones.
        val secondary = outputs.secondary
        if (secondary != null) {
            secondary.close()
            val secondaryFuture = FutureHelper.wrap(outputs.secondary.terminationFuture)
            val secondaryCloseListener = SurfaceCloseListener(1)
            secondaryCloseListener.target = null
            secondaryFuture.addListener(secondaryCloseListener, androidx.camera.core.impl.utils.executor.a.d())
        }
        // The extra surface is closed only when there is more than one target.
        if (outputs.targets.size > 1) {
            val extra = outputs.extra
            if (extra != null) {
                extra.close()
                val extraFuture = FutureHelper.wrap(outputs.extra.terminationFuture)
                val extraCloseListener = SurfaceCloseListener(2)
                extraCloseListener.target = extraListener
                extraFuture.addListener(extraCloseListener, androidx.camera.core.impl.utils.executor.a.d())
            }
        }
        Objects.requireNonNull(fourth as CaptureHandler?)
    }

    /**
     * The lists are swapped under the lock, so new awaiters go to the spare one. The generation is
     * bumped with the count reset to 0. Then action runs on each awaiter that was pending, still
     * inside the lock, and that list is cleared.
     */
    fun resumeAll(action: (Any?) -> Any?) {
        synchronized(first!!) {
            // Swap the lists so new awaiters go to the spare one while these are resumed
            val pending = fourth as AwaiterList
            fourth = fifth as AwaiterList
            fifth = pending
            val counter = third as AtomicInt
            var current: Int
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val count = pending.b
            for (i in 0 until count) {
                action.invoke(pending.get(i))
            }
            pending.clear()
        }
    }

    override fun isInitialized(): Boolean {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        var instance: TextLayoutBuilder? = null

        @JvmField
        var count: Int = 0
    }
}
