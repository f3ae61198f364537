/*
 * Connects a public KmlTourController to a native tour controller, forwarding playback commands
 * and turning native callbacks into public listener events. Native position and duration changes
 * become events sourced from the public controller and dispatched to each registered
 * EventNotifier. Native audio player requests are passed, with their source string, to the
 * subclass's loadKml. setKmlTour swaps the native tour and moves a status listener between tours;
 * that listener empties the audio player list when a tour is initialized or completed.
 */
package com.esri.arcgisruntime.internal.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourController;
import com.esri.arcgisruntime.internal.jni.KMLTourControllerCreateAudioPlayerCallback;
import com.esri.arcgisruntime.internal.jni.KMLTourControllerCurrentPositionChangedCallback;
import com.esri.arcgisruntime.internal.jni.KMLTourControllerTotalDurationChangedCallback;
import com.esri.arcgisruntime.internal.mapping.view.EventNotifier;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourController;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmlTourBridge {

  /**
   * Native controller behind every command and getter here; each of them delegates to it.
   */
  private final CoreKMLTourController mCoreKMLTourController;
  private final KmlTourController mKmlTourController;
  /**
   * Java-side players added for the current tour, kept referenced until a status change clears the
   * list.
   */
  private final List<KmlAudioPlayer> mAudioPlayers;

  /**
   * Copy-on-write lists, so listeners can be added or removed during a dispatch without disturbing
   * the iteration in progress, which walks a snapshot.
   */
  private final List<EventNotifier> mCurrentPositionChangedListenerRunners;
  private final KMLTourControllerCurrentPositionChangedCallback mCoreCurrentPositionChangedListener;

  private final List<EventNotifier> mTotalDurationChangedListenerRunners;
  private final KMLTourControllerTotalDurationChangedCallback mCoreTotalDurationChangedListener;
  private final KMLTourControllerCreateAudioPlayerCallback mCoreCreateAudioPlayerListener;

  private KmlTour mKmlTour;
  private KmlTourStatusChangedListener mKmlTourStatusChangedListener;

  public void play() {
    this.mCoreKMLTourController.play();
  }

  public void stop() {
    this.mCoreKMLTourController.stop();
  }

  public void pause() {
    this.mCoreKMLTourController.pause();
  }

  /**
   * Invoked when the native controller requests an audio player, receiving the source string from
   * that request.
   */
  public abstract void loadKml(String source);

  public KmlTour getKmlTour() {
    return this.mKmlTour;
  }

  /**
   * Drops the references to the tour's audio players when the tour reaches INITIALIZED or
   * COMPLETED; other statuses leave the list unchanged. Only the Java list is cleared, not the
   * native controller's players.
   */
  private void onStatusChanged(KmlTourStatusChangedEvent event) {
    if (event.getStatus() == KmlTourStatus.INITIALIZED || event.getStatus() == KmlTourStatus.COMPLETED) {
      this.mAudioPlayers.clear();
    }

  }

  public double getTotalDuration() {
    return this.mCoreKMLTourController.getTotalDuration();
  }

  public boolean removeTotalDurationChangedListener(KmlTourTotalDurationChangedListener listener) {
    return EventNotifier.removeListener(this.mTotalDurationChangedListenerRunners, listener);
  }

  public boolean removeCurrentPositionChangedListener(KmlTourCurrentPositionChangedListener listener) {
    return EventNotifier.removeListener(this.mCurrentPositionChangedListenerRunners, listener);
  }

  /**
   * Detaches the status listener from the previous tour before replacing it, so a replaced tour no
   * longer clears this bridge's players. Passing null clears the native tour as well.
   */
  public void setKmlTour(KmlTour kmlTour) {
    if (this.mKmlTour != null) {
      this.mKmlTour.removeStatusChangedListener(this.mKmlTourStatusChangedListener);
    }

    this.mKmlTour = kmlTour;
    if (kmlTour != null) {
      this.mCoreKMLTourController.setTour(kmlTour.getInternal());
      this.mKmlTour.addStatusChangedListener(this.mKmlTourStatusChangedListener);
    } else {
      this.mCoreKMLTourController.setTour((CoreKMLTour)null);
    }
  }

  public double getCurrentPosition() {
    return this.mCoreKMLTourController.getCurrentPosition();
  }

  public void addTotalDurationChangedListener(final KmlTourTotalDurationChangedListener listener) {
    Preconditions2.checkNotNull(listener, "listener");
    // Wraps the listener in an EventNotifier whose onEvent casts the generic event back to the
    // duration event type. The cast holds because only fireTotalDurationChanged dispatches to this
    // list. Adding the same listener twice registers two notifiers.
    this.mTotalDurationChangedListenerRunners.add(new EventNotifier(listener) {
      public void notifyTotalDurationChanged(KmlTourTotalDurationChangedEvent event) {
       listener.totalDurationChanged(event);
      }

      @Override
      public void onEvent(EventObject event) {
        this.notifyTotalDurationChanged((KmlTourTotalDurationChangedEvent)event);
      }
    });
  }

  public void addCurrentPositionChangedListener(final KmlTourCurrentPositionChangedListener listener) {
    Preconditions2.checkNotNull(listener, "listener");
    // Same wrapping as for duration listeners; the cast relies on this list receiving only
    // position events.
    this.mCurrentPositionChangedListenerRunners.add(new EventNotifier(listener) {
      public void notifyCurrentPositionChanged(KmlTourCurrentPositionChangedEvent event) {
        listener.currentPositionChanged(event);
      }

      @Override
      public void onEvent(EventObject event) {
        this.notifyCurrentPositionChanged((KmlTourCurrentPositionChangedEvent)event);
      }
    });
  }

  /**
   * Stores the Java player so it stays referenced for the tour, and hands the native player to the
   * native controller.
   */
  public void addAudioPlayer(KmlAudioPlayer kmlAudioPlayer, CoreKMLAudioPlayer coreKMLAudioPlayer) {
    this.mAudioPlayers.add(kmlAudioPlayer);
    this.mCoreKMLTourController.addAudioPlayer(coreKMLAudioPlayer);
  }

  /**
   * Creates a fresh native controller for each bridge and wires its three callbacks. Status
   * listening starts only once setKmlTour supplies a tour.
   */
  public KmlTourBridge(KmlTourController kmlTourController) {
    this.mCoreCurrentPositionChangedListener = position -> this.fireCurrentPositionChanged(position);
    this.mCoreTotalDurationChangedListener = duration -> this.fireTotalDurationChanged(duration);
    this.mCoreCreateAudioPlayerListener = source -> this.loadKml(source);
    this.mTotalDurationChangedListenerRunners = new CopyOnWriteArrayList();
    this.mCurrentPositionChangedListenerRunners = new CopyOnWriteArrayList();
    this.mAudioPlayers = new ArrayList();
    this.mKmlTourStatusChangedListener = event -> this.onStatusChanged(event);
    Preconditions2.checkNotNull(kmlTourController, "kmlTourController");
    this.mKmlTourController = kmlTourController;
    this.mCoreKMLTourController = new CoreKMLTourController();
    this.mCoreKMLTourController.setCreateAudioPlayerCallback(this.mCoreCreateAudioPlayerListener);
    this.mCoreKMLTourController.setCurrentPositionChangedCallback(this.mCoreCurrentPositionChangedListener);
    this.mCoreKMLTourController.setTotalDurationChangedCallback(this.mCoreTotalDurationChangedListener);
  }

  private void fireCurrentPositionChanged(double position) {
    // Skips building an event when no one is listening. The event's source is the public
    // controller rather than this bridge, so listeners see the KmlTourController.
    if (!this.mCurrentPositionChangedListenerRunners.isEmpty()) {
      KmlTourCurrentPositionChangedEvent event = new KmlTourCurrentPositionChangedEvent(this.mKmlTourController, position);
      Iterator<EventNotifier> iterator = this.mCurrentPositionChangedListenerRunners.iterator();

      while(iterator.hasNext()) {
        EventNotifier notifier = iterator.next();
        notifier.dispatchEvent(event);
      }
    }

  }

  /**
   * Mirrors fireCurrentPositionChanged for duration values, dispatching one shared event to each
   * notifier in list order.
   */
  private void fireTotalDurationChanged(double duration) {
    if (!this.mTotalDurationChangedListenerRunners.isEmpty()) {
      KmlTourTotalDurationChangedEvent event = new KmlTourTotalDurationChangedEvent(this.mKmlTourController, duration);
      Iterator<EventNotifier> iterator = this.mTotalDurationChangedListenerRunners.iterator();

      while(iterator.hasNext()) {
        EventNotifier notifier = iterator.next();
        notifier.dispatchEvent(event);
      }
    }

  }
}
