// Library-internal roles moved out of unnamed.CueStateHolder: copies of WorkManager StartStopTokens, media3 WakeLockManager, CameraX SupportedSurfaceCombination/UseCaseAttachState/futures callbacks, RecyclerView ViewInfoStore, webrtc CapturerObserver, BouncyCastle GCM multiplier and Compose text-field state internals that no compiled code constructs (only SpanConfig builds kind 18, the WebVTT parser, which stays); they stay out of the build (README).
package unnamed;

import android.hardware.camera2.CaptureFailure;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.media3.common.ParserException;
import com.melronix.core.UsersHandler;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Lazy;
import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSink;
import org.xbill.DNS.Record;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Method bodies for the roles a CueStateHolder plays, all sharing its kind, state and delegate
 * fields: kind picks the branch where one method serves several roles, and state and delegate hold
 * that role's lock, map, table, list or wake lock. Each method casts those fields to its own
 * role's types, so it must only be called on a holder set up for that role.
 */
final class CueStateHolderCases {
   /**
    * Kind 20 starts with both fields on the same immutable empty list; with state empty,
    * onFrameCaptured passes each frame straight to whatever sink setSink stored in delegate.
    */
   public CueStateHolder() {
      this.kind = 20;
      this.state = this.delegate = Collections.EMPTY_LIST;
   }

   public CueStateHolder(InputState source) {
      this.kind = 5;
      // getClass() serves as the null check, so a null source throws NullPointerException before
      // any field is assigned.
      source.getClass();
      this.delegate = source;
      this.state = null;
   }

   // Acquires the wake lock only while both flags are set, creating it lazily on first use.
   public static void updateWakeLock(CueStateHolder holder, boolean enabled, boolean stayAwake) {
      // Locking on the holder keeps two concurrent calls from both creating a wake lock or
      // interleaving acquire and release.
      synchronized (holder) {
         // The lock is only created on an enabling call; a disabling call before any enable finds
         // no lock and returns at the null check below.
         if (enabled && (PowerManager.WakeLock) holder.state == null) {
            // A result other than 0 (granted) logs and returns without storing a lock, so the next
            // enabling call checks the permission again.
            if (((Context) holder.delegate).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
               PlayerLog.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
               return;
            }

            PowerManager powerManager = (PowerManager) ((Context) holder.delegate).getSystemService("power");
            if (powerManager == null) {
               PlayerLog.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
               return;
            }

            PowerManager.WakeLock lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            holder.state = lock;
            // Without reference counting, one release undoes any number of acquires, so repeated
            // calls with both flags true do not pile up holds.
            lock.setReferenceCounted(false);
         }

         PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) holder.state;
         if (wakeLock == null) {
            return;
         }

         // Both flags are needed to hold the lock; for example (true, false) creates the lock on
         // first use but leaves it released.
         if (enabled && stayAwake) {
            wakeLock.acquire();
         } else {
            wakeLock.release();
         }
      }
   }

   @Override
   public WorkToken removeToken(WorkId workId) {
      workId.getClass();
      WorkToken token;
      synchronized (this.state) {
         token = ((TokenRegistry) this.delegate).removeToken(workId);
      }
      return token;
   }

   @Override
   public boolean contains(WorkId workId) {
      boolean contains;
      synchronized (this.state) {
         contains = ((TokenRegistry) this.delegate).tokens.containsKey(workId);
      }
      return contains;
   }

   @Override
   public StreamSpecResult resolveStreamSpecs(int cameraMode, CameraDetails cameraInfo, ArrayList newUseCases, ArrayList attachedUseCases, CameraConfig cameraConfig, Range frameRateRange, boolean resolveStrictly) {
      cameraInfo.getClass();
      cameraConfig.getClass();
      frameRateRange.getClass();
      ArrayList surfaceInfos = new ArrayList<>();
      String cameraId = cameraInfo.getCameraId();
      cameraId.getClass();
      Map specsByUseCase = new LinkedHashMap<>();
      Map useCasesBySurface = new LinkedHashMap<>();

      for (androidx.camera.core.f useCase : (ArrayList<androidx.camera.core.f>) attachedUseCases) {
         AttachedSpec attachedSpec = useCase.i;
         // An attached use case with a null attachedSpec or a null resolution stops the whole call
         // through Failures.fail.
         if (attachedSpec == null) {
            Failures.fail("Attached stream spec cannot be null for already attached use cases.");
            return null;
         }

         Camera2CameraFactory factory = (Camera2CameraFactory) this.state;
         if (factory == null) {
            IllegalStateHelper.throwIllegalStateMessage("Required value was null.");
            return null;
         }

         int inputFormat = useCase.h.getInputFormat();
         AttachedSpec currentSpec = useCase.i;
         Size resolution;
         if (currentSpec != null) {
            resolution = currentSpec.resolution;
         } else {
            resolution = null;
         }

         if (resolution == null) {
            Failures.fail("Attached surface resolution cannot be null for already attached use cases.");
            return null;
         }

         StreamUseCase streamUseCase = useCase.h.getStreamUseCase();
         androidx.camera.camera2.internal.o combination = (androidx.camera.camera2.internal.o) factory.cache.get(cameraId);
         // checkArgument throws when the factory's cache has no combination for this camera id.
         Conditions.checkArgument(combination != null, "No such camera id in supported combination list: ".concat(cameraId));
         SizeDefinition sizeDefinition = combination.l(inputFormat);
         SurfaceConfig.ConfigSource source = SurfaceConfig.ConfigSource.CAPTURE_SESSION_TABLES;
         SurfaceConfiguration.Companion.getClass();
         SurfaceConfiguration surfaceConfig = SurfaceConfigurationFactory.create(inputFormat, resolution, sizeDefinition, cameraMode, source, streamUseCase);
         int attachedInputFormat = useCase.h.getInputFormat();
         AttachedSpec latestSpec = useCase.i;
         Size attachedResolution;
         if (latestSpec != null) {
            attachedResolution = latestSpec.resolution;
         } else {
            attachedResolution = null;
         }

         attachedResolution.getClass();
         DynamicRangeInfo dynamicRange = attachedSpec.dynamicRange;
         ArrayList captureTypes = UseCaseTypes.captureTypesOf(useCase);
         OptionBundle optionBundle = attachedSpec.options;
         int priority = (Integer) useCase.h.retrieve(UseCaseOptions.PRIORITY_OPTION, 0);
         ConfigReader config = useCase.h;
         Range defaultFrameRate = AttachedSpec.DEFAULT_FRAME_RATE;
         Range frameRate = (Range) config.retrieve(UseCaseOptions.FRAME_RATE_OPTION, defaultFrameRate);
         if (frameRate == null) {
            Failures.fail("Required value was null.");
            return null;
         }

         Boolean sessionFlag = (Boolean) useCase.h.retrieve(UseCaseOptions.SESSION_FLAG_OPTION, Boolean.FALSE);
         Objects.requireNonNull(sessionFlag);
         AttachedSurfaceInfo surfaceInfo = AttachedSurfaceInfo.create(surfaceConfig, attachedInputFormat, attachedResolution, dynamicRange, captureTypes, optionBundle, priority, frameRate, sessionFlag);
         surfaceInfos.add(surfaceInfo);
         // The surface info is the key that later maps an attached spec returned by the
         // combination back to its use case.
         useCasesBySurface.put(surfaceInfo, useCase);
         specsByUseCase.put(useCase, attachedSpec);
      }

      Pair pair = new Pair<>(specsByUseCase, useCasesBySurface);
      Object second = pair.second;
      second.getClass();
      Map surfaceToUseCase = (Map) second;
      // Builds one ConfigPair per new use case from the cameraConfig's size policy (DEFAULT when
      // unset), the delegate's policy and the requested frame-rate range.
      HashMap configPairs = UseCaseHelper.collectConfigPairs(newUseCases, (SizePolicy) cameraConfig.retrieve(CameraConfig.SIZE_POLICY_OPTION, SizePolicy.DEFAULT), (SizePolicy) this.delegate, frameRateRange);
      String currentCameraId = cameraInfo.getCameraId();
      currentCameraId.getClass();
      Map resolvedSpecs = new LinkedHashMap<>();
      int frameRateLimit;
      // With no new use cases nothing is resolved: frameRateLimit becomes Integer.MAX_VALUE and
      // the result holds only the attached specs.
      if (!newUseCases.isEmpty()) {
         LinkedHashMap useCasesByConfig = new LinkedHashMap<>();
         LinkedHashMap sizesByConfig = new LinkedHashMap<>();
         Rect sensorRect = null;
         // A NullPointerException from getSensorRect is swallowed, leaving sensorSize null for the
         // SharedHolder.
         try {
            sensorRect = cameraInfo.getSensorRect();
         } catch (NullPointerException e) {
         }

         Size sensorSize = sensorRect != null ? ImageRotationUtils.toSize(sensorRect) : null;
         SharedHolder sizeHolder = new SharedHolder(cameraInfo, sensorSize);
         boolean hasSecondaryMode = false;

         for (androidx.camera.core.f useCase : (ArrayList<androidx.camera.core.f>) newUseCases) {
            Object pairValue = configPairs.get(useCase);
            if (pairValue == null) {
               Failures.fail("Required value was null.");
               return null;
            }

            ConfigPair configs = (ConfigPair) pairValue;
            UseCaseOptions mergedConfig = useCase.o(cameraInfo, configs.extendedConfig, configs.defaultConfig);
            mergedConfig.getClass();
            useCasesByConfig.put(mergedConfig, useCase);
            sizesByConfig.put(mergedConfig, sizeHolder.sizesFor(mergedConfig));
            // A merged config with capture mode 2 in any new use case sets the flag passed to the
            // combination.
            if (mergedConfig.captureMode() == 2) {
               hasSecondaryMode = true;
            }
         }

         Camera2CameraFactory factory = (Camera2CameraFactory) this.state;
         if (factory == null) {
            IllegalStateHelper.throwIllegalStateMessage("Required value was null.");
            return null;
         }

         Collection attachedSurfaces = (Collection) surfaceToUseCase.keySet();
         ArrayList attachedSurfaceList = new ArrayList<>(attachedSurfaces);
         Iterator iterator = newUseCases.iterator();
         boolean hasFeatureUseCase;
         // Stops at the first new use case that isFeatureUseCase accepts; the flag stays false
         // when none does.
         while (true) {
            if (!iterator.hasNext()) {
               hasFeatureUseCase = false;
               break;
            }

            if (UseCaseHelper.isFeatureUseCase((androidx.camera.core.f) iterator.next())) {
               hasFeatureUseCase = true;
               break;
            }
         }

         // Because merged configs are map keys, equal configs collapse into one entry; the check
         // throws only when no entry remains.
         Conditions.checkArgument(!sizesByConfig.isEmpty(), "No new use cases to be bound.");
         androidx.camera.camera2.internal.o combination = (androidx.camera.camera2.internal.o) factory.cache.get(currentCameraId);
         Conditions.checkArgument(combination != null, "No such camera id in supported combination list: ".concat(currentCameraId));
         SpecResolution resolution = combination.j(cameraMode, attachedSurfaceList, sizesByConfig, hasSecondaryMode, hasFeatureUseCase, resolveStrictly);
         HashMap newSpecs = resolution.newSpecs;
         HashMap attachedSpecs = resolution.attachedSpecs;
         frameRateLimit = resolution.frameRateLimit;

         // Each new use case gets the spec chosen for its merged config; a config missing from the
         // result stops the call.
         for (Map.Entry entry : (Set<Map.Entry>) useCasesByConfig.entrySet()) {
            Object useCase = entry.getValue();
            Object spec = newSpecs.get(entry.getKey());
            if (spec == null) {
               Failures.fail("Required value was null.");
               return null;
            }

            resolvedSpecs.put(useCase, spec);
         }

         // Only attached specs whose surface came from this call's attached list are copied, each
         // back onto its own use case.
         for (Map.Entry entry : (Set<Map.Entry>) attachedSpecs.entrySet()) {
            if (surfaceToUseCase.containsKey(entry.getKey())) {
               Object useCase = surfaceToUseCase.get(entry.getKey());
               if (useCase == null) {
                  Failures.fail("Required value was null.");
                  return null;
               }

               resolvedSpecs.put(useCase, entry.getValue());
            }
         }
      } else {
         frameRateLimit = Integer.MAX_VALUE;
      }

      Object first = pair.first;
      first.getClass();
      LinkedHashMap allSpecs = kotlin.collections.a.m((Map) first, resolvedSpecs);
      StreamSpecResult result = new StreamSpecResult();
      result.specs = allSpecs;
      result.frameRateLimit = frameRateLimit;
      return result;
   }

   @Override
   public WorkToken tokenFor(WorkId workId) {
      WorkToken token;
      synchronized (this.state) {
         token = ((TokenRegistry) this.delegate).tokenFor(workId);
      }
      return token;
   }

   public void addToPostLayout(RecyclerView.ViewHolder holder, Dimensions2 info) {
      // Each holder has at most one pooled record; one is taken from the pool when the holder has
      // none, and bit 8 marks post-layout info present for popFromLayoutStep.
      ConstructorCache records = (ConstructorCache) this.delegate;
      InfoRecord record = (InfoRecord) records.get(holder);
      if (record == null) {
         record = InfoRecord.obtain();
         records.put(holder, record);
      }

      record.postInfo = info;
      record.flags |= 8;
   }

   public SessionBuilder getActiveAndAttachedBuilder() {
      // Only entries both active and attached are added, in the map's insertion order; the log
      // line names them with the camera id kept in delegate.
      SessionBuilder builder = new SessionBuilder();
      ArrayList names = new ArrayList<>();

      for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
         UseCaseAttachInfo info = (UseCaseAttachInfo) entry.getValue();
         if (info.active && info.attached) {
            String name = (String) entry.getKey();
            builder.add(info.sessionConfig);
            names.add(name);
         }
      }

      ChatUtils.debug("UseCaseAttachState", "Active and attached use case: " + names + " for camera: " + (String) this.delegate);
      return builder;
   }

   public SessionBuilder getAttachedBuilder() {
      // Unlike the active-and-attached variant, this ignores the active flag and takes every
      // attached entry.
      SessionBuilder builder = new SessionBuilder();
      ArrayList names = new ArrayList<>();

      for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
         UseCaseAttachInfo info = (UseCaseAttachInfo) entry.getValue();
         if (info.attached) {
            builder.add(info.sessionConfig);
            names.add((String) entry.getKey());
         }
      }

      ChatUtils.debug("UseCaseAttachState", "All use case: " + names + " for camera: " + (String) this.delegate);
      return builder;
   }

   public Collection getAttachedSessionConfigs() {
      // Returns an unmodifiable view of a fresh list, so later attach changes do not show up in
      // it.
      ArrayList configs = new ArrayList<>();

      for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
         if (((UseCaseAttachInfo) entry.getValue()).attached) {
            configs.add(((UseCaseAttachInfo) entry.getValue()).sessionConfig);
         }
      }

      return Collections.unmodifiableCollection(configs);
   }

   public Collection getAttachedUseCaseConfigs() {
      ArrayList configs = new ArrayList<>();

      for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
         if (((UseCaseAttachInfo) entry.getValue()).attached) {
            configs.add(((UseCaseAttachInfo) entry.getValue()).useCaseConfig);
         }
      }

      return Collections.unmodifiableCollection(configs);
   }

   public void addRecord(Record record) {
      // With sections present, the record goes to the section getFromEnd returns: into its primary
      // list once that list has entries, otherwise into its secondary list; with no sections it
      // goes to the delegate list.
      ArrayList sections = (ArrayList) this.state;
      List target;
      if (sections != null) {
         PairedLists lastSection = (PairedLists) StringFormatter.getFromEnd(1, sections);
         target = lastSection.primaryList.size() > 0 ? lastSection.primaryList : lastSection.secondaryList;
      } else {
         target = (ArrayList) this.delegate;
      }

      target.add(record);
   }

   public boolean isUseCaseAttached(String name) {
      LinkedHashMap attachInfos = (LinkedHashMap) this.state;
      // An unknown name answers false instead of throwing.
      if (!attachInfos.containsKey(name)) {
         return false;
      }

      return ((UseCaseAttachInfo) attachInfos.get(name)).attached;
   }

   @Override
   public void onCapturerStarted(boolean success) {
   }

   @Override
   public void onCapturerStopped() {
   }

   @Override
   public void onFailure(Throwable e) {
      // Only kind 9 handles capture failures; any other kind turns the failure into an
      // IllegalStateException.
      switch (this.kind) {
         case 9: {
            CaptureTask task = (CaptureTask) this.state;
            CaptureBundle bundle = (CaptureBundle) this.delegate;
            // An aborted request is ignored entirely: no error is delivered and the tracker is not
            // completed.
            if (!((RequestState) bundle.state).aborted) {
               // The failure carries the id of the bundle's first request; exceptions other than
               // ImageCaptureException are wrapped in one first.
               int requestId = ((CaptureRequestInfo) ((ArrayList) bundle.requests).get(0)).getRequestId();
               boolean isCaptureError = e instanceof ImageCaptureException;
               CaptureCallbacks callbacks = task.callbacks;
               if (isCaptureError) {
                  CaptureFailure failure = CaptureFailure.of(requestId, (ImageCaptureException) e);
                  callbacks.getClass();
                  ThreadChecks.checkMainThread();
                  ((CaptureNode) callbacks.node).errorConsumer.accept(failure);
               } else {
                  CaptureFailure failure = CaptureFailure.of(requestId, new ImageCaptureException("Failed to submit capture request", e));
                  callbacks.getClass();
                  ThreadChecks.checkMainThread();
                  ((CaptureNode) callbacks.node).errorConsumer.accept(failure);
               }

               // The tracker is completed after the error is delivered, on the main thread that
               // checkMainThread requires.
               task.tracker.markComplete();
            }

            return;
         }
         default:
            throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e);
      }
   }

   @Override
   public void onFrameCaptured(VideoFrame frame) {
      // The frame is retained for the sink call and released after it, so the sink must retain it
      // itself to keep it longer.
      frame.retain();
      Iterator iterator = ((List) this.state).iterator();
      // Any element in the state list makes the call throw, so frames reach the sink only while
      // that list is empty.
      if (iterator.hasNext()) {
         throw StringFormatter.unexpectedElement(iterator);
      }

      ((VideoSink) this.delegate).onFrame(frame);
      frame.release();
   }

   @Override
   public void onSuccess(Object value) {
      // For kind 9 a successful submission just completes the tracker; every other kind treats
      // value as a SurfaceResult.
      switch (this.kind) {
         case 9: {
            Void result = (Void) value;
            ((CaptureTask) this.state).tracker.markComplete();
            return;
         }
         default: {
            // A result code of 3 fails checkState; otherwise the SurfaceTexture is released and
            // the host's pending release is cleared.
            Conditions.checkState(((SurfaceResult) value).resultCode != 3, "Unexpected result from SurfaceRequest. Surface was provided twice.");
            ChatUtils.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
            ((SurfaceTexture) this.delegate).release();
            TextureViewHost host = ((TextureSurfaceHolder) this.state).host;
            if (host.pendingRelease != null) {
               host.pendingRelease = null;
            }

            return;
         }
      }
   }

   // Multiplies the block in place using the precomputed 256-entry table of 128-bit values.
   public void multiplyH(byte[] block) {
      // The accumulator starts from the table row for the last byte; each earlier byte shifts the
      // two longs right by 8 bits as one 128-bit value, XORs in that byte's row, and folds the
      // bits shifted out of low back into high.
      long[] entry = ((long[][]) this.state)[block[15] & 0xff];
      long high = entry[0];
      long low = entry[1];

      for (int i = 14; i >= 0; i--) {
         long[] row = ((long[][]) this.state)[block[i] & 0xff];
         long shiftedOut = low << 56;
         low = (low >>> 8 | high << 56) ^ row[1];
         high = high >>> 8 ^ row[0] ^ shiftedOut ^ shiftedOut >>> 1 ^ shiftedOut >>> 2 ^ shiftedOut >>> 7;
      }

      // The product overwrites the same block, high into bytes 0 to 7 and low into bytes 8 to 15,
      // so block must be at least 16 bytes long.
      LittleEndianWriter.writeLong(high, 0, block);
      LittleEndianWriter.writeLong(low, 8, block);
   }

   public Dimensions2 popFromLayoutStep(RecyclerView.ViewHolder holder, int flag) {
      // Returns null when the holder has no record or its record lacks the requested bit;
      // otherwise it clears that bit and returns the matching info.
      ConstructorCache records = (ConstructorCache) this.delegate;
      int index = records.indexOfKey(holder);
      if (index >= 0) {
         InfoRecord record = (InfoRecord) records.valueAt(index);
         if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
               int remaining = record.flags = flags & ~flag;
               Dimensions2 info;
               // Only 4 and 8 are accepted; for example flags 12 popped with 4 leave 8 and keep
               // the record, then popping 8 leaves 0 and recycles it.
               if (flag == 4) {
                  info = record.preInfo;
               } else {
                  if (flag != 8) {
                     Failures.fail("Must provide flag PRE or POST");
                     return null;
                  }

                  info = record.postInfo;
               }

               // Recycle the record once neither PRE nor POST info remains.
               if ((remaining & 0xc) == 0) {
                  records.removeAt(index);
                  // Fields are reset before release so a pooled record carries no stale infos or
                  // flags into its next holder.
                  record.flags = 0;
                  record.preInfo = null;
                  record.postInfo = null;
                  InfoRecord.pool.release(record);
               }

               return info;
            }
         }
      }

      return null;
   }

   @Override
   public List remove(String workSpecId) {
      workSpecId.getClass();
      List removed;
      synchronized (this.state) {
         removed = ((TokenRegistry) this.delegate).remove(workSpecId);
      }
      return removed;
   }

   public void clearFlag(RecyclerView.ViewHolder holder) {
      // Clears only bit 1; the record stays mapped even when its flags reach 0.
      InfoRecord record = (InfoRecord) ((ConstructorCache) this.delegate).get(holder);
      if (record == null) {
         return;
      }

      record.flags &= ~1;
   }

   @Override
   public void setSink(VideoSink sink) {
      this.delegate = sink;
   }

   public void removeViewHolder(RecyclerView.ViewHolder holder) {
      LongValueMap oldHolders = (LongValueMap) this.state;
      // Scans from the end for the same holder instance and stops at the first match, marking its
      // slot DELETED and setting needsCompaction instead of shifting the array.
      int i = oldHolders.size() - 1;
      while (i >= 0) {
         if (holder != oldHolders.valueAt(i)) {
            i--;
            continue;
         }

         Object[] values = oldHolders.values;
         Object current = values[i];
         Object deleted = ArrayMarkers.DELETED;
         if (current != deleted) {
            values[i] = deleted;
            oldHolders.needsCompaction = true;
         }

         break;
      }

      // The holder's info record is then removed and returned to the pool with its fields cleared.
      InfoRecord record = (InfoRecord) ((ConstructorCache) this.delegate).remove(holder);
      if (record != null) {
         record.flags = 0;
         record.preInfo = null;
         record.postInfo = null;
         InfoRecord.pool.release(record);
      }
   }

   public void updateUseCase(String name, SessionSetup sessionConfig, UseCaseOptions useCaseConfig, AttachedSpec streamSpec, List captureTypes) {
      // An unknown name is ignored; a known one gets fresh configs and spec but keeps its attached
      // and active flags.
      LinkedHashMap attachInfos = (LinkedHashMap) this.state;
      if (!attachInfos.containsKey(name)) {
         return;
      }

      UseCaseAttachInfo updated = new UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, captureTypes);
      UseCaseAttachInfo previous = (UseCaseAttachInfo) attachInfos.get(name);
      updated.attached = previous.attached;
      updated.active = previous.active;
      attachInfos.put(name, updated);
   }
}
