package com.melronix.testing;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Google Play services as a device that has them answers the app, which the test host lacks: GoogleApiAvailability
 * reports them present, and the maps module hands each map view (MapView.getMapAsync) its map. That map is a plain
 * one: a camera (target and zoom) that camera updates move, a projection of the view's pixels onto degrees around the
 * camera's target, and markers, polygons and settings that it takes without drawing them. A test that uses it names
 * the two shadows and instruments com.google.android.gms.common and com.google.android.gms.maps.
 */
public final class PlayServices {

    private PlayServices() {}

    @Implements(GoogleApiAvailability.class)
    public static class Available {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The maps module behind a map view: its life cycle is the module's; its map comes on the main thread. */
    @Implements(MapView.class)
    public static class Maps extends ShadowViewGroup {
        @RealObject
        private MapView view;

        @Implementation protected void onCreate(Bundle state) {}
        @Implementation protected void onStart() {}
        @Implementation protected void onResume() {}
        @Implementation protected void onPause() {}
        @Implementation protected void onStop() {}
        @Implementation protected void onDestroy() {}
        @Implementation protected void onLowMemory() {}
        @Implementation protected void onSaveInstanceState(Bundle state) {}

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) throws Exception {
            // what MapsInitializer gives the factories on a device: camera updates as (name, arguments) the map reads
            CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) proxy(ICameraUpdateFactoryDelegate.class,
                    (method, args) -> ObjectWrapper.wrap(new Object[] {method.getName(), args})));
            Method bitmaps = null;
            for (Method m : BitmapDescriptorFactory.class.getMethods()) {
                if (m.getName().equals("zza") && m.getParameterCount() == 1) {
                    bitmaps = m;
                }
            }
            bitmaps.invoke(null, proxy(bitmaps.getParameterTypes()[0], (method, args) -> ObjectWrapper.wrap(args)));
            GoogleMap map = new GoogleMap(new PlainMap(view).delegate());
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** The map: its camera, and the projection of the view's pixels around the camera's target. */
    private static final class PlainMap {
        private final MapView view;
        private LatLng target = new LatLng(0, 0);
        private float zoom = 2;

        PlainMap(MapView view) {
            this.view = view;
        }

        IGoogleMapDelegate delegate() {
            return (IGoogleMapDelegate) proxy(IGoogleMapDelegate.class, (method, args) -> {
                switch (method.getName()) {
                    case "getCameraPosition":
                        return new CameraPosition(target, zoom, 0, 0);
                    case "getProjection":
                        return projection();
                    case "moveCamera":
                    case "animateCamera":
                    case "animateCameraWithCallback":
                    case "animateCameraWithDurationAndCallback":
                        move((Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                        return null;
                    default:
                        return PlayServices.empty(method);
                }
            });
        }

        private void move(Object[] update) {
            Object[] args = (Object[]) update[1];
            switch ((String) update[0]) {
                case "newLatLngZoom":
                    zoom = (Float) args[1];
                    target = (LatLng) args[0];
                    break;
                case "newLatLng":
                    target = (LatLng) args[0];
                    break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize":
                    target = ((LatLngBounds) args[0]).getCenter();
                    break;
                case "zoomTo":
                    zoom = (Float) args[0];
                    break;
                default:
                    break;
            }
        }

        /** Degrees per pixel at the zoom (256 pixels span the world at zoom 0). */
        private double degreesPerPixel() {
            return 360.0 / (256.0 * Math.pow(2, zoom));
        }

        private IProjectionDelegate projection() {
            return (IProjectionDelegate) proxy(IProjectionDelegate.class, (method, args) -> {
                double k = degreesPerPixel();
                double cx = view.getWidth() / 2.0;
                double cy = view.getHeight() / 2.0;
                switch (method.getName()) {
                    case "fromScreenLocation": {
                        Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                        return new LatLng(target.latitude - (p.y - cy) * k, target.longitude + (p.x - cx) * k);
                    }
                    case "toScreenLocation":
                    case "toScreenLocationWithAltitude": {
                        LatLng at = (LatLng) args[0];
                        return ObjectWrapper.wrap(new Point((int) Math.round(cx + (at.longitude - target.longitude) / k),
                                (int) Math.round(cy - (at.latitude - target.latitude) / k)));
                    }
                    case "getVisibleRegion": {
                        LatLng nearLeft = new LatLng(target.latitude - cy * k, target.longitude - cx * k);
                        LatLng farRight = new LatLng(target.latitude + cy * k, target.longitude + cx * k);
                        LatLng nearRight = new LatLng(nearLeft.latitude, farRight.longitude);
                        LatLng farLeft = new LatLng(farRight.latitude, nearLeft.longitude);
                        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                    }
                    default:
                        return PlayServices.empty(method);
                }
            });
        }
    }

    private interface Answer {
        Object answer(Method method, Object[] args) throws Exception;
    }

    /** An object of the interface whose methods the answer gives; equality is identity. */
    private static Object proxy(Class<?> type, Answer answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return type.getSimpleName();
                default:
                    return answer.answer(method, args);
            }
        });
    }

    /** What a method of a map part that only takes its call answers: nothing, or a part of the same kind. */
    private static Object empty(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == String.class) {
            return "";
        }
        if (type.isInterface()) {
            return proxy(type, (m, a) -> empty(m));
        }
        return null;
    }
}
