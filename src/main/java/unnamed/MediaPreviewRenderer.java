/*
 * Compose entry point that picks a preview to show for a start screen and a file path. It records
 * which parameters changed in three bit masks and skips the body when none did. Otherwise it
 * remembers a scale float state and an offset state across recompositions. Camera and gallery
 * files are routed by extension to GifContent, SendingContent or VideoContent. File-picker files
 * become a file card chosen by extension, and the sending screen shows SendingContent keyed by the
 * file path. Afterwards a MediaPreviewRestarter holding every argument is registered, so Compose
 * can rerun the whole call.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.melronix.media.presentation.model.Screens;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

public abstract class MediaPreviewRenderer {
   public static final void renderMediaPreview(
      Screens startScreen,
      String startFile,
      DrawConfiguration editorState,
      TextModeConfiguration type,
      CropConfiguration undo,
      BlurSettings options,
      List mediaFiles,
      int currentIndex,
      List selectedFiles,
      CropInfo drawingState,
      List captions,
      List mentions,
      State mediaVisibility,
      State mediaIntro,
      Object playerController,
      Function1 onCancelClicks,
      Function1 onBackClicks,
      Function1 onSendClicks,
      Function1 onImageEditingDone,
      Function1 onSaveGifFile,
      Function1 onDelete,
      Function2 onFaceAdded,
      Function1 onToggleBlurSelect,
      Function1 onBlurRequested,
      Function1 onShowDrawReset,
      Function1 onShowBlurReset,
      Function1 onBlurReset,
      Function1 onDrawReset,
      Function1 onResizeClick,
      Function1 onCropClick,
      Composer composer,
      int changed
   ) {
      // Null-checks the parameters that must be non-null; the configuration objects, the lists and
      // playerController are not checked here.
      startScreen.getClass();
      startFile.getClass();
      mediaVisibility.getClass();
      mediaIntro.getClass();
      onCancelClicks.getClass();
      onBackClicks.getClass();
      onSendClicks.getClass();
      onImageEditingDone.getClass();
      onSaveGifFile.getClass();
      onDelete.getClass();
      onFaceAdded.getClass();
      onToggleBlurSelect.getClass();
      onBlurRequested.getClass();
      onShowDrawReset.getClass();
      onShowBlurReset.getClass();
      onBlurReset.getClass();
      onDrawReset.getClass();
      onResizeClick.getClass();
      onCropClick.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Opens the restart group that endRestartGroup closes near the end of the method.
      composerImpl.startRestartGroup(-1127076524);
      // Changed-state bits of the parameters, packed into three words.
      int dirty = changed | (composerImpl.changed(startScreen) ? 4 : 2) | (composerImpl.changed(startFile) ? 32 : 16);
      dirty |= composerImpl.changed(editorState) ? 256 : 128;
      dirty |= composerImpl.changed(type) ? 2048 : 1024;
      dirty |= composerImpl.changed(undo) ? 16384 : 8192;
      dirty |= composerImpl.changed(options) ? 131072 : 65536;
      // Lists, lambdas and playerController use changedInstance, which compares by reference
      // instead of equals.
      dirty |= composerImpl.changedInstance(mediaFiles) ? 1048576 : 524288;
      dirty |= composerImpl.changed(currentIndex) ? 8388608 : 4194304;
      dirty |= composerImpl.changedInstance(selectedFiles) ? 67108864 : 33554432;
      dirty |= composerImpl.changed(drawingState) ? 536870912 : 268435456;
      // 0x36db0000 fills slots 5 to 9 (bits 16-30) with 0b011 without any check. Those slots
      // belong to onCancelClicks, onBackClicks, onSendClicks, onImageEditingDone and
      // onSaveGifFile.
      int dirty1 = 0x36db0000 | (composerImpl.changedInstance(captions) ? 4 : 2) | (composerImpl.changedInstance(mentions) ? 32 : 16)
         | (composerImpl.changed(mediaVisibility) ? 256 : 128) | (composerImpl.changed(mediaIntro) ? 2048 : 1024)
         | (composerImpl.changedInstance(playerController) ? 16384 : 8192);
      int dirty2 = (composerImpl.changedInstance(onDelete) ? 4 : 2) | (composerImpl.changedInstance(onFaceAdded) ? 32 : 16)
         | (composerImpl.changedInstance(onToggleBlurSelect) ? 256 : 128) | (composerImpl.changedInstance(onBlurRequested) ? 2048 : 1024)
         | (composerImpl.changedInstance(onShowDrawReset) ? 16384 : 8192) | (composerImpl.changedInstance(onShowBlurReset) ? 131072 : 65536)
         | (composerImpl.changedInstance(onBlurReset) ? 1048576 : 524288)
         | (composerImpl.changedInstance(onDrawReset) ? 8388608 : 4194304) | (composerImpl.changedInstance(onResizeClick) ? 67108864 : 33554432)
         | (composerImpl.changedInstance(onCropClick) ? 536870912 : 268435456);
      // The mask 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots. Equality with
      // 0x12492492 means no force bit and every slot holding 2 or the 0b011 preset, so the body
      // may be skipped. Example: a changed startFile writes 32 instead of 16, which clears bit 4,
      // so the comparison differs and the body runs.
      if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378, dirty & 1)) {
         Object defaults = Composer.Companion.getEmpty();
         // Remembered values are read in a fixed order (scale, offset, then the two callbacks of
         // whichever branch runs), and each read takes the next remembered slot, so reordering
         // them would pair values with the wrong slots.
         Object rememberedScale = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         // The Empty sentinel means nothing is stored here yet, so the scale state is created at
         // 1.0 and saved.
         if (rememberedScale == empty) {
            rememberedScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
            composerImpl.updateRememberedValue(rememberedScale);
         }

         MutableFloatState scaleState = (MutableFloatState) rememberedScale;
         Object rememberedOffset = composerImpl.rememberedValue();
         if (rememberedOffset == empty) {
            OffsetHolder.Companion.getClass();
            // The offset starts as OffsetHolder.box(0L), and structural equality means setting an
            // equal value does not notify readers.
            rememberedOffset = SnapshotStateKt.mutableStateOf(OffsetHolder.box(0L), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedOffset);
         }

         MutableState offsetState = (MutableState) rememberedOffset;
         // Camera and gallery share the extension routing in the final else branch. Other screens
         // are tried in order: file picker, then sending, then the invalid-argument path.
         if (!startScreen.equals(Screens.CameraScreen.INSTANCE) && !startScreen.equals(Screens.GalleryScreen.INSTANCE)) {
            if (startScreen.equals(Screens.FilePickerScreen.INSTANCE)) {
               composerImpl.startReplaceGroup(1321092399);
               String extension = StringExtensions.substringAfterLast(startFile, ".");
               // The code switches on the hash first and then confirms with equals. 99640, 110834
               // and 120609 are the hashCode values of "doc", "pdf" and "zip". A hash match whose
               // text differs falls through to the generic card, and matching is case-sensitive,
               // so "PDF" also gets the generic card.
               int hashCode = extension.hashCode();
               fileKind: {
                  if (hashCode != 99640) {
                     if (hashCode != 110834) {
                        if (hashCode == 120609 && extension.equals("zip")) {
                           composerImpl.startReplaceGroup(1321139178);
                           File file = new File(startFile);
                           String name = file.getName();
                           name.getClass();
                           String size = FileUtils.formatFileSize(file);
                           long length = file.length();
                           // A zip card gets the file name, the size from FileUtils.formatFileSize
                           // and the raw byte length.
                           FilePreviewComposables.filePreview(new ZipFile(name, size, length), composerImpl, 0);
                           composerImpl.endReplaceGroup();
                           break fileKind;
                        }
                     } else if (extension.equals("pdf")) {
                        composerImpl.startReplaceGroup(1321438762);
                        File file = new File(startFile);
                        String name = file.getName();
                        name.getClass();
                        String size = FileUtils.formatFileSize(file);
                        long length = file.length();
                        // PdfFile is filled field by field, and the fence orders those writes
                        // before the object is passed on.
                        PdfFile pdfFile = new PdfFile();
                        pdfFile.fileName = name;
                        pdfFile.readableSize = size;
                        pdfFile.sizeBytes = length;
                        VarHandle.storeStoreFence();
                        FilePreviewComposables.filePreview(pdfFile, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break fileKind;
                     }
                  } else if (extension.equals("doc")) {
                     composerImpl.startReplaceGroup(1321738346);
                     File file = new File(startFile);
                     String name = file.getName();
                     name.getClass();
                     String size = FileUtils.formatFileSize(file);
                     long length = file.length();
                     FilePreviewComposables.filePreview(new DocFile(name, size, length), composerImpl, 0);
                     composerImpl.endReplaceGroup();
                     break fileKind;
                  }
                  // Reached for any extension other than the three handled above.
                  composerImpl.startReplaceGroup(1322029064);
                  File file = new File(startFile);
                  String name = file.getName();
                  name.getClass();
                  String size = FileUtils.formatFileSize(file);
                  long length = file.length();
                  FilePreviewComposables.filePreview(new OtherFile(name, size, length), composerImpl, 0);
                  composerImpl.endReplaceGroup();
               }
               composerImpl.endReplaceGroup();
            } else {
               // For any other screen, an empty replace group is emitted and invalidArgument is
               // called with the screen in its message.
               if (!startScreen.equals(Screens.SendingScreen.INSTANCE)) {
                  composerImpl.startReplaceGroup(-788581548);
                  composerImpl.endReplaceGroup();
                  Failures.invalidArgument("Invalid startScreen: " + startScreen);
                  return;
               }
               composerImpl.startReplaceGroup(1315735630);
               // The movable group is keyed by startFile, so a different path gives a different
               // group identity and its remembered callbacks are not reused.
               composerImpl.startMovableGroup(-788626890, startFile);
               // Reading both state values here subscribes this scope, so updates from the
               // callbacks recompose it.
               float scale = scaleState.getFloatValue();
               long offset = ((OffsetHolder) offsetState.getValue()).packedValue;
               Object rememberedScaleCallback = composerImpl.rememberedValue();
               if (rememberedScaleCallback == empty) {
                  // The callback captures scaleState and is remembered, so SendingContent receives
                  // the same instance on every recomposition.
                  FloatLambda scaleLambda = new FloatLambda(4);
                  rememberedScaleCallback = scaleLambda;
                  scaleLambda.state = scaleState;
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(rememberedScaleCallback);
               }

               Function1 onScaleChange = (Function1) rememberedScaleCallback;
               Object rememberedOffsetCallback = composerImpl.rememberedValue();
               if (rememberedOffsetCallback == empty) {
                  StateLambda offsetLambda = new StateLambda(2);
                  rememberedOffsetCallback = offsetLambda;
                  offsetLambda.state = offsetState;
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(rememberedOffsetCallback);
               }

               Function1 onOffsetChange = (Function1) rememberedOffsetCallback;
               // Repacks the slots into SendingContent's four masks. In the first, dirty >> 3
               // drops startScreen so that startFile sits in slot 0; for example, its changed
               // value 32 becomes 4. & 0x0ffffffe clears bit 0 and the top bits, and dirty1 << 27
               // & 0x70000000 moves captions from bits 1-3 into slot 9.
               int dirty1Shifted = dirty1 >> 3;
               // In the second mask, mentions, mediaVisibility and mediaIntro are copied from
               // dirty1 >> 3. The scale and offset slots stay 0, while 0x1b0000 and 0x36c00000 put
               // 0b011 into slots 5 to 9: the two remembered callbacks and the three click
               // callbacks.
               int dirty2Left6 = dirty2 << 6;
               // In the third mask, 0x36 sets slots 0 and 1 to 0b011. onDelete moves from slot 0
               // to slot 2 by << 6, and onToggleBlurSelect and onFaceAdded trade places through <<
               // 3 and << 9 to match the callee's order. onDrawReset's slot 7 is skipped, so
               // onResizeClick lands in slot 9. The fourth mask brings onCropClick down from bits
               // 28-30 to bits 1-3.
               int dirty2Left3 = dirty2 << 3;
               com.melronix.media.presentation.sending.component.SendingComponentsKt.SendingContent(startFile, editorState, type, undo,
                  options, mediaFiles, currentIndex, selectedFiles, drawingState, captions, mentions, mediaVisibility, mediaIntro,
                  scale, offset, onScaleChange, onOffsetChange, onCancelClicks, onBackClicks, onSendClicks, onImageEditingDone,
                  onSaveGifFile, onDelete, onToggleBlurSelect, onFaceAdded, onBlurRequested, onShowDrawReset, onShowBlurReset,
                  onBlurReset, onResizeClick, onCropClick, composerImpl,
                  dirty >> 3 & 0xffffffe | dirty1 << 27 & 0x70000000,
                  dirty1Shifted & 0x380 | (dirty1Shifted & 0xe | 0x1b0000 | dirty1Shifted & 0x70) | 0x36c00000,
                  dirty2Left3 & 0x1c00 | (0x36 | dirty2Left6 & 0x380) | dirty2 << 9 & 0xe000 | dirty2Left6 & 0x70000
                     | dirty2Left6 & 0x380000 | dirty2Left6 & 0x1c00000 | dirty2Left6 & 0xe000000 | dirty2Left3 & 0x70000000,
                  dirty2 >> 27 & 0xe);
               composerImpl.endReplaceGroup();
               composerImpl.endReplaceGroup();
            }
         } else {
            // Media routing for camera and gallery starts with the text after the last dot.
            composerImpl.startReplaceGroup(1319112305);
            String extension = StringExtensions.substringAfterLast(startFile, ".");
            mediaKind: {
               video: {
                  // avi, mp4 and mov break to the video block. jpg, png and webp leave the switch
                  // and reach the SendingContent block. gif is handled inline, and any other text,
                  // including upper-case forms, emits only an empty group.
                  switch (extension) {
                     case "avi":
                        break video;
                     case "gif":
                        composerImpl.startReplaceGroup(-788682791);
                        // startFile's slot moves to slot 0, and 0x30 marks onCancelClicks (slot 1)
                        // as 0b011.
                        com.melronix.media.presentation.sending.component.SendingComponentsKt.GifContent(startFile, onCancelClicks, composerImpl, dirty >> 3 & 0xe | 0x30);
                        composerImpl.endReplaceGroup();
                        break mediaKind;
                     case "jpg":
                        break;
                     case "mp4":
                        break video;
                     case "mov":
                        break video;
                     case "png":
                        break;
                     case "webp":
                        break;
                     default:
                        composerImpl.startReplaceGroup(1321016046);
                        composerImpl.endReplaceGroup();
                        break mediaKind;
                  }
                  // Same flow as the sending screen, but without the movable key and with callback
                  // objects of kinds 3 and 1.
                  composerImpl.startReplaceGroup(1319250286);
                  float scale = scaleState.getFloatValue();
                  long offset = ((OffsetHolder) offsetState.getValue()).packedValue;
                  Object rememberedScaleCallback = composerImpl.rememberedValue();
                  if (rememberedScaleCallback == empty) {
                     FloatLambda scaleLambda = new FloatLambda(3);
                     rememberedScaleCallback = scaleLambda;
                     scaleLambda.state = scaleState;
                     VarHandle.storeStoreFence();
                     composerImpl.updateRememberedValue(rememberedScaleCallback);
                  }

                  Function1 onScaleChange = (Function1) rememberedScaleCallback;
                  Object rememberedOffsetCallback = composerImpl.rememberedValue();
                  if (rememberedOffsetCallback == empty) {
                     StateLambda offsetLambda = new StateLambda(1);
                     rememberedOffsetCallback = offsetLambda;
                     offsetLambda.state = offsetState;
                     VarHandle.storeStoreFence();
                     composerImpl.updateRememberedValue(rememberedOffsetCallback);
                  }

                  Function1 onOffsetChange = (Function1) rememberedOffsetCallback;
                  int dirty1Shifted = dirty1 >> 3;
                  int dirty2Left6 = dirty2 << 6;
                  int dirty2Left3 = dirty2 << 3;
                  // The masks equal those in the sending branch; only the order of the OR terms
                  // differs.
                  com.melronix.media.presentation.sending.component.SendingComponentsKt.SendingContent(startFile, editorState, type,
                     undo, options, mediaFiles, currentIndex, selectedFiles, drawingState, captions, mentions, mediaVisibility,
                     mediaIntro, scale, offset, onScaleChange, onOffsetChange, onCancelClicks, onBackClicks, onSendClicks,
                     onImageEditingDone, onSaveGifFile, onDelete, onToggleBlurSelect, onFaceAdded, onBlurRequested, onShowDrawReset,
                     onShowBlurReset, onBlurReset, onResizeClick, onCropClick, composerImpl,
                     dirty >> 3 & 0xffffffe | dirty1 << 27 & 0x70000000,
                     dirty1Shifted & 0x380 | (dirty1Shifted & 0xe | 0x1b0000 | dirty1Shifted & 0x70) | 0x36c00000,
                     dirty2Left6 & 0xe000000 | (0x36 | dirty2Left6 & 0x380 | dirty2Left3 & 0x1c00 | dirty2 << 9 & 0xe000
                        | dirty2Left6 & 0x70000 | dirty2Left6 & 0x380000 | dirty2Left6 & 0x1c00000) | dirty2Left3 & 0x70000000,
                     dirty2 >> 27 & 0xe);
                  composerImpl.endReplaceGroup();
                  break mediaKind;
               }
               composerImpl.startReplaceGroup(-788675666);
               // The mask moves startFile to slot 0, playerController from dirty1 slot 4 to slot 1
               // (>> 9), and onDrawReset from dirty2 slot 7 to slot 2 (>> 15). The null fourth
               // argument leaves slot 3 at 0.
               com.melronix.media.presentation.sending.component.SendingComponentsKt.VideoContent(startFile, playerController,
                  onDrawReset, null, composerImpl, dirty >> 3 & 0xe | dirty1 >> 9 & 0x70 | dirty2 >> 15 & 0x380);
               composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
         }
      } else {
         // Nothing changed and no force bit was set, so the content already composed is kept.
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope means Compose may rerun this function, and the restarter captures every
      // argument so the rerun repeats the same call.
      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         MediaPreviewRestarter restarter = new MediaPreviewRestarter();
         restarter.startScreen = startScreen;
         restarter.startFile = startFile;
         restarter.editorState = editorState;
         restarter.type = type;
         restarter.undo = undo;
         restarter.options = options;
         restarter.mediaFiles = mediaFiles;
         restarter.currentIndex = currentIndex;
         restarter.selectedFiles = selectedFiles;
         restarter.drawingState = drawingState;
         restarter.captions = captions;
         restarter.mentions = mentions;
         restarter.mediaVisibility = mediaVisibility;
         restarter.mediaIntro = mediaIntro;
         restarter.playerController = playerController;
         restarter.onCancelClicks = onCancelClicks;
         restarter.onBackClicks = onBackClicks;
         restarter.onSendClicks = onSendClicks;
         restarter.onImageEditingDone = onImageEditingDone;
         restarter.onSaveGifFile = onSaveGifFile;
         restarter.onDelete = onDelete;
         restarter.onFaceAdded = onFaceAdded;
         restarter.onToggleBlurSelect = onToggleBlurSelect;
         restarter.onBlurRequested = onBlurRequested;
         restarter.onShowDrawReset = onShowDrawReset;
         restarter.onShowBlurReset = onShowBlurReset;
         restarter.onBlurReset = onBlurReset;
         restarter.onDrawReset = onDrawReset;
         restarter.onResizeClick = onResizeClick;
         restarter.onCropClick = onCropClick;
         // Orders the field writes before the restarter is handed to the scope.
         VarHandle.storeStoreFence();
         restartScope.updateScope(restarter);
      }
   }
}
