/*
 * Answers each feature-flag query of FeatureFlagsProvider from a per-instance memo, asking
 * ReactNativeFeatureFlagsCxxInterop for a flag only while its field is still unset. Every flag has
 * its own nullable Boolean field: null means not read yet, and the first getter call stores the
 * native answer there so later calls return it without crossing into native code. Flags are
 * independent, so they can be read in any order, but once read, this instance keeps the value even
 * if the native side changes. The fields are public and unsynchronized, so two threads making a
 * first call together may each query native code.
 */
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;

public final class CachedFeatureFlags implements FeatureFlagsProvider {
  /**
   * Null until commonTestFlag() first runs, then the value it returned. Every Cache field below
   * follows the same null-means-unread rule, and writing null into one makes its getter query
   * native code again.
   */
  public Boolean commonTestFlagCache;

  public Boolean completeReactInstanceCreationOnBgThreadOnAndroidCache;

  public Boolean disableEventLoopOnBridgelessCache;

  public Boolean disableMountItemReorderingAndroidCache;

  public Boolean enableAlignItemsBaselineOnFabricIOSCache;

  public Boolean enableAndroidLineHeightCenteringCache;

  public Boolean enableBridgelessArchitectureCache;

  public Boolean enableCppPropsIteratorSetterCache;

  public Boolean enableDeletionOfUnmountedViewsCache;

  public Boolean enableEagerRootViewAttachmentCache;

  public Boolean enableEventEmitterRetentionDuringGesturesOnAndroidCache;

  public Boolean enableFabricLogsCache;

  public Boolean enableFabricRendererCache;

  public Boolean enableFabricRendererExclusivelyCache;

  public Boolean enableFixForViewCommandRaceCache;

  public Boolean enableGranularShadowTreeStateReconciliationCache;

  public Boolean enableIOSViewClipToPaddingBoxCache;

  public Boolean enableLayoutAnimationsOnAndroidCache;

  public Boolean enableLayoutAnimationsOnIOSCache;

  public Boolean enableLongTaskAPICache;

  public Boolean enableNewBackgroundAndBorderDrawablesCache;

  public Boolean enablePreciseSchedulingForPremountItemsOnAndroidCache;

  public Boolean enablePropsUpdateReconciliationAndroidCache;

  public Boolean enableReportEventPaintTimeCache;

  public Boolean enableSynchronousStateUpdatesCache;

  public Boolean enableUIConsistencyCache;

  public Boolean enableViewRecyclingCache;

  public Boolean excludeYogaFromRawPropsCache;

  public Boolean fixMappingOfEventPrioritiesBetweenFabricAndReactCache;

  public Boolean fixMountingCoordinatorReportedPendingTransactionsOnAndroidCache;

  public Boolean fuseboxEnabledDebugCache;

  public Boolean fuseboxEnabledReleaseCache;

  public Boolean initEagerTurboModulesOnNativeModulesQueueAndroidCache;

  public Boolean lazyAnimationCallbacksCache;

  public Boolean loadVectorDrawablesOnImagesCache;

  public Boolean traceTurboModulePromiseRejectionsOnAndroidCache;

  public Boolean useAlwaysAvailableJSErrorHandlingCache;

  public Boolean useFabricInteropCache;

  public Boolean useImmediateExecutorInAndroidBridgelessCache;

  public Boolean useNativeViewConfigsInBridgelessModeCache;

  public Boolean useOptimisedViewPreallocationOnAndroidCache;

  public Boolean useOptimizedEventBatchingOnAndroidCache;

  public Boolean useRuntimeShadowNodeReferenceUpdateCache;

  public Boolean useTurboModuleInteropCache;

  public Boolean useTurboModulesCache;

  /**
   * The field is copied into a local first, so the null test and the returned value come from one
   * read even if another thread writes the field in between.
   */
  @Override
  public final boolean commonTestFlag() {
    Boolean cache = commonTestFlagCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.commonTestFlag();
      commonTestFlagCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The first call boxes the native boolean into
   * completeReactInstanceCreationOnBgThreadOnAndroidCache, and later calls unbox that Boolean. The
   * null test keeps a null from ever being unboxed.
   */
  @Override
  public final boolean completeReactInstanceCreationOnBgThreadOnAndroid() {
    Boolean cache = completeReactInstanceCreationOnBgThreadOnAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.completeReactInstanceCreationOnBgThreadOnAndroid();
      completeReactInstanceCreationOnBgThreadOnAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Example: native reports true on the first call, so disableEventLoopOnBridgelessCache becomes
   * TRUE and every later call returns true with no native query.
   */
  @Override
  public final boolean disableEventLoopOnBridgeless() {
    Boolean cache = disableEventLoopOnBridgelessCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.disableEventLoopOnBridgeless();
      disableEventLoopOnBridgelessCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * On the miss path the native result is returned from the local, not read back from the field,
   * so the first caller gets exactly what native reported.
   */
  @Override
  public final boolean disableMountItemReorderingAndroid() {
    Boolean cache = disableMountItemReorderingAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.disableMountItemReorderingAndroid();
      disableMountItemReorderingAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * A value assigned to the public enableAlignItemsBaselineOnFabricIOSCache field from outside is
   * returned in place of the native one, because only null triggers the native query.
   */
  @Override
  public final boolean enableAlignItemsBaselineOnFabricIOS() {
    Boolean cache = enableAlignItemsBaselineOnFabricIOSCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableAlignItemsBaselineOnFabricIOS();
      enableAlignItemsBaselineOnFabricIOSCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * At most one native call per instance for this flag, unless
   * enableAndroidLineHeightCenteringCache is set back to null.
   */
  @Override
  public final boolean enableAndroidLineHeightCentering() {
    Boolean cache = enableAndroidLineHeightCenteringCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableAndroidLineHeightCentering();
      enableAndroidLineHeightCenteringCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Reading this flag fills only enableBridgelessArchitectureCache. Other flags stay unread until
   * their own getters run.
   */
  @Override
  public final boolean enableBridgelessArchitecture() {
    Boolean cache = enableBridgelessArchitectureCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableBridgelessArchitecture();
      enableBridgelessArchitectureCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * A false from native is memoized as FALSE, which is not null, so a false answer is not fetched
   * again either.
   */
  @Override
  public final boolean enableCppPropsIteratorSetter() {
    Boolean cache = enableCppPropsIteratorSetterCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableCppPropsIteratorSetter();
      enableCppPropsIteratorSetterCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Same memo as the other getters, keyed on enableDeletionOfUnmountedViewsCache; the value
   * returned never changes after the first call unless that field is written.
   */
  @Override
  public final boolean enableDeletionOfUnmountedViews() {
    Boolean cache = enableDeletionOfUnmountedViewsCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableDeletionOfUnmountedViews();
      enableDeletionOfUnmountedViewsCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Two threads calling this first may each run the native query and each write
   * enableEagerRootViewAttachmentCache. The last write wins, and both return their own native
   * result.
   */
  @Override
  public final boolean enableEagerRootViewAttachment() {
    Boolean cache = enableEagerRootViewAttachmentCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableEagerRootViewAttachment();
      enableEagerRootViewAttachmentCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Example: native false on the first call stores FALSE in
   * enableEventEmitterRetentionDuringGesturesOnAndroidCache, and later calls return false from it.
   */
  @Override
  public final boolean enableEventEmitterRetentionDuringGesturesOnAndroid() {
    Boolean cache = enableEventEmitterRetentionDuringGesturesOnAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableEventEmitterRetentionDuringGesturesOnAndroid();
      enableEventEmitterRetentionDuringGesturesOnAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The native answer is captured once per instance, so a native-side change after the first call
   * is not seen here.
   */
  @Override
  public final boolean enableFabricLogs() {
    Boolean cache = enableFabricLogsCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableFabricLogs();
      enableFabricLogsCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Has its own cache, separate from enableFabricRendererExclusively, so reading one does not fill
   * the other.
   */
  @Override
  public final boolean enableFabricRenderer() {
    Boolean cache = enableFabricRendererCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableFabricRenderer();
      enableFabricRendererCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Reads enableFabricRendererExclusivelyCache only. A value memoized by enableFabricRenderer()
   * has no effect on it.
   */
  @Override
  public final boolean enableFabricRendererExclusively() {
    Boolean cache = enableFabricRendererExclusivelyCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableFabricRendererExclusively();
      enableFabricRendererExclusivelyCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Returns the boxed value in enableFixForViewCommandRaceCache once set, unboxed to the primitive
   * boolean the interface requires.
   */
  @Override
  public final boolean enableFixForViewCommandRace() {
    Boolean cache = enableFixForViewCommandRaceCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableFixForViewCommandRace();
      enableFixForViewCommandRaceCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The native query runs only while enableGranularShadowTreeStateReconciliationCache is null,
   * that is, on the first call for this instance.
   */
  @Override
  public final boolean enableGranularShadowTreeStateReconciliation() {
    Boolean cache = enableGranularShadowTreeStateReconciliationCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableGranularShadowTreeStateReconciliation();
      enableGranularShadowTreeStateReconciliationCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Memoized per instance: a new CachedFeatureFlags starts with the field null and queries native
   * again on its first call.
   */
  @Override
  public final boolean enableIOSViewClipToPaddingBox() {
    Boolean cache = enableIOSViewClipToPaddingBoxCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableIOSViewClipToPaddingBox();
      enableIOSViewClipToPaddingBoxCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The Android and iOS layout-animation flags have separate fields, so each needs its own first
   * call to native.
   */
  @Override
  public final boolean enableLayoutAnimationsOnAndroid() {
    Boolean cache = enableLayoutAnimationsOnAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableLayoutAnimationsOnAndroid();
      enableLayoutAnimationsOnAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Independent of enableLayoutAnimationsOnAndroid: it fills only
   * enableLayoutAnimationsOnIOSCache.
   */
  @Override
  public final boolean enableLayoutAnimationsOnIOS() {
    Boolean cache = enableLayoutAnimationsOnIOSCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableLayoutAnimationsOnIOS();
      enableLayoutAnimationsOnIOSCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Once enableLongTaskAPICache holds a value, this getter does no native work and only a field
   * read.
   */
  @Override
  public final boolean enableLongTaskAPI() {
    Boolean cache = enableLongTaskAPICache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableLongTaskAPI();
      enableLongTaskAPICache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The first result is written to enableNewBackgroundAndBorderDrawablesCache before it is
   * returned, so a caller that re-enters sees the stored value.
   */
  @Override
  public final boolean enableNewBackgroundAndBorderDrawables() {
    Boolean cache = enableNewBackgroundAndBorderDrawablesCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableNewBackgroundAndBorderDrawables();
      enableNewBackgroundAndBorderDrawablesCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Example: the first call returns native true, and later calls return the stored TRUE even if
   * native would now answer false.
   */
  @Override
  public final boolean enablePreciseSchedulingForPremountItemsOnAndroid() {
    Boolean cache = enablePreciseSchedulingForPremountItemsOnAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enablePreciseSchedulingForPremountItemsOnAndroid();
      enablePreciseSchedulingForPremountItemsOnAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Null in enablePropsUpdateReconciliationAndroidCache is the only state that reaches native
   * code; both TRUE and FALSE are served from the field.
   */
  @Override
  public final boolean enablePropsUpdateReconciliationAndroid() {
    Boolean cache = enablePropsUpdateReconciliationAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enablePropsUpdateReconciliationAndroid();
      enablePropsUpdateReconciliationAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The same single-read pattern as the other getters, keyed on enableReportEventPaintTimeCache.
   */
  @Override
  public final boolean enableReportEventPaintTime() {
    Boolean cache = enableReportEventPaintTimeCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableReportEventPaintTime();
      enableReportEventPaintTimeCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * No locking guards enableSynchronousStateUpdatesCache, so a write from another thread may not
   * be seen at once and may trigger one more native query.
   */
  @Override
  public final boolean enableSynchronousStateUpdates() {
    Boolean cache = enableSynchronousStateUpdatesCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableSynchronousStateUpdates();
      enableSynchronousStateUpdatesCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The first call decides the value for this instance, and every later call repeats it.
   */
  @Override
  public final boolean enableUIConsistency() {
    Boolean cache = enableUIConsistencyCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableUIConsistency();
      enableUIConsistencyCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The native call happens inside the null branch only. A memoized value, true or false, skips
   * it.
   */
  @Override
  public final boolean enableViewRecycling() {
    Boolean cache = enableViewRecyclingCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.enableViewRecycling();
      enableViewRecyclingCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The cache field must be null for native code to be asked; a value set from outside overrides
   * native here.
   */
  @Override
  public final boolean excludeYogaFromRawProps() {
    Boolean cache = excludeYogaFromRawPropsCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.excludeYogaFromRawProps();
      excludeYogaFromRawPropsCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The long field name matches this getter. Reading it does not touch any other cache field.
   */
  @Override
  public final boolean fixMappingOfEventPrioritiesBetweenFabricAndReact() {
    Boolean cache = fixMappingOfEventPrioritiesBetweenFabricAndReactCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.fixMappingOfEventPrioritiesBetweenFabricAndReact();
      fixMappingOfEventPrioritiesBetweenFabricAndReactCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Example: a fresh instance has fixMountingCoordinatorReportedPendingTransactionsOnAndroidCache
   * null, so the first call asks native and stores its answer.
   */
  @Override
  public final boolean fixMountingCoordinatorReportedPendingTransactionsOnAndroid() {
    Boolean cache = fixMountingCoordinatorReportedPendingTransactionsOnAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.fixMountingCoordinatorReportedPendingTransactionsOnAndroid();
      fixMountingCoordinatorReportedPendingTransactionsOnAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The debug and release fusebox flags are memoized separately, so each is fetched from native on
   * its own first call.
   */
  @Override
  public final boolean fuseboxEnabledDebug() {
    Boolean cache = fuseboxEnabledDebugCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.fuseboxEnabledDebug();
      fuseboxEnabledDebugCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Fills only fuseboxEnabledReleaseCache. A value cached by fuseboxEnabledDebug() is not
   * consulted.
   */
  @Override
  public final boolean fuseboxEnabledRelease() {
    Boolean cache = fuseboxEnabledReleaseCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.fuseboxEnabledRelease();
      fuseboxEnabledReleaseCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Returns the native value directly the first time and the boxed copy from
   * initEagerTurboModulesOnNativeModulesQueueAndroidCache afterwards; both are the same boolean.
   */
  @Override
  public final boolean initEagerTurboModulesOnNativeModulesQueueAndroid() {
    Boolean cache = initEagerTurboModulesOnNativeModulesQueueAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.initEagerTurboModulesOnNativeModulesQueueAndroid();
      initEagerTurboModulesOnNativeModulesQueueAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Same per-instance memo, with lazyAnimationCallbacksCache as its store.
   */
  @Override
  public final boolean lazyAnimationCallbacks() {
    Boolean cache = lazyAnimationCallbacksCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.lazyAnimationCallbacks();
      lazyAnimationCallbacksCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * After the first call, the answer comes from loadVectorDrawablesOnImagesCache without any
   * native access.
   */
  @Override
  public final boolean loadVectorDrawablesOnImages() {
    Boolean cache = loadVectorDrawablesOnImagesCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.loadVectorDrawablesOnImages();
      loadVectorDrawablesOnImagesCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * One native query at most per instance, unless traceTurboModulePromiseRejectionsOnAndroidCache
   * is reset to null from outside.
   */
  @Override
  public final boolean traceTurboModulePromiseRejectionsOnAndroid() {
    Boolean cache = traceTurboModulePromiseRejectionsOnAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.traceTurboModulePromiseRejectionsOnAndroid();
      traceTurboModulePromiseRejectionsOnAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * The local copy of useAlwaysAvailableJSErrorHandlingCache keeps the null check and the return
   * consistent under a concurrent write.
   */
  @Override
  public final boolean useAlwaysAvailableJSErrorHandling() {
    Boolean cache = useAlwaysAvailableJSErrorHandlingCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useAlwaysAvailableJSErrorHandling();
      useAlwaysAvailableJSErrorHandlingCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Has its own field, separate from useTurboModuleInterop, so the two interop flags are fetched
   * independently.
   */
  @Override
  public final boolean useFabricInterop() {
    Boolean cache = useFabricInteropCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useFabricInterop();
      useFabricInteropCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * A false from native is stored as FALSE and served from the field from then on, like a true.
   */
  @Override
  public final boolean useImmediateExecutorInAndroidBridgeless() {
    Boolean cache = useImmediateExecutorInAndroidBridgelessCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useImmediateExecutorInAndroidBridgeless();
      useImmediateExecutorInAndroidBridgelessCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Returns the memoized useNativeViewConfigsInBridgelessModeCache once set; the first call alone
   * consults native code.
   */
  @Override
  public final boolean useNativeViewConfigsInBridgelessMode() {
    Boolean cache = useNativeViewConfigsInBridgelessModeCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useNativeViewConfigsInBridgelessMode();
      useNativeViewConfigsInBridgelessModeCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Memoized in useOptimisedViewPreallocationOnAndroidCache with the same null-means-unread rule.
   */
  @Override
  public final boolean useOptimisedViewPreallocationOnAndroid() {
    Boolean cache = useOptimisedViewPreallocationOnAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useOptimisedViewPreallocationOnAndroid();
      useOptimisedViewPreallocationOnAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Example: the first call stores native true, so every later call returns true even without
   * native access.
   */
  @Override
  public final boolean useOptimizedEventBatchingOnAndroid() {
    Boolean cache = useOptimizedEventBatchingOnAndroidCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useOptimizedEventBatchingOnAndroid();
      useOptimizedEventBatchingOnAndroidCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Null in useRuntimeShadowNodeReferenceUpdateCache is the trigger for the native query; any
   * stored value is returned as is.
   */
  @Override
  public final boolean useRuntimeShadowNodeReferenceUpdate() {
    Boolean cache = useRuntimeShadowNodeReferenceUpdateCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useRuntimeShadowNodeReferenceUpdate();
      useRuntimeShadowNodeReferenceUpdateCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Separate from useTurboModules(): reading this flag leaves useTurboModulesCache untouched.
   */
  @Override
  public final boolean useTurboModuleInterop() {
    Boolean cache = useTurboModuleInteropCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useTurboModuleInterop();
      useTurboModuleInteropCache = currentValue;
      return currentValue;
    }
    return cache;
  }

  /**
   * Fills useTurboModulesCache on first use. Later calls, and callers that set the field
   * themselves, get the stored value.
   */
  @Override
  public final boolean useTurboModules() {
    Boolean cache = useTurboModulesCache;
    if (cache == null) {
      boolean currentValue = ReactNativeFeatureFlagsCxxInterop.useTurboModules();
      useTurboModulesCache = currentValue;
      return currentValue;
    }
    return cache;
  }
}
