package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.mapping.Item;

import java.util.List;

import unnamed.IllegalStateHelper;

/**
 * A feature layer that partitions features into different sublayers based on a subtype field.
 *
 * @see ArcGISFeatureTable
 */
public final class SubtypeFeatureLayer extends FeatureLayer {
  /**
   * Separate cache for subtype layers keeps one wrapper per core layer across both public
   * constructors.
   */
  private static final WrapperCache.Callback WRAPPER_CALLBACK = new IllegalStateHelper(14);
  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(SubtypeFeatureLayer.WRAPPER_CALLBACK);
  private final CoreSubtypeFeatureLayer mCoreSubtypeFeatureLayer;
  private List<SubtypeSublayer> mSubtypeSublayers;

  @Override
  public CoreSubtypeFeatureLayer getInternal() {
    return mCoreSubtypeFeatureLayer;
  }

  /**
   * Constructs a SubtypeFeatureLayer for the provided ArcGISFeatureTable
   *
   * @param featureTable {@link ArcGISFeatureTable} to represent as a feature layer
   */
  public SubtypeFeatureLayer(ArcGISFeatureTable featureTable) {
    this(createCoreLayerFromTable(featureTable), true);
  }

  private static SubtypeFeatureLayer wrapUncached(CoreSubtypeFeatureLayer coreSubtypeFeatureLayer) {
    return new SubtypeFeatureLayer(coreSubtypeFeatureLayer, false);
  }

  /**
   * Constructs a SubtypeFeatureLayer from an item and layerId, where the layerId is the id of the desired layer in
   * the item.
   *
   * @param item     The {@link Item} to represent as a feature layer
   * @param layerId  The id of a layer referenced by the provided item.
   */
  public SubtypeFeatureLayer(Item item, long layerId) {
    // Item is stored only after the core layer is built and registered, so a null item fails in
    // createCoreLayerFromItem before anything is cached.
    this(createCoreLayerFromItem(item, layerId), true);
    mItem = item;
  }

  private static CoreSubtypeFeatureLayer createCoreLayerFromTable(ArcGISFeatureTable featureTable) {
    Preconditions2.checkNotNull(featureTable, "featureTable");
    return new CoreSubtypeFeatureLayer(featureTable.getInternal());
  }

  private SubtypeFeatureLayer(CoreSubtypeFeatureLayer coreSubtypeFeatureLayer, boolean shouldCache) {
    // Passes null and false to FeatureLayer, so registration happens here in the subclass cache
    // rather than in the parent.
    super(coreSubtypeFeatureLayer, null, false);
    mCoreSubtypeFeatureLayer = coreSubtypeFeatureLayer;
    if (shouldCache) {
      WRAPPER_CACHE.register(this, coreSubtypeFeatureLayer);
    }
  }

  private static CoreSubtypeFeatureLayer createCoreLayerFromItem(Item item, long layerId) {
    Preconditions2.checkNotNull(item, "item");
    return new CoreSubtypeFeatureLayer(item.getInternal(), layerId);
  }

  // Creates a wrapper without registering it in the wrapper cache.
  public static SubtypeFeatureLayer wrapInternal(CoreSubtypeFeatureLayer coreSubtypeFeatureLayer) {
    return SubtypeFeatureLayer.wrapUncached(coreSubtypeFeatureLayer);
  }

  public static SubtypeFeatureLayer createFromInternal(CoreSubtypeFeatureLayer coreSubtypeFeatureLayer) {
    return coreSubtypeFeatureLayer != null ? (SubtypeFeatureLayer) WRAPPER_CACHE.getOrCreate(coreSubtypeFeatureLayer) : null;
  }

  /**
   * Gets subtype sublayer that corresponds to a specific subtype code.
   *
   * @param subtypeCode subtype code
   * @return subtype sublayer
   */
  public SubtypeSublayer getSublayerWithSubtypeCode(Object subtypeCode) {
    // A null code is rejected before conversion to a core element; the result is null when the
    // core finds no match.
    Preconditions2.checkNotNull(subtypeCode, "code");
    return SubtypeSublayer.createFromInternal(mCoreSubtypeFeatureLayer.getSublayer(CoreConverter.toCoreElement(subtypeCode)));
  }

  /**
   * Gets subtype sublayer that corresponds to a specific subtype name.
   *
   * @param subtypeName subtype name
   * @return subtype sublayer
   */
  public SubtypeSublayer getSublayerWithSubtypeName(String subtypeName) {
    // Name is validated before lookup; no sublayer with that name gives null.
    Preconditions2.checkString(subtypeName, "name");
    return SubtypeSublayer.createFromInternal(mCoreSubtypeFeatureLayer.getSublayerByName(subtypeName));
  }

  /**
   * Gets collection of subtype sublayers.
   *
   * @return subtype sublayers of the layer
   */
  public List<SubtypeSublayer> getSubtypeSublayers() {
    // Built once; a live view over the core sublayer vector.
    if (mSubtypeSublayers == null) {
      mSubtypeSublayers = new CoreVectorList2<>(mCoreSubtypeFeatureLayer.getSubtypeSublayers());
    }
    return mSubtypeSublayers;
  }
}
