/*
 * Runs one of several unrelated jobs, picked by the integer given to the constructor: a follow-up
 * after a file is compressed for upload, a missed-call notification, sharing an attachment, saving
 * media to the gallery, filtering call contacts, placing map markers and two password requests.
 * The operand fields must be filled before run, which casts each one to the type its kind expects,
 * so a wrong object surfaces as ClassCastException. Kinds 1, 2 and 13 end by posting a further
 * small runnable to the main-thread executor. Any throwable, checked ones included, leaves run
 * unchanged through sneakyThrow.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViews;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.devsupport.DefaultDevLoadingViewImplementation;
import com.facebook.react.devsupport.DevSupportManagerBase;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.oney.WebRTCModule.WebRTCModule;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.SignupHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.core.utils.TWFileProvider;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.maps.ArcgisMapView;
import com.melronix.messenger.uicomponents.NoSearchResultsComponent;
import com.melronix.messenger.uicomponents.menu.SortType;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.models.ChatsLocalStore;
import com.melronix.persistance.models.UsersLocalStore;
import com.melronix.twandroid.FileHelper;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

// Runnable whose action is chosen by kind; its operands are stored in first..fourth.
public final class DispatchTask implements Runnable {
    /**
     * What each operand holds depends on kind. For example, for kind 1 first is the
     * LoaderRegistry, second the uncompressed file, third the compressed file and fourth the
     * executors.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Set once at construction and read only by the switch in run. Values other than 1, 2, 12, 13,
     * 14, 20, 21, 25 and 26 make run do nothing.
     */
    public final int kind;

    /**
     * Only kind is set here. The operand fields start null and must be assigned before run, since
     * most cases cast and dereference them at once.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // The whole switch sits inside try so that checked exceptions from future.get, file
            // access and content-resolver I/O reach the catch at the end.
            switch (kind) {
                case 1: {
                    LoaderRegistry registry = (LoaderRegistry) first;
                    File inputFile = (File) second;
                    File outputFile = (File) third;
                    IAppExecutors appExecutors = (IAppExecutors) fourth;
                    // registry.screen is expected to be a ChatScreen, whose assetPath is read and
                    // cleared below.
                    ChatScreen chatScreen = (ChatScreen) registry.screen;
                    Logger.trace("i00", "File size before compression: " + inputFile.length() + ", after: " + outputFile.length());
                    // A compressed file above 536870912 bytes (512 MiB) is not sent. Instead an
                    // UploadErrorRunnable is posted to the main thread and the pending asset is
                    // left untouched. For example, a 600000000-byte result takes this branch and a
                    // 400000000-byte one does not.
                    if (outputFile.length() > 536870912L) {
                        Executor executor = appExecutors.mainThread();
                        UploadErrorRunnable errorTask = new UploadErrorRunnable(1);
                        errorTask.host = registry;
                        executor.execute(errorTask);
                        break;
                    }
                    ArrayList<File> files = new ArrayList<File>();
                    files.add(outputFile);
                    // The previously picked asset, if any, is resolved to a file and deleted, and
                    // assetPath is then cleared. This happens only after the compressed copy has
                    // passed the size check.
                    Uri pendingUri = chatScreen.assetPath;
                    if (pendingUri != null) {
                        File file = FileHelper.getFileFromUri(chatScreen, pendingUri);
                        if (file != null) {
                            file.delete();
                        }
                    }
                    chatScreen.assetPath = null;
                    Executor executor = appExecutors.mainThread();
                    // The registry and the one-file list go to TaskRunnable3 kind 10 on the main
                    // thread.
                    TaskRunnable3 resultTask = new TaskRunnable3(10);
                    resultTask.first = registry;
                    resultTask.second = files;
                    executor.execute(resultTask);
                    break;
                }
                case 2: {
                    CallHelper callHelper = (CallHelper) first;
                    String displayName = (String) third;
                    ChatsHandler.CallMode callMode = (ChatsHandler.CallMode) second;
                    String chatId = (String) fourth;
                    // The custom-layout missed-call notification is built on the current thread.
                    // Posting it happens later on the main thread.
                    String packageName = callHelper.context.getPackageName();
                    RemoteViews remoteViews = new RemoteViews(packageName, R.layout.call_notification);
                    SpannableString spannableString = new SpannableString(displayName);
                    int userIsTalkingColor = callHelper.context.getColor(R.color.ptt_user_is_talking_user);
                    // The span colours the whole
                    // display name.
                    spannableString.setSpan(new ForegroundColorSpan(userIsTalkingColor), 0, displayName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextViewText(R.id.call_user, spannableString);
                    // Only VIDEO selects the video wording; any other call mode, null included,
                    // gets the voice wording.
                    if (callMode == ChatsHandler.CallMode.VIDEO) {
                        remoteViews.setTextViewText(R.id.call_description, callHelper.context.getString(R.string.missed_video_call));
                    } else {
                        remoteViews.setTextViewText(R.id.call_description, callHelper.context.getString(R.string.missed_voice_call));
                    }
                    Intent intent = new Intent(callHelper.context, MainActivity.class);
                    // Tapping the notification opens MainActivity with the chat id as the CHAT_ID
                    // extra. A null chatId gives request code 0, because Objects.hashCode returns
                    // 0 for null.
                    intent.putExtra("CHAT_ID", chatId);
                    // The request code is derived from chatId, so each chat's missed-call
                    // notification keeps its own CHAT_ID. FLAG_ONE_SHOT lets it fire once.
                    PendingIntent pendingIntent = PendingIntent.getActivity(callHelper.context, Objects.hashCode(chatId), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    List immutable = AppUtils.entries;
                    // The builder and the channel created below share the id Voip-call. Creating
                    // that channel before build and notify means the notification has a channel to
                    // appear in on Android 8 and later.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(callHelper.context, "Voip-call");
                    builder.setSmallIcon(R.drawable.missed_call_icon);
                    builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                    // Private visibility hides the custom content on a secure lock screen.
                    // Auto-cancel removes the notice once it is tapped.
                    builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                    builder.setCategory("call");
                    builder.setCustomContentView(remoteViews);
                    builder.setContentIntent(pendingIntent);
                    builder.setAutoCancel(true);
                    builder.setGroup(null);
                    // A new NotificationManagerCompat is stored on callHelper each time this runs,
                    // replacing any earlier one.
                    callHelper.notificationManager = NotificationManagerCompat.from(callHelper.context);
                    // The channel sound is
                    // set to null so the missed-call notice is silent. Creating an existing
                    // channel again does not change its importance.
                    NotificationChannel notificationChannel = new NotificationChannel("Voip-call", "Voip-call", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setSound(null, null);
                    NotificationManagerCompat notificationManagerHelper = callHelper.notificationManager;
                    notificationManagerHelper.createNotificationChannel(notificationChannel);
                    // The notification is posted only when build returns non-null. The helper,
                    // chat id and notification go to DeferredTask kind 11 on the main thread.
                    Notification notification = builder.build();
                    if (notification != null) {
                        Executor executor = callHelper.appExecutors().mainThread();
                        DeferredTask notifyTask = new DeferredTask(11);
                        notifyTask.firstArg = callHelper;
                        notifyTask.secondArg = chatId;
                        notifyTask.thirdArg = notification;
                        executor.execute(notifyTask);
                    }
                    break;
                }
                case 12: {
                    ShareTarget fileExtensions = (ShareTarget) first;
                    File file = (File) second;
                    IAttachment attachment = (IAttachment) third;
                    Context context = (Context) fourth;
                    // Two contexts are used here. context1, from the ShareTarget, starts the
                    // chooser and supplies the calling activity, while the passed-in context is
                    // used for the FileProvider lookup.
                    Context context1 = fileExtensions.context;
                    String fileName;
                    // The share name depends on the attachment type. Photos and videos get the
                    // stored file's name plus an extension from the detected MIME type, and files
                    // keep their attachment name. Any other type, or a null type, gets an empty
                    // name.
                    IAttachment.AttachmentType type = attachment.getAttachmentType();
                    if (type == null) {
                        fileName = "";
                    } else {
                        switch (type) {
                            case PHOTO: {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Decoding bounds only reads the image header, so no bitmap is
                                // allocated. outMimeType stays null when the file cannot be
                                // decoded.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                String mimeType = options.outMimeType;
                                // The detected MIME type is kept on the ShareTarget and later
                                // becomes the intent type.
                                fileExtensions.mimeType = mimeType;
                                if (mimeType == null) {
                                    fileName = "";
                                    break;
                                }
                                // The extension is everything after the last slash; for example,
                                // image/png gives png. The file name, "." and png are then passed
                                // to StringUtils.concat.
                                String extension = mimeType.substring(mimeType.lastIndexOf('/') + 1);
                                fileName = StringUtils.concat(file.getName(), ".", extension);
                                break;
                            }
                            case VIDEO: {
                                // The video MIME type comes from the file path. A null result
                                // leaves the name empty, and the stored file's name is used later.
                                String mimeType = FileSaveTask.mimeTypeFromPath(file.getAbsolutePath());
                                fileExtensions.mimeType = mimeType;
                                if (mimeType == null) {
                                    fileName = "";
                                    break;
                                }
                                String extension = mimeType.substring(mimeType.lastIndexOf('/') + 1);
                                fileName = StringUtils.concat(file.getName(), ".", extension);
                                break;
                            }
                            case FILE: {
                                // A FILE attachment is cast to IAttachmentFile, so any attachment
                                // reporting FILE must implement it or this line throws
                                // ClassCastException.
                                fileName = ((IAttachmentFile) attachment).getName();
                                break;
                            }
                            default:
                                fileName = "";
                        }
                    }

                    if (fileName.length() != 0) {
                        // Keeping only the last path element drops any directories in the name;
                        // for example, docs/report.pdf becomes report.pdf. This keeps the copy
                        // inside the shareable directory.
                        fileName = new File(fileName).getName();
                    }
                    // An empty name, or the . or .. entries, falls back to the stored file's own
                    // name.
                    if (fileName.length() == 0 || fileName.equals(".") || fileName.equals("..")) {
                        fileName = file.getName();
                    }
                    String path = TWFileProvider.Companion.getShareableDirectory(context1) + "/" + fileName;
                    // Errors in copyFile are only printed. A missing or incomplete copy ends
                    // the share here.
                    copyFile(file, new File(path));
                    if (!new File(path).isFile() || new File(path).length() != file.length()) {
                        break;
                    }
                    Intent intent = new Intent().setAction("android.intent.action.SEND");
                    // The calling package is written under both the androidx key and the older
                    // support-library key, so a receiver reading either key finds it.
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context1.getPackageName());
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context1.getPackageName());
                    // The share target opens as
                    // its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    Context context2 = context1;
                    Activity activity = null;
                    // The loop unwraps ContextWrapper layers until an Activity turns up. A context
                    // that is neither a wrapper nor an Activity ends the loop with activity null,
                    // and then no calling-activity extras are added.
                    while (true) {
                        if (context2 instanceof ContextWrapper) {
                            if (context2 instanceof Activity) {
                                activity = (Activity) context2;
                                break;
                            }
                            context2 = ((ContextWrapper) context2).getBaseContext();
                            continue;
                        }
                        break;
                    }
                    if (activity != null) {
                        ComponentName componentName = activity.getComponentName();
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                    }

                    // The FileProvider URI points at the copy in the shareable directory, not at
                    // the original file.
                    Uri uri = androidx.core.content.FileProvider.getUriForFile(context, TWFileProvider.Companion.getAuthorities(context), new File(path));
                    ArrayList items;
                    if (uri != null) {
                        ArrayList<Uri> uriList = new ArrayList<Uri>();
                        uriList.add(uri);
                        items = uriList;
                    } else {
                        items = null;
                    }
                    // For FILE attachments mimeType is not set in this case, so whatever value the
                    // ShareTarget already holds becomes the intent type.
                    intent.setType(fileExtensions.mimeType);
                    if (items != null && items.size() > 1) {
                        intent.setAction("android.intent.action.SEND_MULTIPLE");
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", items);
                        IntentUtils.grantUriPermissions(intent, items);
                    } else {
                        intent.setAction("android.intent.action.SEND");
                        // The single URI goes into EXTRA_STREAM, and IntentUtils grants access to
                        // it on the intent.
                        if (items != null && !items.isEmpty()) {
                            intent.putExtra("android.intent.extra.STREAM", (Parcelable) items.get(0));
                            IntentUtils.grantUriPermissions(intent, items);
                        } else {
                            intent.removeExtra("android.intent.extra.STREAM");
                            intent.setClipData(null);
                            // With no URI, the stream extra and clip data are cleared. Masking
                            // with -2 then clears bit 0, which is FLAG_GRANT_READ_URI_PERMISSION,
                            // so no read grant is left on the intent.
                            intent.setFlags(intent.getFlags() & -2);
                        }
                    }
                    // The chooser gets a null title and is started from context1.
                    context1.startActivity(Intent.createChooser(intent, (CharSequence) null));
                    break;
                }
                case 13: {
                    FileSaveTask callback = (FileSaveTask) first;
                    BaseActivity activity = (BaseActivity) second;
                    String path = (String) third;
                    String act = (String) fourth;
                    // "mounted" is the value of Environment.MEDIA_MOUNTED. Any other storage state
                    // fails before the input file is touched.
                    if (!"mounted".equals(Environment.getExternalStorageState())) {
                        Logger.error(FileSaveTask.LOG_TAG, "External storage is not writable!");
                        callback.notifyFailed();
                        break;
                    }
                    File inputFile = new File(path);
                    if (!inputFile.exists()) {
                        Logger.error(FileSaveTask.LOG_TAG, "Input file does not exist!!!");
                        callback.notifyFailed();
                        break;
                    }
                    String mimeType = null;
                    FileInputStream input = null;
                    try {
                        // The input stream is opened before the type checks and closed on each
                        // exit path below, including each early failure.
                        input = new FileInputStream(inputFile);
                        // act chooses how the type is detected: a header decode for images and a
                        // path lookup for videos. Any other act leaves mimeType null and the save
                        // fails.
                        if (act.equals(GalleryMediaType.IMAGE)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(inputFile.getAbsolutePath(), options);
                            mimeType = options.outMimeType;
                        } else if (act.equals(GalleryMediaType.VIDEO)) {
                            mimeType = FileSaveTask.mimeTypeFromPath(inputFile.getAbsolutePath());
                        }
                        if (mimeType == null) {
                            Logger.error(FileSaveTask.LOG_TAG, "Cannot get mime time from input file");
                            input.close();
                            callback.notifyFailed();
                            break;
                        }
                        Logger.debug(FileSaveTask.LOG_TAG, "Found mimeType: %s", new Object[]{mimeType});
                        String fileExtension = null;
                        // An extension is taken only when the MIME type splits into exactly two
                        // parts; for example, image/jpeg gives jpeg. A value like image/ splits
                        // into one part and a/b/c into three, so both fail.
                        if (mimeType.contains("/")) {
                            String[] split = mimeType.split("/");
                            if (split.length == 2) {
                                fileExtension = split[1];
                            }
                        }
                        if (fileExtension == null) {
                            Logger.error(FileSaveTask.LOG_TAG, "Error: file extension undefined");
                            input.close();
                            callback.notifyFailed();
                            break;
                        }
                        ContentResolver contentResolver = activity.getContentResolver();
                        ContentValues values = new ContentValues();
                        // The gallery entry keeps the input file's name, and its MIME type is the
                        // one detected above.
                        values.put("_display_name", inputFile.getName());
                        values.put("mime_type", mimeType);
                        // The timestamp is seconds since the epoch, narrowed to int. date_added
                        // and date_modified get the same value.
                        int timestamp = (int) (System.currentTimeMillis() / 1000L);
                        values.put("date_added", timestamp);
                        values.put("date_modified", timestamp);
                        // relative_path puts images under Pictures and anything else under Movies.
                        values.put("relative_path", act.equals(GalleryMediaType.IMAGE) ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
                        // Videos are inserted into the video collection and images into the
                        // images collection.
                        Uri inputFileUri = act.equals(GalleryMediaType.VIDEO) ? contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) : contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (inputFileUri == null) {
                            Logger.error(FileSaveTask.LOG_TAG, "File uri is null");
                            input.close();
                            callback.notifyFailed();
                            break;
                        }
                        // Bytes are copied from the input file into the new MediaStore entry. The
                        // output stream is closed in finally even if the copy throws, and an
                        // IOException then reaches the catch below.
                        OutputStream outputStream = contentResolver.openOutputStream(inputFileUri);
                        if (outputStream != null) {
                            try {
                                FileSaveTask.copyStream(input, (FileOutputStream) outputStream);
                            } finally {
                                outputStream.close();
                            }
                        }
                        input.close();
                        // Completion is reported only when a listener is set, by posting
                        // SaveCompleteRunnable kind 1 on the main thread.
                        if (callback.listener != null) {
                            Executor executor = callback.appExecutors.mainThread();
                            SaveCompleteRunnable completeTask = new SaveCompleteRunnable(1);
                            completeTask.first = callback;
                            executor.execute(completeTask);
                        }
                        break;
                    } catch (IOException ex) {
                        Logger.error(FileSaveTask.LOG_TAG, "Save to gallery IOException %s", ex.getMessage());
                        callback.notifyFailed();
                        if (input != null) {
                            try {
                                input.close();
                            } catch (IOException ex2) {
                                // ignore
                            }
                        }
                        break;
                    }
                }
                case 14: {
                    CallDialogFragment dialog = (CallDialogFragment) first;
                    String query = (String) third;
                    PlaceOwner owner = (PlaceOwner) second;
                    ArrayList contacts = (ArrayList) fourth;
                    // Filtering happens only while the dialog's current searchQuery still equals
                    // the query this task was created with. Otherwise nothing is filtered or
                    // shown, so an outdated query cannot replace newer results.
                    if (TextUtils2.safeEquals(dialog.searchQuery, query)) {

                        ArrayList filteredContacts = ContactSearch.filterContacts(query, contacts);
                        // The fragment whose views are updated comes from owner.getTarget(), not
                        // from the dialog compared above.
                        CallDialogFragment fragment = (CallDialogFragment) owner.getTarget();
                        ContactsAdapter contactsAdapter = fragment.contactsAdapter;
                        if (contactsAdapter != null) {
                            Map defaultMap = PermissionUtil.buttonIcons;
                            Context context = fragment.requireContext();
                            // Filtered contacts are turned into list items sorted by first name
                            // and copied into a new list before the adapter is told to refresh.
                            List sortedContacts = PermissionUtil.createListItems(context, (List) filteredContacts, false, false, SortType.FIRST_NAME);
                            contactsAdapter.items = new ArrayList<>(sortedContacts);
                            contactsAdapter.notifyDataSetChanged();
                        }

                        ContactsAdapter adapter = fragment.contactsAdapter;
                        // noResults is false when the adapter is null, so the empty-search view is
                        // then hidden rather than shown.
                        boolean noResults = adapter != null && adapter.getContactsCount() == 0;
                        if (noResults) {
                            NoSearchResultsComponent emptySearch = fragment.noSearchResults;
                            // When there are no results, the empty view shows the fragment's
                            // current query text.
                            emptySearch.setSearchText(fragment.searchQuery);
                        }

                        NoSearchResultsComponent emptySearch = fragment.noSearchResults;
                        int visibility = noResults ? View.VISIBLE : View.GONE;
                        emptySearch.setVisibility(visibility);
                    }
                    break;
                }
                case 20: {
                    ListenableFuture future = (ListenableFuture) first;
                    ArcgisMapView arcgisMapView = (ArcgisMapView) second;
                    Bitmap bitmap = (Bitmap) third;
                    UserItem userItem = (UserItem) fourth;
                    // future.get blocks until the symbol is ready. A failure surfaces as an
                    // ExecutionException, which run rethrows unchanged.
                    PictureMarkerSymbol symbol = (PictureMarkerSymbol) future.get();
                    float density = arcgisMapView.getContext().getResources().getDisplayMetrics().density;
                    // The vertical offset is the bitmap height divided by density, halved, minus
                    // 20. For example, a 120 px bitmap at density 2 gives 120 / 2 / 2 - 20 = 10.
                    symbol.setOffsetY((float) bitmap.getHeight() / density / 2.0F - 20.0F);
                    // userItem must be an ArcgisUserItem. The symbol is applied only when that
                    // item already has a graphic.
                    Graphic graphic = ((ArcgisUserItem) userItem).graphic;
                    if (graphic != null) {
                        graphic.setSymbol(symbol);
                    }
                    break;
                }
                case 21: {
                    ListenableFuture future = (ListenableFuture) first;
                    ArcgisUserItem markerHolder = (ArcgisUserItem) second;
                    ArcgisMapView arcgisMapView = (ArcgisMapView) third;
                    MapAreaData useItem = (MapAreaData) fourth;
                    PictureMarkerSymbol symbol = (PictureMarkerSymbol) future.get();
                    CustomLocation location = markerHolder.owner;
                    // Point takes x as longitude and y as latitude, in WGS84.
                    Graphic graphic = new Graphic(new Point(location.longitude, location.latitude, SpatialReferences.getWgs84()), symbol);
                    // A z-index of 1 draws this marker above graphics left at the default of 0.
                    graphic.setZIndex(1);
                    markerHolder.graphic = graphic;
                    // The graphic joins the overlay only when the area's label is visible. The
                    // holder, with its graphic set, is added to the area markers either way.
                    if (arcgisMapView.isAreaLabelVisible(useItem)) {
                        arcgisMapView.graphicsOverlay.getGraphics().add(graphic);
                    }
                    arcgisMapView.getAreaMarkers().add(markerHolder);
                    break;
                }
                case 25: {
                    UsersHandler callback = (UsersHandler) first;
                    // The third operand is passed as the first string argument and the second
                    // operand as the second, so callers must store the strings in that order.
                    UsersHandler.runSetPassword(callback, (String) third, (String) second, (IBackend.ISetPasswordCallback) fourth);
                    break;
                }
                case 26: {
                    UsersHandler callback = (UsersHandler) first;
                    // Here too, the third operand is passed before the second, in the order
                    // runForcePasswordChange takes them.
                    UsersHandler.runForcePasswordChange(callback, (String) third, (String) second, (IBackend.IChangePasswordCallback) fourth);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw lets the compiler see that run ends on this
            // line.
            throw sneakyThrow(thrown);
        }
    }

    // Copies the file through channels; errors are only printed.
    private static void copyFile(File source, File target) {
        // If opening the target fails, the source channel that is already open is closed before
        // returning.
        FileChannel inChannel = null;
        FileChannel outChannel;
        try {
            inChannel = new FileInputStream(source).getChannel();
            outChannel = new FileOutputStream(target).getChannel();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
            return;
        }
        try {
            // A single transferTo call copies from position 0 up to the source size. It may move
            // fewer bytes than asked for, and the caller detects that by comparing file lengths.
            inChannel.transferTo(0L, inChannel.size(), outChannel);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Both channels are closed in finally whether or not the transfer failed, and close
            // errors are only printed.
            try {
                inChannel.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so run needs no throws clause. The
        // cast is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
