/*
 * Supplies one Parcelable.Creator that serves twenty-nine parcelable types, chosen by an integer
 * fixed when the creator is built. createFromParcel switches on that index to rebuild an object.
 * For some indices it hands the Parcel to the type's own CREATOR. For the others it reads fields
 * straight from the Parcel in a fixed order and then calls a constructor or assigns fields.
 * newArray switches on the same index to allocate a typed array, so each index must name the same
 * type in both methods. Any index outside 0 to 27 falls to the default branch, which produces a
 * RemoteContact.
 */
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
    /**
     * Never changes after construction and selects the branch in both createFromParcel and
     * newArray; indices 0 to 27 each name one type, and every other value, negative ones included,
     * selects RemoteContact.
     */
    public final int typeIndex;

    /**
     * Accepts any int without checking it; an unexpected index does not fail here but silently
     * yields RemoteContact objects later.
     */
    public ParcelableTypeCreator(final int typeIndex) {
        super();
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch must read values in exactly the order and encoding the writing side used.
        // One extra or missing read shifts every later value and corrupts the rest of the Parcel.
        switch (this.typeIndex) {
            case 0: {
                Intent data;
                int resultCode;
                // ActivityResult layout is the result code, then a presence flag. When the flag is
                // 0 the Intent is absent and stays null; any other value means the Intent follows
                // inline, with no class name, so it is read with Intent.CREATOR.
                resultCode = parcel.readInt();
                if (parcel.readInt() == 0) {
                    data = null;
                } else {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return (new ActivityResult(resultCode, data));

            }
            case 1: {
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            }
            case 2: {
                long id;
                String path;
                Uri uri;
                id = parcel.readLong();
                path = parcel.readString();
                // The Uri is read with readParcelable, so the parcel must hold the class name
                // ahead of the Uri data, as writeParcelable writes it; BaseFile's class loader
                // resolves that name.
                uri = parcel.readParcelable(BaseFile.class.getClassLoader());
                return (new BaseFile(id, path, uri));

            }
            case 3: {
                Contact contact;
                // Only the id and the type ordinal travel in the parcel. The user or group object
                // itself is looked up again through the process-wide UsersHandler, so it reflects
                // that handler's current state rather than the sender's.
                contact = new Contact();
                contact.usersHandler = Melronix.getInstance().getUsersHandler();
                String id;
                id = parcel.readString();
                int typeOrdinal;
                typeOrdinal = parcel.readInt();
                // The ordinal indexes ContactType.values(), so an out-of-range value throws
                // ArrayIndexOutOfBoundsException, and reordering the enum constants changes how
                // older parcels decode.
                IContact.ContactType contactType = contact.type = IContact.ContactType.values()[typeOrdinal];
                UsersHandler usersHandler = contact.usersHandler;
                // GROUP contacts fill only the group field; every other type fills only the user
                // field, so the other field stays at its default.
                if (contactType == IContact.ContactType.GROUP) {
                    contact.group = usersHandler.getGroup(id);
                } else {
                    contact.user = usersHandler.getUser(id);
                }
                // A store-store fence stops the field writes above from being reordered after
                // later stores, such as the one that publishes the returned reference.
                VarHandle.storeStoreFence();
                return (contact);
            }
            case 4: {
                return CropImage.ActivityResult.CREATOR.createFromParcel(parcel);
            }
            case 5: {
                return CropImageOptions.CREATOR.createFromParcel(parcel);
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
                // FileType is optional. A 0 flag leaves it null, and otherwise its fields follow
                // inline with no class name.
                if (parcel.readInt() != 0) {
                    fileType = FileType.CREATOR.createFromParcel(parcel);
                } else {
                    fileType = null;
                }

                return (new Document(id, name, uri, path, mimeType, fileType));

            }
            case 7: {
                return DrmInitData.CREATOR.createFromParcel(parcel);
            }
            case 8: {
                String id;
                id = parcel.readString();
                Date startDate;
                // Dates travel as Java-serialized objects; a null stays null, and a non-Date value
                // makes the cast throw ClassCastException.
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
                // The parcel holds the name, then the extensions array, then the type int, while
                // the constructor takes the type first. Parcel order and argument order differ on
                // purpose here.
                extensions = parcel.createStringArray();
                int type;
                type = parcel.readInt();
                return (new FileType(type, name, extensions));

            }
            case 10: {
                GPHContentType gPHContentType;
                // The enum is matched by constant name. An unknown name makes valueOf throw
                // IllegalArgumentException, and a null name throws NullPointerException.
                gPHContentType = GPHContentType.valueOf(parcel.readString());
                return (gPHContentType);
            }
            case 11: {
                GPHTheme theme;
                theme = GPHTheme.valueOf(parcel.readString());
                int mediaTypeCount;
                mediaTypeCount = parcel.readInt();
                GPHContentType[] mediaTypeConfig;
                // A negative count throws NegativeArraySizeException here. Otherwise each element
                // follows inline with no presence flag, so none of them can be null.
                mediaTypeConfig = new GPHContentType[mediaTypeCount];
                for (int i = 0; i != mediaTypeCount; ++i) {
                    mediaTypeConfig[i] = GPHContentType.CREATOR.createFromParcel(parcel);
                }
                boolean showConfirmationScreen;
                showConfirmationScreen = parcel.readInt() != 0;
                boolean showAttribution;
                showAttribution = parcel.readInt() != 0;
                RatingType rating;
                rating = RatingType.valueOf(parcel.readString());
                RenditionType renditionType;
                // Each of the three rendition types is optional, with its own flag. A 0 flag gives
                // null and no string follows; any other flag is followed by the constant name. For
                // example, flags 1, 0, 1 read two names and leave clipsPreviewRenditionType null.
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
                // Unlike the rendition types, the selected content type has no presence flag and
                // is always read inline, so the writer must always supply one.
                selectedContentType = GPHContentType.CREATOR.createFromParcel(parcel);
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
                // The only float in this layout; the writer must use writeFloat here, or this
                // value and every value after it are misread.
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
                // A missing IntentSender is rejected with NullPointerException, while the fill-in
                // Intent read next is allowed to be null.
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
                // The leading int is read before the File, which arrives as a Java-serialized
                // object and may be null.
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
                String parentMessageId = parcel.readString();
                return (new ItemToSend(timeInMsg, file, isTemporary, localUri, pageCount, validName, name, parentMessageId));

            }
            case 14: {
                String name;
                Uri uri;
                long id;
                id = parcel.readLong();
                name = parcel.readString();
                uri = parcel.readParcelable(Media.class.getClassLoader());
                // The final int is read while the constructor arguments are evaluated. Java
                // evaluates arguments left to right and the other reads are already done, so it is
                // still the last value consumed.
                return (new Media(id, name, uri, parcel.readInt()));

            }
            case 15: {
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            }
            case 16: {
                return MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
            }
            case 17: {
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            }
            case 18: {
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            }
            case 19: {
                return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel);
            }

            case 20: {
                String data;
                data = parcel.readString();
                // The key string is required and throws NullPointerException when absent. The same
                // check applies to each map key and value below.
                Objects.requireNonNull(data);
                int size;
                Map<String, String> map;
                size = parcel.readInt();
                // A LinkedHashMap keeps the pairs in parcel order. A negative size throws
                // IllegalArgumentException. If a key repeats, the later value replaces the earlier
                // one but keeps the first position. For example, size 2 with pairs (w, 100), (h,
                // 50) gives {w=100, h=50}.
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
                // The mention text comes first, then its int position, in the same order as the
                // constructor arguments.
                return (new Mention(text, textPosition));

            }
            case 22: {
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            }
            case 23: {
                return ParcelableVolumeInfo.CREATOR.createFromParcel(parcel);
            }
            case 24: {
                long id;
                String data;
                Uri uri;
                String name;
                long date;
                id = parcel.readLong();
                data = parcel.readString();
                // As with BaseFile, the Uri is read with readParcelable and this class's loader,
                // so the parcel must carry the class name.
                uri = parcel.readParcelable(PhotoDirectory.class.getClassLoader());

                name = parcel.readString();
                date = parcel.readLong();
                int mediaCount;
                ArrayList<Media> mediaList;
                mediaCount = parcel.readInt();
                // The list is presized to the written count. A negative count throws
                // IllegalArgumentException, and each Media entry follows inline with no flag or
                // class name.
                mediaList = new ArrayList<>(mediaCount);
                for (int length = 0; length < mediaCount; ++length) {
                    mediaList.add(Media.CREATOR.createFromParcel(parcel));
                }
                return (new PhotoDirectory(id, data, uri, name, date, mediaList));

            }
            case 25: {
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            }
            case 26: {
                PollChoiceParcelable pollChoiceParcelable;
                pollChoiceParcelable = new PollChoiceParcelable();
                // Fields are assigned directly after a no-argument constructor, in the order
                // choiceId, text, count, which must match the writing side.
                pollChoiceParcelable.choiceId = parcel.readInt();
                pollChoiceParcelable.text = parcel.readString();
                pollChoiceParcelable.count = parcel.readInt();
                VarHandle.storeStoreFence();
                return (pollChoiceParcelable);
            }
            case 27: {
                return RatingCompat.CREATOR.createFromParcel(parcel);
            }
            default: {
                RemoteContact remoteContacts;
                remoteContacts = new RemoteContact();
                // This false is always overwritten a few steps later by the flag read from the
                // parcel.
                remoteContacts.selected = false;
                remoteContacts.userId = parcel.readString();
                remoteContacts.firstName = parcel.readString();
                remoteContacts.lastName = parcel.readString();
                remoteContacts.organisationName = parcel.readString();

                // Only the exact value 1 counts as selected; 0, 2 or any other int gives false.
                remoteContacts.selected = parcel.readInt() == 1;
                // The user type travels as an ordinal into IUser.Type.values(). An out-of-range
                // value throws ArrayIndexOutOfBoundsException.
                remoteContacts.type = IUser.Type.values()[parcel.readInt()];
                remoteContacts.federationName = parcel.readString();
                remoteContacts.jobTitle = parcel.readString();
                remoteContacts.department = parcel.readString();
                VarHandle.storeStoreFence();
                return (remoteContacts);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The mapping must mirror createFromParcel case by case, so arrays built for an index hold
        // the type that index reads; the default again covers every unlisted index.
        switch (this.typeIndex) {
            case 0: {
                return new ActivityResult[size];
            }
            case 1: {
                return new BadgeState.State[size];
            }
            case 2: {
                return new BaseFile[size];
            }
            case 3: {
                return new Contact[size];
            }
            case 4: {
                return new CropImage.ActivityResult[size];
            }
            case 5: {
                return new CropImageOptions[size];
            }
            case 6: {
                return new Document[size];
            }
            case 7: {
                return new DrmInitData[size];
            }
            case 8: {
                return new EventItem[size];
            }
            case 9: {
                return new FileType[size];
            }
            case 10: {
                return new GPHContentType[size];
            }
            case 11: {
                return new GPHSettings[size];
            }
            case 12: {
                return new IntentSenderRequest[size];
            }
            case 13: {
                return new ItemToSend[size];
            }
            case 14: {
                return new Media[size];
            }
            case 15: {
                return new MediaBrowserCompat.MediaItem[size];
            }
            case 16: {
                return new MediaDescriptionCompat[size];
            }
            case 17: {
                return new MediaMetadataCompat[size];
            }
            case 18: {
                return new MediaSessionCompat.QueueItem[size];
            }
            case 19: {
                return new MediaSessionCompat.Token[size];
            }
            case 20: {
                return new MemoryCache.Key[size];
            }
            case 21: {
                return new Mention[size];
            }
            case 22: {
                return new ParcelImpl[size];
            }
            case 23: {
                return new ParcelableVolumeInfo[size];
            }
            case 24: {
                return new PhotoDirectory[size];
            }
            case 25: {
                return new PlaybackStateCompat[size];
            }
            case 26: {
                return new PollChoiceParcelable[size];
            }
            case 27: {
                return new RatingCompat[size];
            }
            default: {
                // Reached for any index other than 0 to 27, matching the RemoteContact default in
                // createFromParcel.
                return new RemoteContact[size];
            }
        }
    }
}
