/*
 * Passes three native camera notifications (distance, heading offset and pitch offset changes) on
 * to Java listeners. The constructor builds one core callback per kind. Each callback captures the
 * given CameraController as the event source and walks its own CopyOnWriteArrayList of
 * EventNotifier wrappers. The add methods wrap each listener in a notifier that casts the event
 * back to its concrete type, and the remove methods hand the matching list to
 * EventNotifier.removeListener. Nothing here calls the callbacks. Listeners hear of a change only
 * when whoever receives a callback from the getters calls invoke().
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreCameraDistanceChangedCallback;
import com.esri.arcgisruntime.internal.jni.CoreCameraHeadingOffsetChangedCallback;
import com.esri.arcgisruntime.internal.jni.CoreCameraPitchOffsetChangedCallback;
import com.esri.arcgisruntime.internal.util.ValidationUtil;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.CameraDistanceChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraDistanceChangedListener;
import com.esri.arcgisruntime.mapping.view.CameraHeadingOffsetChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraHeadingOffsetChangedListener;
import com.esri.arcgisruntime.mapping.view.CameraPitchOffsetChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraPitchOffsetChangedListener;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraEventDispatcher {

  private final CoreCameraDistanceChangedCallback mCoreDistanceChangedCallback;
  /**
   * Copy-on-write lists let the callbacks iterate over a snapshot, so a listener added or removed
   * during a dispatch does not disturb the current loop.
   */
  private final List<EventNotifier> mDistanceChangedRunners = new CopyOnWriteArrayList<>();
  private final CoreCameraHeadingOffsetChangedCallback mCoreHeadingOffsetChangedCallback;
  private final List<EventNotifier> mHeadingOffsetChangedRunners = new CopyOnWriteArrayList<>();
  private final CoreCameraPitchOffsetChangedCallback mCorePitchOffsetChangedCallback;
  private final List<EventNotifier> mPitchOffsetChangedRunners = new CopyOnWriteArrayList<>();

  /**
   * Each of the three getters returns the single callback instance made in the constructor, so
   * repeated calls hand out the same object.
   */
  public CoreCameraDistanceChangedCallback getCoreDistanceCallback() {
    return mCoreDistanceChangedCallback;
  }

  public CoreCameraHeadingOffsetChangedCallback getCoreHeadingCallback() {
    return mCoreHeadingOffsetChangedCallback;
  }

  public CoreCameraPitchOffsetChangedCallback getCorePitchCallback() {
    return mCorePitchOffsetChangedCallback;
  }

  public CameraEventDispatcher(final CameraController cameraController) {
    mCoreDistanceChangedCallback = new CoreCameraDistanceChangedCallback() {
      @Override
      public void invoke() {
        // The event is built only when there are listeners. One event object is then shared by
        // every notifier in the same dispatch.
        if (!mDistanceChangedRunners.isEmpty()) {
          CameraDistanceChangedEvent event = new CameraDistanceChangedEvent(cameraController);
          for (EventNotifier eventRunnable : mDistanceChangedRunners) {
            eventRunnable.dispatchEvent(event);
          }
        }
      }
    };

    mCoreHeadingOffsetChangedCallback = new CoreCameraHeadingOffsetChangedCallback() {
      @Override
      public void invoke() {
        if (!mHeadingOffsetChangedRunners.isEmpty()) {
          CameraHeadingOffsetChangedEvent event = new CameraHeadingOffsetChangedEvent(cameraController);
          for (EventNotifier eventRunnable : mHeadingOffsetChangedRunners) {
            eventRunnable.dispatchEvent(event);
          }
        }
      }
    };

    mCorePitchOffsetChangedCallback = new CoreCameraPitchOffsetChangedCallback() {
      @Override
      public void invoke() {
        if (!mPitchOffsetChangedRunners.isEmpty()) {
          CameraPitchOffsetChangedEvent event = new CameraPitchOffsetChangedEvent(cameraController);
          for (EventNotifier eventRunnable : mPitchOffsetChangedRunners) {
            eventRunnable.dispatchEvent(event);
          }
        }
      }
    };
  }

  public void addDistanceChangedListener(final CameraDistanceChangedListener distanceChangedListener) {
    // The listener is checked before a notifier is created. No duplicate check is made, so adding
    // the same listener twice stores two notifiers and it is notified twice per change.
    ValidationUtil.checkNotNull(distanceChangedListener, "listener");
    mDistanceChangedRunners.add(new EventNotifier(distanceChangedListener) {
      public void onDistanceChanged(CameraDistanceChangedEvent event) {
        distanceChangedListener.cameraDistanceChanged(event);
      }

      @Override
      public void onEvent(EventObject e) {
        // Only distance events are dispatched to this list, so the cast from EventObject always
        // matches.
        onDistanceChanged((CameraDistanceChangedEvent) e);
      }
    });
  }

  public boolean removeDistanceChangedListener(CameraDistanceChangedListener listener) {
    // Matching the listener against the stored wrappers is left entirely to
    // EventNotifier.removeListener; its boolean is returned unchanged.
    return EventNotifier.removeListener(mDistanceChangedRunners, listener);
  }

  public void addHeadingOffsetChangedListener(final CameraHeadingOffsetChangedListener headingOffsetChangedListener) {
    ValidationUtil.checkNotNull(headingOffsetChangedListener, "listener");
    mHeadingOffsetChangedRunners.add(new EventNotifier(headingOffsetChangedListener) {
      public void onHeadingOffsetChanged(CameraHeadingOffsetChangedEvent event) {
        headingOffsetChangedListener.cameraHeadingOffsetChanged(event);
      }

      @Override
      public void onEvent(EventObject e) {
        // Same pattern as the distance listener: this list only ever receives heading offset
        // events.
        onHeadingOffsetChanged((CameraHeadingOffsetChangedEvent) e);
      }
    });
  }

  public boolean removeHeadingOffsetChangedListener(CameraHeadingOffsetChangedListener listener) {
    return EventNotifier.removeListener(mHeadingOffsetChangedRunners, listener);
  }

  public void addPitchOffsetChangedListener(final CameraPitchOffsetChangedListener pitchOffsetChangedListener) {
    ValidationUtil.checkNotNull(pitchOffsetChangedListener, "listener");
    mPitchOffsetChangedRunners.add(new EventNotifier(pitchOffsetChangedListener) {
      public void onPitchOffsetChanged(CameraPitchOffsetChangedEvent event) {
        pitchOffsetChangedListener.cameraPitchOffsetChanged(event);
      }

      @Override
      public void onEvent(EventObject e) {
        // Same pattern again, for pitch offset events.
        onPitchOffsetChanged((CameraPitchOffsetChangedEvent) e);
      }
    });
  }

  public boolean removePitchOffsetChangedListener(CameraPitchOffsetChangedListener listener) {
    return EventNotifier.removeListener(mPitchOffsetChangedRunners, listener);
  }
}
