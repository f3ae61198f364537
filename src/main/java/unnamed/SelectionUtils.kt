package unnamed

import kotlin.jvm.internal.Ref

object SelectionUtils {

    /**
     * Draws the path of the selected range when it is not collapsed in the transformed text.
     */
    @JvmStatic
    fun addSelectionPath(
        canvas: DrawCanvas,
        encoded: Long,
        offsetTranslator: OffsetTranslator,
        layout: TextLayout,
        paint: PaintWrapper
    ) {
        val start = offsetTranslator.toTransformed(Selection2.min(encoded))
        val end = offsetTranslator.toTransformed(Selection2.max(encoded))

        // A collapsed selection has no area, so nothing is drawn.
        if (start != end) {
            canvas.drawPath(layout.pathForRange(start, end), paint)
        }
    }

    /**
     * Reports the cursor rectangle in window coordinates to the session, if it is still the current one.
     */
    @JvmStatic
    fun handleDragSelection(
        state: InputState,
        changeLayout: ChangeLayout,
        layout: TextLayout,
        coordinates: Coordinates,
        session: ResourcePair,
        isDragging: Boolean,
        offsetTranslator: OffsetTranslator
    ) {
        if (isDragging) {
            var offset = offsetTranslator.toTransformed(Selection2.max(state.selection))
            val cursor: Bounds
            if (offset < layout.input.text.content.length) {
                cursor = layout.cursorRect(offset)
            } else if (offset != 0) {
                offset--
                cursor = layout.cursorRect(offset)
            } else {
                // Empty text: a cursor as tall as the default text height
                val size = SizeConverter.toIntSize(
                    TextSizing.defaultSize(changeLayout.style, changeLayout.density, changeLayout.fontLoader)
                ).packedValue
                cursor = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }

            val top = cursor.top
            val left = cursor.left
            // Positions and sizes are packed as two floats in one long
            val windowPosition = coordinates.toWindow(
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            )
            val x = Float.fromBits((windowPosition shr 32).toInt())
            val y = Float.fromBits((windowPosition and 0xffffffffL).toInt())
            val offsetInWindow = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
            val width = cursor.right - left
            val height = cursor.bottom - top
            val windowRect = RectFactory.fromOffsetAndSize(
                offsetInWindow,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            )

            // Only the session that is still current reports its rectangle; a stale one is
            // ignored.
            if (TextUtils2.areEqual(session.host.currentSession.get() as ResourcePair?, session)) {
                session.platformInput.notifyFocusedRect(windowRect)
            }
        }
    }

    /**
     * Starts input on the host's platform input and makes the new session the current one.
     */
    @JvmStatic
    fun createSelectionState(
        host: InputSessionHost,
        state: InputState,
        editHandler: EditHandler,
        options: KeyboardConfig,
        onEdit: InputCallback,
        onAction: InputCallback
    ): ResourcePair {
        val resolvedRowState = Ref.ObjectRef<ResourcePair>()

        val callback = SessionCallback(5)
        callback.target = editHandler
        callback.argument = onEdit
        callback.result = resolvedRowState

        val listener = host.platformInput
        listener.startInput(state, options, callback, onAction)

        val xbd1 = ResourcePair(host, listener)
        // The new session replaces the host's current one, making any earlier session stale.
        host.currentSession.set(xbd1)
        // The callback gets the session through this reference, which is filled only after the
        // session exists.
        resolvedRowState.element = xbd1
        return xbd1
    }
}
