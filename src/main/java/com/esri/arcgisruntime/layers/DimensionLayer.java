package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureAdapter;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.labeling.LabelBarrierWeight;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;

import unnamed.SwitchHandler;

/**
 * Layer for dimension data, wrapping a CoreDimensionLayer. Every wrapper made by a public
 * constructor is registered in WRAPPER_CACHE, so createFromInternal returns that same object for
 * the same core layer.
 */
public final class DimensionLayer 
        extends Layer
        implements RemoteResource {

    private RequestConfiguration mRequestConfiguration;
    private Credential mCredential;
    private final CoreDimensionLayer mCoreDimensionLayer;
    private ArcGISFeatureTable mArcGISFeatureTable;
    
    private static final WrapperCache WRAPPER_CACHE;
    private static final WrapperCache.Callback WRAPPER_CALLBACK;
    
    @Override
    public CoreDimensionLayer getInternal() {
        return mCoreDimensionLayer;
    }
    
    /**
     * Used for peers that come from the core side, so registerWithCache is false.
     */
    private static DimensionLayer createWrapper(CoreDimensionLayer peer) {
        return new DimensionLayer(peer, null, null, false);
    }

    @Override
    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.mRequestConfiguration = requestConfiguration;
    }

    @Override
    public RequestConfiguration getRequestConfiguration() {
        return mRequestConfiguration;
    }

    @Override
    public void onRequestRequired(CoreRequest coreRequest) {
        this.mRequestHandler.handleRequest(coreRequest, this);
    }

    @Override
    public Credential getCredential() {
        return mCredential;
    }

    @Override
    public void setCredential(Credential credential) {
        this.mCredential = credential;
    }

    @Override
    public String getUri() {
        return mCoreDimensionLayer.getUri();
    }
    
    private static CoreDimensionLayer coreFromItem(Item item,
            long layerId) {
        Preconditions2.checkNotNull(item, "item");
        return new CoreDimensionLayer(item.getInternal(), layerId);
    }
    
    private static CoreDimensionLayer coreFromUri(String layerUri) {
        Preconditions2.checkNotEmpty(layerUri, "uri");
        return new CoreDimensionLayer(layerUri);
    }
    
    /**
     * Constructs a DimensionLayer from a feature table.
     *
     * @param featureTable The ArcGIS Feature Table from which to create the dimension layer
     */
    public DimensionLayer(ArcGISFeatureTable featureTable) {
        // coreFromTable runs inside this(...), so a null table fails before any core object is
        // created.
        this(coreFromTable(featureTable), featureTable, null, true);
    }
    
    /** 
     * Constructs a DimensionLayer from a portal item and layer ID.
     * 
     * @param item The Portal Item referencing a service layer containing dimension data
     * @param layerId A LayerId relative to this item
     */    
    public DimensionLayer(PortalItem item, long layerId) {
        this(coreFromItem(item, layerId), null, item, true);
    }
    
    /** 
     * Constructs a DimensionLayer from a uri.
     * 
     * @param layerUri The URL of this layer
     */    
    public DimensionLayer(String layerUri) {
        this(coreFromUri(layerUri), null, null, true);
    }

    private static CoreDimensionLayer coreFromTable(ArcGISFeatureTable featureTable) {
        Preconditions2.checkNotNull(featureTable, "featureTable");
        return new CoreDimensionLayer(featureTable.getInternal());
    }
    
    private DimensionLayer(CoreDimensionLayer peer, ArcGISFeatureTable featureTable, PortalItem item, boolean registerWithCache) {
        
        super(peer);
        this.mCoreDimensionLayer = peer;

        // When no table is given, it is read from the core layer, which allows a wrapper built
        // from a core layer to expose the table it already has.
        if (featureTable == null) {
            this.mArcGISFeatureTable = (ArcGISFeatureTable) CoreEnumConverter.toFeatureTable(peer.getFeatureTable());
        } else {
            this.mArcGISFeatureTable = featureTable;
        }

        // When no item is given, it is converted from the core layer's item instead.
        if (item == null) {
            this.mItem = CoreEnumConverter.convertPortalItem(peer.getItem());
        } else {
            this.mItem = item;
        }

        
        if (registerWithCache) {
            WRAPPER_CACHE.register(this, peer);
        }
    }
    
    /** Wraps a CoreDimensionLayer object in a DimensionLayer.
      */
    public static DimensionLayer wrap(CoreDimensionLayer coreDimensionLayer) {
        return createWrapper(coreDimensionLayer);
    }
    
    /** Returns a DimensionLayer wrapper for a CoreDimensionLayer object.
      */
    public static DimensionLayer createFromInternal(CoreDimensionLayer coreDimensionLayer) {
        if (coreDimensionLayer == null) {
            return null;
        }
        // Gets the wrapper from the cache, which is built for this peer through WRAPPER_CALLBACK.
        return (DimensionLayer)WRAPPER_CACHE.get(coreDimensionLayer);
    }

    /** Clears the selected Features.
      *
      * @see #selectFeatures(Iterable)
      * @see #unselectFeatures(Iterable)
      * @see #unselectFeature(Feature)
      * @see #selectFeature(Feature)
      */
    public void clearSelection() {
        mCoreDimensionLayer.clearSelection();
    }

    /** Returns a copy of this layer.
      *
      * @return the cloned layer.
      */
    public DimensionLayer copy() {
        // The core layer is cloned, so the copy is a separate layer; its wrapper is resolved
        // through the cache and is not this object.
        return DimensionLayer.createFromInternal(
                (CoreDimensionLayer)mCoreDimensionLayer.clone()
        );
    }

    /** Returns the LabelBarrierWeight for this layer.
      *
      * <p>The barrier weight controls the importance of other features in the map for label placement.
      *
      * @return the LabelBarrierWeight for this layer
      */
    public LabelBarrierWeight getBarrierWeight() {
        return CoreEnumConverter.toLabelBarrierWeight(
                mCoreDimensionLayer.getBarrierWeight()
        );
    }

    /** Returns the definition expression used to filter which features are displayed.
      *
      * @return the definition expression
      */
    public String getDefinitionExpression() {
        return mCoreDimensionLayer.getDefinitionExpression();
    }

    /** Returns the feature table used to create this layer.
      *
      * @return the feature table
      */
    public ArcGISFeatureTable getFeatureTable() {
        // The table is converted lazily and then reused on later calls.
        if (mArcGISFeatureTable == null) {
            mArcGISFeatureTable = (ArcGISFeatureTable) CoreEnumConverter.toFeatureTable(mCoreDimensionLayer.getFeatureTable());
        }
        return mArcGISFeatureTable;
    }

    /** Returns the layer Id.
      *
      * @return the layer Id
      */
    public long getLayerId() {
        return mCoreDimensionLayer.getLayerId();
    }

    /** Returns the reference scale.
      *
      * @return the reference scale
      */
    public double getReferenceScale() {
        return mCoreDimensionLayer.getReferenceScale();
    }

    /** Returns a ListenableFuture representing the asynchronous attempt to
      * resolve the set of features in the selection.
      *
      * @return the selected features
      */
    public ListenableFuture<FeatureQueryResult> getSelectedFeaturesAsync() {
        return new CoreFutureAdapter<FeatureQueryResult>(mCoreDimensionLayer.getSelectedFeatures()) {

            @Override
            public FeatureQueryResult convert(CoreElement coreElement) {
                FeatureQueryResult result = (FeatureQueryResult)CoreConverter.toObject(coreElement);
                return result;
            }
            
        };
    }

    /** Makes all Features that were invisible in the layer visible.
      *
      * @see #setFeatureVisible(Feature, boolean)
      * @see #setFeaturesVisible(Iterable, boolean)
      */
    public void resetFeaturesVisible() {
        mCoreDimensionLayer.resetFeaturesVisible();
    }

    /** Adds the Feature to the set of Layer's selected Features.
      *
      * @param feature the Feature to be added to the selected Features.
      *
      * @see #unselectFeatures(Iterable)
      * @see #selectFeatures(Iterable)
      * @see #unselectFeature(Feature)
      * @see #clearSelection()
      */
    public void selectFeature(Feature feature) {
        Preconditions2.checkNotNull(feature, "feature");
        mCoreDimensionLayer.selectFeature(
                feature.getInternal()
        );
    }

    /** Adds the Features to the set of Layer's selected Features.
      *
      * @param features the Features to be added to the selected Features.
      *
      * @see #selectFeature(Feature)
      * @see #unselectFeatures(Iterable)
      * @see #unselectFeature(Feature)
      * @see #clearSelection()
      */
    public void selectFeatures(Iterable<Feature> features) {
        Preconditions2.checkNotNull(features, "features");
        mCoreDimensionLayer.selectFeatures(
                CoreConverter.toCoreArray(features, Feature.class)
        );
    }

    /** Creates a ListenableFuture that asynchronously selects features from this layer that match the
      * query parameters and returns the resulting FeatureQueryResult.
      *
      * @param parameters the query parameters specifying the results of the query
      * @param mode the selection mode
      * @return a ListenableFuture for the result of this request
      * @see #getSelectedFeaturesAsync()
      * @see QueryParameters
      * @see FeatureQueryResult
      */
    public ListenableFuture<FeatureQueryResult> selectFeaturesAsync(QueryParameters parameters, FeatureLayer.SelectionMode mode) {
        Preconditions2.checkNotNull(parameters, "parameters");
        Preconditions2.checkNotNull(mode, "mode");
        return new CoreFutureAdapter<FeatureQueryResult>(mCoreDimensionLayer.selectFeaturesAsync(
                parameters.getInternal(), CoreEnumConverter.toCoreSelectionMode(mode))
        ) {

            @Override
            public FeatureQueryResult convert(CoreElement coreElement) {
                FeatureQueryResult result = (FeatureQueryResult)CoreConverter.toObject(coreElement);
                return result;
            }
            
        };
    }

    /** Sets the LabelBarrierWeight for this layer.
      *
      * <p>The barrier weight controls the importance of other features in the map for label placement.
      *
      * @param labelBarrierWeight the label barrier weight for this layer.
      */
    public void setBarrierWeight(LabelBarrierWeight labelBarrierWeight) {
        Preconditions2.checkNotNull(labelBarrierWeight, "barrierWeight");
        mCoreDimensionLayer.setBarrierWeight(
                CoreEnumConverter.toCoreLabelBarrierWeight(labelBarrierWeight)
        );
    }

    /** Sets the definition expression to filter which features are displayed.
      *
      * @param definitionExpression the definition expression
      */
    public void setDefinitionExpression(String definitionExpression) {
        // Null is rejected, but an empty expression is passed through to the core layer.
        Preconditions2.checkNotNull(definitionExpression, "definitionExpression");
        mCoreDimensionLayer.setDefinitionExpression(definitionExpression);
    }

    /** Sets the visibility of a Feature in the Layer.
      *
      * @param feature the Feature to be altered
      * @param visible the visibility to be applied to the given Feature
      *
      * @see #resetFeaturesVisible()
      * @see #setFeaturesVisible(Iterable, boolean)
      */
    public void setFeatureVisible(Feature feature, boolean visible) {
        Preconditions2.checkNotNull(feature, "feature");
        mCoreDimensionLayer.setFeatureVisible(
                feature.getInternal(), visible
        );
    }

    /** Sets the visibility of the Features in the Layer.
      *
      * @param features the set of Features to be altered
      * @param visible the visibility to be applied to the given Features
      *
      * @see #resetFeaturesVisible()
      * @see #setFeatureVisible(Feature, boolean)
      */
    public void setFeaturesVisible(Iterable<Feature> features, boolean visible) {
        Preconditions2.checkNotNull(features, "features");
        mCoreDimensionLayer.setFeaturesVisible(
                CoreConverter.toCoreArray(features, Feature.class), visible
        );
    }

    /** Removes the Feature from the set of Layer's selected Features.
      *
      * @param feature the Feature to be removed from the selected Features.
      *
      * @see #unselectFeatures(Iterable)
      * @see #selectFeature(Feature)
      * @see #clearSelection()
      */
    public void unselectFeature(Feature feature) {
        Preconditions2.checkNotNull(feature, "feature");
        mCoreDimensionLayer.unselectFeature(
                feature.getInternal()
        );
    }

    /** Removes specific Features from the set of Layer's selected Features.
      *
      * @param features the Features to be removed from the selected Features.
      *
      * @see #selectFeatures(Iterable)
      * @see #selectFeature(Feature)
      * @see #unselectFeature(Feature)
      * @see #clearSelection()
      */
    public void unselectFeatures(Iterable<Feature> features) {
        Preconditions2.checkNotNull(features, "features");
        mCoreDimensionLayer.unselectFeatures(
                CoreConverter.toCoreArray(features, Feature.class)
        );
    }

    static {
        WRAPPER_CALLBACK = new SwitchHandler(19);
        WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);
    }
}
