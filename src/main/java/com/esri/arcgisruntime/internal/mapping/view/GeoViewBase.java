/*
 * Wraps a core geo view for a public GeoView, forwarding drawing, device, viewpoint, label,
 * selection, time and identify calls to the CoreGeoView held in mCoreGeoView. The constructor
 * builds one callback listener per event kind and registers each with the core view. Each listener
 * reads its own list of runners and turns the core callback into a public event whose source is
 * the GeoView. Identify, bookmark and async viewpoint calls check their arguments, then wrap the
 * returned CoreTask in a CoreFutureAdapter subclass that converts the CoreElement result. Graphics
 * overlays are exposed through a listenable list built on the core view's overlay vector. dispose
 * reaches the core view at most once.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureAdapter;
import com.esri.arcgisruntime.internal.jni.AttributionChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDevice;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGeoView;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLayerViewState;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.DeviceAction;
import com.esri.arcgisruntime.internal.jni.DrawStatusChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.GeoViewCallbackListener;
import com.esri.arcgisruntime.internal.jni.LayerViewStateChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.NavigationChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.SpatialReferenceChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.TimeExtentChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.ViewpointChangedCallbackListener;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.util.ListenableListImpl;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.SelectionProperties;
import com.esri.arcgisruntime.mapping.TimeExtent;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.AttributionTextChangedEvent;
import com.esri.arcgisruntime.mapping.view.AttributionTextChangedListener;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedEvent;
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedListener;
import com.esri.arcgisruntime.mapping.view.GeoView;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.LayerViewState;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedEvent;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedListener;
import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import com.esri.arcgisruntime.mapping.view.TimeExtentChangedEvent;
import com.esri.arcgisruntime.mapping.view.TimeExtentChangedListener;
import com.esri.arcgisruntime.mapping.view.ViewLabelProperties;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Failures;

/**
 * Abstract, so only concrete subclasses are created. All shared state is set up in the
 * constructor, and most methods hand straight through to the core view.
 */
public abstract class GeoViewBase {

  /**
   * The core view behind every delegating method; it is assigned once in the constructor and never
   * replaced.
   */
  private final CoreGeoView mCoreGeoView;
  /**
   * Created once from the core view's overlay vector and returned as is by getGraphicOverlays, so
   * every caller sees the same list object.
   */
  private final GraphicOverlayList mGraphicOverlays;
  private final DrawStatusChangedCallbackListener mDrawStatusChangedListener;
  /**
   * Each runner list is a CopyOnWriteArrayList, so a dispatch loop walks a snapshot. A listener
   * added or removed during a callback does not change the loop in progress, and the loop throws
   * no ConcurrentModificationException.
   */
  private final List<DrawStatusChangedRunner> mDrawStatusChangedRunners;
  private final SpatialReferenceChangedCallbackListener mSpatialReferenceChangedListener;
  private final List<SpatialReferenceChangedRunner> mSpatialReferenceChangedRunners;
  private final NavigationChangedCallbackListener mNavigationChangedListener;
  private final List<NavigationChangedRunner> mNavigationChangedRunners;
  private final LayerViewStateChangedCallbackListener mLayerViewStateChangedListener;
  private final List<LayerViewStateChangedRunner> mLayerViewStateChangedRunners;
  private final ViewpointChangedCallbackListener mViewpointChangedListener;
  private final List<ViewpointChangedRunner> mViewpointChangedRunners;
  private final AttributionChangedCallbackListener mAttributionChangedListener;
  private final List<AttributionTextChangedRunner> mAttributionTextChangedRunners;
  private final TimeExtentChangedCallbackListener mTimeExtentChangedCallbackListener;
  private final List<TimeExtentChangedRunner> mTimeExtentChangedListenerRunners;
  /**
   * Flipped by dispose with compareAndSet, so only the first dispose call reaches the core view.
   */
  private final AtomicBoolean mDisposed;
  /**
   * Used as the source of every event built by the callback listeners. It is read when a callback
   * fires, not when the listener is created.
   */
  private final GeoView mGeoView;
  /**
   * Cached wrappers start as null and are filled on the first getter call or by a setter.
   */
  private ViewLabelProperties mViewLabelProperties;
  private SelectionProperties mSelectionProperties;
  private TimeExtent mTimeExtent;
  /**
   * The factor that zoomIn and zoomOut pass to the core view. setZoomFactor checks new values, but
   * the constructor stores its argument without checks.
   */
  private double mZoomFactor;

  /**
   * The runner lists and listeners are built first, then the fields are assigned, and registration
   * with the core view comes last.
   */
  public GeoViewBase(GeoView geoView, CoreGeoView coreGeoView, double zoomFactor) {

    mDrawStatusChangedRunners = new CopyOnWriteArrayList<>();
    mDrawStatusChangedListener = new DrawStatusChangedCallbackListener() {

      @Override
      public void onDrawStatusChanged(CoreDrawStatus coreDrawStatus) {
        // When nothing is registered, the converted status and the event object are never built.
        if (!mDrawStatusChangedRunners.isEmpty()) {
          // The event carries the public GeoView from mGeoView, not this base object.
          DrawStatusChangedEvent event = new DrawStatusChangedEvent(GeoViewBase.this.mGeoView,
              CoreEnumConverter.fromCoreDrawStatus(coreDrawStatus));
          for (DrawStatusChangedRunner runner : mDrawStatusChangedRunners) {
            runner.run(event);
          }
        }
      }
    };

    mSpatialReferenceChangedRunners = new CopyOnWriteArrayList<>();
    mSpatialReferenceChangedListener = new SpatialReferenceChangedCallbackListener() {

      @Override
      public void onSpatialReferenceChanged() {
        if (!mSpatialReferenceChangedRunners.isEmpty()) {
          SpatialReferenceChangedEvent event = new SpatialReferenceChangedEvent(GeoViewBase.this.mGeoView);
          for (SpatialReferenceChangedRunner runner : mSpatialReferenceChangedRunners) {
            runner.run(event);
          }
        }
      }
    };

    mNavigationChangedRunners = new CopyOnWriteArrayList<>();

    mNavigationChangedListener = new NavigationChangedCallbackListener() {

      @Override
      public void onNavigationChanged(boolean navigating) {
        if (!mNavigationChangedRunners.isEmpty()) {
          NavigationChangedEvent event = new NavigationChangedEvent(GeoViewBase.this.mGeoView, navigating);
          for (NavigationChangedRunner runner : mNavigationChangedRunners) {
            runner.run(event);
          }
        }
      }
    };

    mLayerViewStateChangedRunners = new CopyOnWriteArrayList<>();

    // Ownership of the two core arguments is handled here. The view state is always released in
    // the finally block. The layer is released only when no runner exists; otherwise it is handed
    // to CoreEnumConverter.convertLayer and not released here.
    mLayerViewStateChangedListener = new LayerViewStateChangedCallbackListener() {
      @Override
      public void onLayerViewStateChanged(CoreLayer coreLayer, CoreLayerViewState coreLayerViewState) {
        try {
          if (!mLayerViewStateChangedRunners.isEmpty()) {
            Layer layer = CoreEnumConverter.convertLayer(coreLayer);
            // The status is turned into the public set of layer view statuses, and the core error
            // is wrapped by ArcGISRuntimeException.createFromInternal.
            LayerViewStateChangedEvent event =
                new LayerViewStateChangedEvent(GeoViewBase.this.mGeoView, layer,
                    CoreEnumConverter.toLayerViewStatuses(coreLayerViewState.getStatus()),
                    ArcGISRuntimeException.createFromInternal(coreLayerViewState.getError()));
            for (LayerViewStateChangedRunner runner : mLayerViewStateChangedRunners) {
              runner.run(event);
            }
          } else {
            // With no runners the layer is not converted, so it is released here instead of being
            // left held.
            coreLayer.release();
          }
        } finally {
          // The release sits in finally so the view state is released even if conversion or a
          // runner throws.
          coreLayerViewState.release();
        }
      }
    };

    mViewpointChangedRunners = new CopyOnWriteArrayList<>();

    mViewpointChangedListener = new ViewpointChangedCallbackListener() {
      @Override
      public void onViewpointChanged() {
        if (!mViewpointChangedRunners.isEmpty()) {
          ViewpointChangedEvent event = new ViewpointChangedEvent(GeoViewBase.this.mGeoView);
          for (ViewpointChangedRunner runner : mViewpointChangedRunners) {
            runner.run(event);
          }
        }
      }
    };

    mAttributionTextChangedRunners = new CopyOnWriteArrayList<>();

    mAttributionChangedListener = new AttributionChangedCallbackListener() {
      @Override
      public void onAttributionChanged() {
        if (!mAttributionTextChangedRunners.isEmpty()) {
          AttributionTextChangedEvent event = new AttributionTextChangedEvent(GeoViewBase.this.mGeoView);
          for (AttributionTextChangedRunner runner : mAttributionTextChangedRunners) {
            runner.run(event);
          }
        }
      }
    };

    mTimeExtentChangedListenerRunners = new CopyOnWriteArrayList<>();

    mTimeExtentChangedCallbackListener = new TimeExtentChangedCallbackListener() {
      @Override
      public void onTimeExtentChanged() {
        if (!mTimeExtentChangedListenerRunners.isEmpty()) {
          TimeExtentChangedEvent event = new TimeExtentChangedEvent(GeoViewBase.this.mGeoView);
          for (TimeExtentChangedRunner runner : mTimeExtentChangedListenerRunners) {
            runner.run(event);
          }
        }
      }
    };

    mDisposed = new AtomicBoolean(false);

    mGeoView = geoView;
    mCoreGeoView = coreGeoView;
    // The list wraps the vector returned by the core view's getGraphicsOverlays, fetched once
    // here.
    mGraphicOverlays = new GraphicOverlayList(coreGeoView.getGraphicsOverlays());
    mZoomFactor = zoomFactor;

    // set listeners
    mCoreGeoView.setDrawStatusChangedCallbackListener(mDrawStatusChangedListener);
    // These calls run after mGeoView and every runner list have been assigned. Any callback
    // dispatched from here on therefore reads fields that are already set.
    mCoreGeoView.setSpatialReferenceChangedCallbackListener(mSpatialReferenceChangedListener);
    mCoreGeoView.setNavigationChangedCallbackListener(mNavigationChangedListener);
    mCoreGeoView.setLayerViewStateChangedCallbackListener(mLayerViewStateChangedListener);
    mCoreGeoView.setViewpointChangedCallbackListener(mViewpointChangedListener);
    mCoreGeoView.setAttributionChangedCallbackListener(mAttributionChangedListener);
    mCoreGeoView.setTimeExtentChangedCallbackListener(mTimeExtentChangedCallbackListener);
  }

  public ListenableList<GraphicsOverlay> getGraphicOverlays() {
    return mGraphicOverlays;
  }

  public CoreTask getCoreTask() {
    return mCoreGeoView.getTask();
  }

  public void drawToDevice(CoreDevice coreDevice) {
    mCoreGeoView.draw(coreDevice);
  }

  public void setAutoUpdate(boolean autoUpdate) {
    mCoreGeoView.setAutoUpdate(autoUpdate);
  }

  public void setCoreListener(GeoViewCallbackListener listener) {
    mCoreGeoView.setGeoViewCallbackListener(listener);
  }

  /**
   * A null viewpoint is rejected by Preconditions before the core view is called.
   */
  public void setViewpoint(Viewpoint viewpoint) {
    Preconditions.checkNotNull(viewpoint, "viewpoint");
    mCoreGeoView.setViewpoint(viewpoint.getInternal());
  }

  /**
   * The core task result is converted to a Boolean by BooleanFuture.
   */
  public ListenableFuture setViewpointAsync(Viewpoint viewpoint) {
    Preconditions.checkNotNull(viewpoint, "viewpoint");
    return new BooleanFuture(mCoreGeoView.setViewpointAsync(viewpoint.getInternal()));
  }

  /**
   * The duration is passed unchecked. The returned future yields the core task's Boolean result
   * through BooleanFuture.
   */
  public ListenableFuture setViewpointAnimated(Viewpoint viewpoint, float duration) {
    Preconditions.checkNotNull(viewpoint, "viewpoint");
    return new BooleanFuture(mCoreGeoView.setViewpointAnimated(viewpoint.getInternal(), duration));
  }

  /**
   * A null listener goes to org.json.a.a, and nothing is added. There is no duplicate check, so
   * adding the same listener twice stores two runners and it runs twice per event.
   */
  public void addSpatialReferenceChangedListener(SpatialReferenceChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
    } else {
      mSpatialReferenceChangedRunners.add(new SpatialReferenceChangedListenerRunner(listener));
    }
  }

  /**
   * Runners are matched by identity (==), and only the first match is removed. A listener added
   * twice needs two calls to remove it. The method returns false for null or for a listener that
   * is not registered.
   */
  public boolean removeSpatialReferenceChangedListener(SpatialReferenceChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
      return false;
    } else {
      for (SpatialReferenceChangedRunner runner : mSpatialReferenceChangedRunners) {
        if (runner.getListener() == listener) {
          return mSpatialReferenceChangedRunners.remove(runner);
        }
      }
      return false;
    }
  }

  /**
   * Null is rejected through Preconditions.checkNotNull. Like the other add methods, this wraps
   * the listener in a fresh runner with no duplicate check.
   */
  public void addViewpointChangedListener(ViewpointChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    mViewpointChangedRunners.add(new ViewpointChangedListenerRunner(listener));
  }

  /**
   * A null listener returns false at once with nothing reported. Otherwise the first runner whose
   * listener is identical is removed.
   */
  public boolean removeViewpointChangedListener(ViewpointChangedListener listener) {
    if (listener == null) {
      return false;
    }
    for (ViewpointChangedRunner runner : mViewpointChangedRunners) {
      if (runner.getListener() == listener) {
        return mViewpointChangedRunners.remove(runner);
      }
    }
    return false;
  }

  /**
   * A null listener is passed to org.json.a.a and not added; any other listener is wrapped in a
   * new runner.
   */
  public void addAttributionTextChangedListener(AttributionTextChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
    } else {
      mAttributionTextChangedRunners.add(new AttributionTextChangedListenerRunner(listener));
    }
  }

  /**
   * Matching is by identity; only the first matching runner is removed, and false means null or
   * not found.
   */
  public boolean removeAttributionTextChangedListener(AttributionTextChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
      return false;
    } else {
      for (AttributionTextChangedRunner runner : mAttributionTextChangedRunners) {
        if (runner.getListener() == listener) {
          return mAttributionTextChangedRunners.remove(runner);
        }
      }
      return false;
    }
  }

  /**
   * A null listener goes to org.json.a.a; repeats are not filtered, so one listener can be
   * registered more than once.
   */
  public void addDrawStatusChangedListener(DrawStatusChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
    } else {
      mDrawStatusChangedRunners.add(new DrawStatusChangedListenerRunner(listener));
    }
  }

  /**
   * The first runner holding this exact listener instance is removed; the result is false for null
   * or no match.
   */
  public boolean removeDrawStatusChangedListener(DrawStatusChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
      return false;
    } else {
      for (DrawStatusChangedRunner runner : mDrawStatusChangedRunners) {
        if (runner.getListener() == listener) {
          return mDrawStatusChangedRunners.remove(runner);
        }
      }
      return false;
    }
  }

  /**
   * This follows the same pattern as the other add methods: null is reported through org.json.a.a,
   * and anything else is appended as a new runner.
   */
  public void addNavigationChangedListener(NavigationChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
    } else {
      mNavigationChangedRunners.add(new NavigationChangedListenerRunner(listener));
    }
  }

  /**
   * Identity match; this returns the result of removing the first matching runner, or false.
   */
  public boolean removeNavigationChangedListener(NavigationChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
      return false;
    } else {
      for (NavigationChangedRunner runner : mNavigationChangedRunners) {
        if (runner.getListener() == listener) {
          return mNavigationChangedRunners.remove(runner);
        }
      }
      return false;
    }
  }

  /**
   * Runners added here receive events only when the layer view state callback finds the list
   * non-empty, which also decides whether the core layer is converted or released.
   */
  public void addLayerViewStateChangedListener(LayerViewStateChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
    } else {
      mLayerViewStateChangedRunners.add(new LayerViewStateChangedListenerRunner(listener));
    }
  }

  /**
   * Removes by identity. Once the last runner is gone, later callbacks release the core layer
   * instead of converting it.
   */
  public boolean removeLayerViewStateChangedListener(LayerViewStateChangedListener listener) {
    if (listener == null) {
      org.json.a.a("listener must not be null");
      return false;
    } else {
      for (LayerViewStateChangedRunner runner : mLayerViewStateChangedRunners) {
        if (runner.getListener() == listener) {
          return mLayerViewStateChangedRunners.remove(runner);
        }
      }
      return false;
    }
  }

  /**
   * A null bookmark is rejected. The returned future converts the core task's CoreElement to a
   * Boolean with getBoolean.
   */
  public ListenableFuture applyBookmark(Bookmark bookmark) {
    Preconditions.checkNotNull(bookmark, "bookmark");
    return new CoreFutureAdapter(mCoreGeoView.setBookmarkAsync(bookmark.getInternal())) {

      @Override
      public Boolean convertResult(CoreElement coreTaskResult) {
        return coreTaskResult.getBoolean();
      }
    };
  }

  /**
   * The public viewpoint type is mapped to the core enum, and the core result is wrapped by
   * Viewpoint.createFromInternal.
   */
  public Viewpoint getCurrentViewpoint(Viewpoint.Type viewpointType) {
    Preconditions.checkNotNull(viewpointType, "viewpointType");
    return Viewpoint.createFromInternal(
        mCoreGeoView.getCurrentViewpoint(CoreEnumConverter.toCoreViewpointType(viewpointType)));
  }

  /**
   * saveDevice and recycleDevice both call releaseDevice; they differ only in the DeviceAction
   * passed.
   */
  public void saveDevice(CoreDevice coreDevice) {
    mCoreGeoView.releaseDevice(coreDevice, DeviceAction.SAVE);
  }

  public void recycleDevice(CoreDevice coreDevice) {
    mCoreGeoView.releaseDevice(coreDevice, DeviceAction.RECYCLE);
  }

  public void setDevice(CoreDevice coreDevice) {
    mCoreGeoView.setDevice(coreDevice);
  }

  public void setViewSize(int width, int height) {
    mCoreGeoView.setViewSize(width, height);
  }

  /**
   * When the core view's handle is 0, this returns an empty string instead of asking the core view
   * for its name.
   */
  public String getName() {
    if (mCoreGeoView.getHandle() == 0) {
      return "";
    }
    return mCoreGeoView.getName();
  }

  public DrawStatus getDrawStatus() {
    return CoreEnumConverter.fromCoreDrawStatus(mCoreGeoView.getDrawStatus());
  }

  /**
   * After the first call, the cached wrapper is returned without querying the core view again.
   * setViewLabelProperties replaces that cache.
   */
  public ViewLabelProperties getViewLabelProperties() {
    if (mViewLabelProperties == null) {
      mViewLabelProperties = ViewLabelProperties.createFromInternal(mCoreGeoView.getViewLabelProperties());
    }
    return mViewLabelProperties;
  }

  /**
   * The cache is updated before the core call, so if the core call throws, the getter still
   * returns the new object.
   */
  public void setViewLabelProperties(ViewLabelProperties viewLabelProperties) {
    Preconditions.checkNotNull(viewLabelProperties, "viewLabelProperties");
    mViewLabelProperties = viewLabelProperties;
    mCoreGeoView.setViewLabelProperties(viewLabelProperties.getInternal());
  }

  /**
   * This is filled lazily from the core view on first use and then returned as the same cached
   * object.
   */
  public SelectionProperties getSelectionProperties() {
    if (mSelectionProperties == null) {
      mSelectionProperties = SelectionProperties.createFromInternal(mCoreGeoView.getSelectionProperties());
    }
    return mSelectionProperties;
  }

  public void setInteractive(boolean interactive) {
    mCoreGeoView.setInteractive(interactive);
  }

  /**
   * setTimeExtent(null) clears the cache, so the next call here fetches again from the core view.
   * For example, set(null) followed by get() returns a newly built wrapper.
   */
  public TimeExtent getTimeExtent() {
    if (mTimeExtent == null) {
      mTimeExtent = TimeExtent.createFromInternal(mCoreGeoView.getTimeExtent());
    }
    return mTimeExtent;
  }

  /**
   * Null passes through to the core view as null. The cache is updated only after the core call
   * returns, so if that call throws, the old cached value is kept.
   */
  public void setTimeExtent(TimeExtent timeExtent) {
    mCoreGeoView.setTimeExtent(timeExtent != null ? timeExtent.getInternal() : null);
    mTimeExtent = timeExtent;
  }

  public double getZoomFactor() {
    return mZoomFactor;
  }

  /**
   * checkValidNumber runs first, then the lower bound of 1.0. For example, 0.5 fails and 2.0 is
   * stored and used by the next zoomIn or zoomOut.
   */
  public void setZoomFactor(double zoomFactor) {
    Preconditions.checkValidNumber(zoomFactor, "zoomFactor");
    Preconditions.checkLowerBound(zoomFactor, "zoomFactor", 1.0);
    this.mZoomFactor = zoomFactor;
  }

  /**
   * The current mZoomFactor is used, so a later setZoomFactor changes only later zooms.
   */
  public void zoomIn(double[] screenPoint) {
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    mCoreGeoView.zoomIn(screenPoint, mZoomFactor);
  }

  /**
   * This uses the same stored factor as zoomIn; only the core call differs.
   */
  public void zoomOut(double[] screenPoint) {
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    mCoreGeoView.zoomOut(screenPoint, mZoomFactor);
  }

  /**
   * Null is rejected through Preconditions. Each call appends a new runner even if the listener is
   * already present.
   */
  public void addTimeExtentChangedListener(TimeExtentChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    mTimeExtentChangedListenerRunners.add(new TimeExtentChangedListenerRunner(listener));
  }

  /**
   * Unlike most remove methods here, a null listener goes through Preconditions.checkNotNull
   * rather than returning false at once.
   */
  public boolean removeTimeExtentChangedListener(TimeExtentChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    for (TimeExtentChangedRunner runner : mTimeExtentChangedListenerRunners) {
      if (runner.getListener() == listener) {
        return mTimeExtentChangedListenerRunners.remove(runner);
      }
    }
    return false;
  }

  /**
   * Only the runner lists are emptied; the core callback listeners stay registered. Later
   * callbacks find empty lists and build no events, and the layer view state callback then
   * releases each core layer it receives.
   */
  public void clearListeners() {
    mDrawStatusChangedRunners.clear();
    mSpatialReferenceChangedRunners.clear();
    mNavigationChangedRunners.clear();
    mLayerViewStateChangedRunners.clear();
    mViewpointChangedRunners.clear();
    mAttributionTextChangedRunners.clear();
    mTimeExtentChangedListenerRunners.clear();
  }

  public void reset() {
    mCoreGeoView.reset();
  }

  public void refresh() {
    mCoreGeoView.refresh();
  }

  /**
   * The core state is wrapped by LayerViewState.createFromInternal and is not released here,
   * unlike in getLayerViewStateFlags.
   */
  public LayerViewState getLayerViewState(Layer layer) {
    return LayerViewState.createFromInternal(mCoreGeoView.getLayerViewState(layer.getInternal()));
  }

  /**
   * The core state is held only long enough to read its status. It is released in finally whether
   * or not conversion throws.
   */
  public EnumSet getLayerViewStateFlags(Layer layer) {
    Preconditions.checkNotNull(layer, "layer");
    CoreLayerViewState layerViewState = null;
    try {
      layerViewState = mCoreGeoView.getLayerViewState(layer.getInternal());
      return CoreEnumConverter.toLayerViewStatuses(layerViewState.getStatus());
    } finally {
      // The null check covers the case where getLayerViewState throws before the variable is
      // assigned.
      if (layerViewState != null) {
        layerViewState.release();
      }
    }
  }

  /**
   * Tolerance must lie in [0, 100], and maximumResults goes through checkMaximumResults before the
   * core identify starts. The future converts the result with
   * IdentifyGraphicsOverlayResult.createFromInternal.
   */
  public ListenableFuture identifyGraphicsOverlay(GraphicsOverlay graphicsOverlay, double[] screenPoint,
      double tolerance, boolean returnPopups, int maximumResults) {
    Preconditions.checkNotNull(graphicsOverlay, "graphicsOverlay");
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    Preconditions.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    checkMaximumResults(maximumResults);

    final CoreTask coreTask = mCoreGeoView.identifyGraphicsOverlay(graphicsOverlay.getInternal(), screenPoint,
        tolerance, returnPopups, maximumResults);
    return new CoreFutureAdapter(coreTask) {

      @Override
      public IdentifyGraphicsOverlayResult convertResult(CoreElement coreElement) {
        return IdentifyGraphicsOverlayResult.createFromInternal(coreElement.getIdentifyGraphicsOverlayResult());
      }
    };
  }

  /**
   * This overload has no result limit, so only the overlay, the point and the tolerance range are
   * checked.
   */
  public ListenableFuture identifyGraphicsOverlay(GraphicsOverlay graphicsOverlay, double[] screenPoint,
      double tolerance, boolean returnPopups) {
    Preconditions.checkNotNull(graphicsOverlay, "graphicsOverlay");
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    Preconditions.checkInRange(tolerance, "tolerance", 0.0, 100.0);

    final CoreTask coreTask = mCoreGeoView.identifyGraphicsOverlay(graphicsOverlay.getInternal(), screenPoint,
        tolerance, returnPopups);
    return new CoreFutureAdapter(coreTask) {

      @Override
      public IdentifyGraphicsOverlayResult convertResult(CoreElement coreElement) {
        return IdentifyGraphicsOverlayResult.createFromInternal(coreElement.getIdentifyGraphicsOverlayResult());
      }
    };
  }

  /**
   * Arguments are checked, then the core task is wrapped by toGeoElementsFuture, which yields a
   * list over the core array.
   */
  public ListenableFuture identifyGeoElements(double[] screenPoint, double tolerance, boolean returnPopups,
      int maximumResults) {
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    Preconditions.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    checkMaximumResults(maximumResults);

    CoreTask coreTask = mCoreGeoView.identifyGeoElements(screenPoint, tolerance, returnPopups, maximumResults);

    return toGeoElementsFuture(coreTask);
  }

  /**
   * This is the same as the limited overload but without a maximumResults argument or check.
   */
  public ListenableFuture identifyGeoElements(double[] screenPoint, double tolerance, boolean returnPopups) {
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    Preconditions.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    CoreTask coreTask = mCoreGeoView.identifyGeoElements(screenPoint, tolerance, returnPopups);
    return toGeoElementsFuture(coreTask);
  }

  /**
   * The result list is produced by LazyCoreArrayList.wrapCoreArray around the core array; the
   * array is not copied or released here.
   */
  private ListenableFuture toGeoElementsFuture(CoreTask coreTask) {
    return new CoreFutureAdapter(coreTask) {
      @Override
      public List convertResult(CoreElement coreTaskResult) {
        CoreArray coreArray = coreTaskResult.getArray();
        return LazyCoreArrayList.wrapCoreArray(coreArray);
      }
    };
  }

  /**
   * A null layer is rejected and the tolerance range is checked; the screen point is passed to the
   * core call without a null check in this overload.
   */
  public ListenableFuture identifyLayer(Layer layer, double[] screenPoint, double tolerance, boolean returnPopups) {
    Preconditions.checkNotNull(layer, "layer");
    Preconditions.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    final CoreTask coreTask = mCoreGeoView.identifyLayer(layer.getInternal(), screenPoint, tolerance, returnPopups);
    return toLayerResultFuture(coreTask);
  }

  /**
   * The layer, the tolerance, the screen point and the result limit are all checked before the
   * core task is created.
   */
  public ListenableFuture identifyLayer(Layer layer, double[] screenPoint,
      double tolerance, boolean returnPopups, int maximumResults) {
    Preconditions.checkNotNull(layer, "layer");
    Preconditions.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    checkMaximumResults(maximumResults);

    final CoreTask coreTask = mCoreGeoView.identifyLayer(layer.getInternal(), screenPoint, tolerance, returnPopups,
        maximumResults);
    return toLayerResultFuture(coreTask);
  }


  /**
   * Results from every layer are gathered by toLayerResultsFuture into one unmodifiable list.
   */
  public ListenableFuture identifyLayers(double[] screenPoint, double tolerance, boolean returnPopups) {
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    Preconditions.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    final CoreTask coreTask = mCoreGeoView.identifyLayers(screenPoint, tolerance, returnPopups);
    return toLayerResultsFuture(coreTask);
  }

  /**
   * This adds a result-limit check to the unlimited overload; the same list conversion follows.
   */
  public ListenableFuture identifyLayers(double[] screenPoint, double tolerance, boolean returnPopups,
      int maximumResults) {
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    Preconditions.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    checkMaximumResults(maximumResults);

    final CoreTask coreTask = mCoreGeoView.identifyLayers(screenPoint, tolerance, returnPopups, maximumResults);
    return toLayerResultsFuture(coreTask);
  }

  // maximumResults must be -1 or a positive number
  private void checkMaximumResults(int maximumResults) {
    if (maximumResults == 0 || maximumResults < -1) {
      Failures.fail("Parameter maximumResults is out of range");
    }
  }

  /**
   * compareAndSet lets exactly one caller win, so repeated or concurrent dispose calls reach the
   * core view only once.
   */
  public void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      mCoreGeoView.dispose();
    }
  }

  public boolean isLoaded() {
    return mCoreGeoView.isLoaded();
  }

  public boolean isAnimating() {
    return mCoreGeoView.isAnimating();
  }

  public boolean isNavigating() {
    return mCoreGeoView.isNavigating();
  }

  public boolean isAttributionVisible() {
    return mCoreGeoView.isAttributionVisible();
  }

  /**
   * A single identify result is converted with IdentifyLayerResult.createFromInternal.
   */
  private ListenableFuture toLayerResultFuture(CoreTask coreTask) {
    return new CoreFutureAdapter(coreTask) {

      @Override
      public IdentifyLayerResult convertResult(CoreElement coreElement) {
        return IdentifyLayerResult.createFromInternal(coreElement.getIdentifyLayerResult());
      }
    };
  }

  /**
   * Each array element is converted up front, then the core array is released after the loop. A
   * null array gives an empty list. The list is wrapped as unmodifiable, so callers cannot change
   * it.
   */
  private ListenableFuture toLayerResultsFuture(CoreTask coreTask) {
    return new CoreFutureAdapter(coreTask) {
      @Override
      public List convertResult(CoreElement coreTaskResult) {
        List<IdentifyLayerResult> results = new ArrayList<>();
        CoreArray coreArray = coreTaskResult.getArray();
        if (coreArray != null) {
          for (int i = 0; i < coreArray.getSize(); i++) {
            results.add(IdentifyLayerResult.createFromInternal(coreArray.getElement(i).getIdentifyLayerResult()));
          }
          coreArray.release();
        }
        return Collections.unmodifiableList(results);
      }
    };
  }

  /**
   * This is an inner class of GeoViewBase. setViewpointAsync and setViewpointAnimated use it so
   * that their futures yield the task's Boolean result.
   */
  public final class BooleanFuture extends CoreFutureAdapter {

    public BooleanFuture(CoreTask coreTask) {
      super(coreTask);
    }

    @Override
    public Boolean convertResult(CoreElement coreTaskResult) {
      return coreTaskResult.getBoolean();
    }
  }

  /**
   * List operations are delegated to a ListenableListImpl built on the core overlay vector. add,
   * add at an index and set pass through checkNotPresent, which rejects null and overlays already
   * in the list. The addAll methods delegate without that check.
   */
  public final class GraphicOverlayList implements ListenableList<GraphicsOverlay> {

    private final ListenableListImpl mListenableListImpl;

    public GraphicOverlayList(CoreVector graphicsOverlaysVector) {
      // The impl receives this wrapper as well as the vector, together with the listeners
      // registered through addListChangedListener.
      mListenableListImpl = new ListenableListImpl(this, graphicsOverlaysVector);
    }

    @Override
    public boolean add(GraphicsOverlay graphicsOverlay) {
      // The check runs before delegation, so a duplicate or null overlay never reaches the impl.
      checkNotPresent(graphicsOverlay);
      return mListenableListImpl.add(graphicsOverlay);
    }

    /**
     * Routing through insertOverlay makes the indexed add use the same null and duplicate check.
     */
    @Override
    public void add(int index, GraphicsOverlay graphicsOverlay) {
      insertOverlay(index, graphicsOverlay);
    }

    /**
     * Inserts the specified graphics overlay in this list at a particular index.
     *
     * @param index    at which to add the overlay
     * @param overlay to add to the list
     */
    public void insertOverlay(int index, GraphicsOverlay overlay) {
      checkNotPresent(overlay);
      mListenableListImpl.add(index, overlay);
    }

    @Override
    public boolean addAll(Collection<? extends GraphicsOverlay> collection) {
      return mListenableListImpl.addAll(collection);
    }

    @Override
    public boolean addAll(int i, Collection<? extends GraphicsOverlay> collection) {
      return mListenableListImpl.addAll(i, collection);
    }

    @Override
    public void addListChangedListener(ListChangedListener<GraphicsOverlay> listChangedListener) {
      mListenableListImpl.addListChangedListener(listChangedListener);
    }

    @Override
    public void clear() {
      mListenableListImpl.clear();
    }

    @Override
    public boolean contains(Object o) {
      return mListenableListImpl.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
      return mListenableListImpl.containsAll(collection);
    }

    @Override
    public GraphicsOverlay get(int i) {
      // The impl returns untyped elements, so the result is cast to GraphicsOverlay.
      return (GraphicsOverlay) mListenableListImpl.get(i);
    }

    @Override
    public int indexOf(Object o) {
      return mListenableListImpl.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
      return mListenableListImpl.isEmpty();
    }

    @Override
    public Iterator<GraphicsOverlay> iterator() {
      // The impl's iterator is cast to the overlay type; the cast is unchecked.
      return (Iterator<GraphicsOverlay>) mListenableListImpl.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
      return mListenableListImpl.lastIndexOf(o);
    }

    @Override
    public ListIterator<GraphicsOverlay> listIterator() {
      return (ListIterator<GraphicsOverlay>) mListenableListImpl.listIterator();
    }

    @Override
    public ListIterator<GraphicsOverlay> listIterator(int i) {
      return (ListIterator<GraphicsOverlay>) mListenableListImpl.listIterator(i);
    }

    @Override
    public boolean remove(Object o) {
      return mListenableListImpl.remove(o);
    }

    @Override
    public GraphicsOverlay remove(int i) {
      return (GraphicsOverlay) mListenableListImpl.remove(i);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
      return mListenableListImpl.removeAll(collection);
    }

    @Override
    public boolean removeListChangedListener(ListChangedListener<GraphicsOverlay> listChangedListener) {
      return mListenableListImpl.removeListChangedListener(listChangedListener);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
      return mListenableListImpl.retainAll(collection);
    }

    @Override
    public GraphicsOverlay set(int i, GraphicsOverlay graphicsOverlay) {
      // Routed through setOverlay so replacements are checked for duplicates too.
      return setOverlay(i, graphicsOverlay);
    }

    @Override
    public int size() {
      return mListenableListImpl.size();
    }

    @Override
    public List<GraphicsOverlay> subList(int i, int i1) {
      return (List<GraphicsOverlay>) mListenableListImpl.subList(i, i1);
    }

    @Override
    public Object[] toArray() {
      return mListenableListImpl.toArray();
    }

    @Override
    public <T> T[] toArray(T[] t) {
      return mListenableListImpl.toArray(t);
    }

    /**
     * The new overlay must not already be in the list, even at this index. For example, set(0,
     * get(0)) fails because that overlay is already contained.
     */
    public GraphicsOverlay setOverlay(int index, GraphicsOverlay graphicsOverlay) {
      checkNotPresent(graphicsOverlay);
      return (GraphicsOverlay) mListenableListImpl.set(index, graphicsOverlay);
    }

    /**
     * Presence is tested with this list's contains, which delegates to the impl.
     */
    private void checkNotPresent(GraphicsOverlay graphicsOverlay) {
      Preconditions.checkNotNull(graphicsOverlay, "graphicsOverlay");
      if (contains(graphicsOverlay)) {
        Failures.fail("GraphicsOverlay is already in the list.");
      }
    }
  }
}
