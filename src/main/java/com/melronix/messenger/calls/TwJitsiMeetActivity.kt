/*
 * Extends the Jitsi Meet conference activity so that it is a call-controller listener for its
 * whole lifetime, adding itself in onCreate and removing itself in onDestroy. Only onCallAccepted
 * acts, by closing the conference screen; the other call events are ignored.
 */
package com.melronix.messenger.calls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melronix.messenger.Application
import df.CallManager
import hf.User
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import pf.CallController

class TwJitsiMeetActivity : JitsiMeetActivity(), CallController.CallListener {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this activity. The
         * options travel in the JitsiMeetConferenceOptions extra, under the conference action
         * string.
         */
        public fun start(
            context: Context,
            options: JitsiMeetConferenceOptions?
        ) {
            // This launches this subclass, so the listener registration below
            // runs for activities started here.
            val intent = Intent(context, TwJitsiMeetActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "org.jitsi.meet.CONFERENCE"
            intent.putExtra("JitsiMeetConferenceOptions", options)
            context.startActivity(intent)
        }
    }

    override fun onCallDeclined(callMode: CallManager.CallMode, uuid: String) {
    }

    override fun onCallAccepted(callMode: CallManager.CallMode, uuid: String, user: User) {
        finish()
    }

    override fun onCallInitiated(callMode: CallManager.CallMode, uuid: String) {
    }

    override fun onCallEnded(callMode: CallManager.CallMode, uuid: String) {
    }

    override fun onCallCancelled() {
    }

    override fun onCallMissed(callMode: CallManager.CallMode, uuid: String, user: User) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as Application)
            .callController
            .addCallListener(this)
    }

    /**
     * Removing the listener here keeps the controller from calling back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        (application as Application)
            .callController
            .removeCallListener(this)
    }
}
