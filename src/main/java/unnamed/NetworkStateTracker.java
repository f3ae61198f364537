/*
 * Converts the latest network and its capabilities into a connection type, a connected flag and,
 * for cellular, a generation, then passes them to updateConnectivity. postDelayedUpdate creates a
 * main-thread Handler and posts a TaskRunner2 that holds this tracker after the given delay in
 * milliseconds.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.reactnativecommunity.netinfo.types.CellularGeneration;
import com.reactnativecommunity.netinfo.types.ConnectionType;

import java.lang.invoke.VarHandle;

public final class NetworkStateTracker extends NetworkStateBase {
   /**
    * Read together by refreshNetworkState. Null capabilities mean there is no network, whatever
    * this field holds.
    */
   public Network network;
   public NetworkCapabilities capabilities;
   public ConnectivityListener listener;

   public final void postDelayedUpdate(int delayMs) {
      Handler handler = new Handler(Looper.getMainLooper());
      TaskRunner2 runner = new TaskRunner2(0);
      runner.payload = this;
      VarHandle.storeStoreFence();
      handler.postDelayed(runner, delayMs);
   }

   public final void refreshNetworkState() {
      Network network = this.network;
      NetworkCapabilities capabilities = this.capabilities;
      CellularGeneration generation = null;
      boolean isConnected = false;
      ConnectionType type;
      if (capabilities != null) {
         // Transport constants 2, 0, 3, 1 and 4 are Bluetooth, cellular, Ethernet, Wi-Fi and VPN,
         // checked in that order. A network with several transports gets the first match, so
         // Bluetooth wins over Wi-Fi.
         boolean hasBluetooth = capabilities.hasTransport(2);
         ConnectionType cellular = ConnectionType.CELLULAR;
         if (hasBluetooth) {
            type = ConnectionType.BLUETOOTH;
         } else if (capabilities.hasTransport(0)) {
            type = cellular;
         } else if (capabilities.hasTransport(3)) {
            type = ConnectionType.ETHERNET;
         } else if (capabilities.hasTransport(1)) {
            type = ConnectionType.WIFI;
         } else if (capabilities.hasTransport(4)) {
            type = ConnectionType.VPN;
         } else {
            type = ConnectionType.UNKNOWN;
         }

         NetworkInfo networkInfo;
         if (network != null) {
            // getNetworkInfo can throw SecurityException. The info is then treated as missing, so
            // no cellular generation is reported.
            try {
               networkInfo = connectivityManager.getNetworkInfo(network);
            } catch (SecurityException e) {
               networkInfo = null;
            }
         } else {
            networkInfo = null;
         }

         // Capabilities 21, 12 and 16 are not-suspended, internet and validated. All three are
         // needed before the network counts as usable internet.
         boolean notSuspended = capabilities.hasCapability(21);
         boolean hasValidatedInternet;
         if (capabilities.hasCapability(12) && capabilities.hasCapability(16) && notSuspended) {
            hasValidatedInternet = true;
         } else {
            hasValidatedInternet = false;
         }

         // A VPN must also report a nonzero downstream bandwidth; other transports need only the
         // three capabilities.
         if (capabilities.hasTransport(4)) {
            // A VPN only counts as connected when it reports downstream bandwidth
            if (hasValidatedInternet && capabilities.getLinkDownstreamBandwidthKbps() != 0) {
               isConnected = true;
            }
         } else {
            isConnected = hasValidatedInternet;
         }

         // A generation is worked out only for a connected cellular network whose NetworkInfo
         // could be read; otherwise it stays null.
         if (network != null && type == cellular && isConnected && networkInfo != null) {
            int subtype = networkInfo.getSubtype();
            // For example, subtype 20 gives CG_5G, 13 gives CG_4G, 3 gives CG_3G, and a value not
            // listed here, such as 0, leaves the generation null.
            if (subtype != 20) {
               switch (subtype) {
                  case 1:
                  case 2:
                  case 4:
                  case 7:
                  case 11:
                     generation = CellularGeneration.CG_2G;
                     break;
                  case 3:
                  case 5:
                  case 6:
                  case 8:
                  case 9:
                  case 10:
                  case 12:
                  case 14:
                     generation = CellularGeneration.CG_3G;
                     break;
                  case 13:
                  case 15:
                     generation = CellularGeneration.CG_4G;
                     break;
                  default:
                     break;
               }
            } else {
               generation = CellularGeneration.CG_5G;
            }
         }
      } else {
         // Without capabilities, the type is NONE and the connected flag stays false.
         type = ConnectionType.NONE;
      }

      this.updateConnectivity(type, generation, isConnected);
   }
}
