/*
 * Renders map markers as bitmaps: createAreaMarker inflates an area layout, tints it by whether
 * the signed-in user owns the area and rasterizes it, while createUserMarker builds an avatar
 * marker with optional name, roles and job lines. User markers are cached as PNG files at a path
 * from cacheFileName, which is derived from the user, the requested lines, the roles, the avatar
 * timestamp, selection and theme. createUserMarker checks that path first and only renders and
 * writes a new file on a miss or an undecodable file. Roles come from roleLoader only when
 * rolesEnabled is set and a conversationId has been assigned.
 */
package com.melronix.messenger.maps;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melronix.core.IAppExecutors;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.TextView;
import com.melronix.messenger.uicomponents.ThemedTextView;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import unnamed.CollectionJoiner;
import com.melronix.messenger.utils.AppUtils;
import unnamed.BuilderUtils;
import unnamed.MapAreaData;
import unnamed.DispatchTask2;
import unnamed.GsonDeserializationContext;
import java.io.ByteArrayOutputStream;
import unnamed.CloseableUtils;
import unnamed.TextUtils2;
import kotlin.io.ByteStreamsKt;
import unnamed.ExceptionMessages;
import unnamed.MapMarkerFactoryCompanion;
import unnamed.SwitchRunnable;
import unnamed.ArrayHelper;
import unnamed.AvatarLoader;
import unnamed.StringFormatter;
import unnamed.DelegatingHolder;

public final class MapMarkerFactory {
    public static final MapMarkerFactoryCompanion Companion = new MapMarkerFactoryCompanion();
    public final Context context;
    public final IAppExecutors appExecutors;
    public final IPlatformUtils platformUtils;
    public File cacheDir;
    /**
     * Source of per-conversation user roles, queried by conversation id and user id in
     * createUserMarker.
     */
    public final GsonDeserializationContext roleLoader;
    /**
     * Starts null; while it stays null no roles are loaded, whatever showRoles says.
     */
    public String conversationId;
    /**
     * Fixed at construction; when false, every user marker is built with an empty role list.
     */
    public final boolean rolesEnabled;

    public MapMarkerFactory(Context context, UsersHandler usersHandler, IAppExecutors appExecutors, IPlatformUtils platformUtils, GsonDeserializationContext roleLoader, boolean rolesEnabled) {
        super();
        this.context = context;
        this.appExecutors = appExecutors;
        this.platformUtils = platformUtils;
        this.roleLoader = roleLoader;
        this.conversationId = null;
        this.rolesEnabled = rolesEnabled;
        // Runs this factory's setup task on the disk I/O executor
        Executor executor = Melronix.getInstance().getAppExecutors().diskIO();
        // cacheDir is only assigned by this background task, so cacheFileName resolves the same
        // folder itself.
        DispatchTask2 task = new DispatchTask2(16);
        // The task gets this factory as its target only after all fields are assigned, so it never
        // runs against a half-built instance.
        task.target = this;
        executor.execute(task);
    }

    /**
     * Builds a fresh bitmap for an area on each call from a newly inflated layout; unlike user
     * markers, nothing is cached.
     */
    public final Bitmap createAreaMarker(MapAreaData area) {
        // Calling getClass on a null area throws a NullPointerException here, before any layout
        // work.
        area.getClass();
        Object inflaterService = this.context.getSystemService("layout_inflater");
        inflaterService.getClass();
        View view = ((LayoutInflater) inflaterService).inflate(R.layout.layout_area_marker, null);
        view.getClass();

        // An empty title leaves the title view with whatever visibility the layout gives it.
        if (area.getTitle().length() > 0) {
            TextView areaTitle = (TextView) view.findViewById(R.id.area_title);
            areaTitle.setText(area.getTitle());
            areaTitle.setVisibility(View.VISIBLE);
        }

        ImageView background = (ImageView) view.findViewById(R.id.background);
        ImageView markerTail = (ImageView) view.findViewById(R.id.marker_tail);
        // Areas owned by the signed-in user get the area_marker_this tint, all others
        // area_marker_other; background and tail always share one tint.
        if (TextUtils2.safeEquals(Melronix.getThisUserId(), area.getOwnerId())) {
            ColorStateList tint = ColorStateList.valueOf(this.context.getColor(R.color.area_marker_this));
            tint.getClass();
            background.setImageTintList(tint);
            markerTail.setImageTintList(tint);
        } else {
            ColorStateList tint = ColorStateList.valueOf(this.context.getColor(R.color.area_marker_other));
            tint.getClass();
            background.setImageTintList(tint);
            markerTail.setImageTintList(tint);
        }

        // The inflated view is never attached to a window; viewToBitmap turns it into the returned
        // bitmap.
        Bitmap bitmap = AppUtils.viewToBitmap(view);
        bitmap.getClass();
        return bitmap;
    }

    /**
     * Returns a cached bitmap when a decodable file exists for the current cache key; otherwise it
     * renders the marker, writes it as a PNG to that key's path and returns it.
     */
    public final Bitmap createUserMarker(IUser user, boolean showName, boolean showJob, boolean showRoles, boolean isSelected) {
        try {
            user.getClass();
            String conversationId;
            List roles;
            // Roles are loaded only when showRoles is requested, a conversation id is set and
            // rolesEnabled holds; otherwise an empty list is used, which also keeps -roles out of
            // the cache name.
            if (showRoles && (conversationId = this.conversationId) != null && this.rolesEnabled) {
                String userId = user.getUserId();
                userId.getClass();
                roles = this.roleLoader.getUserRoles(conversationId, userId);
            } else {
                roles = EmptyList.INSTANCE;
            }

            roles.getClass();
            // The cache key depends on roles, so they must be resolved before this lookup; each
            // build of the name reads the theme and cached profile again.
            if ((new File(this.cacheFileName(user, showName, showJob, showRoles, roles, isSelected))).exists()) {
                // Load the previously rendered marker from the cache file
                File file = new File(this.cacheFileName(user, showName, showJob, showRoles, roles, isSelected));
                FileInputStream inputStream = new FileInputStream(file);
                byte[] bytesToDecode;
                try {
                    long fileSize = file.length();
                    // File length is a long but arrays are int-indexed, so a file over
                    // Integer.MAX_VALUE bytes cannot be held in one array.
                    if (fileSize > 2147483647L) {
                        throw new OutOfMemoryError("File " + file + " is too big (" + fileSize
                                + " bytes) to fit in memory.");
                    }

                    int size = (int) fileSize;
                    bytesToDecode = new byte[size];
                    int remaining = size;
                    int offset = 0;
                    // read may return fewer bytes than asked, so the loop repeats until the
                    // expected size is filled or the stream ends. Example: a 1000-byte file read
                    // as 600 then 400 bytes ends with remaining 0 and offset 1000.
                    while (remaining > 0) {
                        int numRead = inputStream.read(bytesToDecode, offset, remaining);
                        if (numRead < 0) {
                            break;
                        }
                        remaining -= numRead;
                        offset += numRead;
                    }
                    // If the stream ended early, say after 600 of 1000 bytes, the array is trimmed
                    // to the 600 bytes actually read.
                    if (remaining > 0) {
                        bytesToDecode = Arrays.copyOf(bytesToDecode, offset);
                    } else {
                        // After a full read, one more read detects data written after length() was
                        // taken; -1 means the file matched its length.
                        int next = inputStream.read();
                        if (next != -1) {
                            // The file grew while reading; collect the rest of it
                            ByteArrayOutputStream extra = new ByteArrayOutputStream(8193);
                            extra.write(next);
                            ByteStreamsKt.copyTo(inputStream, extra, 8192);
                            int totalSize = extra.size() + size;
                            // A negative sum means size plus the extra bytes overflowed int.
                            if (totalSize < 0) {
                                throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                            }
                            byte[] extraBytes = extra.toByteArray();
                            bytesToDecode = Arrays.copyOf(bytesToDecode, totalSize);
                            ArrayHelper.copyInto(extraBytes, size, 0, bytesToDecode, extra.size());
                        }
                    }
                } catch (Throwable t) {
                    // On any failure the stream is closed through closeFinally with the failure
                    // passed along, then the original throwable propagates to the outer handler.
                    try {
                        throw t;
                    } finally {
                        CloseableUtils.closeFinally(inputStream, t);
                    }
                }
                inputStream.close();
                // decodeByteArray returns null for undecodable data; the file is then deleted and
                // the marker is rendered again below.
                Bitmap cachedBitmap = BitmapFactory.decodeByteArray(bytesToDecode, 0, bytesToDecode.length);
                if (cachedBitmap != null) {
                    return cachedBitmap;
                }
                file.delete();
            }

            Context context = this.context;
            Object inflaterService = context.getSystemService("layout_inflater");
            inflaterService.getClass();
            LayoutInflater inflater = (LayoutInflater) inflaterService;
            GradientDrawable strokeDrawable = null;
            View mainView = inflater.inflate(R.layout.custom_marker, null);
            mainView.getClass();
            View markerBubble = mainView.findViewById(R.id.marker_bubble);
            View avatarStroke = mainView.findViewById(R.id.user_avatar_stroke);
            AvatarView avatarView = (AvatarView) mainView.findViewById(R.id.user_avatar);
            View markerTextColumn = mainView.findViewById(R.id.marker_text_column);
            ThemedTextView userNameView = (ThemedTextView) mainView.findViewById(R.id.user_name);
            TextView userRolesView = (TextView) mainView.findViewById(R.id.user_roles);
            TextView userJobView = (TextView) mainView.findViewById(R.id.user_job);
            // Selected markers use selected_marker_text for all text lines; unselected ones use
            // marker_name for name and roles and marker_role for the job.
            int textColor = isSelected ? context.getColor(R.color.selected_marker_text) : context.getColor(R.color.marker_name);

            int jobColor = isSelected ? context.getColor(R.color.selected_marker_text) : context.getColor(R.color.marker_role);
            ColorStateList backgroundColor = ColorStateList.valueOf(context.getColor(isSelected ? R.color.selected_marker_background : R.color.location_marker_background));
            backgroundColor.getClass();
            markerBubble.setBackgroundTintList(backgroundColor);
            // mutate gives this view its own drawable state, so setting the stroke does not alter
            // other views that use the same background resource.
            Drawable strokeBackground = avatarStroke.getBackground().mutate();
            if (strokeBackground instanceof GradientDrawable) {
                strokeDrawable = (GradientDrawable) strokeBackground;
            }

            // The 2dp white stroke is applied only when the background is a GradientDrawable;
            // other drawable types keep their look.
            if (strokeDrawable != null) {
                strokeDrawable.setStroke(
                        AppUtils.dpToPx(2),
                        context.getColor(android.R.color.white)
                );
            }
            userNameView.setTextColor(textColor);
            userRolesView.setTextColor(textColor);
            userJobView.setTextColor(jobColor);

            // A name line needs both showName and a name with text.
            boolean showNameLine = showName && AppUtils.hasText(user.getFullName());

            // Roles without text are dropped before display, so a list of only blank roles hides
            // the roles line.
            ArrayList visibleRoles = new ArrayList<>();
            for (Object role : roles) {
                if (AppUtils.hasText((String) role)) {
                    visibleRoles.add(role);
                }
            }

            boolean showRolesLine = showRoles && !visibleRoles.isEmpty();

            // Only a cached profile is consulted; if none is cached the job line stays hidden even
            // when showJob is true.
            IUserProfile profile = Melronix.getInstance().getProfileHandler().loadCachedUserProfile(user);
            boolean showJobLine = showJob && profile != null && AppUtils.hasText(profile.getJobTitle());

            // When no line is visible, both the text column and the bubble are set to GONE,
            // leaving only the avatar.
            boolean showTextColumn = showNameLine || showRolesLine || showJobLine;

            if (showNameLine) {
                // The signed-in user's own marker gets the R.string.you text appended in
                // parentheses; cacheFileName builds the same string, so the hash follows what is
                // shown.
                userNameView.setText(TextUtils2.safeEquals(user.getUserId(), Melronix.getThisUserId())
                        ? ExceptionMessages.concat(user.getFullName(), " (", context.getString(R.string.you), ")")
                        : user.getFullName());
                userNameView.setVisibility(View.VISIBLE);
            } else {
                userNameView.setVisibility(View.GONE);
            }

            if (showRolesLine) {
                // The remaining roles are joined with newlines, one role per line.
                userRolesView.setText(CollectionJoiner.joinToString(visibleRoles, "\n", null, null, null, 62));
                userRolesView.setVisibility(View.VISIBLE);
            } else {
                userRolesView.setVisibility(View.GONE);
            }

            if (showJobLine) {
                userJobView.setText(profile.getJobTitle());
                userJobView.setVisibility(View.VISIBLE);
            } else {
                userJobView.setVisibility(View.GONE);
            }

            markerTextColumn.setVisibility(showTextColumn ? View.VISIBLE : View.GONE);
            markerBubble.setVisibility(showTextColumn ? View.VISIBLE : View.GONE);
            AvatarLoader avatarLoader = new AvatarLoader();
            AvatarView.AvatarSize avatarSize = AvatarView.AvatarSize.SMALL;

            // holder.delegate is set to the inflated root before bindUserAvatar receives the
            // holder.
            DelegatingHolder holder = new DelegatingHolder();
            holder.delegate = mainView;

            avatarLoader.bindUserAvatar(holder, user, avatarSize, avatarView, true);
            // The view returned by createUserMarkerBlocking is what gets rasterized and cached.
            View markerView = CreateUserMarkerCoroutineKt.createUserMarkerBlocking(this, user, avatarView, mainView);
            Bitmap markerBitmap = AppUtils.viewToBitmap(markerView);
            // The file is written under the key for the same inputs used in the lookup, so a later
            // call with identical inputs hits the cache.
            File cacheFile = new File(this.cacheFileName(user, showName, showJob, showRoles, roles, isSelected));
            FileOutputStream fos = new FileOutputStream(cacheFile);
            try {
                // PNG is lossless, so compress ignores the quality value 100.
                markerBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (Throwable writeError) {
                try {
                    fos.close();
                } catch (Throwable ignored) {
                }
                cacheFile.delete();
                throw writeError;
            }
            fos.close();
            return markerBitmap;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unwrapped, so callers see the
            // IOException or other error itself without the method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the absolute cache path for a user marker from every input that changes the picture.
     * Example: an unselected user with an avatar, showName and showRoles true, showJob false, a
     * non-empty role list, no avatar timestamp and light mode gives
     * markers/<userId><hash>-avatar-name-roles-0-unselected-light under the cache directory.
     */
    public final String cacheFileName(IUser user, boolean showName, boolean showJob, boolean showRoles, List roles, boolean isSelected) {
        String parts;
        if (user.hasAvatar()) {
            parts = "-avatar";
        } else {
            parts = "";
        }

        if (showName) {
            parts = parts.concat("-name");
        }

        if (showJob) {
            parts = parts.concat("-job");
        }

        // -roles is added only when roles were requested and the list is non-empty; unlike the
        // display, blank roles still count here.
        if (showRoles && !roles.isEmpty()) {
            parts = parts.concat("-roles");
        }

        // A null avatar timestamp becomes 0; a changed timestamp gives a new file name, so an
        // updated avatar is rendered again.
        String timestamp = user.getAvatarModifiedAt() != null ? String.valueOf(user.getAvatarModifiedAt()) : "0";

        String userId = user.getUserId();
        Context context = this.context;
        // Dark and light mode get separate cache files.
        String theme = AppUtils.isDarkMode(context) ? "dark" : "light";
        IUserProfile profile = Melronix.getInstance().getProfileHandler().loadCachedUserProfile(user);
        String roleIds = CollectionJoiner.joinToString(roles, ",", null, null, null, 62);
        String name;
        if (TextUtils2.safeEquals(user.getUserId(), Melronix.getThisUserId())) {
            name = ExceptionMessages.concat(user.getFullName(), " (", context.getString(R.string.you), ")");
        } else {
            name = user.getFullName();
        }

        // Hash of the displayed content, so changed names, jobs or roles get a new cache file
        IPlatformUtils platform = this.platformUtils;
        // The job title enters the hash only when a profile is cached, and the booleans are
        // appended as true or false with no separator. Changing the fixed prefix changes every
        // hash, so existing files stop matching.
        String contentHash = profile != null
                ? platform.sha256("v13," + name + "," + profile.getJobTitle() + showName + showJob + showRoles + roleIds)
                : platform.sha256("v13," + name + "," + showName + showJob + showRoles + roleIds);
        String selected = isSelected ? "selected" : "unselected";
        File cacheDir = new File(this.context.getCacheDir() + "/markers");
        StringBuilder builder = new StringBuilder();
        builder.append(cacheDir);
        builder.append("/");
        builder.append(userId);
        builder.append(contentHash);
        builder.append(parts);
        StringFormatter.appendAll(builder, "-", timestamp, "-", selected);
        return BuilderUtils.appendTwo(builder, "-", theme);
    }

    /**
     * Casting to the erased type parameter T makes the compiler treat the throw as unchecked, so
     * any Throwable leaves unchanged; the declared RuntimeException is never returned and only
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
