package com.melronix.messenger.signup.syncdata

import com.melronix.core.ContactsSyncHandler
import com.melronix.core.FeedSyncHandler
import unnamed.SyncAction

// The sync screen's actions (SyncDataViewModel.dispatchAction) that set one part of SyncDataState
// or start a step of the sync.

/** Continues an interrupted signup: reloads a stored signup pin, clears the counts, loads the logo. */
object ContinueAction : SyncAction()

/** Registers for contacts sync results and starts the sync. */
object StartSyncAction : SyncAction()

/** The signup is done but the profile has no name yet: goes on to the user data screen. */
object SignupFinishedAction : SyncAction()

class StepAction(val step: Int) : SyncAction()

/** The running contacts sync step, or null while none runs. */
class SyncProgressStepAction(val syncStep: ContactsSyncHandler.ContactsSyncStep?) : SyncAction()

/** The running feed sync step, or null while none runs. */
class FeedStepAction(val feedStep: FeedSyncHandler.FeedSyncStep?) : SyncAction()

class CountsAction(val totalCount: Int, val countNow: Int) : SyncAction()

/** The signup pin used to sign in. */
class SignupPinAction(val pinCode: String) : SyncAction()

/** The text under the progress bar. */
class MessageAction(val message: String) : SyncAction()
