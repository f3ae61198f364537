/*
 * Periodically requests WiFi scans and turns each scan-results broadcast into a list of
 * SensorReading objects for a WifiListener; each reading holds the access point's BSSID as a
 * number and its signal level. startScanning checks permissions, WiFi state and scan throttling,
 * registers this receiver and starts WifiScanThread, which asks for a scan every 500 ms.
 * stopScanning unregisters the receiver, then stops and joins the thread. The thread and onReceive
 * share mWifiManager, which startScanning sets before either runs.
 */
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.esri.arcgisruntime.internal.jni.SensorRequest;
import com.esri.arcgisruntime.internal.location.LocationPermissions;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.IllegalStateHelper;
import unnamed.Failures;

public class WifiScanner extends BroadcastReceiver {
    private static final String WIFI_THROTTLING_EXCEPTION_MESSAGE = "WiFi throttling is enabled. IndoorsLocationDataSource WiFi positioning is not activated.";
    private static final String TAG = "com.esri.arcgisruntime.internal.location.indoors.d";
    private static final int SCAN_INTERVAL = 500;
    private final WifiListener mWifiProviderListener;
    private final Context mContext;
    /**
     * Result of the last permission check, kept so the failure message can name what is missing.
     */
    private Map<String, Boolean> mPermissions = new HashMap();
    private WifiManager mWifiManager;
    /**
     * Non-null once scanning has started; stopScanning acts only while it is alive.
     */
    private WifiScanner.WifiScanThread mWifiScanThread;

    public WifiScanner(Context context, WifiScanner.WifiListener wifiListener) {
        Preconditions2.checkNotNull(wifiListener, "wifiProviderListener");
        Preconditions2.checkNotNull(context, "context");
        this.mContext = context.getApplicationContext();
        this.mWifiProviderListener = wifiListener;
    }

    private boolean hasRequiredPermissions() {
        this.mPermissions = LocationPermissions.getPermissionStatus(this.mContext, SensorRequest.WIFI);
        return !this.mPermissions.containsValue(Boolean.FALSE);
    }

    private void logThrottlingStatus() {
        // Throttling of scan requests makes startScanning report a failure here, before the thread
        // or receiver is set up.
        if (this.mWifiManager.isScanThrottleEnabled()) {
            IllegalStateHelper.fail("WiFi throttling is enabled. IndoorsLocationDataSource WiFi positioning is not activated.");
        }

    }

    public void startScanning() {
        if (this.hasRequiredPermissions()) {
            this.mWifiManager = (WifiManager) this.mContext.getApplicationContext().getSystemService("wifi");
            if (this.mWifiManager.isWifiEnabled()) {
                this.logThrottlingStatus();
                this.mWifiScanThread = new WifiScanner.WifiScanThread();
                // The receiver is registered before the thread starts, so the broadcast from the
                // first scan request is not missed.
                this.mContext.registerReceiver(this, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
                this.mWifiScanThread.start();
            } else {
                IllegalStateHelper.fail("WiFi is deactivated.");
            }
        } else {
            IllegalStateHelper.fail(LocationPermissions.formatMissingPermissions(this.mPermissions));
        }    }

    public void stopScanning() {
        // A thread that has already ended, or was never started, leaves the receiver registration
        // untouched.
        if (this.mWifiScanThread != null && this.mWifiScanThread.isAlive()) {
            this.mContext.unregisterReceiver(this);
            this.mWifiScanThread.requestStop();

            try {
                this.mWifiScanThread.join();
            } catch (InterruptedException e) {
                ;
            }
        }

    }

    public void onReceive(Context context, Intent intent) {
        Calendar timestamp = Calendar.getInstance();
        List readings = new ArrayList();
        List wifiScanResults = this.mWifiManager.getScanResults();
        // When results were not updated, the listener still gets a call with an empty list.
        if (intent.getBooleanExtra("resultsUpdated", false) && wifiScanResults != null) {
            Iterator iterator = wifiScanResults.iterator();

            while(iterator.hasNext()) {
                ScanResult wifi = (ScanResult)iterator.next();

                try {
                    long address = WifiScanner.MacAddressParser.parseMacAddress(wifi.BSSID);
                    // A null BSSID, or one whose segments are all zero, parses to 0 and is
                    // rejected here, so it is logged and skipped like a malformed one.
                    if (address == 0L) {
                        throw new IllegalArgumentException("BSSID is equals to 0");
                    }

                    SensorReading reading = new SensorReading(address, wifi.level);
                    readings.add(reading);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }

        this.mWifiProviderListener.onWifiScanResults(timestamp, readings);
    }

    public interface WifiListener {
        void onWifiScanResults(Calendar timestamp, List wifiReadings);
    }

    public abstract static class MacAddressParser {
        public MacAddressParser() {
        }

        public static long parseMacAddress(String macAddress) {
            long macLong = 0L;
            if (macAddress == null) {
                return macLong;
            } else {
                String[] macSegments = macAddress.split(":");
                if (macSegments.length == 6) {
                    for(int index = 0; index < 6; ++index) {
                        // Each hex segment is shifted by 8 times its distance from the last
                        // segment; for example, 00:00:00:00:01:02 gives 1 << 8 plus 2, which is
                        // 258.
                        macLong += Long.parseLong(macSegments[index], 16) << 8 * (5 - index);
                    }

                    return macLong;
                } else {
                    Failures.fail("Invalid mac address " + macAddress);
                    return macLong;
                }
            }
        }
    }

    public final class WifiScanThread extends Thread {
        private volatile boolean mIsRunning;

        private WifiScanThread() {
            this.mIsRunning = false;
        }

        public void requestStop() {
            this.mIsRunning = false;
            this.interrupt();
        }

        public void run() {
            this.mIsRunning = true;

            // The loop ends when requestStop clears the flag or interrupts the thread; an
            // interrupt during the sleep returns at once.
            while(this.mIsRunning && !this.isInterrupted()) {
                // A rejected scan request is only logged, and the loop tries again after the
                // pause.
                if (!WifiScanner.this.mWifiManager.startScan()) {
                    Log.e(TAG, "Start WiFi scanning failed");
                }

                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    return;
                }
            }

        }
    }
}
