/*
 * Adapts a Java-side KmlAudioPlayer to the native KML audio player object so that native code can
 * drive playback. The constructor builds the native player from the wrapped player's source and
 * registers five callbacks on it. Native play, pause and destroy requests are forwarded to the
 * wrapped player. Position and duration queries are answered by reading the wrapped player and
 * pushing the value back through setPosition and setDuration. The bridge creates the native object
 * and hands it out through getCoreKmlAudioPlayer.
 */
package com.esri.arcgisruntime.internal.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.KMLAudioPlayerCurrentPositionCallback;
import com.esri.arcgisruntime.internal.jni.KMLAudioPlayerDestroyCallback;
import com.esri.arcgisruntime.internal.jni.KMLAudioPlayerPauseCallback;
import com.esri.arcgisruntime.internal.jni.KMLAudioPlayerPlayCallback;
import com.esri.arcgisruntime.internal.jni.KMLAudioPlayerTotalDurationChangedCallback;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public final class CoreKmlAudioPlayerBridge {

  /**
   * Held in final fields so that each registered callback stays referenced by the bridge for its
   * whole lifetime.
   */
  private final KMLAudioPlayerPlayCallback mPlayCallback;
  private final KMLAudioPlayerPauseCallback mPauseCallback;
  private final KMLAudioPlayerDestroyCallback mDestroyCallback;
  private final KMLAudioPlayerCurrentPositionCallback mCurrentPositionCallback;
  private final KMLAudioPlayerTotalDurationChangedCallback mTotalDurationChangedCallback;
  private final KmlAudioPlayer mKmlAudioPlayer;
  private final CoreKMLAudioPlayer mCoreKMLAudioPlayer;

  /**
   * Invoked by the native destroy callback; it frees the wrapped player's resources.
   */
  private void release() {
    this.mKmlAudioPlayer.release();
  }

  public CoreKMLAudioPlayer getCoreKmlAudioPlayer() {
    return this.mCoreKMLAudioPlayer;
  }

  public CoreKmlAudioPlayerBridge(KmlAudioPlayer kmlAudioPlayer) {
    this.mPlayCallback = () -> this.play();
    this.mPauseCallback = () -> this.pause();
    this.mDestroyCallback = () -> this.release();
    this.mCurrentPositionCallback = () -> this.syncPosition();
    this.mTotalDurationChangedCallback = () -> this.syncDuration();
    Preconditions2.checkNotNull(kmlAudioPlayer, "kmlAudioPlayer");
    this.mKmlAudioPlayer = kmlAudioPlayer;
    this.mCoreKMLAudioPlayer = new CoreKMLAudioPlayer(kmlAudioPlayer.getSource());
    this.mCoreKMLAudioPlayer.setPlayCallback(this.mPlayCallback);
    this.mCoreKMLAudioPlayer.setPauseCallback(this.mPauseCallback);
    this.mCoreKMLAudioPlayer.setDestroyCallback(this.mDestroyCallback);
    this.mCoreKMLAudioPlayer.setCurrentPositionCallback(this.mCurrentPositionCallback);
    this.mCoreKMLAudioPlayer.setTotalDurationChangedCallback(this.mTotalDurationChangedCallback);
  }

  private void pause() {
    this.mKmlAudioPlayer.pause();
  }

  private void play() {
    this.mKmlAudioPlayer.play();
  }

  /**
   * Answers a native position query by copying the wrapped player's current position into the
   * native object, in whatever units that player reports.
   */
  private void syncPosition() {
    this.setPosition(this.mKmlAudioPlayer.getCurrentPosition());
  }

  private void syncDuration() {
    this.setDuration(this.mKmlAudioPlayer.getDuration());
  }

  public void setPosition(double position) {
    this.mCoreKMLAudioPlayer.setCurrentPosition(position);
  }

  public void setDuration(double duration) {
    this.mCoreKMLAudioPlayer.setTotalDuration(duration);
  }
}
