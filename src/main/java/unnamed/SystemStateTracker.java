/*
 * Broadcast-driven tracker with two modes chosen by the constructor: kind 0 watches power-save
 * changes, and kind 1 watches time, time-zone and tick broadcasts. getSpanCount reports 2 when
 * power save is on or, in kind 1, when it is night, and 1 otherwise. Night is worked out from the
 * most recent network or GPS fix and the sunrise and sunset times, then cached in the holder until
 * just after the next change. When no fix is available, fixed hours decide instead.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class SystemStateTracker extends ReceiverMenuHelper {
   /**
    * 0 selects power-save tracking and any other value selects twilight tracking; every overriding
    * method branches on it.
    */
   public final int kind;
   /**
    * Holds a PowerManager when kind is 0 and a TwilightStateHolder otherwise; each method casts it
    * accordingly.
    */
   public final Object source;
   public final StateListener callback;

   @Override
   public final IntentFilter getIntentFilter() {
      switch(this.kind) {
      case 0:
         return new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED");
      default:
         IntentFilter filter = new IntentFilter();
         filter.addAction("android.intent.action.TIME_SET");
         filter.addAction("android.intent.action.TIMEZONE_CHANGED");
         filter.addAction("android.intent.action.TIME_TICK");
         return filter;
      }
   }

   @Override
   public final int getSpanCount() {
      Object source = this.source;
      switch(this.kind) {
      case 0:
         return !PowerSaveUtil.isPowerSaveMode((PowerManager) source) ? 1 : 2;
      default:
         TwilightStateHolder holder = (TwilightStateHolder) source;
         TwilightCache cache = (TwilightCache) holder.cache;
         LocationManager locationManager = (LocationManager) holder.locationManager;
         boolean isNight;
         // While the cached result has not yet expired, it is reused without reading any location.
         if (cache.nextUpdate > System.currentTimeMillis()) {
            isNight = cache.isNight;
         } else {
            Context context = (Context) holder.context;
            Location gpsLocation = null;
            Location lastKnownLocation;
            // A checkPermission result of 0 means granted; without coarse permission, the network
            // fix is skipped.
            if (PermissionUtil.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
               try {
                  if (locationManager.isProviderEnabled("network")) {
                     lastKnownLocation = locationManager.getLastKnownLocation("network");
                  } else {
                     lastKnownLocation = null;
                  }
               } catch (Exception e) {
                  Log.d("TwilightManager", "Failed to get last known location", e);
                  lastKnownLocation = null;
               }
            } else {
               lastKnownLocation = null;
            }

            if (PermissionUtil.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
               try {
                  if (locationManager.isProviderEnabled("gps")) {
                     gpsLocation = locationManager.getLastKnownLocation("gps");
                  }
               } catch (Exception e) {
                  Log.d("TwilightManager", "Failed to get last known location", e);
               }
            }

            // Prefer the more recent of the two fixes.
            if (gpsLocation != null && lastKnownLocation != null
                  ? gpsLocation.getTime() > lastKnownLocation.getTime() : gpsLocation != null) {
               lastKnownLocation = gpsLocation;
            }

            isNight = false;
            if (lastKnownLocation != null) {
               long now = System.currentTimeMillis();
               if (SunCycleCalculator.instance == null) {
                  SunCycleCalculator.instance = new SunCycleCalculator();
               }

               SunCycleCalculator calculator = SunCycleCalculator.instance;
               // The calculator is a shared singleton that leaves its results in fields, so
               // today's sunrise, sunset and state must be read before the call for tomorrow
               // overwrites them.
               calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), now - 86400000L);
               calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), now);
               if (calculator.state == 1) {
                  isNight = true;
               }

               long sunrise = calculator.sunrise;
               long sunset = calculator.sunset;
               calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), now + 86400000L);
               long tomorrowSunrise = calculator.sunrise;
               long nextUpdate;
               // If either time comes back as -1, the result is rechecked after 12 hours (43200000
               // ms).
               if (sunrise != -1L && sunset != -1L) {
                  // Cache the result until just after the next sunrise or sunset.
                  long nextChange = sunrise;
                  // For example, with sunrise at 6:00 and sunset at 20:00: at 21:00 the next
                  // change is tomorrow's sunrise, at 12:00 it is sunset, and at 5:00 it is today's
                  // sunrise. One minute is then added.
                  if (now > sunset) {
                     nextChange = tomorrowSunrise;
                  } else if (now > sunrise) {
                     nextChange = sunset;
                  }
                  nextUpdate = nextChange + 60000L;
               } else {
                  nextUpdate = now + 43200000L;
               }

               cache.isNight = isNight;
               cache.nextUpdate = nextUpdate;
            } else {
               Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
               // Field 11 is Calendar.HOUR_OF_DAY, from 0 to 23. Hours before 6 or from 22 on
               // count as night. This fallback is not cached, so the next call tries location
               // again.
               int hour = Calendar.getInstance().get(11);
               if (hour < 6 || hour >= 22) {
                  isNight = true;
               }
            }
         }

         // 2 marks night and 1 marks day, matching the power-save mapping where 2 means on.
         return !isNight ? 1 : 2;
      }
   }

   @Override
   public final void resume() {
      switch(this.kind) {
      case 0:
         this.callback.update(true);
         break;
      default:
         this.callback.update(true);
      }

   }

   /**
    * The PowerManager comes from the application context; the given context itself is not stored.
    */
   public SystemStateTracker(StateListener callback, Context context) {
      super(callback);
      this.kind = 0;
      this.callback = callback;
      this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
   }

   /**
    * The holder must supply a cache, a locationManager and a context of the types that
    * getSpanCount casts them to.
    */
   public SystemStateTracker(StateListener callback, TwilightStateHolder holder) {
      super(callback);
      this.kind = 1;
      this.callback = callback;
      this.source = holder;
   }
}
