/*
 * Playback controls and queries that a platform audio player supplies to the KML bridge.
 */
package com.esri.arcgisruntime.internal.ogc.kml;

public interface KmlAudioPlayer {
  double getDuration();

  void pause();

  void play();

  void release();

  double getCurrentPosition();

  String getSource();
}
