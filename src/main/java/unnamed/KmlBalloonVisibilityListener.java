/*
 * Forwards each native balloon visibility change, with its node and flag, to the static
 * KmlDataset.a along with dataset, which must be set before callbacks arrive.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreOnKMLNodeBalloonVisibilityChangedCallbackListener;
import com.esri.arcgisruntime.ogc.kml.KmlDataset;

public final class KmlBalloonVisibilityListener implements CoreOnKMLNodeBalloonVisibilityChangedCallbackListener {
    public KmlDataset dataset;
    @Override public final void a(CoreKMLNode node, boolean visible) {
        KmlDataset.a(dataset, node, visible);
    }
}
