// Library-internal member moved out of unnamed.AppHelpers: initCache is a copy of react-native-video's VideoCache (media3
// SimpleCache with an LRU evictor in RNVCache) that no compiled code calls; it stays out of the build (README).
package unnamed;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import android.content.Context;
import android.os.ConditionVariable;
import android.text.Editable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;
import kotlin.text.Regex;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.draw.ClipKt;

final class AppHelpersCases {
   public static Object cacheInstance;

   public static void initCache(int maxSizeMb, Context context) {
      // Returns without doing anything when a cache already exists or maxSizeMb is zero or
      // negative, so a second call never replaces the first instance.
      if (cacheInstance == null && maxSizeMb > 0) {
         Object lockedDirs = MediaCache.lockedCacheDirs;
         File directory = new File(context.getCacheDir(), "RNVCache");
         CacheEvictor evictor = new CacheEvictor();
         // Megabytes become bytes here, widened to long first so large sizes do not overflow int;
         // 512 MB gives 536870912 bytes.
         evictor.maxBytes = (long) maxSizeMb * (long) 1048576;
         MultiComparator comparator = new MultiComparator(21);
         evictor.entries = new TreeSet<>(comparator);
         VarHandle.storeStoreFence();
         Context applicationContext = context.getApplicationContext();
         DatabaseHelper databaseHelper = new DatabaseHelper(applicationContext, "exoplayer_internal.db", null, 1);
         RegistryBundle registry = new RegistryBundle();
         registry.keyMap = new HashMap<>();
         registry.idMap = new SparseArray<>();
         registry.removedIds = new SparseBooleanArray();
         registry.newIds = new SparseBooleanArray();
         LoaderRegistry databaseStorage = new LoaderRegistry(0);
         databaseStorage.databaseHelper = databaseHelper;
         databaseStorage.pendingUpdates = new SparseArray<>();
         VarHandle.storeStoreFence();
         File indexFile = new File(directory, "cached_content_index.exi");
         FileIndex fileIndex = new FileIndex();
         fileIndex.cipher = null;
         fileIndex.secretKey = null;
         ProxyDispatcher atomicFile = new ProxyDispatcher(7);
         atomicFile.baseFile = indexFile;
         // The atomic index file keeps a ".bak" sibling next to the index file.
         String backupPath = indexFile.getPath() + ".bak";
         atomicFile.backupFile = new File(backupPath);
         VarHandle.storeStoreFence();
         fileIndex.atomicFile = atomicFile;
         VarHandle.storeStoreFence();
         registry.primaryStorage = databaseStorage;
         registry.backupStorage = fileIndex;
         VarHandle.storeStoreFence();
         RendererOwner fileStore = new RendererOwner(1, false);
         fileStore.databaseHelper = databaseHelper;
         VarHandle.storeStoreFence();
         MediaCache cache = new MediaCache();
         boolean added;
         // A directory may back only one cache at a time; the add fails when another instance
         // already registered the same absolute path.
         synchronized (MediaCache.class) {
            added = MediaCache.lockedCacheDirs.add(directory.getAbsoluteFile());
         }

         if (added) {
            cache.cacheDir = directory;
            cache.evictor = evictor;
            cache.contentIndex = registry;
            cache.fileIndex = fileStore;
            cache.listeners = new HashMap<>();
            cache.random = new Random();
            cache.touchCacheSpans = true;
            cache.uid = -1L;
            ConditionVariable initialized = new ConditionVariable();
            (new CacheInitializer(cache, initialized)).start();
            // Blocks the caller until the initializer thread opens the condition variable, so
            // cacheInstance is only published after the index has loaded.
            initialized.block();
            VarHandle.storeStoreFence();
            cacheInstance = cache;
            return;
         }

         // Reached only when the folder is already claimed; cacheInstance stays null in that case.
         ErrorHelper.handle(StringHelper.concat(directory, "Another SimpleCache instance uses the folder: "));
         return;
      }

   }
}
