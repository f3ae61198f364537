package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.symbology.Renderer;

import java.util.List;

import unnamed.IllegalStateHelper;

/**
 * A sublayer that represents all features with a given subtype on a {@link SubtypeFeatureLayer}.
 *
 * @see SubtypeFeatureLayer
 */
public final class SubtypeSublayer extends ArcGISSublayer {
  /**
   * One cache per type, so sublayers fetched from a layer return the same wrapper for the same
   * core sublayer.
   */
  private static final WrapperCache.Callback WRAPPER_CALLBACK = new IllegalStateHelper(15);
  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(SubtypeSublayer.WRAPPER_CALLBACK);
  private final CoreSubtypeSublayer mCoreSubtypeSublayer;
  private List<LabelDefinition> mLabelDefinitions;
  private FeatureSubtype mSubtype;

  @Override
  public CoreSubtypeSublayer getInternal() {
    return mCoreSubtypeSublayer;
  }

  private SubtypeSublayer(CoreSubtypeSublayer coreSubtypeSublayer, boolean shouldCache) {
    super(coreSubtypeSublayer);

    mCoreSubtypeSublayer = coreSubtypeSublayer;
    if (shouldCache) {
      WRAPPER_CACHE.register(this, coreSubtypeSublayer);
    }
  }

  private static SubtypeSublayer wrapUncached(CoreSubtypeSublayer coreSubtypeSublayer) {
    return new SubtypeSublayer(coreSubtypeSublayer, false);
  }

  // Creates a wrapper without registering it in the wrapper cache.
  public static SubtypeSublayer wrapInternal(CoreSubtypeSublayer coreSubtypeSublayer) {
    return SubtypeSublayer.wrapUncached(coreSubtypeSublayer);
  }

  public static SubtypeSublayer createFromInternal(CoreSubtypeSublayer coreSubtypeSublayer) {
    return coreSubtypeSublayer != null ? (SubtypeSublayer) WRAPPER_CACHE.getOrCreate(coreSubtypeSublayer) : null;
  }

  /**
   * Requests a copy of this sublayer, independent of the original.
   *
   * @return a clone of SubtypeSublayer
   */
  @Override
  public ArcGISSublayer copy() {
    // The core clone is wrapped through the cache, then copyTo brings over state held on the Java
    // side of this wrapper.
    var clone = (SubtypeSublayer) createFromInternal((CoreSubtypeSublayer) mCoreSubtypeSublayer.clone());
    copyTo(clone);
    return clone;
  }

  /**
   * Gets collection of label definitions for labeling content.
   *
   * @return label definitions.
   */
  public List<LabelDefinition> getLabelDefinitions() {
    // Created on first use; edits to this list go to the core label definitions.
    if (mLabelDefinitions == null) {
      mLabelDefinitions = new CoreVectorList2<>(mCoreSubtypeSublayer.getLabelDefinitions());
    }
    return mLabelDefinitions;
  }

  /**
   * Gets the feature subtype for this feature sublayer.
   *
   * @return feature subtype.
   */
  public FeatureSubtype getSubtype() {
    // Cached once read; a null from the core leaves the field null, so it is read again next call.
    if (mSubtype == null) {
      mSubtype = FeatureSubtype.createFromInternal(mCoreSubtypeSublayer.getSubtype());
    }
    return mSubtype;
  }

  /**
   * Sets whether labels are currently enabled on this subtype sublayer.
   *
   * @param enabled whether labels are currently enabled
   */
  public void setLabelsEnabled(boolean enabled) {
    mCoreSubtypeSublayer.setLabelsEnabled(enabled);
  }

  /**
   * Sets the maximum scale of this layer.
   *
   * @param maxScale maximum scale of this layer.
   */
  public void setMaxScale(double maxScale) {
    mCoreSubtypeSublayer.setMaxScale(maxScale);
  }

  /**
   * Sets the minimum scale of this layer.
   *
   * @param minScale minimum scale of this layer.
   */
  public void setMinScale(double minScale) {
    mCoreSubtypeSublayer.setMinScale(minScale);
  }

  /**
   * Sets the opacity of this subtype, between 0.0 and 1.0.
   *
   * @param opacity opacity of this subtype.
   */
  public void setOpacity(float opacity) {
    // Values outside 0.0 to 1.0 are rejected before reaching the core, e.g. 1.5 fails here.
    Preconditions2.checkRange(opacity, "opacity", 0.0, 1.0);
    mCoreSubtypeSublayer.setOpacity(opacity);
  }

  /**
   * Sets the renderer for this subtype sublayer.
   */
  @Override
  public void setRenderer(Renderer renderer) {
    // Parent keeps its renderer reference first; the core then gets the internal renderer, or null
    // to clear it.
    super.setRenderer(renderer);
    mCoreSubtypeSublayer.setRenderer(renderer != null ? renderer.getInternal() : null);
  }
}
