/*
 * A Runnable whose constructor-fixed kind selects one action to perform on target when run. Most
 * kinds invoke a success callback on target. Kind 9 counts down a latch, kind 16 prepares the map
 * marker cache folder, and kind 22 hands target to a static UsersHandler loader. Callers must
 * assign target between construction and run.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.core.widget.NestedScrollView;

import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.swmansion.rnscreens.ScreenFragment;
import com.melronix.core.SignupHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.maps.MapMarkerFactory;
import com.melronix.persistance.models.TextMessageModel;
import com.melronix.persistance.models.UserModel;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of many unrelated actions chosen by kind; target must be of the type that case casts
 * to, or a ClassCastException follows.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Public and mutable; run reads it once, so reassigning it during a run does not change the
     * object that run works on.
     */
    public Object target;
    /**
     * Fixed at construction; any value not matched below falls to the default case.
     */
    public final int kind;

    public DispatchTask2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                ((SignupHandler.ILogoutCallback) target).onLogoutSuccess();
                return;
            case 9:
                ((CountDownLatch) target).countDown();
                return;
            case 14:
                ((Melronix.IInitCallback) target).onSuccess();
                return;
            case 16:
                MapMarkerFactory mapMarkerFactory = (MapMarkerFactory) target;
                // For example, a cache directory "c" becomes "c/markers"; the path is rebuilt and
                // reassigned on every run of this kind.
                File cacheDir = mapMarkerFactory.context.getCacheDir();
                // Marker images are kept under a "markers" subfolder of the app cache directory.
                mapMarkerFactory.cacheDir = new File(cacheDir + "/markers");
                File file = mapMarkerFactory.cacheDir;
                // The folder is created only when missing; a failed mkdir is not reported.
                if (!file.exists()) {
                    File markersDir = mapMarkerFactory.cacheDir;
                    if (markersDir != null) {
                        markersDir.mkdir();
                        return;
                    }
                    return;
                }
                return;
            case 22:
                // target is passed to a static helper instead of having a method called on it.
                UsersHandler.runLoadBlockedContacts((UsersHandler) target);
                return;
            case 23:
                ((IBackend.IDeleteUserSessionCallback) target).userSessionDeleted();
                return;
            case 24:
                ((IBackend.IDeleteAllSessionsCallback) target).allUserSessionsDeleted();
                return;
            case 25:
                ((IBackend.IChangePasswordCallback) target).onSuccess();
                return;
            case 26:
                ((IBackend.ISetPasswordCallback) target).onSuccess();
                return;
            case 27:
                ((IBackend.IPutUserSettingsCallback) target).onSuccess();
                return;
            case 28:
                ((UsersHandler.IGroupAddMembersCallback) target).onGroupMembersAdded();
                return;
            // Catches every unlisted kind, including 0, negatives and numbers such as 5, so any of
            // these casts target to IGroupRemoveMembersCallback.
            default:
                ((UsersHandler.IGroupRemoveMembersCallback) target).onGroupMembersRemoved();
                return;
        }
    }
}
