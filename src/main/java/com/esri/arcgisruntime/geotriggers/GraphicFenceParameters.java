package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGraphicFenceParameters;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.mapping.view.Graphic;

import java.util.List;

/**
 * A GraphicFenceParameters is the fence parameters subclass that contains parameters to be used when monitoring against graphics.
 */
public final class GraphicFenceParameters extends FenceParameters {
  private final CoreGraphicFenceParameters mCoreGraphicFenceParameters;

  private List<Graphic> mGraphics;

  /**
   * Returns the underlying internal core instance.
   *
   * @return CoreGraphicFenceParameters
   */
  @Override
  public CoreGraphicFenceParameters getInternal() {
    // Same native instance that was passed to the superclass constructor, typed as the
    // graphic-specific class.
    return mCoreGraphicFenceParameters;
  }

  private static CoreGraphicFenceParameters createCoreFromGraphicsAndDistance(Iterable<Graphic> graphics, double bufferDistance) {
    // Rejects a null graphics argument before any native object is created.
    Preconditions2.throwIfNull(graphics, "graphics");
    // The graphics are converted into a native vector at construction; the returned list views the
    // native copy, not the argument.
    return new CoreGraphicFenceParameters(CoreConverter.toCoreVector(graphics, Graphic.class), bufferDistance);
  }

  private static CoreGraphicFenceParameters createCoreFromDistance(double bufferDistance) {
    // No graphics are supplied here, so getGraphics starts from whatever the native object holds.
    return new CoreGraphicFenceParameters(bufferDistance);
  }

  private GraphicFenceParameters(CoreGraphicFenceParameters coreInstance) {
    super(coreInstance);
    mCoreGraphicFenceParameters = coreInstance;
  }

  /**
   * Constructor.
   *
   * @param graphics       the graphics considered by the trigger.
   * @param bufferDistance the distance to buffer fences out from the graphic.
   */
  public GraphicFenceParameters(Iterable<Graphic> graphics, double bufferDistance) {
    this(createCoreFromGraphicsAndDistance(graphics, bufferDistance));
  }

  /**
   * Constructor.
   *
   * @param bufferDistance the distance to buffer fences out from the graphic.
   */
  public GraphicFenceParameters(double bufferDistance) {
    this(createCoreFromDistance(bufferDistance));
  }

  /**
   * Constructor.
   *
   * @param graphics the graphics considered by the trigger.
   */
  public GraphicFenceParameters(Iterable<Graphic> graphics) {
    this(createCoreFromGraphics(graphics));
    // Built eagerly only in this constructor; the other paths build the same wrapper lazily in
    // getGraphics.
    mGraphics = new CoreVectorList2<>(mCoreGraphicFenceParameters.getGraphics());
  }

  private static CoreGraphicFenceParameters createCoreFromGraphics(Iterable<Graphic> graphics) {
    Preconditions2.throwIfNull(graphics, "graphics");
    return new CoreGraphicFenceParameters(CoreConverter.toCoreVector(graphics, Graphic.class));
  }

  public static GraphicFenceParameters createFromInternal(CoreGraphicFenceParameters coreGraphicFenceParameters) {
    // Null in gives null out, so callers must handle a missing native instance.
    return coreGraphicFenceParameters == null ? null : new GraphicFenceParameters(coreGraphicFenceParameters);
  }

  // Properties

  /**
   * Gets the graphics considered by the fence geotrigger.
   *
   * @return a list of graphic objects used when evaluating the fence.
   */
  public List<Graphic> getGraphics() {
    if (mGraphics == null)
      mGraphics = new CoreVectorList2<>(mCoreGraphicFenceParameters.getGraphics());
    return mGraphics;
  }
}
