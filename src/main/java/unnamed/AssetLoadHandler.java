/*
 * Updates whichever UI object the handler was built for when an asset finishes decrypting or its
 * thumbnail becomes ready. The integer kind selects the object: 0 is a file attachment row, 1 a
 * photo, 2 a video, and any other value a location details screen. Each callback switches on kind,
 * casts target to match, and passes kinds it does not handle to the base callback. For photos, a
 * successful decryption stores the decrypted file, and the later thumbnail callback needs that
 * file before it can load anything. Images are shown by queuing requests on Coil's image loader,
 * each with a listener that holds the item.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coil.size.Scale;

import com.melronix.backend.models.mapoverlay.MapOverlay;
import com.melronix.core.assets.AssetLoadCallback;
import com.melronix.core.data.IPersistenceDictionary;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.PersistenceDictionary;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.locationpicker.LocationDetailsActivity;
import com.melronix.messenger.maps.MelronixMapFragment;
import com.melronix.messenger.uicomponents.FileAttachmentItem;
import com.melronix.messenger.uicomponents.PhotoAttachmentItem;
import com.melronix.messenger.uicomponents.VideoAttachmentItem;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import coil.Coil;
import coil.decode.GifDecoder;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

/**
 * One callback class serves several targets, so kind and target must agree: each branch casts
 * target without checking its type, and a mismatch throws ClassCastException.
 */
public final class AssetLoadHandler extends AssetLoadCallback {
    public final int kind;
    public final Object target;

    public AssetLoadHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.melronix.core.assets.AssetLoadCallback
    public void assetFileDecryptionFailed(String assetId, String errorMessage) {
        // For each known kind a failure hides the item's progress bar and logs the asset id with
        // the error message; nothing else on the item changes.
        switch (this.kind) {
            case 0:
                ((FileAttachmentItem) this.target).getViewHolder().progressBar.setVisibility(View.GONE);
                Logger.error(FileAttachmentItem.TAG, "File attachment decryption failed %s: %s", assetId, errorMessage);
                return;
            case 1:
                Logger.error(PhotoAttachmentItem.TAG, "File decryption failed %s: %s", assetId, errorMessage);
                ((PhotoAttachmentItem) this.target).getViewHolder().progressBar.setVisibility(View.GONE);
                return;
            case 2:
                Logger.error(VideoAttachmentItem.TAG, "Video attachment decryption failed %s: %s", assetId, errorMessage);
                ((VideoAttachmentItem) this.target).getViewHolder().progressBar.setVisibility(View.GONE);
                return;
            default:
                // Kinds above 2, including the location screen, get only the base behaviour on
                // failure.
                super.assetFileDecryptionFailed(assetId, errorMessage);
                return;
        }
    }

    @Override // com.melronix.core.assets.AssetLoadCallback
    public final void assetFileDecryptionSucceded(String assetId, File localFile) {
        String str;
        Object obj = this.target;
        // Stays null when the item has no attachment, so the equality check below fails and the
        // row is left untouched.
        String assetId2 = null;
        switch (this.kind) {
            case 0:
                FileAttachmentItem fileAttachmentItem = (FileAttachmentItem) obj;
                BaseActivity activity = fileAttachmentItem.context;
                IAttachmentFile iAttachmentFile = fileAttachmentItem.attachmentFile;
                if (iAttachmentFile != null) {
                    assetId2 = iAttachmentFile.getAssetId();
                }
                // The callback can arrive after the row was recycled for another attachment or
                // after the screen closed, so views are updated only for a matching asset id on a
                // live activity.
                if (assetId.equals(assetId2) && !activity.isFinishing() && !activity.isDestroyed()) {
                    fileAttachmentItem.getViewHolder().progressBar.setVisibility(View.GONE);
                    fileAttachmentItem.localFile = localFile;
                    TextView textView = fileAttachmentItem.fileNameView;
                    if (textView != null) {
                        String fileName = null;
                        if (iAttachmentFile != null && (str = iAttachmentFile.getName()) != null) {
                            // Encoded spaces in the stored name are restored, so my%20report.pdf
                            // displays as my report.pdf; a missing attachment or name sets null
                            // text.
                            fileName = StringUtils.replace(str, "%20", " ");
                        }
                        textView.setText(fileName);
                    }
                    TextView textView2 = fileAttachmentItem.fileSizeView;
                    if (textView2 != null) {
                        File file2 = fileAttachmentItem.localFile;
                        // The size comes from the decrypted file just stored in localFile, not
                        // from the attachment metadata.
                        textView2.setText(FileUtils.formatFileSize(file2));
                    }
                    String extension = "";
                    if (iAttachmentFile != null && (str = iAttachmentFile.getExtension()) != null) {
                        extension = str;
                    }
                    TextView textView3 = fileAttachmentItem.fileTypeView;
                    // The extension is upper-cased with the device locale and checked against the
                    // pdf, doc, csv and ppt sets in that order. For example, pdf shows PDF in the
                    // pdf colour, and zip shows ZIP in the generic colour. An empty or missing
                    // extension shows GEN.
                    if (extension.length() > 0) {
                        String upperCase = extension.toUpperCase(Locale.getDefault());
                        if (FileExtensions.pdfExtensions.contains(upperCase)) {
                            textView3.setTextColor(activity.getColor(R.color.file_extension_pdf));
                            textView3.setText(upperCase);
                        } else if (FileExtensions.docExtensions.contains(upperCase)) {
                            textView3.setTextColor(activity.getColor(R.color.file_extension_doc));
                            textView3.setText(upperCase);
                        } else if (FileExtensions.csvExtensions.contains(upperCase)) {
                            textView3.setTextColor(activity.getColor(R.color.file_extension_csv));
                            textView3.setText(upperCase);
                        } else if (FileExtensions.pptExtensions.contains(upperCase)) {
                            textView3.setTextColor(activity.getColor(R.color.file_extension_ppt));
                            textView3.setText(upperCase);
                        } else {
                            textView3.setTextColor(activity.getColor(R.color.file_extension_gen));
                            textView3.setText(upperCase);
                        }
                    } else {
                        textView3.setText("GEN");
                        textView3.setTextColor(activity.getColor(R.color.file_extension_gen));
                    }
                    if (iAttachmentFile != null) {
                        // The sender line is reused to show the formatted date of the message the
                        // file is attached to.
                        fileAttachmentItem.getViewHolder().senderView.setText(DateFormatUtil.formatDate(iAttachmentFile.getAttachedMessage().getDate()));
                    }
                    FileBackgroundView fileBackgroundView = fileAttachmentItem.fileRow;
                    if (fileBackgroundView != null) {
                        fileBackgroundView.setBackgroundColor(activity.getColor(R.color.file_background_attention));
                    }
                    // Only an alert type exactly equal to alert gives white name and size text;
                    // every other value, including null, gives black.
                    boolean safeEquals = TextUtils2.safeEquals(fileAttachmentItem.message.getAlertType(), "alert");
                    TextView textView4 = fileAttachmentItem.fileNameView;
                    if (safeEquals) {
                        if (textView4 != null) {
                            textView4.setTextColor(activity.getColor(R.color.white));
                        }
                        TextView textView5 = fileAttachmentItem.fileSizeView;
                        if (textView5 != null) {
                            textView5.setTextColor(activity.getColor(R.color.white));
                        }
                    } else {
                        if (textView4 != null) {
                            textView4.setTextColor(activity.getColor(R.color.black));
                        }
                        TextView textView5 = fileAttachmentItem.fileSizeView;
                        if (textView5 != null) {
                            textView5.setTextColor(activity.getColor(R.color.black));
                        }
                    }
                }
                return;
            case 1:
                PhotoAttachmentItem photoAttachmentItem = (PhotoAttachmentItem) obj;
                // A result for an asset the item no longer shows is dropped, and mediaFile keeps
                // its previous value.
                if (assetId.equals(photoAttachmentItem.attachmentAsset.getAssetId())) {
                    if (photoAttachmentItem.autoSaveMedia) {
                        ISecureStorage secureStorage = Melronix.getInstance().getSecureStorage();
                        // Asset ids that have already been saved are kept in secure storage under
                        // SAVED_ASSET_IDS; if that entry is missing, an empty dictionary is used.
                        IPersistenceDictionary iPersistenceDictionary = secureStorage.getObject("SAVED_ASSET_IDS");
                        if (iPersistenceDictionary == null) {
                            iPersistenceDictionary = new PersistenceDictionary();
                        }
                        // The id is recorded and stored before MediaSaver starts, so a repeated
                        // callback for the same asset does not start a second save.
                        if (!iPersistenceDictionary.containsKey(assetId)) {
                            iPersistenceDictionary.putBool(assetId, true);
                            secureStorage.storeObject("SAVED_ASSET_IDS", iPersistenceDictionary);
                            new MediaSaver(photoAttachmentItem.activity, localFile.getAbsolutePath(), Melronix.getInstance().getAppExecutors(), MediaSaver.IMAGE_TYPE).execute();
                        }
                    }
                    // assetThumbnailReady refuses to load until this is set, so a photo appears
                    // only if decryption success arrived before the thumbnail callback.
                    photoAttachmentItem.mediaFile = localFile;
                    return;
                }
                return;
            case 2:
                VideoAttachmentItem videoAttachmentItem = (VideoAttachmentItem) obj;
                videoAttachmentItem.videoFile = localFile;
                Activity activity2 = videoAttachmentItem.activity;
                // The result is dropped if the row now shows another asset or the activity is
                // finishing or destroyed; videoFile was assigned above and stays assigned when
                // this returns.
                if (!TextUtils2.safeEquals(assetId, videoAttachmentItem.attachmentAsset.getAssetId()) || activity2.isFinishing() || activity2.isDestroyed()) {
                    return;
                }
                if (assetId == null) {
                    Logger.warn(PhotoAttachmentItem.TAG, "Cannot set thumbnail image for asset null");
                    return;
                }
                if (videoAttachmentItem.videoFile == null) {
                    Logger.warn(PhotoAttachmentItem.TAG, "Cannot set image for asset %s - file is null", assetId);
                    return;
                }
                ImageView imageView = videoAttachmentItem.thumbnailView;
                if (imageView != null) {
                    // Clearing the old drawable stops a recycled row from showing another video's
                    // frame while the new one loads.
                    imageView.setImageDrawable(null);
                }
                videoAttachmentItem.getViewHolder().progressBar.setVisibility(View.GONE);
                File file3 = videoAttachmentItem.videoFile;
                videoAttachmentItem.videoPath = file3.getAbsolutePath();
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                File file4 = videoAttachmentItem.videoFile;
                mediaMetadataRetriever.setDataSource(file4.getAbsolutePath());
                // The frame at 0 microseconds becomes the thumbnail; the retriever is released
                // straight away, and a failure to release is only printed.
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L);
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(activity2);
                imageRequestBuilder.data(frameAtTime);
                ImageView imageView2 = videoAttachmentItem.thumbnailView;
                imageRequestBuilder.target(imageView2);
                imageRequestBuilder.scale(Scale.FILL);
                int dimensionPixelSize = videoAttachmentItem.getViewHolder().itemView.getResources().getDimensionPixelSize(R.dimen.message_row_image_border_radius);
                // Coil's RoundedCornersTransformation takes top-left, top-right, bottom-left and
                // bottom-right radii in that order, so only the top corners get the message row
                // radius.
                imageRequestBuilder.transformations(new RoundedCornersTransformation(dimensionPixelSize, dimensionPixelSize, 0.0f, 0.0f));
                DerStreamWrapper derStreamWrapper = new DerStreamWrapper(0);
                derStreamWrapper.target = videoAttachmentItem;
                // The fence keeps the write of target ordered before the stores that hand the
                // listener to the request, so a thread that reaches the listener through the
                // request sees target set.
                VarHandle.storeStoreFence();
                imageRequestBuilder.listener(derStreamWrapper);
                ImageRequest request = imageRequestBuilder.build();
                Coil.imageLoader(activity2).enqueue(request);
                return;
            default:
                super.assetFileDecryptionSucceded(assetId, localFile);
                // Any other kind is treated as the location details screen: the decrypted file is
                // parsed into map overlays, and a null result from the parser means nothing is
                // drawn.
                LocationDetailsActivity locationDetailsActivity = (LocationDetailsActivity) obj;
                ArrayList<MapOverlay> readFeatures = FileUtils.readFeatures(localFile);
                if (readFeatures != null) {
                    Iterator<MapOverlay> it = readFeatures.iterator();
                    while (it.hasNext()) {
                        MapOverlay next = it.next();
                        ArrayList<CustomLocation> arrayList = new ArrayList<>();
                        // Only the first coordinate ring of each geometry is read, and each point
                        // is a two-element array passed in reverse order, so [13.4, 52.5] becomes
                        // CustomLocation(52.5, 13.4).
                        Iterator it2 = ((ArrayList) next.getGeometry().getCoordinates().get(0)).iterator();
                        while (it2.hasNext()) {
                            double[] dArr = (double[]) it2.next();
                            arrayList.add(new CustomLocation(dArr[1], dArr[0]));
                        }
                        String name = next.getProperties().getTitle();
                        if (name == null) {
                            name = "";
                        }
                        // A missing title and a missing user_id extra both become empty strings,
                        // so MapAreaData never receives null for them.
                        String stringExtra = locationDetailsActivity.getIntent().getStringExtra("user_id");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        // Each feature adds one overlay to the activity's map fragment, built from
                        // its point list after MapHelper.closeRing.
                        MapAreaData mapAreaData = new MapAreaData(stringExtra, name, true, MapHelper.closeRing(arrayList));
                        MelronixMapFragment mapFragment = locationDetailsActivity.mapFragment;
                        mapFragment.addOverlay(mapAreaData);
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.melronix.core.assets.AssetLoadCallback
    public void assetThumbnailReady(String assetId, File localThumbnailFile) {
        // Only photos handle thumbnails; file and video items fall through to the base callback.
        switch (this.kind) {
            case 1:
                PhotoAttachmentItem photoAttachmentItem = (PhotoAttachmentItem) this.target;
                String tag = PhotoAttachmentItem.TAG;
                BaseActivity activity = photoAttachmentItem.activity;
                // Each guard logs a warning and returns. Together they require a live activity, a
                // non-null id, a media file already set by assetFileDecryptionSucceded, a
                // thumbnail file, and an item still showing the same asset.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    Logger.warn(tag, "Cannot set thumbnail image for asset %s - activity destroyed", assetId);
                    return;
                }
                if (assetId == null) {
                    Logger.warn(tag, "Cannot set thumbnail image for asset null");
                    return;
                }
                if (photoAttachmentItem.mediaFile == null) {
                    Logger.warn(tag, "Cannot set thumbnail image for asset %s - file is null", assetId);
                    return;
                }
                if (localThumbnailFile == null) {
                    Logger.warn(tag, "Cannot set thumbnail image for asset %s - file is null", assetId);
                    return;
                }
                if (!assetId.equals(photoAttachmentItem.attachmentAsset.getAssetId())) {
                    Logger.warn(tag, "View holder is no more associated to the same message that started");
                    return;
                }
                // The image shown comes from the decrypted media file; localThumbnailFile is only
                // checked for null.
                File file = photoAttachmentItem.mediaFile;
                List knownTypes = AppUtils.knownTypes;
                // GIF files start with a 6-byte ASCII signature
                boolean isGif;
                // The format is decided from the file's first six bytes: GIF87a or GIF89a means
                // GIF, while a short read or an IOException falls back to static loading.
                // Try-with-resources closes the stream on every path.
                try (FileInputStream stream = new FileInputStream(file)) {
                    byte[] header = new byte[6];
                    if (stream.read(header) != 6) {
                        isGif = false;
                    } else {
                        String signature = new String(header, "US-ASCII");
                        isGif = signature.equals("GIF87a") || signature.equals("GIF89a");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    isGif = false;
                }
                // GIFs are decoded with GifDecoder so they animate. Their corners are rounded by
                // clipping the view to a rounded outline rather than by a bitmap transformation,
                // with center-crop scaling and adjustViewBounds off.
                if (isGif) {
                    float dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.message_row_image_border_radius);
                    View view = photoAttachmentItem.imageView;
                    if (view != null) {
                        view.setClipToOutline(true);
                        view.setOutlineProvider(new RoundedOutlineProvider(dimensionPixelSize));
                    }
                    ImageView imageView = photoAttachmentItem.imageView;
                    if (imageView != null) {
                        imageView.setAdjustViewBounds(false);
                    }
                    ImageView imageView2 = photoAttachmentItem.imageView;
                    if (imageView2 != null) {
                        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(activity);
                    File file2 = photoAttachmentItem.mediaFile;
                    imageRequestBuilder2.data(file2.getAbsolutePath());
                    imageRequestBuilder2.decoderFactory(new GifDecoder.Factory());
                    imageRequestBuilder2.scale(Scale.FILL);
                    ImageView imageView3 = photoAttachmentItem.imageView;
                    imageRequestBuilder2.target(imageView3);
                    MultiTypeHolder multiTypeHolder = new MultiTypeHolder(10, false);
                    multiTypeHolder.target = photoAttachmentItem;
                    VarHandle.storeStoreFence();
                    imageRequestBuilder2.listener(multiTypeHolder);
                    ImageRequest request2 = imageRequestBuilder2.build();
                    Coil.imageLoader(activity).enqueue(request2);
                    return;
                }
                // Other formats load the file with the same top-corner rounding transformation
                // used for video frames, and a listener that holds the item.
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(activity);
                imageRequestBuilder.data(photoAttachmentItem.mediaFile);
                imageRequestBuilder.scale(Scale.FILL);
                int dimensionPixelSize2 = photoAttachmentItem.getViewHolder().itemView.getResources().getDimensionPixelSize(R.dimen.message_row_image_border_radius);
                imageRequestBuilder.transformations(new RoundedCornersTransformation(dimensionPixelSize2, dimensionPixelSize2, 0.0f, 0.0f));
                ImageView imageView4 = photoAttachmentItem.imageView;
                imageRequestBuilder.target(imageView4);
                SearchFormatter searchFormatter = new SearchFormatter(7);
                searchFormatter.target = photoAttachmentItem;
                VarHandle.storeStoreFence();
                imageRequestBuilder.listener(searchFormatter);
                ImageRequest request = imageRequestBuilder.build();
                Coil.imageLoader(activity).enqueue(request);
                return;
            default:
                super.assetThumbnailReady(assetId, localThumbnailFile);
                return;
        }
    }
}
