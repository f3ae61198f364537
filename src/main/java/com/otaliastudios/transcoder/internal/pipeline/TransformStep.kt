package com.otaliastudios.transcoder.internal.pipeline

/**
 * A step that takes the output channel itself as a input channel.
 */
internal abstract class TransformStep<D : Any, C : Channel>(
    name: String
) : BaseStep<D, C, D, C>(name) {

    override lateinit var channel: C

    override fun initialize(next: C) {
        super.initialize(next)
        // Output goes to the same channel this step receives, so next also serves as its own
        // channel.
        this.channel = next
    }

}
