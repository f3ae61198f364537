/*
 * Turns touches on the emergency record control into recording state on the fragment's view model
 * and into UI events for the fragment to react to. A press launches the long-press start coroutine
 * in the upload scope, but only when an SOS group exists and nothing is recording or pending. A
 * release is sorted by where the finger was lifted and how long it was down. The view model flags
 * sendOnResume, sendPending and paused carry the state from the down event to the up event, so
 * each branch below sets them together.
 */
package com.melronix.messenger.emergency;

import android.view.MotionEvent;
import android.view.View;

import com.melronix.core.entities.IGroup;
import com.melronix.core.utils.Logger;

import kotlinx.coroutines.BuildersKt;
import unnamed.EmergencyAlertFragmentCompanion;
import unnamed.MathUtils;
import unnamed.MissingGroupEvent;
import unnamed.PressStartedEvent;
import unnamed.RecordingCompletedEvent;
import unnamed.RecordingReleasedEvent;
import unnamed.RecordingStartedEvent;
import unnamed.UiEventStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EmergencyRecordTouchListener implements View.OnTouchListener {

    public EmergencyAlertFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EmergencyAlertFragment fragment = this.fragment;
        MissingGroupEvent emptyEvent = MissingGroupEvent.INSTANCE;
        EmergencyAlertFragmentCompanion companion = EmergencyAlertFragment.Companion;

        // performClick is called so accessibility click handling still runs, even though this
        // listener consumes every event.
        view.performClick();

        // Disallow the touch request for parent scroll on touch of child view
        view.getParent().requestDisallowInterceptTouchEvent(true);

        int action = event.getAction();
        // Only ACTION_DOWN and ACTION_UP change anything; MOVE, CANCEL and every other action fall
        // through and are still consumed by the final return.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // finger released after sliding it above the view
                if (MathUtils.roundToInt(event.getY()) < 0) {
                    EmergencyAlertViewModel viewModel = fragment.getViewModel();
                    Logger.error("c", "Recording already");
                    viewModel.uploadScope.reset();
                    viewModel.sendOnResume = false;
                    viewModel.sendPending = true;
                    viewModel.paused = true;
                    IGroup sosGroup = viewModel.sosGroup;
                    UiEventStream uiEvents = viewModel.uiEvents;
                    if (sosGroup == null) {
                        uiEvents.emit(emptyEvent);
                    } else {
                        uiEvents.emit(new RecordingCompletedEvent(sosGroup.getTitle()));
                    }
                } else {
                    // Event time minus down time under 500 ms counts as a tap; a down at 1000 and
                    // an up at 1420 gives 420 ms and takes this branch.
                    if (event.getEventTime() - event.getDownTime() < 500L) {
                        // finger didn't moved upwards, it was up and touch was less than 500ms
                        EmergencyAlertViewModel viewModel = fragment.getViewModel();
                        UiEventStream uiEvents = viewModel.uiEvents;
                        if (viewModel.sosGroup == null) {
                            uiEvents.emit(emptyEvent);
                        } else if (!viewModel.sendPending) {
                            if (!viewModel.sendOnResume) {
                                viewModel.uploadScope.reset();
                                viewModel.sendOnResume = true;
                                viewModel.paused = false;
                                uiEvents.emit(RecordingStartedEvent.INSTANCE);
                            } else {
                                Logger.error("c", "Recording already");
                                viewModel.sendOnResume = false;
                                viewModel.sendPending = true;
                                viewModel.paused = true;
                                IGroup sosGroup = viewModel.sosGroup;
                                uiEvents.emit(new RecordingCompletedEvent(sosGroup == null ? null : sosGroup.getTitle()));
                            }
                        }
                    } else {
                        // A hold of 500 ms or more, released over the view, stops recording with
                        // pending set and paused left false; the released event is emitted only
                        // when an SOS group is known.
                        EmergencyAlertViewModel viewModel = fragment.getViewModel();
                        Logger.error("c", "Recording already");
                        viewModel.uploadScope.reset();
                        viewModel.sendOnResume = false;
                        viewModel.sendPending = true;
                        viewModel.paused = false;
                        if (viewModel.sosGroup != null) {
                            viewModel.uiEvents.emit(RecordingReleasedEvent.INSTANCE);
                        }
                    }
                }
            }
        } else {
            EmergencyAlertViewModel viewModel = fragment.getViewModel();
            IGroup sosGroup = viewModel.sosGroup;
            // Without an SOS group the press only emits the missing-group event.
            if (sosGroup == null) {
                UiEventStream uiEvents = viewModel.uiEvents;
                if (sosGroup == null) {
                    uiEvents.emit(emptyEvent);
                } else {
                    uiEvents.emit(PressStartedEvent.INSTANCE);
                }
            } else if (!viewModel.sendOnResume && !viewModel.sendPending) {
                BuildersKt.launch(viewModel.uploadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmergencyAlertViewModel$onLongPressStart$1$1(viewModel, null));
            }
        }
        // Returning true consumes every event, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }
}
