/*
 * Builds a map from Android permission name to whether the app holds it, for the sensor request
 * types that need permissions, and turns such a map into a message naming the permissions not
 * held. Callers treat any false value as a reason to refuse to start scanning.
 */
package com.esri.arcgisruntime.internal.location;

import android.content.Context;
import android.os.Build;

import com.esri.arcgisruntime.internal.jni.SensorRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.SelfPermissions;

public abstract class LocationPermissions {
    public static Map<String, Boolean> getPermissionStatus(Context context, SensorRequest requestType) {
        Map<String, Boolean> permissionStatus;

        // Request types other than IBEACON and WIFI get an empty map, which contains no false
        // value and so counts as fully granted.
        if (requestType == SensorRequest.IBEACON) {
            permissionStatus = getIBeaconPermissions(context);
        } else {
            if (requestType == SensorRequest.WIFI) {
                permissionStatus = getWifiPermissions(context);
            } else {
                permissionStatus = new HashMap<>();
            }
        }

        return permissionStatus;
    }

    public static String formatMissingPermissions(Map<String, Boolean> permissions) {
        boolean isFirst = true;
        Iterator iterator = permissions.entrySet().iterator();
        // For example, {A=true, B=false, C=false} yields Missing permissions: B, C, in the map's
        // iteration order; a map with no false values yields just the prefix.
        StringBuilder message = new StringBuilder("Missing permissions: ");

        while (iterator.hasNext()) {
            Map.Entry permission = (Map.Entry) iterator.next();

            if (!(Boolean) permission.getValue()) {
                // The separator goes before every missing name except the first.
                if (!isFirst) {
                    message.append(", ");
                }

                isFirst = false;
                message.append((String) permission.getKey());
            }
        }

        return message.toString();
    }

    private static Map<String, Boolean> getIBeaconPermissions(Context context) {
        HashMap<String, Boolean> permissions = new HashMap<>();
        // A check result of 0 is recorded as granted, and any other result as not granted.
        permissions.put("android.permission.ACCESS_FINE_LOCATION", SelfPermissions.check(context, "android.permission.ACCESS_FINE_LOCATION") == 0);
        // API level 31 replaced the legacy Bluetooth permissions with BLUETOOTH_SCAN.
        if (Build.VERSION.SDK_INT < 31) {
            permissions.put("android.permission.BLUETOOTH", SelfPermissions.check(context, "android.permission.BLUETOOTH") == 0);
            permissions.put("android.permission.BLUETOOTH_ADMIN", SelfPermissions.check(context, "android.permission.BLUETOOTH_ADMIN") == 0);
        }
        permissions.put("android.permission.ACCESS_COARSE_LOCATION", SelfPermissions.check(context, "android.permission.ACCESS_COARSE_LOCATION") == 0);
        // From API level 31, BLUETOOTH_SCAN is checked instead of the legacy pair, so the map
        // holds three entries there and four below.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions.put("android.permission.BLUETOOTH_SCAN", SelfPermissions.check(context, "android.permission.BLUETOOTH_SCAN") == 0);
        }
        return permissions;
    }

    private static Map<String, Boolean> getWifiPermissions(Context context) {
        HashMap<String, Boolean> permissions = new HashMap<>();
        // WiFi needs both location permissions and ACCESS_WIFI_STATE, with no Bluetooth entries.
        permissions.put("android.permission.ACCESS_FINE_LOCATION", SelfPermissions.check(context, "android.permission.ACCESS_FINE_LOCATION") == 0);
        permissions.put("android.permission.ACCESS_WIFI_STATE", SelfPermissions.check(context, "android.permission.ACCESS_WIFI_STATE") == 0);
        permissions.put("android.permission.ACCESS_COARSE_LOCATION", SelfPermissions.check(context, "android.permission.ACCESS_COARSE_LOCATION") == 0);
        return permissions;
    }
}
