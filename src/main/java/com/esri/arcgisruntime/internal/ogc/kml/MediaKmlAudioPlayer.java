/*
 * Implements KmlAudioPlayer on top of Android's MediaPlayer and exposes its native counterpart
 * through a CoreKmlAudioPlayerBridge created in the constructor. Local sources are prepared
 * synchronously. HTTP and HTTPS sources are prepared asynchronously, with a pending flag that
 * suppresses play until preparation ends. Durations and positions are converted from MediaPlayer
 * milliseconds to seconds.
 */
package com.esri.arcgisruntime.internal.ogc.kml;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.URLUtil;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaKmlAudioPlayer implements KmlAudioPlayer {

  private final CoreKmlAudioPlayerBridge mKmlAudioPlayerImpl;
  private final String mMediaSource;
  /**
   * True while an asynchronous prepare is in progress; play does nothing while it is set.
   */
  private final AtomicBoolean mIsPendingPlay;
  private Context mContext;
  private MediaPlayer mMediaPlayer;

  // Skips ahead by the time spent preparing the remote source, then starts playback.
  private void seekAndStart(double startTime, MediaPlayer mediaPlayer) {
    // For example, if preparation started at 1,000,000 ms and finished at 1,002,500 ms, playback
    // seeks to 2500 ms, matching the time that has elapsed.
    this.mMediaPlayer.seekTo((int)((double)System.currentTimeMillis() - startTime));
    // Cleared before play so that the pending check lets start through.
    this.mIsPendingPlay.set(false);
    this.play();
  }

  @Override
  public void pause() {
    this.mMediaPlayer.pause();
  }

  public MediaKmlAudioPlayer(Context context, String source) {
    this.mIsPendingPlay = new AtomicBoolean(false);
    Preconditions2.checkNotNull(context, "context");
    Preconditions2.checkNotEmpty(source, "source");
    this.mContext = context;
    this.mMediaSource = source;
    this.mKmlAudioPlayerImpl = new CoreKmlAudioPlayerBridge(this);
    this.mMediaPlayer = new MediaPlayer();

    try {
      if (URLUtil.isHttpUrl(source) || URLUtil.isHttpsUrl(source)) {
        this.prepareSource(source);
        return;
      }

      this.mMediaPlayer.setDataSource(source);
      this.mMediaPlayer.prepare();
      return;
    } catch (IOException e) {
      return;
    }
  }

  private void prepareSource(String source) throws IOException {
    double startTime = System.currentTimeMillis();
    this.mIsPendingPlay.set(true);
    this.mMediaPlayer.setDataSource(this.mContext, Uri.parse(source));
    this.mMediaPlayer.setOnPreparedListener(mediaPlayer -> this.seekAndStart(startTime, mediaPlayer));
    // On a preparation error the pending flag is cleared; returning false tells MediaPlayer that
    // the error was not handled here.
    this.mMediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
      this.mIsPendingPlay.set(false);
      return false;
    });
    this.mMediaPlayer.prepareAsync();
  }

  @Override
  public void release() {
    if (this.mMediaPlayer != null) {
      this.mMediaPlayer.release();
      this.mMediaPlayer = null;
    }
    this.mContext = null;
  }

  @Override
  public double getDuration() {
    // MediaPlayer reports milliseconds, so dividing by 1000 gives seconds; for example, 90500 ms
    // becomes 90.5.
    return (double)this.mMediaPlayer.getDuration() / 1000.0D;
  }

  @Override
  public String getSource() {
    return this.mMediaSource;
  }

  @Override
  public void play() {
    if (!this.mIsPendingPlay.get()) {
      this.mMediaPlayer.start();
    }
  }

  @Override
  public double getCurrentPosition() {
    return (double)this.mMediaPlayer.getCurrentPosition() / 1000.0D;
  }

  public CoreKMLAudioPlayer getCoreAudioPlayer() {
    return this.mKmlAudioPlayerImpl.getCoreKmlAudioPlayer();
  }
}
