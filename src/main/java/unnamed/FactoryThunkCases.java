// Library-internal cases moved out of unnamed.FactoryThunk: copies of foundation clickable onClick action, sqlite in-memory open, foundation text selection handle value and scroll offset, lifecycle internal reset and material Drawer velocity threshold that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.compose.foundation.gestures.Orientation;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IChatsLocalStore;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IPermissions;
import java.io.File;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;

final class FactoryThunkCases {
    Object invoke(int i, Object obj) {
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                Function0 callback = ((androidx.compose.foundation.d) obj).M;
                if (callback != null) {
                    callback.invoke();
                }
                // Runs the optional callback, then always reports true.
                return Boolean.TRUE;
            case 2:
                // Opens an in-memory database.
                return ((ProxyDispatcher) obj).open(":memory:");
            case 4:
                return ((SelectionHandleState) obj).currentValue();
            case 5:
                return new OrientedOffset((Orientation) obj, 0.0F);
            case 6:
                ((androidx.lifecycle.a) obj).m = null;
                return unit2;
            case 12:
                DensityConverter density = ((DrawerStateHolder) obj).requireDensity();
                DrawerSpec spec = DrawerDefaults.DEFAULT_SPEC;
                // Converts 400 dp to pixels with the holder's density.
                return density.dpToPx(400.0F);
            case 7:
                return (File) ((CacheDirectoryModule) obj).directoryProvider.get();
            case 9:
                return ((VersionInfoHolder) obj).info.isAtLeast(34);
            case 10:
                ((ClosableResource) obj).close();
                return unit2;
            case 14:
                return ((CountSource) obj).getCount();
            case 18:
                ((com.melronix.example.presentation.viewmodel.ExampleViewModel) obj).onEvent(ExampleEvent.INSTANCE);
                return unit2;
            case 19:
                ((com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel) obj).onIntent(FilePickerIntent.INSTANCE);
                return unit2;
            case 23:
                return (IPermissions) ((DependencyProvider) ((PermissionsModule) obj).permissionsProvider).get();
            case 26:
                return (ChatsHandler) ((DependencyProvider) ((ChatsModule) obj).chatsProvider).get();
            // Label 22, sqlite-framework FrameworkSQLiteOpenHelper lazy delegate (no-backup dir, WAL flag);
            // its only site is unnamed.SqliteOpenHelperFactory (FrameworkSQLiteOpenHelperFactory copy that nothing references).
            case 22:
                OpenHelperConfig config = (OpenHelperConfig) obj;
                String name = config.name;
                SQLiteOpenHelper helper;
                // Databases flagged for no-backup live in the app's no-backup directory
                if (name != null && config.useNoBackupDirectory) {
                    Context context = config.context;
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    File databaseFile = new File(Objects.requireNonNull(noBackupFilesDir), name);
                    helper = new androidx.sqlite.db.framework.a(config.context, databaseFile.getAbsolutePath(), new Pool(), config.callback, config.allowDataLossOnRecovery);
                } else {
                    helper = new androidx.sqlite.db.framework.a(config.context, config.name, new Pool(), config.callback, config.allowDataLossOnRecovery);
                }
                // WAL setting is applied before the helper is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return helper;
            // Labels 27, 28: another version, nothing constructs them (sites 1,3,8,13,20,25 and 22 in an unreached copy);
            // com.melronix.messenger.usecase.GetChatsUseCase does not exist, ChatsUseCase.repository is no Provider.
            case 27:
                return (ChatsHandler) ((com.melronix.messenger.usecase.GetChatsUseCase) obj).repository.get();
            case 28:
                return (ChatsHandler) ((ChatsUseCase) obj).repository.get();
            // Labels 16, 17: another version, nothing constructs them (sites 3,8,13,20,21,24,25; 22 in an unreached copy):
            // EmojiReactionRepositoryImp.localStore is private and no Provider; EmojiReactionsSyncRepositoryImp has no ioDispatcher.
            case 16:
                return (UsersHandler) ((com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp) obj).localStore.get();
            case 17:
                return (UsersHandler) ((com.melronix.sync.data.repository.EmojiReactionsSyncRepositoryImp) obj).ioDispatcher.get();
        }
        return null;
    }
}
