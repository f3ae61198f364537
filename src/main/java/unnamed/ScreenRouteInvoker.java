package unnamed;

import com.melronix.media.presentation.model.Screens;

import java.util.ArrayList;

/**
 * Carries the captured arguments for one media preview render. Each invoke passes all of them,
 * unchanged, to getRenderMediaPreview.
 */
public final class ScreenRouteInvoker implements bd5 {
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
   public ValueProvider3 $timestamp;
   public ValueProvider3 $isVideo;
   public PdfState $pdfState;
   public Callback3 $onDismiss;
   public Callback3 $onCopyLink;
   public Callback3 $onDownloadImage;
   public Callback3 $onDownloadOriginal;
   public Callback3 $onAppChanged;
   public Callback3 $onOpenFolderPicker;
   public bd5 $appQualityDialogExtra;
   public Callback3 $onAlignRight;
   public Callback3 $onAlignCenter;
   public Callback3 $onAlignLeft;
   public Callback3 $onSizeClick;
   public Callback3 $baseItemContextMenu;
   public Callback3 $onToggleSelect;
   public Callback3 $onPlaybackSpeedSelected;
   public Callback3 $onCancel;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // These locals follow the parameter order of getRenderMediaPreview. A new field must be
      // added here and in the call at the matching position.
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
      ValueProvider3 timestamp = this.$timestamp;
      ValueProvider3 isVideo = this.$isVideo;
      PdfState pdfState = this.$pdfState;
      Callback3 onDismiss = this.$onDismiss;
      Callback3 onCopyLink = this.$onCopyLink;
      Callback3 onDownloadImage = this.$onDownloadImage;
      Callback3 onDownloadOriginal = this.$onDownloadOriginal;
      Callback3 onAppChanged = this.$onAppChanged;
      Callback3 onOpenFolderPicker = this.$onOpenFolderPicker;
      bd5 appQualityDialogExtra = this.$appQualityDialogExtra;
      Callback3 onAlignRight = this.$onAlignRight;
      Callback3 onAlignCenter = this.$onAlignCenter;
      Callback3 onAlignLeft = this.$onAlignLeft;
      Callback3 onSizeClick = this.$onSizeClick;
      Callback3 baseItemContextMenu = this.$baseItemContextMenu;
      Callback3 onToggleSelect = this.$onToggleSelect;
      Callback3 onPlaybackSpeedSelected = this.$onPlaybackSpeedSelected;
      Callback3 onCancel = this.$onCancel;
      // composerArg must be a j92. changedArg is only checked to be a non-null Integer, and its
      // value is not used.
      j92 composer = (j92)composerArg;
      ((Integer)changedArg).getClass();
      // The changed flags are always rebuilt from ChangedFlags.update(1), whatever changedArg
      // held.
      MediaPreviewRenderer.getRenderMediaPreview(screen, key, model, item, callbacks, config, items, currentIndex, currentView, modifier, pdfItems, videoControlState, timestamp, isVideo, pdfState, onDismiss, onCopyLink, onDownloadImage, onDownloadOriginal, onAppChanged, onOpenFolderPicker, appQualityDialogExtra, onAlignRight, onAlignCenter, onAlignLeft, onSizeClick, baseItemContextMenu, onToggleSelect, onPlaybackSpeedSelected, onCancel, composer, ChangedFlags.update(1));
      return Unit2.instance;
   }
}
