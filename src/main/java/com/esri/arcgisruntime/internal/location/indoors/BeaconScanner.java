/*
 * Runs a Bluetooth LE scan and reports each advertisement that IBeaconParser can read to a
 * BeaconListener, keyed by uuid, major and minor. startScan checks the permissions, the adapter
 * and whether it is enabled, then starts an unfiltered scan with this object as its callback.
 * Results arrive through onScanResult, and a scan failure restarts the scan once. IBeaconParser
 * reads the identifier fields from fixed offsets of the raw advertisement bytes.
 */
package com.esri.arcgisruntime.internal.location.indoors;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.esri.arcgisruntime.internal.jni.SensorRequest;
import com.esri.arcgisruntime.internal.location.LocationPermissions;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import unnamed.IllegalStateHelper;

public final class BeaconScanner extends ScanCallback {
    private static final int SCAN_MODE = 2;
    private final BeaconListener mRadioProviderListener;
    private final Context mContext;
    private final BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothLeScanner;
    /**
     * Result of the last permission check, kept so a failure message can list what is missing.
     */
    private Map<String, Boolean> mPermissions = new HashMap<>();
    /**
     * Set when a failed scan has been restarted; it is cleared by any result or by stopScan, which
     * allows a later failure to restart the scan again.
     */
    private boolean mRestartedAfterFailure;

    public BeaconScanner(Context context, BeaconListener radioProviderListener) {
        // The application context is kept instead of the caller's context.
        this.mContext = context.getApplicationContext();
        this.mRadioProviderListener = radioProviderListener;
        this.mBluetoothManager = (BluetoothManager) context.getSystemService("bluetooth");
    }

    private boolean hasRequiredPermissions() {
        this.mPermissions = LocationPermissions.getPermissionStatus(this.mContext, SensorRequest.IBEACON);
        return !this.mPermissions.containsValue(Boolean.FALSE);
    }

    public void startScan() {
        if (this.hasRequiredPermissions()) {
            this.mBluetoothAdapter = this.mBluetoothManager.getAdapter();
            if (this.mBluetoothAdapter != null) {
                if (this.mBluetoothAdapter.isEnabled()) {
                    this.mBluetoothLeScanner = this.mBluetoothAdapter.getBluetoothLeScanner();
                    ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
                    scanSettingsBuilder.setScanMode(2);
                    // A report delay of zero delivers each result at once through onScanResult
                    // rather than in batches.
                    scanSettingsBuilder.setReportDelay(0L);
                    ScanSettings scanSettings = scanSettingsBuilder.build();
                    // Null filters mean every advertisement is reported, and filtering happens
                    // here by parsing.
                    this.mBluetoothLeScanner.startScan((List) null, scanSettings, this);
                } else {
                    IllegalStateHelper.fail("Bluetooth is not enabled.");
                }
            } else {
                IllegalStateHelper.fail("BluetoothAdapter is not available.");
            }
        } else {
            IllegalStateHelper.fail(LocationPermissions.formatMissingPermissions(this.mPermissions));
        }    }

    public void stopScan() {
        // The scanner is only set once a scan has been started on an enabled adapter, so stopping
        // before that does nothing but clear the restart flag.
        if (this.mBluetoothAdapter != null && this.mBluetoothLeScanner != null) {
            this.mBluetoothLeScanner.stopScan(this);
        }
        this.mRestartedAfterFailure = false;

    }

    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        this.mRestartedAfterFailure = false;
        if (result == null || result.getScanRecord() == null) {
            return;
        }
        IBeaconParser.IBeacon bleDevice = IBeaconParser.parseIBeacon(result.getScanRecord().getBytes());
        if (bleDevice != null) {
            // The key is uuid.major.minor, upper-cased with an English locale so case mapping does
            // not depend on the device locale; for example, major 1 and minor 2 end the key with
            // .1.2.
            String uuid = (bleDevice.getUuid() + "." + bleDevice.getMajor() + "." + bleDevice.getMinor()).toUpperCase(Locale.ENGLISH);
            // The timestamp is the time of handling, not the scan record's own timestamp.
            Calendar timestamp = Calendar.getInstance();
            this.mRadioProviderListener.onBeaconDetected(timestamp, uuid, result.getRssi());
        }
    }

    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // A scan failure restarts the scan once until a result arrives; the restart rechecks
        // permissions and adapter state and may itself fail.
        if (!this.mRestartedAfterFailure) {
            this.mRestartedAfterFailure = true;
            this.startScan();
        }
    }

    public void onBatchScanResults(List results) {
        super.onBatchScanResults(results);
    }

    public interface BeaconListener {
        void onBeaconDetected(Calendar timestamp, String uuid, int rssi);
    }

    public abstract static class IBeaconParser {
        /**
         * Index at which the compared prefix starts; sliceBuffer adds it to every field position.
         */
        private static final int BYTE_START_POSITION = 5;
        private static final int MAX_NUMBER_OF_MINOR_MAJOR = 65536;
        /**
         * Compared byte for byte with indexes 5 to 8 of the record; a record that differs is not
         * parsed.
         */
        private static final byte[] IBEACON_PATTERN = new byte[]{76, 0, 2, 21};
        /**
         * Shortest record accepted; it guarantees that index 29, read for the transmit power,
         * exists.
         */
        private static final int MIN_RECORD_LENGTH = 30;

        public IBeaconParser() {
        }

        // Both positions are shifted by the byte start position of the scan record.
        private static ByteBuffer sliceBuffer(byte[] buffer, int start, int length) {
            // For example, start 4 and length 12 copy the 8 bytes at indexes 9 to 16, and the flip
            // lets getLong read them big-endian from position 0.
            ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.length);
            byteBuffer.put(buffer, 5 + start, length - start);
            byteBuffer.flip();
            return byteBuffer;
        }

        public static IBeacon parseIBeacon(byte[] bytes) {
            if (bytes == null || bytes.length < MIN_RECORD_LENGTH) {
                return null;
            }
            byte[] iBeaconPrefix = Arrays.copyOfRange(bytes, 5, 9);
            if (!Arrays.equals(iBeaconPrefix, IBEACON_PATTERN)) {
                return null;
            } else {
                // The 16-byte uuid is read as two big-endian longs, from indexes 9 to 16 and 17 to
                // 24.
                ByteBuffer uuidBytes = sliceBuffer(bytes, 4, 12);
                long uuidHigh = uuidBytes.getLong();
                uuidBytes = sliceBuffer(bytes, 12, 20);
                long uuidLow = uuidBytes.getLong();
                UUID uuidFinal = new UUID(uuidHigh, uuidLow);
                // Major sits at indexes 25 and 26 and minor at 27 and 28, each read as a signed
                // short.
                ByteBuffer majorBytes = sliceBuffer(bytes, 20, 22);
                int major = majorBytes.getShort();
                ByteBuffer minorBytes = sliceBuffer(bytes, 22, 24);
                int minor = minorBytes.getShort();
                // Adding 65536 maps a negative short back to its unsigned value; for example, -1
                // becomes 65535.
                if (major < 0) {
                    major += 65536;
                }

                if (minor < 0) {
                    minor += 65536;
                }

                IBeacon iBeacon = new IBeacon();
                iBeacon.setUuid(uuidFinal.toString());
                iBeacon.setMajor(major);
                iBeacon.setMinor(minor);
                // Index 29 is read as a signed byte.
                int txPower = bytes[29];
                iBeacon.setTxPower(txPower);
                return iBeacon;
            }
        }

        public static class IBeacon {
            private String mUuid;
            private int mMajor;
            private int mMinor;
            private int mTxPower;

            public IBeacon() {
            }

            public String getUuid() {
                return this.mUuid;
            }

            public void setUuid(String uuid) {
                this.mUuid = uuid;
            }

            public int getMajor() {
                return this.mMajor;
            }

            public void setMajor(int major) {
                this.mMajor = major;
            }

            public int getMinor() {
                return this.mMinor;
            }

            public void setMinor(int minor) {
                this.mMinor = minor;
            }

            public void setTxPower(int txPower) {
                this.mTxPower = txPower;
            }
        }
    }
}
