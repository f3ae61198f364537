// Library-internal cases moved out of unnamed.SyncRunnable: a copy of media3 MediaSourceList.ForwardingEventListener (load error) internals, built only in MediaSourceEventForwarder (a media3 copy) ; it stays out of the build (README).
package unnamed;

import android.util.Pair;
import androidx.camera.core.impl.Timebase;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.FeedSyncData;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

final class SyncRunnableCases {
   Object first;
   Object second;
   Object third;
   Object fourth;
   Object fifth;
   boolean flag;
   Object invoke(int label) {
      switch (label) {
            case 1:
                MediaSourceEventForwarder forwarder = (MediaSourceEventForwarder) first;
                Pair list = (Pair) second;
                LoadEventDetails loadEventInfo = (LoadEventDetails) third;
                MediaLoadDetails mediaItem = (MediaLoadDetails) fourth;
                IOException error = (IOException) fifth;
                boolean isCached = flag;
                PlaybackAnalyticsCollector loadEventListener = (PlaybackAnalyticsCollector) forwarder.sourceList.eventListener;
                // The pair supplies the window index and the period key of the failed load.
                loadEventListener.onLoadFailed((Integer) list.first, (MediaPeriodKey) list.second, loadEventInfo, mediaItem, error, isCached);
                break;
      }
      return null;
   }
}
