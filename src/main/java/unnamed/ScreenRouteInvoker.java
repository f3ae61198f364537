/*
 * Acts as a Compose content function for a media preview screen. Each $-prefixed field holds a
 * value captured for the call, and invoke copies them all into locals. It forwards them, with the
 * composer, to MediaPreviewRenderer.getRenderMediaPreview and then returns Unit. All fields must
 * be assigned before the first invocation, and because they are reread on every call, reassigning
 * one changes what the next invocation passes on.
 */
package unnamed;

import com.melronix.media.presentation.model.Screens;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

public final class ScreenRouteInvoker implements Function2 {
   public Screens $screen;
   public String $key;
   public PreviewModel $model;
   public PreviewItem $item;
   public PreviewCallbacks $callbacks;
   public BlurSettings $config;
   public ArrayList $items;
   public int $currentIndex;
   public ArrayList $currentView;
   public PreviewModifier $modifier;
   public ArrayList $pdfItems;
   public ArrayList $videoControlState;
   /**
    * These State holders are passed through unread, so the renderer, not this class, reads their
    * values.
    */
   public State $timestamp;
   public State $isVideo;
   public PdfState $pdfState;
   public Function1 $onDismiss;
   public Function1 $onCopyLink;
   public Function1 $onDownloadImage;
   public Function1 $onDownloadOriginal;
   public Function1 $onAppChanged;
   public Function1 $onOpenFolderPicker;
   public Function2 $appQualityDialogExtra;
   public Function1 $onAlignRight;
   public Function1 $onAlignCenter;
   public Function1 $onAlignLeft;
   public Function1 $onSizeClick;
   public Function1 $baseItemContextMenu;
   public Function1 $onToggleSelect;
   public Function1 $onPlaybackSpeedSelected;
   public Function1 $onCancel;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Screens screen = this.$screen;
      String key = this.$key;
      PreviewModel model = this.$model;
      PreviewItem item = this.$item;
      PreviewCallbacks callbacks = this.$callbacks;
      BlurSettings config = this.$config;
      ArrayList items = this.$items;
      int currentIndex = this.$currentIndex;
      ArrayList currentView = this.$currentView;
      PreviewModifier modifier = this.$modifier;
      ArrayList pdfItems = this.$pdfItems;
      ArrayList videoControlState = this.$videoControlState;
      State timestamp = this.$timestamp;
      State isVideo = this.$isVideo;
      PdfState pdfState = this.$pdfState;
      Function1 onDismiss = this.$onDismiss;
      Function1 onCopyLink = this.$onCopyLink;
      Function1 onDownloadImage = this.$onDownloadImage;
      Function1 onDownloadOriginal = this.$onDownloadOriginal;
      Function1 onAppChanged = this.$onAppChanged;
      Function1 onOpenFolderPicker = this.$onOpenFolderPicker;
      Function2 appQualityDialogExtra = this.$appQualityDialogExtra;
      Function1 onAlignRight = this.$onAlignRight;
      Function1 onAlignCenter = this.$onAlignCenter;
      Function1 onAlignLeft = this.$onAlignLeft;
      Function1 onSizeClick = this.$onSizeClick;
      Function1 baseItemContextMenu = this.$baseItemContextMenu;
      Function1 onToggleSelect = this.$onToggleSelect;
      Function1 onPlaybackSpeedSelected = this.$onPlaybackSpeedSelected;
      Function1 onCancel = this.$onCancel;
      // The first argument must be a Composer, or this cast fails. The second is only null-checked
      // by the getClass() call below, which throws NullPointerException for null, and its value is
      // never used.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The changed flags passed on come from RecomposeScopeImplKt.updateChangedFlags(1), not from
      // the incoming argument, so the caller's flags never reach the renderer.
      MediaPreviewRenderer.getRenderMediaPreview(screen, key, model, item, callbacks, config, items, currentIndex, currentView, modifier, pdfItems, videoControlState, timestamp, isVideo, pdfState, onDismiss, onCopyLink, onDownloadImage, onDownloadOriginal, onAppChanged, onOpenFolderPicker, appQualityDialogExtra, onAlignRight, onAlignCenter, onAlignLeft, onSizeClick, baseItemContextMenu, onToggleSelect, onPlaybackSpeedSelected, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      // Function2 needs a return value, so this returns Unit.INSTANCE and discards any result of
      // the renderer call.
      return Unit.INSTANCE;
   }
}
