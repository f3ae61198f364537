/*
 * Connects a SceneView to its CoreSceneView. Most calls check for null arguments, convert values
 * through ConversionUtil and forward them to the core view. A few values are also kept on the Java
 * side: the scene, a camera controller that is cached once read or set, and overlay list wrappers
 * created on first request. dispose clears listeners and detaches the scene before the base class
 * disposes itself.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureAdapter;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRenderOptions;
import com.esri.arcgisruntime.internal.jni.CoreSceneView;
import com.esri.arcgisruntime.internal.util.ConversionUtil;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.UniqueVectorList;
import com.esri.arcgisruntime.internal.util.ValidationUtil;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.SceneView;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.Calendar;
import java.util.List;

public final class SceneViewController extends GeoViewBase {

  /**
   * Only passed to the GeoViewBase constructor.
   */
  private static final double ZOOM_FACTOR = 1.5;

  private final SceneView mSceneView;
  private final CoreSceneView mCoreSceneView;
  private ArcGISScene mScene;
  private CameraController mCameraController;
  private List<ImageOverlay> mImageOverlays;
  private UniqueVectorList mAnalysisOverlays;

  public SceneViewController(final SceneView sceneView, CoreSceneView coreSceneView) {
    super(sceneView, coreSceneView, ZOOM_FACTOR);
    // Stays null until setScene is called, so getScene and getSpatialReference report no scene on
    // a new controller.
    mScene = null;
    mSceneView = sceneView;
    mCoreSceneView = coreSceneView;
  }

  @Override
  public void dispose() {
    clearListeners();
    // unset the scene
    setScene(null);
    super.dispose();
  }

  public ListenableList getAnalysisOverlays() {
    if (mAnalysisOverlays == null) {
      // Created on first request and reused afterwards, so every call returns the same wrapper
      // over the core collection.
      mAnalysisOverlays = new UniqueVectorList(mCoreSceneView.getAnalysisOverlays(), "AnalysisOverlay");
    }
    return mAnalysisOverlays;
  }

  public void setAtmosphereEffect(AtmosphereEffect effect) {
    ValidationUtil.checkNotNull(effect, "atmosphereEffect");
    mCoreSceneView.setAtmosphereEffect(ConversionUtil.toCoreAtmosphereEffect(effect));
  }

  public AtmosphereEffect getAtmosphereEffect() {
    return ConversionUtil.toAtmosphereEffect(mCoreSceneView.getAtmosphereEffect());
  }

  public void setCamera(Camera camera) {
    ValidationUtil.checkNotNull(camera, "camera");
    mCoreSceneView.setCamera(camera.getInternal());
  }

  public void setCameraController(CameraController cameraController) {
    ValidationUtil.checkNotNull(cameraController, "cameraController");
    mCoreSceneView.setCameraController(cameraController.getInternal());
    // The given object is cached so getCameraController returns it rather than converting the core
    // controller again.
    mCameraController = cameraController;
  }

  public CameraController getCameraController() {
    if (mCameraController == null) {
      // Converted from the core controller only when none is cached; a later setCameraController
      // replaces this cached object.
      mCameraController = ConversionUtil.toCameraController(mCoreSceneView.getCameraController());
    }
    return mCameraController;
  }

  public void setDisplayMode(int displayMode) {
    // The display mode is converted with toCoreDisplayMode, and getDisplayMode reads it back with
    // fromCoreDisplayMode.
    mCoreSceneView.setDisplayMode(ConversionUtil.toCoreDisplayMode(displayMode));
  }

  public int getDisplayMode() {
    return ConversionUtil.fromCoreDisplayMode(mCoreSceneView.getDisplayMode());
  }

  public Camera getCamera() {
    return Camera.createFromInternal(this.mCoreSceneView.getCamera());
  }

  public List getImageOverlays() {
    if (mImageOverlays == null) {
      // As with the analysis overlays, one wrapper is created lazily and then reused.
      mImageOverlays = new CoreVectorList2(mCoreSceneView.getImageOverlays());
    }
    return mImageOverlays;
  }

  public ArcGISScene getScene() {
    return mScene;
  }

  
  public SpaceEffect getSpaceEffect() {
    return ConversionUtil.toSpaceEffect(mCoreSceneView.getSpaceEffect());
  }

  
  public SpatialReference getSpatialReference() {
    SpatialReference spatialReference = null;
    // Taken from the Java-side scene, so it is null whenever no scene is set.
    if (mScene != null) {
      spatialReference = mScene.getSpatialReference();
    }
    return spatialReference;
  }

  
  public LightingMode getLightingMode() {
    return ConversionUtil.fromCoreLightingMode(mCoreSceneView.getLightingMode());
  }

  
  public Calendar getSunTime() {
    return ConversionUtil.toCalendar(mCoreSceneView.getSunTime());
  }

  
  public void resetView() {
    mCoreSceneView.resetView();
  }

  
  public ListenableFuture animateToCamera(Camera camera, float durationSec) {
    ValidationUtil.checkNotNull(camera, "camera");
    // The core operation is wrapped in a BooleanFuture so callers get a ListenableFuture.
    return new BooleanFuture(mCoreSceneView.animateToCamera(camera.getInternal(), durationSec));
  }

  
  public ListenableFuture setCameraAsync(Camera camera) {
    ValidationUtil.checkNotNull(camera, "camera");
    return new BooleanFuture(mCoreSceneView.setCameraAsync(camera.getInternal()));
  }

  
  public Point getLocationFromScreen(double[] screenPoint) {
    ValidationUtil.checkNotNull(screenPoint, "screenPoint");
    return Point.createFromInternal(mCoreSceneView.screenToLocation(screenPoint));
  }

  
  public ListenableFuture screenToLocationAsync(double[] screenPoint) {
    ValidationUtil.checkNotNull(screenPoint, "screenPoint");
    // The adapter turns the core element's geometry into a Point when the core operation
    // completes, casting it to Point.
    return new CoreFutureAdapter(mCoreSceneView.screenToLocationAsync(screenPoint)) {
      @Override
      public Point convert(CoreElement coreElement) {

        return (Point) ConversionUtil.toGeometry(coreElement.getGeometry());
      }
    };
  }

  
  public LocationToScreenResult locationToScreen(Point location) {
    ValidationUtil.checkNotNull(location, "location");
    return LocationToScreenResult.createFromInternal(mCoreSceneView.locationToScreen(location.getInternal()));
  }

  
  public void setRenderOptions(CoreRenderOptions renderOptions) {
    mCoreSceneView.setRenderOptions(renderOptions);
  }

  
  public void setScene(ArcGISScene scene) {
    // The Java reference is updated first; passing null also clears the scene on the core view,
    // which is what dispose relies on.
    mScene = scene;
    mCoreSceneView.setScene(scene != null ? scene.getInternal() : null);
  }

  
  public void setScreenOffset(double x, double y) {
    mCoreSceneView.setScreenOffset(x, y);
  }

  
  public void setSpaceEffect(SpaceEffect spaceEffect) {
    ValidationUtil.checkNotNull(spaceEffect, "spaceEffect");
    mCoreSceneView.setSpaceEffect(ConversionUtil.toCoreSpaceEffect(spaceEffect));
  }

  
  public void setLightingMode(LightingMode lightingMode) {
    ValidationUtil.checkNotNull(lightingMode, "lightingMode");
    mCoreSceneView.setLightingMode(ConversionUtil.toCoreLightingMode(lightingMode));
  }

  
  public void setSunTime(Calendar instant) {
    ValidationUtil.checkNotNull(instant, "sunTime");
    mCoreSceneView.setSunTime(ConversionUtil.toCoreDateTime(instant));
  }

  
  public void setUpdateInterval(long milliseconds) {
    // The interval is forwarded without checks, so any range or unit rules are the core view's.
    mCoreSceneView.setUpdateInterval(milliseconds);
  }

  
  public void setScreenCenter(double x, double y) {
    mCoreSceneView.setScreenCenter(x, y);
  }

  
  public void setScreenPoint(double[] screenPoint) {
    ValidationUtil.checkNotNull(screenPoint, "screenPoint");
    mCoreSceneView.setScreenPoint(screenPoint);
  }

  
  public void setRotation(double rotation) {
    mCoreSceneView.setRotation(rotation);
  }
}
