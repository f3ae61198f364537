/*
 * Draws map markers for grouped and single location items, choosing the look from the marker type
 * given at construction. Cluster icons show the item count on an inflated layout turned into a
 * bitmap, while single items use their own bitmap and, for user markers, a vertical anchor placed
 * 20dp from the top of that bitmap. Whether groups are drawn as clusters at all depends on a
 * stored user setting.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.melronix.messenger.R;
import com.melronix.messenger.maps.MapMarkerFactory;
import com.melronix.messenger.uicomponents.TextView;
import com.melronix.messenger.utils.MapUtils$MarkerType;
import com.melronix.twandroid.Melronix;

public final class ClusterMarkerRenderer extends DefaultClusterRenderer<LocationMarker> {
    /**
     * Supplies the context used to inflate and color cluster layouts.
     */
    public final MapMarkerFactory mapData;
    public final MapUtils$MarkerType markerType;

    public ClusterMarkerRenderer(Context context, GoogleMap map, ClusterManager<LocationMarker> clusterManager, MapMarkerFactory mapData, MapUtils$MarkerType markerType) {
        super(context, map, clusterManager);
        this.mapData = mapData;
        this.markerType = markerType;
    }

    @Override
    public final BitmapDescriptor getDescriptorForCluster(Cluster<LocationMarker> cluster) {
        // Counts above 99 are capped: a cluster of 100 items shows "99+", one of 99 shows "99".
        String countText = cluster.getSize() > 99 ? "99+" : String.valueOf(cluster.getSize());
        MapMarkerFactory mapMarkerFactory = this.mapData;
        MapUtils$MarkerType currentType = this.markerType;
        MapUtils$MarkerType userType = MapUtils$MarkerType.USER;
        Bitmap bitmap;
        Context context = mapMarkerFactory.context;
        // User markers use the round cluster layout with the count as title; every other type uses
        // the area marker layout tinted with the other-area color.
        if(currentType == userType) {
            View markerView = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.cluster_marker, null);
            ((TextView)markerView.findViewById(R.id.marker_title)).setText(countText);
            // The inflated view is rendered to a bitmap because map markers take images, not
            // views.
            bitmap = DialogHelper.createBitmapFromView(markerView);
        }
        else {
            View markerView = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.layout_area_marker, null);
            // The same tint goes on the background and the tail, so both parts share one color.
            ColorStateList tintList = ColorStateList.valueOf(context.getColor(R.color.area_marker_other));
            ImageView background = (ImageView)markerView.findViewById(R.id.background);
            ImageView tailView = (ImageView)markerView.findViewById(R.id.marker_tail);
            TextView textView = (TextView)markerView.findViewById(R.id.area_title);
            background.setImageTintList(tintList);
            tailView.setImageTintList(tintList);
            textView.setText(countText);
            // The title is forced visible because the count is the only
            // content of the icon.
            textView.setVisibility(View.VISIBLE);
            bitmap = DialogHelper.createBitmapFromView(markerView);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public final void onBeforeClusterItemRendered(LocationMarker marker, MarkerOptions markerOptions) {
        // Each item is drawn with its own bitmap at its own position.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker.bitmap));
        markerOptions.position(marker.getLatLng());
        if(this.markerType == MapUtils$MarkerType.USER) {
            Bitmap markerBitmap = marker.bitmap;
            // For user markers the icon is centred horizontally and anchored 20dp below its top.
            // Example: if 20dp is 40px and the bitmap is 120px tall, the vertical anchor is 40 /
            // 120, about 0.33. Without a bitmap it stays at 0.5.
            markerOptions.anchor(0.5f, markerOptions.getAnchorV());
            markerOptions.anchor(markerOptions.getAnchorU(), (markerBitmap == null ? 0.5f : ((float)DialogHelper.dpToPx(20)) / ((float)markerBitmap.getHeight())));
        }
        // The base class runs after the options are filled in.
        super.onBeforeClusterItemRendered(marker, markerOptions);
    }

    @Override
    public final void onClusterItemUpdated(LocationMarker marker, Marker result) {
        // The base update runs first, then the anchor is set again from the item's current bitmap
        // using the same 20dp rule as on first render.
        super.onClusterItemUpdated(marker, result);
        if(this.markerType == MapUtils$MarkerType.USER) {
            Bitmap markerBitmap = marker.bitmap;
            float anchorV = markerBitmap == null ? 0.5f : ((float)DialogHelper.dpToPx(20)) / ((float)markerBitmap.getHeight());
            // Sets the marker anchor, horizontal first, then vertical.
            result.setAnchor(0.5f, anchorV);
            return;
        }
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster<LocationMarker> cluster) {
        // Groups become clusters only when the user's map setting allows it and they hold more
        // than one item; a single item is never a cluster.
        return Melronix.getInstance().getSecureStorage().getUserData().getMapShowCluster() && cluster.getSize() > 1;
    }
}
