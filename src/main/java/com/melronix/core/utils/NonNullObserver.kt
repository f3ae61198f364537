package com.melronix.core.utils

import androidx.lifecycle.Observer

// NonNullObserver can be used when the value cannot be supplied as nullable.
class NonNullObserver<T : Any>(val block: (T) -> Unit) : Observer<T> {
    /**
     * Values reach the block directly, with no null check of their own; the non-null type bound is
     * all that keeps nulls out.
     */
    override fun onChanged(value: T) = block(value)
}
