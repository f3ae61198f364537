/*
 * Groups helpers behind a small value type tagged by an int: converters that build ListRecord
 * objects from the backend list model or from stored member rows, and the setup of the shared Coil
 * ImageLoader. The loader lives in static volatile fields. configureImageLoader builds it once the
 * backend is configured and an authenticated OkHttp client exists, and getImageLoader runs that
 * setup lazily before handing out the loader. The numbered constants and getInstance give fixed
 * instances whose type also picks the toString text.
 */
package unnamed;


import androidx.core.util.Preconditions;
import coil.decode.VideoFrameDecoder;
import androidx.compose.ui.layout.ContentScale;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import androidx.media3.common.Format;

import com.facebook.soloader.SoLoaderULError;
import com.melronix.backend.models.ListInfo;
import com.melronix.core.coil.AvatarId;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.models.ListBotMember;
import com.melronix.persistance.models.ListCircleMember;
import com.melronix.persistance.models.ListRoleMember;
import com.melronix.persistance.models.ListUserMember;
import com.melronix.twandroid.Melronix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.InitializedLazyImpl;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import coil.ImageLoader;
import coil.Coil;
import coil.ComponentRegistry;
import coil.decode.ImageDecoderDecoder;

public final class SpanConfig implements DefaultsHolder, ContextKey, ImageTypeChecker, Flow {
    /**
     * Lazily created by getInstance with type 0. The Coil state below is static, so every instance
     * shares it.
     */
    public static SpanConfig instance;
    /**
     * Set to true only at the end of a successful configureImageLoader, after imageLoader is
     * assigned. While it is false, getImageLoader retries the setup on each call.
     */
    public static volatile boolean coilConfigured;
    public static volatile ImageLoader imageLoader;
    public static final SpanConfig TYPE_1 = new SpanConfig(1);

    /**
     * The list of the lists backend as the lists data layer keeps it: id, title and the member
     * ids by kind (circles are sent back as circles, or as groups by older servers).
     */
    public static ListRecord toListModel(com.melronix.backend.models.ListInfo info) {
        // Circles fall back to groups only when circles is null, so a non-null empty circles list
        // wins over groups.
        java.util.List<String> circles = info.getCircles() != null ? info.getCircles() : info.getGroups();
        return new ListRecord(info.getId(), info.getTitle(),
                info.getUsers() != null ? info.getUsers() : EmptyList.INSTANCE,
                info.getBots() != null ? info.getBots() : EmptyList.INSTANCE,
                circles != null ? circles : EmptyList.INSTANCE,
                info.getRoles() != null ? info.getRoles() : EmptyList.INSTANCE);
    }
    public static final SpanConfig TYPE_2 = new SpanConfig(2);
    public static final SpanConfig TYPE_3 = new SpanConfig(3);
    public static final SpanConfig TYPE_4 = new SpanConfig(4);
    public static final SpanConfig TYPE_5 = new SpanConfig(5);
    public static final SpanConfig TYPE_6 = new SpanConfig(6);
    public static final SpanConfig TYPE_7 = new SpanConfig(7);
    public static final SpanConfig TYPE_8 = new SpanConfig(8);
    public final int type;

    public SpanConfig(int type) {
        this.type = type;
    }

    /**
     * Unlike toListModel, the third list always comes from groups. Each null member list becomes
     * an empty list, so the record never holds a null member list.
     */
    public static final ListRecord fromListInfo(ListInfo listInfo) {
        String id = listInfo.getId();
        String title = listInfo.getTitle();
        List<String> users = listInfo.getUsers();
        if (users == null) {
            users = EmptyList.INSTANCE;
        }
        List<String> list = users;
        List<String> bots = listInfo.getBots();
        if (bots == null) {
            bots = EmptyList.INSTANCE;
        }
        List<String> list2 = bots;
        List<String> groups = listInfo.getGroups();
        if (groups == null) {
            groups = EmptyList.INSTANCE;
        }
        List<String> list3 = groups;
        List<String> roles = listInfo.getRoles();
        if (roles == null) {
            roles = EmptyList.INSTANCE;
        }
        List<String> list4 = roles;
        return new ListRecord(id, title, list, list2, list3, list4);
    }

    /**
     * Each of the four row lists is filtered to rows whose list id matches listInfo's id, then
     * mapped to the member's own id, keeping input order. Rows for other lists are skipped, so the
     * same full tables can be passed for every list: for list L with user rows
     * (L,u1),(K,u2),(L,u3) the users are [u1, u3]. Each element must be of the matching member
     * type, or the cast throws ClassCastException.
     */
    public static final ListRecord fromStoredListInfo(com.melronix.persistance.models.ListInfo listInfo, ArrayList members, ArrayList bots, ArrayList groups, ArrayList roles) {
        String id = listInfo.getId();
        String title = listInfo.getTitle();
        ArrayList filtered = new ArrayList();
        for (Object member : members) {
            if (TextUtils2.safeEquals(((ListUserMember) member).getListId(), listInfo.getId())) {
                filtered.add(member);
            }
        }
        ArrayList mapped = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, filtered));
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            mapped.add(((ListUserMember) iterator.next()).getUserId());
        }
        ArrayList users = mapped;

        ArrayList filtered2 = new ArrayList();
        for (Object bot : bots) {
            if (TextUtils2.safeEquals(((ListBotMember) bot).getListId(), listInfo.getId())) {
                filtered2.add(bot);
            }
        }
        ArrayList mapped2 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, filtered2));
        Iterator iterator2 = filtered2.iterator();
        while (iterator2.hasNext()) {
            mapped2.add(((ListBotMember) iterator2.next()).getBotId());
        }
        ArrayList bots2 = mapped2;

        ArrayList filtered3 = new ArrayList();
        for (Object group : groups) {
            if (TextUtils2.safeEquals(((ListCircleMember) group).getListId(), listInfo.getId())) {
                filtered3.add(group);
            }
        }
        ArrayList mapped3 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, filtered3));
        Iterator iterator3 = filtered3.iterator();
        while (iterator3.hasNext()) {
            mapped3.add(((ListCircleMember) iterator3.next()).getCircleId());
        }
        ArrayList circles = mapped3;

        ArrayList filtered4 = new ArrayList();
        for (Object role : roles) {
            if (TextUtils2.safeEquals(((ListRoleMember) role).getListId(), listInfo.getId())) {
                filtered4.add(role);
            }
        }
        ArrayList mapped4 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, filtered4));
        Iterator iterator4 = filtered4.iterator();
        while (iterator4.hasNext()) {
            mapped4.add(((ListRoleMember) iterator4.next()).getRoleId());
        }
        return new ListRecord(id, title, users, bots2, circles, mapped4);
    }

    /**
     * Synchronized on the class, so concurrent first calls create a single instance of type 0.
     * That instance is separate from the TYPE_n constants.
     */
    public static synchronized SpanConfig getInstance() {
        if (instance == null) {
            instance = new SpanConfig(0);
        }
        return instance;
    }

    public final synchronized ImageLoader getImageLoader(Context context) {
        // Dereferences context so that a null context fails here with a NullPointerException
        // before any setup.
        context.getClass();
        // The setup can still leave imageLoader null when the backend is not ready or no
        // authenticated client exists.
        if (!coilConfigured) {
            configureImageLoader(context);
        }
        ImageLoader loader = imageLoader;
        // The fallback loader has no authenticated client or custom components and is not stored.
        // Each call in this state builds a new one until setup succeeds.
        if (loader == null) {
            Logger.warn("s79", "Coil not configured (backendConfigured=%s), using bare ImageLoader", String.valueOf(Melronix.isBackendConfigured()));

            loader = new ImageLoader.Builder(context).build();
        }
        return loader;
    }

    public final synchronized void configureImageLoader(Context context) {
        context.getClass();
        // Early returns leave coilConfigured false, so a later call retries. Once the flag is set,
        // the loader is never rebuilt here.
        if (coilConfigured || !Melronix.isBackendConfigured()) {
            return;
        }
        OkHttpClient authenticatedHttpClient = Melronix.getAuthenticatedHttpClient(true);
        if (authenticatedHttpClient == null) {
            return;
        }
        ImageLoader.Builder imageLoaderBuilder = new ImageLoader.Builder(context);
        imageLoaderBuilder.okHttpClient(authenticatedHttpClient);
        ComponentRegistry.Builder components = new ComponentRegistry.Builder();
        components.add(new ImageDecoderDecoder.Factory(true));
        // Each CoilFetcherFactory is registered for one model class (LogoUrl, IChat, IUser,
        // AvatarId) with its own int code and the given context.
        CoilFetcherFactory coilFetcherFactory = new CoilFetcherFactory(2);
        coilFetcherFactory.context = context;
        // The fence orders the context write before the stores that hand the factory to the
        // registry. A thread that later reaches the factory through the loader therefore also sees
        // its context. The same step repeats for each factory.
        VarHandle.storeStoreFence();
        components.add(coilFetcherFactory, LogoUrl.class);
        CoilFetcherFactory coilFetcherFactory2 = new CoilFetcherFactory(1);
        coilFetcherFactory2.context = context;
        VarHandle.storeStoreFence();
        components.add(coilFetcherFactory2, IChat.class);
        CoilFetcherFactory coilFetcherFactory3 = new CoilFetcherFactory(3);
        coilFetcherFactory3.context = context;
        VarHandle.storeStoreFence();
        components.add(coilFetcherFactory3, IUser.class);
        CoilFetcherFactory coilFetcherFactory4 = new CoilFetcherFactory(0);
        coilFetcherFactory4.context = context;
        VarHandle.storeStoreFence();
        components.add(coilFetcherFactory4, AvatarId.class);
        components.add(new VideoFrameDecoder.Factory());
        // The registry is built only after every factory has been added. Interceptors, mappers and
        // keyers stay empty.
        imageLoaderBuilder.components(components.build());
        ImageLoader loader = imageLoaderBuilder.build();
        // The loader is assigned and installed as Coil's default before the volatile flag is set.
        // A thread that reads coilConfigured as true therefore also sees imageLoader.
        imageLoader = loader;
        Coil.setImageLoader(loader);
        coilConfigured = true;
    }


    @Override
    public final String toString() {
        // Type 25 returns fixed metadata text. Every other type, including the TYPE_n constants
        // and the getInstance instance, uses Object's default toString.
        switch (type) {
            case 25 :
                return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}";
            default :
                return super.toString();
        }
    }
}
