/*
 * Wraps ActivityLoadingBinding.inflate as a one-argument function object, which LoadingActivity's
 * getBindingInflater returns to its base activity.
 */
package com.melronix.messenger.splash_screen

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ActivityLoadingBinding

/* Function reference to ActivityLoadingBinding.inflate, handed to the base activity. */
internal object LoadingActivityBindingInflater :
    FunctionReferenceImpl(1, ActivityLoadingBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melronix/messenger/databinding/ActivityLoadingBinding;", 0),
    (Any?) -> Any? {
    /**
     * The argument is cast to LayoutInflater, so any other type throws ClassCastException.
     */
    override fun invoke(
        inflater: Any?
    ): ActivityLoadingBinding = ActivityLoadingBinding.inflate(inflater as LayoutInflater)
}
