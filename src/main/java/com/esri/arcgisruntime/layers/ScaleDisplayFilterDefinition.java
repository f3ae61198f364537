/*
 * Wraps a native scale display filter definition so callers can work with it as a
 * DisplayFilterDefinition. The public constructor checks the filters, converts them to a native
 * vector and builds the native definition, while createFromInternal wraps an existing native
 * object. getFilters wraps the native filter vector on first use and returns that same list
 * afterwards.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreScaleDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

/**
 * {@link DisplayFilterDefinition} implementation holding a collection of {@link ScaleRangeDisplayFilter}.
 */
public class ScaleDisplayFilterDefinition extends DisplayFilterDefinition {

  /**
   * Typed reference to the same native object passed to the superclass, so getInternal returns it
   * without a cast.
   */
  private final CoreScaleDisplayFilterDefinition mCoreScaleDisplayFilterDefinition;

  /**
   * Stays null until the first getFilters call.
   */
  private List<ScaleRangeDisplayFilter> mFilters;

  @Override
  public CoreScaleDisplayFilterDefinition getInternal() {
    return mCoreScaleDisplayFilterDefinition;
  }

  private ScaleDisplayFilterDefinition(CoreScaleDisplayFilterDefinition coreScaleDisplayFilterDefinition) {
    super(coreScaleDisplayFilterDefinition);
    mCoreScaleDisplayFilterDefinition = coreScaleDisplayFilterDefinition;
  }

  /**
   * Constructs a ScaleDisplayFilterDefinition.
   *
   * @param filters List of ScaleRangeDisplayFilter for the definition
   */
  public ScaleDisplayFilterDefinition(Iterable<ScaleRangeDisplayFilter> filters) {
    this(createCoreDefinition(filters));
  }

  private static CoreScaleDisplayFilterDefinition createCoreDefinition(Iterable<ScaleRangeDisplayFilter> filters) {
    // Rejects a null iterable with the name "filters" before any conversion starts.
    Preconditions2.checkNotNull(filters, "filters");
    return new CoreScaleDisplayFilterDefinition(CoreConverter.toCoreVector(filters, ScaleRangeDisplayFilter.class));
  }

  public static ScaleDisplayFilterDefinition createFromInternal(
      CoreScaleDisplayFilterDefinition coreScaleDisplayFilterDefinition) {
    // A null native object gives null rather than a wrapper around null.
    if (coreScaleDisplayFilterDefinition == null) {
      return null;
    } else {
      return new ScaleDisplayFilterDefinition(coreScaleDisplayFilterDefinition);
    }
  }

  /**
   * Gets the collection of {@link ScaleRangeDisplayFilter} for the definition.
   *
   * @return the display filters for this definition
   */
  public List<ScaleRangeDisplayFilter> getFilters() {
    if (mFilters == null) {
      // Built only once; later calls return this same list object.
      mFilters = new CoreVectorList2<>(mCoreScaleDisplayFilterDefinition.getFilters());
    }
    return mFilters;
  }
}
