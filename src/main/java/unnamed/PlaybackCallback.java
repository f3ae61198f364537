/*
 * Listener for playback start, stop, cancel and end, plus seek and progress with positions.
 */
package unnamed;

public interface PlaybackCallback {
   void onStart();

   void onStop();

   void onCancel();

   void onEnd();

   void onSeek(long position);

   void onProgress(long position, ProgressInfo info);
}
