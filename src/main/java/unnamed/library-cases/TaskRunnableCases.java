// Library-internal cases moved out of unnamed.TaskRunnable: copies of React Native dev-support, CameraX DualSurfaceProcessorNode, webrtc EglBase/EglRenderer and Firebase Installations internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.media3.common.util.Log;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Trace;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.recyclerview.widget.RecyclerView;
import com.esri.arcgisruntime.data.FeatureTable;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.firebase.installations.FirebaseInstallations;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.chat.FederatedChatCreateFragment;
import com.melronix.messenger.dracoon.DracoonDetailsActivity;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import org.webrtc.EglBase;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;
import org.webrtc.EglRenderer;

final class TaskRunnableCases {
   Object obj;
   Object invoke(int label) {
      switch (label) {
                case 6:
                    DoubleTapDetector doubleTapDetector = (DoubleTapDetector) obj;
                    boolean isPopupShowing = doubleTapDetector.popupView.isPopupShowing();
                    doubleTapDetector.updatePopupShowing(isPopupShowing);
                    doubleTapDetector.popupShowing = isPopupShowing;
                    return;
                case 0:
                    DevLoadingModule.b((DevLoadingModule) obj);
                    return;
                case 3:
                    DeviceEventManagerModule.a((BackButtonHandler) obj);
                    return;
                case 4:
                    DoubleTapReloadRecognizer.a((DoubleTapReloadRecognizer) obj);
                    return;
                case 8:
                    DualSurfaceOutputs surfaceOutputs = (DualSurfaceOutputs) obj;
                    // If there are no outputs yet, nothing is released.
                    DualSurfaceProcessorNode.Out dualSurfaceProcessorNode$Out = (DualSurfaceProcessorNode.Out) surfaceOutputs.outputs;
                    if (dualSurfaceProcessorNode$Out != null) {
                        for (SurfaceOutputEdge edge : (Collection<SurfaceOutputEdge>) dualSurfaceProcessorNode$Out.values()) {
                            edge.release();
                        }
                        return;
                    }
                    return;
                case 9:
                    EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection) obj);
                    return;
                case 11:
                    EglRenderer.f((EglRenderer) obj);
                    return;
                case 25:
                    FirebaseInstallations.d((FirebaseInstallations) obj);
                    return;
      }
      return null;
   }
}
