package com.otaliastudios.transcoder.internal.audio

import java.nio.ByteBuffer
import java.nio.ShortBuffer

/**
 * A pool of [ShortBuffer]s backed by direct byte buffers.
 */
internal class ShortBufferPool {

    private val pool = ArrayList<ShortBuffer>()

    // WARNING: concurrency is not allowed here!
    fun take(original: ShortBuffer): ShortBuffer {
        val remaining = original.remaining()
        // First fit: any pooled buffer large enough is reused, even one much larger than needed.
        val index = pool.indexOfFirst { it.capacity() >= remaining }
        val buffer = if (index >= 0) {
            pool.removeAt(index)
        } else {
            // Two bytes per short, so 300 shorts need 600 bytes; the 1024-byte floor (512 shorts)
            // makes small buffers reusable.
            ByteBuffer.allocateDirect(remaining.shl(1).coerceAtLeast(1024))
                .order(original.order())
                .asShortBuffer()
        }
        buffer.put(original)
        // Flip so the caller reads from zero up to the copied data.
        buffer.flip()
        return buffer
    }

    // WARNING: concurrency is not allowed here!
    fun give(buffer: ShortBuffer) {
        buffer.clear()
        pool.add(buffer)
    }
}
