/*
 * Adapts a core layer content object to the LayerContent interface by forwarding visibility,
 * legend, name and scale calls straight to it. The sublayer list is built on the first call to
 * getSubLayerContents and reused afterwards. Legend infos are fetched through a future that
 * converts the core result into a list.
 */
package com.esri.arcgisruntime.internal.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureAdapter;
import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLayerContent;
import com.esri.arcgisruntime.internal.util.EmptyListenableList;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.util.ObservableCoreArrayList;
import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.List;

import unnamed.Failures;

public final class CoreLayerContentAdapter implements LayerContent {
    /**
     * Core object that receives every delegated call; the constructor rejects null, so no method
     * needs to check it.
     */
    private final CoreLayerContent mCoreLayerContent;
    /**
     * Built lazily and then cached, so repeated calls return the same list instance.
     */
    private ListenableList<LayerContent> mSublayerContentList;

    public CoreLayerContentAdapter(LayerContent layerContent, CoreLayerContent coreLayerContent) {
        if (coreLayerContent == null) {
            Failures.fail("Parameter coreLayerContent must not be null");
            // If fail returns, throw null raises a NullPointerException, so construction never
            // completes with a null core object.
            throw null;
        }

        this.mCoreLayerContent = coreLayerContent;
    }

    public boolean canChangeVisibility() {
        return mCoreLayerContent.getCanChangeVisibility();
    }

    public boolean isVisible() {
        return mCoreLayerContent.getVisible();
    }

    public ListenableList<LayerContent> getSubLayerContents() {
        if (mSublayerContentList == null) {
            CoreArrayObservable coreSublayerContentArray = mCoreLayerContent.getSubLayerContents();

            // A core object without sublayers yields an empty list rather than null.
            if (coreSublayerContentArray == null) {
                mSublayerContentList = new EmptyListenableList();
            } else {
                mSublayerContentList = new ObservableCoreArrayList(null, coreSublayerContentArray);
            }
        }

        return mSublayerContentList;
    }

    public ListenableFuture fetchLegendInfosAsync() {
        // The future adapts the core task; convertElement wraps the array held by the finished
        // core element as a list.
        return new CoreFutureAdapter(mCoreLayerContent.fetchLegendInfos()) {
            @Override
            public List convertElement(CoreElement coreResult) {
                return LazyCoreArrayList.wrapCoreArray(coreResult.getArray());
            }
        };
    }

    public boolean canShowInLegend() {
        return mCoreLayerContent.getCanShowInLegend();
    }

    public boolean isVisibleAtScale(double scale) {
        return mCoreLayerContent.isVisibleAtScale(scale);
    }

    public String getName() {
        return mCoreLayerContent.getName();
    }

    public void setCanShowInLegend(boolean canShowInLegend) {
        mCoreLayerContent.setCanShowInLegend(canShowInLegend);
    }

    public void setVisible(boolean visible) {
        mCoreLayerContent.setVisible(visible);
    }
}
