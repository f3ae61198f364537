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
        }
        return null;
    }
}
