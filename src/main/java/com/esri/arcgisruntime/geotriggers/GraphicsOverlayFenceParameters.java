package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGraphicsOverlayFenceParameters;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;

/**
 * A GraphicsOverlayFenceParameters is the fence parameters subclass that contains parameters to be used when monitoring
 * against graphics in a GraphicsOverlay.
 */
public class GraphicsOverlayFenceParameters extends FenceParameters {
  /**
   * Native instance shared with the superclass; set once and never replaced.
   */
  private final CoreGraphicsOverlayFenceParameters mCoreGraphicsOverlayFenceParameters;
  // Properties
  private GraphicsOverlay mGraphicsOverlay;

  /**
   * Returns the underlying internal core instance.
   *
   * @return CoreGraphicsOverlayFenceParameters
   */
  @Override
  public CoreGraphicsOverlayFenceParameters getInternal() {
    return mCoreGraphicsOverlayFenceParameters;
  }

  private GraphicsOverlayFenceParameters(CoreGraphicsOverlayFenceParameters coreInstance) {
    super(coreInstance);
    mCoreGraphicsOverlayFenceParameters = coreInstance;
  }

  /**
   * Constructor.
   *
   * @param graphicsOverlay the graphics overlay to be evaluated by the fence trigger.
   * @param bufferDistance  the distance to buffer fences out from the graphics.
   */
  public GraphicsOverlayFenceParameters(GraphicsOverlay graphicsOverlay, double bufferDistance) {
    this(createCoreFromOverlayAndDistance(graphicsOverlay, bufferDistance));
    // The caller's overlay is kept so getGraphicsOverlay returns that same object rather than a
    // fresh wrapper.
    mGraphicsOverlay = graphicsOverlay;
  }

  private static CoreGraphicsOverlayFenceParameters createCoreFromOverlayAndDistance(GraphicsOverlay graphicsOverlay, double bufferDistance) {
    // Null is rejected before getInternal is called on the overlay.
    Preconditions2.throwIfNull(graphicsOverlay, "graphicsOverlay");
    return new CoreGraphicsOverlayFenceParameters(graphicsOverlay.getInternal(), bufferDistance);
  }

  /**
   * Constructor.
   *
   * @param graphicsOverlay the graphics overlay to be evaluated by the fence trigger.
   */
  public GraphicsOverlayFenceParameters(GraphicsOverlay graphicsOverlay) {
    this(createCoreFromOverlay(graphicsOverlay));
    mGraphicsOverlay = graphicsOverlay;
  }

  private static CoreGraphicsOverlayFenceParameters createCoreFromOverlay(GraphicsOverlay graphicsOverlay) {
    Preconditions2.throwIfNull(graphicsOverlay, "graphicsOverlay");
    return new CoreGraphicsOverlayFenceParameters(graphicsOverlay.getInternal());
  }

  public static GraphicsOverlayFenceParameters createFromInternal(CoreGraphicsOverlayFenceParameters coreGraphicsOverlayFenceParameters) {
    // Objects made this way start with no cached overlay; it is wrapped from the native side on
    // first request.
    return coreGraphicsOverlayFenceParameters == null ? null
        : new GraphicsOverlayFenceParameters(coreGraphicsOverlayFenceParameters);
  }

  // Properties

  /**
   * Gets the GraphicsOverlay to be evaluated by the fence trigger.
   *
   * @return the graphic overlay to be evaluated by the fence trigger.
   */
  public GraphicsOverlay getGraphicsOverlay() {
    if (mGraphicsOverlay == null) {
      // Only reached for instances built from a native object; the public constructors have
      // already cached the overlay.
      mGraphicsOverlay = GraphicsOverlay.createFromInternal(mCoreGraphicsOverlayFenceParameters.getGraphicsOverlay());
    }
    return mGraphicsOverlay;
  }
}
