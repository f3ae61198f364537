/*
 * Zero-argument callable, bound to a LoadingDataActivity, that ends the loading screen. If the
 * activity's current intent has the open-inbox flag set, it starts MainActivity in a new, cleared
 * task, so the loading screen is not left underneath. In either case it finishes the activity and
 * returns Unit.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui

import android.content.Intent

import com.melronix.messenger.main.MainActivity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenInboxOnFinish(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        // Throws ClassCastException if the bound receiver is not a LoadingDataActivity.
        val activity = this.receiver as LoadingDataActivity
        if (activity.intent.getBooleanExtra(LoadingDataActivity.EXTRA_OPEN_INBOX_ON_FINISH, false)) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
        activity.finish()
        return Unit
    }
}
