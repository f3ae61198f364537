package unnamed;

import android.media.CamcorderProfile;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Shared implementation of many small interfaces; tag distinguishes the preset instances and only
 * affects toString.
 */
public final class SharedFlagPolicy implements Source2, ItemIdentityCallback, ImageFactory, ValueSetter, ConstantsHolder, WebViewFactory, CamcorderProfileProvider, NeighborProvider, ConstantsHolder2, FileAvailability, ClosingFactory {
    public static final SharedFlagPolicy constantTagOne;
    public static final SharedFlagPolicy constantTagTwo;
    public static final String[] EMPTY_STRINGS;
    public static final SharedFlagPolicy constantTagFour;
    public static final SharedFlagPolicy constantTagFive;
    public static final SharedFlagPolicy constantTagSix;
    public static final SharedFlagPolicy constantTagSeven;
    public static final SharedFlagPolicy constantTagEight;
    public final int tag;

    static {
        constantTagOne = new SharedFlagPolicy(1);
        constantTagTwo = new SharedFlagPolicy(2);
        EMPTY_STRINGS = new String[0];
        constantTagFour = new SharedFlagPolicy(4);
        constantTagFive = new SharedFlagPolicy(5);
        constantTagSix = new SharedFlagPolicy(6);
        constantTagSeven = new SharedFlagPolicy(7);
        constantTagEight = new SharedFlagPolicy(8);
    }

    /**
     * Callers normally use the static constants; tag 5 is the only value with its own toString
     * text.
     */
    public SharedFlagPolicy(int tag) {
        super();
        this.tag = tag;
    }

    /**
     * Accepts only "data:image...;base64,<payload>"; any other shape is reported and yields null
     * rather than a stream.
     */
    public static ByteArrayInputStream openImageDataUrl(String url) {
        if(!url.startsWith("data:image")) {
            Failures.report("Not a valid image data URL.");
            return null;
        }

        // 44 is the character code of ',', the separator between the media-type header and the
        // payload.
        int commaIndex = url.indexOf(44);
        if(commaIndex != -1) {
            // Only the part before the first comma is checked, so a ";base64" inside the payload
            // does not count.
            if(!url.substring(0, commaIndex).endsWith(";base64")) {
                Failures.report("Not a base64 image data URL.");
                return null;
            }

            // Flag 0 is Base64.DEFAULT; decoding happens eagerly, so the whole image is held in
            // memory.
            return new ByteArrayInputStream(Base64.decode(url.substring(commaIndex + 1), 0));
        }

        Failures.report("Missing comma in data URL.");
        return null;
    }

    /**
     * Maps each domain member variant to its view model; mapToDomainModel is the inverse and both
     * must cover the same variants.
     */
    public static Member2 mapToViewModel(MessageModel2 model) {
        // Forces a NullPointerException on a null model before any instanceof check.
        model.getClass();
        if (model instanceof ReportEntry) {
            return new User(
                    ((ReportEntry) model).userId,
                    ((ReportEntry) model).name,
                    ((ReportEntry) model).department,
                    ((ReportEntry) model).jobTitle,
                    ((ReportEntry) model).roles
            );
        } else if (model instanceof Bot) {
            return new BotModel(((Bot) model).id, ((Bot) model).name);
        } else if (model instanceof GroupEntry) {
            return new GroupModel(
                    ((GroupEntry) model).id,
                    ((GroupEntry) model).name,
                    ((GroupEntry) model).description
            );
        } else if (model instanceof RoleDraft) {
            RoleDraft draft = (RoleDraft) model;
            String id = draft.id;
            String name = draft.name;
            String description = draft.description;
            // All three fields must be non-null before the role is built.
            StringHelpers.checkAllNotNull(id, name, description);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Placeholder strings are overwritten just below; the role list is always empty here.
            Role2 role = new Role2("", "", description, emptyList);
            role.id = id;
            role.name = name;
            role.description = description;
            // Publishes the field writes before the object escapes to other threads.
            VarHandle.storeStoreFence();
            return role;
        } else if (model instanceof LocalListMember) {
            // Local list members have no view model; this path always fails.
            IllegalStateHelper.fail("Member.Local.List is not a valid member type in this context");
            return null;
        } else if (model instanceof MemberEntry) {
            return new MemberModel(
                    ((MemberEntry) model).id,
                    ((MemberEntry) model).name,
                    ((MemberEntry) model).department,
                    ((MemberEntry) model).jobTitle,
                    ((MemberEntry) model).roles,
                    ((MemberEntry) model).status
            );
        } else if (model instanceof Bot2) {
            Bot2 bot = (Bot2) model;
            String id = bot.id;
            String name = bot.name;
            id.getClass();
            name.getClass();
            EmptyList emptyList = EmptyList.INSTANCE;
            // Constructor placeholders are replaced by id and name below; the list stays empty.
            Bot2Model bot2Model = new Bot2Model("", "", "", emptyList);
            bot2Model.id = id;
            bot2Model.name = name;
            VarHandle.storeStoreFence();
            return bot2Model;
        } else {
            // Reaching here means a new member subtype was added without a mapping.
            Failures.unreachable();
            return null;
        }
    }

    public static MessageModel2 mapToDomainModel(Member2 member) {
        member.getClass();
        if (member instanceof User) {
            User user = (User) member;
            return new ReportEntry(
                    user.userId,
                    user.name,
                    user.department,
                    user.jobTitle,
                    user.roles
            );
        } else if (member instanceof BotModel) {
            BotModel bot = (BotModel) member;
            return new Bot(bot.id, bot.name);
        } else if (member instanceof GroupModel) {
            GroupModel group = (GroupModel) member;
            // Passes 1 as the first GroupEntry argument; roles and groups round-trip without it.
            return new GroupEntry(1, group.id, group.name, group.description);
        } else if (member instanceof Role2) {
            Role2 role = (Role2) member;
            return new RoleDraft(1, role.id, role.name, role.description);
        } else if (member instanceof MemberModel) {
            MemberModel model = (MemberModel) member;
            return new MemberEntry(
                    model.id,
                    model.name,
                    model.department,
                    model.jobTitle,
                    model.roles,
                    model.status
            );
        } else if (member instanceof Bot2Model) {
            Bot2Model bot2 = (Bot2Model) member;
            return new Bot2(bot2.id, bot2.name);
        } else {
            Failures.unreachable();
            return null;
        }
    }

    /**
     * Returns the values of the node's children, sized from the child count with 10 as fallback.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        DescriptorNode node = (DescriptorNode)obj;
        int ignored = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_3;
        Collection children = node.getChildren();
        ArrayList values = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, children));
        for(Object child: children) {
            values.add(((DescriptorNode)child).getValue());
        }
        return values;
    }

    @Override
    public void reset() {
    }

    /**
     * Maps a circle member to the model the member lists show (ListCircleMembersViewModel).
     */
    public final MemberUiModel mapToViewModel(com.melronix.core.entities.IUser user) {
        user.getClass();
        String firstName = user.getFirstName();
        String lastName = user.getLastName();
        return new MemberUiModel(user.getUserId(), firstName == null ? "" : firstName, lastName == null ? "" : lastName, "", "", EmptyList.INSTANCE, Boolean.TRUE.equals(user.hasAvatar()));
    }

    @Override
    public String toString() {
        switch(this.tag) {
            case 5: {
                return "NeverEqualPolicy";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Adds system insets to the saved padding and applies them relatively, so start and end follow
     * layout direction.
     */
    @Override
    public SystemInsets applyPaddingInsets(View view, SystemInsets insets, PaddingState padding) {
        // Accumulates into padding, so calling twice with the same state adds the insets twice.
        padding.bottom += insets.bottomInset();
        int layoutDirection = view.getLayoutDirection();
        int rtl = 0;
        // 1 is View.LAYOUT_DIRECTION_RTL; in RTL the right inset becomes the start padding.
        if(layoutDirection == 1) {
            rtl = 1;
        }

        int left = insets.leftInset();
        int right = insets.rightInset();
        // Example: LTR, start 8, left inset 24 gives start 32; RTL with right inset 0 keeps 8.
        int start = padding.start + (rtl != 0 ? right : left);
        padding.start = start;
        int end = padding.end + (rtl != 0 ? left : right);
        padding.end = end;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public Object convert(Object object) {
        return object.toString();
    }

    @Override
    public void reportUnclosed(ClosedResource resource, Throwable throwable) {
        Object value = resource.getValue();
        // Logs both identity hashes in hex so the leaked reference can be matched across log
        // lines.
        Object[] arr_object = {System.identityHashCode(this), System.identityHashCode(resource), value == null ? null : value.getClass().getName()};
        Log3.info(ManagedReference.class, "Finalized without closing: %x %x (type = %s)", arr_object);
    }

    @Override
    public ImageRequestBase createImageRequest(Uri uri, HashMap hashMap, ImageRequest.CacheChoice cacheChoice) {
        hashMap.getClass();
        MediaRequestBuilder builder = MediaRequestBuilder.fromUri(uri);
        builder.cacheChoice = cacheChoice;
        ImageRequestImplCompanion companion = ImageRequestImpl.Companion;
        HashMap defaultHeaders = ImageDefaults.defaultHeaders;
        companion.getClass();
        ImageRequestImpl request = new ImageRequestImpl(builder);
        request.headers = defaultHeaders;
        VarHandle.storeStoreFence();
        return request;
    }

    @Override
    public String[] getEmptyStrings() {
        return SharedFlagPolicy.EMPTY_STRINGS;
    }

    @Override
    public void onStop() {
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Reaching this means WebView support code ran on an unsupported device or too early.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we\'re trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public WebViewProviderBoundaryInterface createWebViewProvider(HostWebView webView) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we\'re trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public boolean isProfileSupported(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public boolean areItemsTheSame(Object first, Object second) {
        // Never treats two items as the same, so every item is diffed as new.
        return false;
    }

    /**
     * Builds a disk cache from the config; the executor and latch made here are discarded.
     */
    public DiskCache createDiskCache(CacheConfigBuilder config) {
        int max_disk_cache_size = config.max_disk_cache_size;
        DiskConfig disk_configure = config.disk_configure;
        String disk_cache_time = config.disk_cache_time;
        CacheListener disk_cache_listener = config.disk_cache_listener;
        CacheParams params = new CacheParams();
        params.maxSize = max_disk_cache_size;
        params.listener = disk_cache_listener;
        params.diskConfig = disk_configure;
        params.cacheName = disk_cache_time;
        params.fileHolder = new FlexibleHolder((FileSupplier) null, (File) null);
        VarHandle.storeStoreFence();
        Executors.newSingleThreadExecutor();
        long space_removal_delay = config.space_removal_delay;
        long cache_interval = config.cache_interval;
        CachePolicy policy = config.policy;
        CacheListener errorLogger = config.disk_cache_listener;
        DiskCache cache = new DiskCache();
        cache.mLock = new Object();
        // The delay setting is used as the default size limit, and the interval as both low-disk
        // and current limits.
        cache.defaultSizeLimit = space_removal_delay;
        cache.lowDiskSizeLimit = cache_interval;
        cache.sizeLimit = cache_interval;
        StorageInfoCache storageInfo;
        // lazily creates the shared instance
        synchronized (StorageInfoCache.class) {
            if (StorageInfoCache.instance == null) {
                StorageInfoCache created = new StorageInfoCache();
                created.internalStats = null;
                created.externalStats = null;
                created.initialized = false;
                created.lock = new ReentrantLock();
                VarHandle.storeStoreFence();
                StorageInfoCache.instance = created;
            }
            storageInfo = StorageInfoCache.instance;
        }
        cache.mStorageStatsHelper = storageInfo;
        cache.mStorage = params;
        cache.mEntryEvictor = policy;
        // -1 marks that no reindex has run yet.
        cache.mLastReindexTime = -1L;
        cache.mCacheErrorLogger = errorLogger;
        GatedCounter stats = new GatedCounter();
        stats.enabled = false;
        // -1 totals mean statistics are not yet known.
        stats.total = -1L;
        stats.extraTotal = -1L;
        cache.mCacheStats = stats;
        cache.mCacheEventListener = RetryCounter.SYSTEM_CLOCK;
        cache.resourceKeys = new HashSet();
        new CountDownLatch(0);
        VarHandle.storeStoreFence();
        return cache;
    }
}
