package unnamed;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.MediaBrowserCompat;
import com.canhub.cropper.CropImage;
import com.google.android.material.badge.BadgeState;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.drawables.ImageFormat;
import com.giphy.sdk.ui.themes.GPHTheme;
import com.google.android.material.badge.BadgeState;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IUser;
import com.melronix.media.presentation.sending.model.Mention;
import com.melronix.messenger.calendar.EventItem;
import com.melronix.messenger.contacts.Contact;
import com.melronix.messenger.contacts.RemoteContact;
import com.melronix.messenger.media.ItemToSend;
import com.melronix.messenger.message.PollChoiceParcelable;
import com.melronix.twandroid.Melronix;

import droidninja.filepicker.models.BaseFile;
import droidninja.filepicker.models.Document;
import droidninja.filepicker.models.FileType;
import droidninja.filepicker.models.Media;
import droidninja.filepicker.models.PhotoDirectory;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Shared Parcelable creator; the type index selects which parcelable type is read or allocated.
 */
public final class ParcelableTypeCreator implements Parcelable.Creator {
    public final int typeIndex;

    public ParcelableTypeCreator(final int typeIndex) {
        super();
        this.typeIndex = typeIndex;
    }

    /**
     * Each branch reads fields in exactly the order the matching writer wrote them. A Parcel has
     * no field tags, so a skipped, added or reordered read shifts every later value and misreads
     * the rest of the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0: {
                Intent data;
                int resultCode;
                // The result code comes before the presence flag, so the writer must put the int
                // first and the flag second.
                resultCode = parcel.readInt();
                // A zero flag means no Intent was written, and nothing more is read for it. Any
                // other value means an Intent follows.
                if (parcel.readInt() == 0) {
                    data = null;
                } else {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return (new ActivityResult(data, resultCode));

            }
            case 1: {
                BadgeState.State state;
                state = new BadgeState.State(0);
                // These fields start with fixed values before the parcel fills them. Every one of
                // them is overwritten by a read further down this branch.
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                state.a = parcel.readInt();
                // readSerializable may return null, so these boxed Integer fields can end up null.
                // Code that unboxes them must allow for that.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                // A serialized null here leaves this Boolean null, replacing the TRUE set above.
                state.t = (Boolean) parcel.readSerializable();
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                state.E = (Integer) parcel.readSerializable();
                return (state);
            }
            case 2: {
                long id;
                String path;
                Uri uri;
                id = parcel.readLong();
                path = parcel.readString();
                uri = parcel.readParcelable(BaseFile.class.getClassLoader());
                return (new BaseFile(id, path, uri));

            }
            case 3: {
                Contact contact;
                contact = new Contact();
                // The handler is fetched before the id is read, because the lookup below needs it
                // to turn the id into a live group or user.
                contact.usersHandler = Melronix.getInstance().getUsersHandler();
                String id;
                id = parcel.readString();
                int typeOrdinal;
                typeOrdinal = parcel.readInt();
                // The type is sent as an enum ordinal. Reordering or inserting constants in
                // IContact.ContactType changes what stored parcels decode to. An ordinal outside
                // the array throws ArrayIndexOutOfBoundsException.
                IContact.ContactType contactType = contact.contactType = IContact.ContactType.values()[typeOrdinal];
                UsersHandler usersHandler = contact.usersHandler;
                // Only GROUP resolves through getGroup. Every other contact type resolves as a
                // user, so only one of group and user is set.
                if (contactType == IContact.ContactType.GROUP) {
                    contact.group = usersHandler.getGroup(id);
                } else {
                    contact.user = usersHandler.getUser(id);
                }
                // The fence orders the field stores above before the reference is returned.
                // Another thread that receives the object then does not see it half built.
                VarHandle.storeStoreFence();
                return (contact);
            }
            case 4: {
                Uri originalUri;
                originalUri = parcel.readParcelable(Uri.class.getClassLoader());
                Uri croppedUri;
                croppedUri = parcel.readParcelable(Uri.class.getClassLoader());
                Exception error;
                // The error travels as a Serializable, so any Exception subclass must itself be
                // serializable for the writer to succeed.
                error = (Exception)parcel.readSerializable();
                float[] cropPoints;
                cropPoints = parcel.createFloatArray();
                // A null float array in the parcel throws NullPointerException here rather than
                // building a result without crop points.
                Objects.requireNonNull(cropPoints);
                Rect cropRect;
                cropRect = (Rect)parcel.readParcelable(Rect.class.getClassLoader());
                Rect wholeImageRect;
                wholeImageRect = (Rect)parcel.readParcelable(Rect.class.getClassLoader());
                int rotation;
                rotation = parcel.readInt();
                int sampleSize;
                sampleSize = parcel.readInt();
                return (new CropImage.ActivityResult(originalUri, croppedUri, error, cropPoints, cropRect, wholeImageRect, rotation, sampleSize));

            }
            case 5: {
                boolean imageSourceIncludeGallery;
                // Booleans travel as ints. Any nonzero value reads as true.
                imageSourceIncludeGallery = parcel.readInt() != 0;
                boolean imageSourceIncludeCamera;
                imageSourceIncludeCamera = parcel.readInt() != 0;
                CropImageView.CropShape cropShape;
                // Enums in this branch travel by name. Renaming a constant breaks stored parcels.
                // An unknown name throws IllegalArgumentException, and a null string throws
                // NullPointerException.
                cropShape = CropImageView.CropShape.valueOf(parcel.readString());
                CropImageView.CropCornerShape cornerShape;
                cornerShape = CropImageView.CropCornerShape.valueOf(parcel.readString());
                float cropCornerRadius;
                cropCornerRadius = parcel.readFloat();
                float snapRadius;
                snapRadius = parcel.readFloat();
                float touchRadius;
                touchRadius = parcel.readFloat();
                CropImageView.Guidelines guidelines;
                guidelines = CropImageView.Guidelines.valueOf(parcel.readString());
                CropImageView.ScaleType scaleType;
                scaleType = CropImageView.ScaleType.valueOf(parcel.readString());
                boolean showCropOverlay;
                showCropOverlay = parcel.readInt() != 0;
                boolean showCropLabel;
                showCropLabel = parcel.readInt() != 0;
                boolean showProgressBar;
                showProgressBar = parcel.readInt() != 0;
                int progressBarColor;
                progressBarColor = parcel.readInt();
                boolean autoZoomEnabled;
                autoZoomEnabled = parcel.readInt() != 0;
                boolean multiTouchEnabled;
                multiTouchEnabled = parcel.readInt() != 0;
                boolean centerMoveEnabled;
                centerMoveEnabled = parcel.readInt() != 0;
                int maxZoom;
                maxZoom = parcel.readInt();
                float initialCropWindowPaddingRatio;
                initialCropWindowPaddingRatio = parcel.readFloat();
                boolean fixAspectRatio;
                fixAspectRatio = parcel.readInt() != 0;
                int aspectRatioX;
                aspectRatioX = parcel.readInt();
                int aspectRatioY;
                aspectRatioY = parcel.readInt();
                float borderLineThickness;
                borderLineThickness = parcel.readFloat();
                int borderLineColor;
                borderLineColor = parcel.readInt();
                float borderCornerThickness;
                borderCornerThickness = parcel.readFloat();
                float borderCornerOffset;
                borderCornerOffset = parcel.readFloat();
                float borderCornerLength;
                borderCornerLength = parcel.readFloat();
                int borderCornerColor;
                borderCornerColor = parcel.readInt();
                int circleCornerFillColor;
                circleCornerFillColor = parcel.readInt();
                float guidelinesThickness;
                guidelinesThickness = parcel.readFloat();
                int guidelinesColor;
                guidelinesColor = parcel.readInt();
                int backgroundColor;
                backgroundColor = parcel.readInt();
                int minCropWindowWidth;
                minCropWindowWidth = parcel.readInt();
                int minCropWindowHeight;
                minCropWindowHeight = parcel.readInt();
                int minCropResultWidth;
                minCropResultWidth = parcel.readInt();
                int minCropResultHeight;
                minCropResultHeight = parcel.readInt();
                int maxCropResultWidth;
                maxCropResultWidth = parcel.readInt();
                int maxCropResultHeight;
                maxCropResultHeight = parcel.readInt();
                CharSequence activityTitle;
                // TextUtils.CHAR_SEQUENCE_CREATOR keeps spans, so the title is read with it rather
                // than with readString.
                activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int activityMenuIconColor;
                activityMenuIconColor = parcel.readInt();
                Integer activityMenuTextColor;
                // Optional colors use a presence int first. Zero means null and no value follows.
                // Otherwise the color int follows.
                if (parcel.readInt() == 0) {
                    activityMenuTextColor = null;
                } else {
                    activityMenuTextColor = parcel.readInt();
                }
                Uri customOutputUri;
                // The Uri and Rect below are read with the options class's loader. Both are
                // framework types, so any loader that can see them works.
                customOutputUri = parcel.readParcelable(CropImageOptions.class.getClassLoader());
                Bitmap.CompressFormat outputCompressFormat;
                outputCompressFormat = Bitmap.CompressFormat.valueOf(parcel.readString());
                int outputCompressQuality;
                outputCompressQuality = parcel.readInt();
                int outputRequestWidth;
                outputRequestWidth = parcel.readInt();
                int outputRequestHeight;
                outputRequestHeight = parcel.readInt();
                CropImageView.RequestSizeOptions outputRequestSizeOptions;
                outputRequestSizeOptions = CropImageView.RequestSizeOptions.valueOf(parcel.readString());
                boolean noOutputImage;
                noOutputImage = parcel.readInt() != 0;
                Rect initialCropWindowRectangle;
                initialCropWindowRectangle = parcel.readParcelable(CropImageOptions.class.getClassLoader());
                int initialRotation;
                initialRotation = parcel.readInt();
                boolean allowRotation;
                allowRotation = parcel.readInt() != 0;
                boolean allowFlipping;
                allowFlipping = parcel.readInt() != 0;
                boolean allowCounterRotation;
                allowCounterRotation = parcel.readInt() != 0;
                int rotationDegrees;
                rotationDegrees = parcel.readInt();
                boolean flipHorizontally;
                flipHorizontally = parcel.readInt() != 0;
                boolean flipVertically;
                flipVertically = parcel.readInt() != 0;
                CharSequence cropMenuCropButtonTitle;
                cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int cropMenuCropButtonIcon;
                cropMenuCropButtonIcon = parcel.readInt();
                boolean skipEditing;
                skipEditing = parcel.readInt() != 0;
                boolean showIntentChooser;
                showIntentChooser = parcel.readInt() != 0;
                String intentChooserTitle;
                intentChooserTitle = parcel.readString();
                ArrayList<String> intentChooserPriorityList;
                // Yields null if the writer stored a null list, and an empty list if it stored an
                // empty one.
                intentChooserPriorityList = parcel.createStringArrayList();
                float cropperLabelTextSize;
                cropperLabelTextSize = parcel.readFloat();
                int cropperLabelTextColor;
                cropperLabelTextColor = parcel.readInt();
                String cropperLabelText;
                cropperLabelText = parcel.readString();
                int activityBackgroundColor;
                activityBackgroundColor = parcel.readInt();
                Integer toolbarColor;
                // The four toolbar colors each carry their own presence flag. They must stay in
                // this order and each must be read as a flag-then-value pair.
                if (parcel.readInt() == 0) {
                    toolbarColor = null;
                } else {
                    toolbarColor = parcel.readInt();
                }
                Integer toolbarTitleColor;
                if (parcel.readInt() == 0) {
                    toolbarTitleColor = null;
                } else {
                    toolbarTitleColor = parcel.readInt();
                }
                Integer toolbarBackButtonColor;
                if (parcel.readInt() == 0) {
                    toolbarBackButtonColor = null;
                } else {
                    toolbarBackButtonColor = parcel.readInt();
                }
                Integer toolbarTintColor;
                if (parcel.readInt() == 0) {
                    toolbarTintColor = null;
                } else {
                    toolbarTintColor = parcel.readInt();
                }
                return (
                        new CropImageOptions(
                                imageSourceIncludeGallery,
                                imageSourceIncludeCamera,
                                cropShape,
                                cornerShape,
                                cropCornerRadius,
                                snapRadius,
                                touchRadius,
                                guidelines,
                                scaleType,
                                showCropOverlay,
                                showCropLabel,
                                showProgressBar,
                                progressBarColor,
                                autoZoomEnabled,
                                multiTouchEnabled,
                                centerMoveEnabled,
                                maxZoom,
                                initialCropWindowPaddingRatio,
                                fixAspectRatio,
                                aspectRatioX,
                                aspectRatioY,
                                borderLineThickness,
                                borderLineColor,
                                borderCornerThickness,
                                borderCornerOffset,
                                borderCornerLength,
                                borderCornerColor,
                                circleCornerFillColor,
                                guidelinesThickness,
                                guidelinesColor,
                                backgroundColor,
                                minCropWindowWidth,
                                minCropWindowHeight,
                                minCropResultWidth,
                                minCropResultHeight,
                                maxCropResultWidth,
                                maxCropResultHeight,
                                activityTitle,
                                activityMenuIconColor,
                                activityMenuTextColor,
                                customOutputUri,
                                outputCompressFormat,
                                outputCompressQuality,
                                outputRequestWidth,
                                outputRequestHeight,
                                outputRequestSizeOptions,
                                noOutputImage,
                                initialCropWindowRectangle,
                                initialRotation,
                                allowRotation,
                                allowFlipping,
                                allowCounterRotation,
                                rotationDegrees,
                                flipHorizontally,
                                flipVertically,
                                cropMenuCropButtonTitle,
                                cropMenuCropButtonIcon,
                                skipEditing,
                                showIntentChooser,
                                intentChooserTitle,
                                intentChooserPriorityList,
                                cropperLabelTextSize,
                                cropperLabelTextColor,
                                cropperLabelText,
                                activityBackgroundColor,
                                toolbarColor,
                                toolbarTitleColor,
                                toolbarBackButtonColor,
                                toolbarTintColor
                        )
                );

            }
            case 6: {
                long id;
                String name;
                Uri uri;
                String path;
                String mimeType;
                FileType fileType;
                id = parcel.readLong();
                name = parcel.readString();
                uri = parcel.readParcelable(Document.class.getClassLoader());

                path = parcel.readString();
                mimeType = parcel.readString();
                // A nonzero flag means a FileType follows, read inline with its own creator (index
                // 9). Zero means no type was written.
                if (parcel.readInt() != 0) {
                    fileType = (FileType) FileType.CREATOR.createFromParcel(parcel);
                } else {
                    fileType = null;
                }

                return (new Document(id, name, uri, path, mimeType, fileType));

            }
            case 7: {
                DrmInitData data;
                data = new DrmInitData();
                data.c = parcel.readString();
                // The count stored next to the array always equals its length here, so the two
                // cannot disagree after unparcelling.
                DrmInitData.SchemeData[] schemeDatas = parcel
                        .createTypedArray(DrmInitData.SchemeData.CREATOR);
                int sdkInt = BinarySearch.sdkInt;
                data.a = schemeDatas;
                data.d = schemeDatas.length;
                VarHandle.storeStoreFence();
                return (data);
            }
            case 8: {
                String id;
                id = parcel.readString();
                Date startDate;
                // Dates are Serializable, and either one may be null.
                startDate = (Date) parcel.readSerializable();
                Date endDate;
                endDate = (Date) parcel.readSerializable();
                String name;
                name = parcel.readString();
                String location;
                location = parcel.readString();
                return (new EventItem(id, startDate, endDate, name, location));

            }
            case 9: {
                String name;
                String[] extensions;
                name = parcel.readString();
                // Name is read before the extension array and the type int after them. The
                // constructor takes them in a different order, so keep the reads as they are.
                extensions = parcel.createStringArray();
                int type;
                type = parcel.readInt();
                return (new FileType(type, name, extensions));

            }
            case 10: {
                GPHContentType gPHContentType;
                // Content types travel as their constant name. The same reader is reached through
                // GPHContentType.CREATOR below.
                gPHContentType = GPHContentType.valueOf(parcel.readString());
                return (gPHContentType);
            }
            case 11: {
                GPHTheme theme;
                theme = GPHTheme.valueOf(parcel.readString());
                int mediaTypeCount;
                // This count fixes the array size. A negative count throws
                // NegativeArraySizeException before any element is read.
                mediaTypeCount = parcel.readInt();
                GPHContentType[] mediaTypeConfig;
                mediaTypeConfig = new GPHContentType[mediaTypeCount];
                for (int i = 0; i != mediaTypeCount; ++i) {
                    mediaTypeConfig[i] = (GPHContentType) GPHContentType.CREATOR.createFromParcel(parcel);
                }
                boolean showConfirmationScreen;
                showConfirmationScreen = parcel.readInt() != 0;
                boolean showAttribution;
                showAttribution = parcel.readInt() != 0;
                RatingType rating;
                rating = RatingType.valueOf(parcel.readString());
                RenditionType renditionType;
                // Each optional rendition type has a presence int. Zero means null. Otherwise the
                // constant name follows.
                if (parcel.readInt() == 0) {
                    renditionType = null;
                } else {
                    renditionType = RenditionType.valueOf(parcel.readString());
                }
                RenditionType clipsPreviewRenditionType;
                if (parcel.readInt() == 0) {
                    clipsPreviewRenditionType = null;
                } else {
                    clipsPreviewRenditionType = RenditionType.valueOf(parcel.readString());
                }
                RenditionType confirmationRenditionType;
                if (parcel.readInt() == 0) {
                    confirmationRenditionType = null;
                } else {
                    confirmationRenditionType = RenditionType.valueOf(parcel.readString());
                }
                boolean showCheckeredBackground;
                showCheckeredBackground = parcel.readInt() != 0;
                int stickerColumnCount;
                stickerColumnCount = parcel.readInt();
                GPHContentType selectedContentType;
                // Unlike the config array entries, the selected content type has no presence flag.
                // It is always read and never null.
                selectedContentType = (GPHContentType) GPHContentType.CREATOR.createFromParcel(parcel);
                boolean showSuggestionsBar;
                showSuggestionsBar = parcel.readInt() != 0;
                boolean suggestionsBarFixedPosition;
                suggestionsBarFixedPosition = parcel.readInt() != 0;
                boolean enableDynamicText;
                enableDynamicText = parcel.readInt() != 0;
                boolean enablePartnerProfiles;
                enablePartnerProfiles = parcel.readInt() != 0;
                ImageFormat imageFormat;
                imageFormat = ImageFormat.valueOf(parcel.readString());
                boolean enableEmojiVariations;
                enableEmojiVariations = parcel.readInt() != 0;
                float gridSpacing;
                gridSpacing = parcel.readFloat();
                boolean showClearButton;
                showClearButton = parcel.readInt() != 0;
                boolean enableFocusSearch;
                enableFocusSearch = parcel.readInt() != 0;
                return new GPHSettings(theme, mediaTypeConfig, showConfirmationScreen, showAttribution,
                        rating, renditionType, clipsPreviewRenditionType, confirmationRenditionType,
                        showCheckeredBackground, stickerColumnCount, selectedContentType, showSuggestionsBar,
                        suggestionsBarFixedPosition, enableDynamicText, enablePartnerProfiles,
                        imageFormat, enableEmojiVariations,
                        gridSpacing, showClearButton, enableFocusSearch);

            }
            case 12: {
                IntentSender intentSender;
                intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing IntentSender fails immediately with NullPointerException. The fill-in
                // Intent may be null.
                Objects.requireNonNull(intentSender);
                Intent intent;
                intent = parcel.readParcelable(Intent.class.getClassLoader());
                int flagsValues;
                flagsValues = parcel.readInt();
                int flagsMask;
                flagsMask = parcel.readInt();
                return (
                        new IntentSenderRequest(intentSender, intent,
                                flagsValues, flagsMask));

            }
            case 13: {
                File file;
                String validName;
                String name;
                int timeInMsg;
                // The first int is read before the File, matching the writer. The constructor
                // takes the same order.
                timeInMsg = parcel.readInt();
                file = (File) parcel.readSerializable();
                boolean isTemporary;
                isTemporary = parcel.readInt() != 0;
                String localUri;
                localUri = parcel.readString();
                int pageCount;
                pageCount = parcel.readInt();
                validName = parcel.readString();
                name = parcel.readString();
                return (new ItemToSend(timeInMsg, file, isTemporary, localUri, pageCount, validName, name));

            }
            case 14: {
                String name;
                Uri uri;
                long id;
                id = parcel.readLong();
                name = parcel.readString();
                uri = parcel.readParcelable(Media.class.getClassLoader());
                // The trailing int is read inline as the last constructor argument. It must stay
                // the final read of this branch.
                return (new Media(id, name, uri, parcel.readInt()));

            }
            case 15: {
                MediaBrowserCompat.MediaItem paramsForItem;
                paramsForItem = new MediaBrowserCompat.MediaItem();
                paramsForItem.a = parcel.readInt();
                paramsForItem.b = (MediaDescriptionCompat)MediaDescriptionCompat.CREATOR
                        .createFromParcel(parcel);
                VarHandle.storeStoreFence();
                return (paramsForItem);
            }
            case 16: {
                Object mediaDescription;
                MediaDescription unparcelled;
                // The framework MediaDescription is read first, and the compat object is built
                // from its getters. A null result yields null instead of an empty description.
                mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription != null) {
                    unparcelled = (MediaDescription)mediaDescription;
                    String id;
                    id = MediaDescriptionAccessor.getMediaId(unparcelled);
                    CharSequence title;
                    title = MediaDescriptionAccessor.getTitle(unparcelled);
                    CharSequence subtitle;
                    subtitle = MediaDescriptionAccessor.getSubtitle(unparcelled);
                    CharSequence description;
                    description = MediaDescriptionAccessor.getDescription(unparcelled);
                    Bitmap iconBitmap;
                    iconBitmap = MediaDescriptionAccessor.getIconBitmap(unparcelled);
                    Uri iconUri;
                    iconUri = MediaDescriptionAccessor.getIconUri(unparcelled);
                    Uri mediaUri;
                    Bundle extras;
                    extras = MediaDescriptionAccessor.getExtras(unparcelled);
                    // The extras are unparcelled before lookup so that getParcelable and size work
                    // on real entries.
                    if (extras != null) {
                        extras = BackgroundModifiers.unparcel(extras);
                    }
                    if (extras != null) {
                        mediaUri = (Uri)extras
                                .getParcelable(
                                        "android.support.v4.media.description.MEDIA_URI"
                                );
                    } else {
                        mediaUri = null;
                    }
                    // Extras holding only the media URI and the null-bundle marker stand for no extras.
                    if (mediaUri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // When the extras carried no URI, it is taken from the description itself
                    // through MediaDescriptionUriResolver.
                    if (mediaUri == null) {
                        mediaUri = MediaDescriptionUriResolver.resolveMediaUri(unparcelled);
                    }
                    MediaDescriptionCompat mediaDescriptionCompat;
                    mediaDescriptionCompat = new MediaDescriptionCompat();
                    mediaDescriptionCompat.a = id;
                    mediaDescriptionCompat.b = title;
                    mediaDescriptionCompat.c = subtitle;
                    mediaDescriptionCompat.d = description;
                    mediaDescriptionCompat.e = iconBitmap;
                    mediaDescriptionCompat.f = iconUri;
                    mediaDescriptionCompat.g = extras;
                    mediaDescriptionCompat.h = mediaUri;
                    // The fence comes before the wrapped framework object is stored. The fields
                    // above are published first and that reference is set last.
                    VarHandle.storeStoreFence();
                    mediaDescriptionCompat.i = unparcelled;
                    mediaDescription = mediaDescriptionCompat;
                } else {
                    mediaDescription = null;
                }
                return (mediaDescription);
            }
            case 17: {
                MediaMetadataCompat unparcelled;
                unparcelled = new MediaMetadataCompat();
                // The bundle is read with an explicit class loader so that parcelable values
                // inside it can be resolved when accessed.
                unparcelled.a = parcel.readBundle(BackgroundModifiers.class.getClassLoader());
                VarHandle.storeStoreFence();
                return (unparcelled);
            }
            case 18: {
                MediaSessionCompat.QueueItem unparcelled;
                unparcelled = new MediaSessionCompat.QueueItem();
                unparcelled.a = (MediaDescriptionCompat)MediaDescriptionCompat.CREATOR
                        .createFromParcel(parcel);
                unparcelled.b = parcel.readLong();
                VarHandle.storeStoreFence();
                return (unparcelled);
            }
            case 19: {
                // A null loader makes readParcelable use the default class loader. The inner
                // object must therefore be a type that loader can resolve.
                final Parcelable mInner = parcel.readParcelable((ClassLoader)((Object)null));
                final MediaSessionCompat.Token unparcelled = new MediaSessionCompat.Token();
                unparcelled.b = mInner;
                VarHandle.storeStoreFence();
                return (unparcelled);
            }

            case 20: {
                String data;
                data = parcel.readString();
                // The key string and every map entry must be non-null. A null in the parcel throws
                // NullPointerException.
                Objects.requireNonNull(data);
                int size;
                Map<String, String> map;
                size = parcel.readInt();
                // LinkedHashMap keeps the entries in parcel order. The count serves only as the
                // initial capacity, and a negative count throws IllegalArgumentException.
                map = (Map) new LinkedHashMap(size);
                for (int i = 0; i < size; ++i) {
                    String paramsForItem = parcel.readString();
                    Objects.requireNonNull(paramsForItem);
                    String valueResLink;
                    valueResLink = parcel.readString();
                    Objects.requireNonNull(valueResLink);
                    map.put(paramsForItem, valueResLink);
                }
                return (new MemoryCache.Key(data, map));

            }
            case 21: {
                String text;
                text = parcel.readString();
                int textPosition;
                textPosition = parcel.readInt();
                return (new Mention(text, textPosition));

            }
            case 22: {
                ParcelImpl parcelImpl;
                parcelImpl = new ParcelImpl();
                // The whole payload is read by ParcelReader as a single value stored on the
                // ParcelImpl.
                parcelImpl.a = new ParcelReader(parcel).readValue();
                VarHandle.storeStoreFence();
                return (parcelImpl);
            }
            case 23: {
                ParcelableVolumeInfo parcelableVolumeInfo;
                parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The fields are read in the order the writer wrote them, which is not
                // alphabetical by field name. Keep this exact sequence.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return (parcelableVolumeInfo);
            }
            case 24: {
                long id;
                String data;
                Uri uri;
                String name;
                long date;
                id = parcel.readLong();
                data = parcel.readString();
                uri = parcel.readParcelable(PhotoDirectory.class.getClassLoader());

                name = parcel.readString();
                date = parcel.readLong();
                int mediaCount;
                ArrayList<Media> mediaList;
                mediaCount = parcel.readInt();
                // A negative count throws IllegalArgumentException from the ArrayList constructor.
                // Each element is read inline with the Media creator (index 14), so its layout
                // must match that branch.
                mediaList = new ArrayList<>(mediaCount);
                for (int length = 0; length < mediaCount; ++length) {
                    mediaList.add((Media) Media.CREATOR.createFromParcel(parcel));
                }
                return (new PhotoDirectory(id, data, uri, name, date, mediaList));

            }
            case 25: {
                PlaybackStateCompat playbackprops;
                playbackprops = new PlaybackStateCompat();
                // This read order matches the writer's layout, not the declaration order of the
                // fields. The custom action list and the extras bundle sit between longs and ints,
                // so a change there shifts the final int.
                playbackprops.a = parcel.readInt();
                playbackprops.b = parcel.readLong();
                playbackprops.d = parcel.readFloat();
                playbackprops.h = parcel.readLong();
                playbackprops.c = parcel.readLong();
                playbackprops.e = parcel.readLong();
                playbackprops.g = (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR
                        .createFromParcel(parcel);
                // The list is null when the writer wrote a null list.
                playbackprops.i = parcel.createTypedArrayList(
                        PlaybackStateCompat.CustomAction.CREATOR);
                playbackprops.j = parcel.readLong();
                playbackprops.k = parcel.readBundle(BackgroundModifiers.class.getClassLoader());
                playbackprops.f = parcel.readInt();
                VarHandle.storeStoreFence();
                return (playbackprops);
            }
            case 26: {
                PollChoiceParcelable pollChoiceParcelable;
                pollChoiceParcelable = new PollChoiceParcelable();
                pollChoiceParcelable.id = parcel.readInt();
                pollChoiceParcelable.text = parcel.readString();
                pollChoiceParcelable.voteCount = parcel.readInt();
                VarHandle.storeStoreFence();
                return (pollChoiceParcelable);
            }
            case 27: {
                RatingCompat unparcelled;
                int ratingStyle;
                float rating;
                // Style is read before the value. Both are stored without checking that the value
                // is valid for the style.
                ratingStyle = parcel.readInt();
                rating = parcel.readFloat();
                unparcelled = new RatingCompat();
                unparcelled.a = ratingStyle;
                unparcelled.b = rating;
                VarHandle.storeStoreFence();
                return (unparcelled);
            }
            // Every index not listed above builds a RemoteContact, so an unexpected index silently
            // reads this layout.
            default: {
                RemoteContact remoteContacts;
                remoteContacts = new RemoteContact();
                remoteContacts.hasAccount = false;
                remoteContacts.id = parcel.readString();
                remoteContacts.firstName = parcel.readString();
                remoteContacts.lastName = parcel.readString();
                remoteContacts.email = parcel.readString();

                // Only an int of exactly 1 marks an account. Any other value, including 2, reads
                // as false.
                remoteContacts.hasAccount = parcel.readInt() == 1;
                // The user type is an ordinal into IUser.Type. Reordering its constants changes
                // decoded values, and an out-of-range int throws ArrayIndexOutOfBoundsException.
                remoteContacts.userType = IUser.Type.values()[parcel.readInt()];
                remoteContacts.phone = parcel.readString();
                remoteContacts.organization = parcel.readString();
                remoteContacts.jobTitle = parcel.readString();
                VarHandle.storeStoreFence();
                return (remoteContacts);
            }
        }
    }

    /**
     * Returns a null-filled array of the requested size, typed to match createFromParcel for the
     * same index. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.typeIndex) {
            case 0: {
                return (ActivityResult[])(new ActivityResult[size]);
            }
            case 1: {
                return (BadgeState.State[])(new BadgeState.State[size]);
            }
            case 2: {
                return (BaseFile[])(new BaseFile[size]);
            }
            case 3: {
                return (Contact[])(new Contact[size]);
            }
            case 4: {
                return (CropImage.ActivityResult[])(new CropImage.ActivityResult[size]);
            }
            case 5: {
                return (CropImageOptions[])(new CropImageOptions[size]);
            }
            case 6: {
                return (Document[])(new Document[size]);
            }
            case 7: {
                return (DrmInitData[])(new DrmInitData[size]);
            }
            case 8: {
                return (EventItem[])(new EventItem[size]);
            }
            case 9: {
                return (FileType[])(new FileType[size]);
            }
            case 10: {
                return (GPHContentType[])(new GPHContentType[size]);
            }
            case 11: {
                return (GPHSettings[])(new GPHSettings[size]);
            }
            case 12: {
                return (IntentSenderRequest[])(new IntentSenderRequest[size]);
            }
            case 13: {
                return (ItemToSend[])(new ItemToSend[size]);
            }
            case 14: {
                return (Media[])(new Media[size]);
            }
            case 15: {
                return (MediaBrowserCompat.MediaItem[])(new MediaBrowserCompat.MediaItem[size]);
            }
            case 16: {
                return (MediaDescriptionCompat[])(new MediaDescriptionCompat[size]);
            }
            case 17: {
                return (MediaMetadataCompat[])(new MediaMetadataCompat[size]);
            }
            case 18: {
                return (MediaSessionCompat.QueueItem[])(new MediaSessionCompat.QueueItem[size]);
            }
            case 19: {
                return (MediaSessionCompat.Token[])(new MediaSessionCompat.Token[size]);
            }
            case 20: {
                return (MemoryCache.Key[])(new MemoryCache.Key[size]);
            }
            case 21: {
                return (Mention[])(new Mention[size]);
            }
            case 22: {
                return (ParcelImpl[])(new ParcelImpl[size]);
            }
            case 23: {
                return (ParcelableVolumeInfo[])(new ParcelableVolumeInfo[size]);
            }
            case 24: {
                return (PhotoDirectory[])(new PhotoDirectory[size]);
            }
            case 25: {
                return (PlaybackStateCompat[])(new PlaybackStateCompat[size]);
            }
            case 26: {
                return (PollChoiceParcelable[])(new PollChoiceParcelable[size]);
            }
            case 27: {
                return (RatingCompat[])(new RatingCompat[size]);
            }
            default: {
                return (RemoteContact[])(new RemoteContact[size]);
            }
        }
    }
}
