package com.melronix.messenger.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.twandroid.Melronix;

import unnamed.DialogShowListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide helpers: theme colours, keyboard, intents, titles and image scaling. The decompiled code
 * also calls this class AppUtils.
 */
public final class AppUtils {

    /** Empty lists read by callers as defaults. */
    public static final List emptyList = Collections.emptyList();
    public static final List items = Collections.emptyList();
    public static final List knownTypes = Collections.emptyList();
    public static final List cachedItems = Collections.emptyList();
    public static final List entries = Collections.emptyList();
    public static final List values = Collections.emptyList();

    private static ExecutorService imageExecutor;

    private AppUtils() {
    }

    /** Receives the result of an image scaling. */
    public interface ImageCallback {
        void onSuccess(File file);

        void onError(IOException e);
    }

    /** The app's version name (its build's VERSION_NAME, which the other screens carry inlined). */
    public static String getVersionName() {
        return "7.1.1";
    }

    // Theme

    /** True when the context's configuration is in night mode. */
    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkMode(Context context) {
        return isDarkTheme(context);
    }

    public static boolean isNightMode(Context context) {
        return isDarkTheme(context);
    }

    /** The default theme is the light one; the dark theme takes its colours from the theme. */
    public static boolean isDefaultTheme(Context context) {
        return !isDarkTheme(context);
    }

    /** In the light theme the toolbar is drawn in the primary colour, so its items use the toolbar text colour. */
    public static boolean useToolbarTextColor(Context context) {
        return !isDarkTheme(context);
    }

    /** A colour attribute of the context's theme, or the fallback when the theme has none. */
    private static int themeAttrColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    public static int getThemeColor(Context context) {
        return themeAttrColor(context, android.R.attr.colorPrimary, 0xFF000000);
    }

    public static int getAccentColor(Context context) {
        return themeAttrColor(context, android.R.attr.colorAccent, getThemeColor(context));
    }

    /** The accent colour, as used for the fast scroller's bubble and handle. */
    public static int resolveColor(Context context) {
        return getAccentColor(context);
    }

    public static int getTextColor(Context context) {
        return themeAttrColor(context, android.R.attr.textColorPrimary, isDarkTheme(context) ? 0xFFFFFFFF : 0xFF000000);
    }

    public static int themeTextColor(Context context) {
        return getTextColor(context);
    }

    public static int getDefaultTextColor(Context context) {
        return getTextColor(context);
    }

    public static int getIconColor(Context context) {
        return themeAttrColor(context, android.R.attr.colorControlNormal, getTextColor(context));
    }

    public static int resolveIconColor(Context context) {
        return getIconColor(context);
    }

    /**
     * The colour a themed view sets through the first attribute of its styleable, or the theme's
     * text colour when the view sets none.
     */
    public static int getThemedColor(Context context, int[] styleable, AttributeSet attributes, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attributes, styleable, defStyleAttr, 0);
        try {
            return typedArray.getColor(0, getTextColor(context));
        } finally {
            typedArray.recycle();
        }
    }

    public static int resolveThemeColor(Context context, int[] styleable, AttributeSet attributes, int defStyleAttr) {
        return getThemedColor(context, styleable, attributes, defStyleAttr);
    }

    // Views

    /** Scales by the system display density and truncates. */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            hideKeyboard(fragment.requireContext(), view);
        }
    }

    /** Draws a view that is not attached yet, measured at its wanted size. */
    public static Bitmap viewToBitmap(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws a laid-out view as it is; null when it has no size yet. */
    public static Bitmap captureBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A drawable resource, bitmap or vector, drawn at its intrinsic size. */
    public static Bitmap loadBitmap(int resId, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // Texts

    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** A chat or contact title as shown: trimmed, and empty for none. */
    public static String resolveTitle(Context context, String title) {
        return title == null ? "" : title.trim();
    }

    public static String formatTitle(Context context, String title) {
        return resolveTitle(context, title);
    }

    public static String displayTitle(Context context, String title) {
        return resolveTitle(context, title);
    }

    /** The MIME type of a content or file URI, or null when it is not known. */
    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    /** The number of distinct users the contacts stand for: a group counts its members. */
    public static int countContacts(List<IContact> contacts) {
        Set<String> userIds = new LinkedHashSet<>();
        for (IContact contact : contacts) {
            Object target = contact.getContact();
            if (contact.getContactType() == IContact.ContactType.GROUP && target instanceof IGroup) {
                for (IUser user : ((IGroup) target).getAllMembers()) {
                    userIds.add(user.getUserId());
                }
            } else {
                userIds.add(contact.getId());
            }
        }
        return userIds.size();
    }

    /** Terms of use on the current backend; only German has its own page. */
    public static String termsUrl() {
        return staticPageUrl("terms");
    }

    public static String privacyUrl() {
        return staticPageUrl("privacy");
    }

    private static String staticPageUrl(String page) {
        String server = Melronix.getInstance().getBackendUrl();
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        String locale = "de".equals(Locale.getDefault().getLanguage()) ? "de" : "en";
        return server + "static/app/" + page + "_" + locale + ".html";
    }

    // Dialogs and intents

    public static void onMaxMembersReached(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.maximum_exceeded)
                .setMessage(R.string.maximum_exceeded_description)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * The dialog shown when the microphone (kind 1) or the camera (kind 2) is asked for while a call
     * runs on this device.
     */
    public static AlertDialog createCallDialog(int kind, Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.already_in_this_call_title)
                .setMessage(R.string.already_in_this_call_description)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    /**
     * Restyles the dialog each time it is shown: title, message and button text sizes
     * (DialogShowListener kind 1). Call it before show().
     */
    public static void applyTheme(AlertDialog dialog) {
        DialogShowListener listener = new DialogShowListener(1);
        listener.target = dialog;
        dialog.setOnShowListener(listener);
    }

    /**
     * Dismisses the notifications still shown once the user is back on the main screen; ongoing
     * ones (a ringing or running call) stay.
     */
    public static void dismissPending(Activity activity) {
        android.app.NotificationManager manager =
                (android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
            if ((shown.getNotification().flags & android.app.Notification.FLAG_ONGOING_EVENT) == 0) {
                manager.cancel(shown.getTag(), shown.getId());
            }
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the URL in a browser; the title names the chooser when there is one. */
    public static void openUrl(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openLink(Context context, String title, String url) {
        openUrl(context, title, url);
    }

    public static void composeEmail(Context context, String subject, String[] recipients, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (recipients != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void shareText(Context context, String title, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    /** A coroutine result for a value: a successful Result is the value itself. */
    public static Object resultFor(Object value) {
        return value;
    }

    // Images

    /**
     * Decodes the image, scales it down so that neither side exceeds maxSize, and writes it as a JPEG
     * into the cache directory; the callback gets the file on the main thread.
     */
    public static void scaleImage(Context context, Uri uri, int maxSize, ImageCallback callback) {
        Context appContext = context.getApplicationContext();
        executor().execute(() -> {
            try {
                File scaled = scale(appContext, uri, maxSize);
                postResult(callback, scaled, null);
            } catch (IOException e) {
                postResult(callback, null, e);
            }
        });
    }

    public static void loadAsync(Context context, File file, int maxSize, ImageCallback callback) {
        scaleImage(context, Uri.fromFile(file), maxSize, callback);
    }

    public static void processFileAsync(Context context, File file, int maxSize, ImageCallback callback) {
        scaleImage(context, Uri.fromFile(file), maxSize, callback);
    }

    public static void loadScaled(Context context, File file, int maxSize, ImageCallback callback) {
        scaleImage(context, Uri.fromFile(file), maxSize, callback);
    }

    private static synchronized ExecutorService executor() {
        if (imageExecutor == null) {
            imageExecutor = Executors.newSingleThreadExecutor();
        }
        return imageExecutor;
    }

    private static void postResult(ImageCallback callback, File file, IOException error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onError(error);
            } else {
                callback.onSuccess(file);
            }
        });
    }

    private static File scale(Context context, Uri uri, int maxSize) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream input = resolver.openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Cannot open " + uri);
            }
            BitmapFactory.decodeStream(input, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream input = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int largest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (largest > maxSize) {
            float factor = maxSize / (float) largest;
            Bitmap resized = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * factor), Math.round(bitmap.getHeight() * factor), true);
            if (resized != bitmap) {
                bitmap.recycle();
            }
            bitmap = resized;
        }
        File out = File.createTempFile("scaled", ".jpg", context.getCacheDir());
        try (OutputStream output = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
