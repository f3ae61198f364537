/*
 * Holds one remote user's activity type, status text and state flow, and restarts a single
 * coroutine timer, cancelling the previous one first.
 */
package com.melronix.messenger.utils;


import unnamed.ActivityTask;
import unnamed.AppScope;
import kotlinx.coroutines.BuildersKt;

import unnamed.UserActivityCompanion;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UserActivity {

	/** What the other user is doing: typing a text or recording audio. */
	public enum ActivityType { TEXT, AUDIO }

	public static final UserActivityCompanion Companion = new UserActivityCompanion();
	public ActivityType activityType;
	public ActivityTask stateFlow;
	public String statusText;
	public Job timerJob;

	/**
	 * A null job on the first call is skipped. Otherwise the old timer is cancelled before its
	 * reference is overwritten, so it is not left running with nothing able to cancel it.
	 */
	public final void restartTimer() {
		Job job = this.timerJob;
		if (job != null) {
			job.cancel(null);
		}
		// Storing the new job lets the next restart cancel it.
		this.timerJob =
				BuildersKt.launch(AppScope.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, UserActivityStartTimer1Kt.startTimerBlock(this));
	}
}
