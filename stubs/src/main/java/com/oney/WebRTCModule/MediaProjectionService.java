// Stand-in for react-native-webrtc's MediaProjectionService: the foreground service that must run while the
// screen is shared. The module (npm, not a Maven artifact) can't be had here; the stand-in runs in the
// foreground with a notification on the app's "OngoingConferenceChannel" until it is stopped.
package com.oney.WebRTCModule;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaProjectionService extends Service {

  private static final int NOTIFICATION_ID = 0x5c12;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Notification notification = new Notification.Builder(this, "OngoingConferenceChannel")
        .setSmallIcon(getApplicationInfo().icon)
        .setOngoing(true)
        .build();
    startForeground(NOTIFICATION_ID, notification);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
