/*
 * One Runnable type serves many call sites, and kind, fixed at construction, picks what run does
 * with target. The creator stores target after construction, except with the
 * StaggeredGridLayoutManager constructor, which also fixes kind 11. Most kinds cast target and
 * make one call. Kind 3 runs one pass of image postprocessing and may post a new runnable for the
 * next pass. Any kind without its own case, such as 2, 6 or 13, takes the default branch.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.SettingsBackendStatus;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Runs one of several deferred actions on {@code target}, selected by {@code kind}. */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    /**
     * Its type must match what the kind's branch casts to, or run throws ClassCastException.
     */
    public Object target;

    public DispatchRunnable3(int kind) {
        this.kind = kind;
    }

    public DispatchRunnable3(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.kind = 11;
        this.target = staggeredGridLayoutManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean shouldResubmit;
        switch (this.kind) {
            case 0:
                ((DeferredTask) this.target).runDeferred();
                return;
            case 1:
                ((ScheduledCallback) this.target).fire();
                return;
            case 3: {
                CloseableReference sourceRef;
                int status;
                // Reading and clearing sourceImageRef and isDirty under the consumer's lock hands
                // the reference to this run. The postprocessing itself then runs outside the lock.
                synchronized ((PostprocessingConsumer) this.target) {
                    PostprocessingConsumer consumer = (PostprocessingConsumer) this.target;
                    sourceRef = consumer.sourceImageRef;
                    status = consumer.status;
                    consumer.sourceImageRef = null;
                    consumer.isDirty = false;
                }
                // If isValid is false, postprocessing is skipped, but the running flag below is
                // still reset.
                if (CloseableReference.isValid(sourceRef)) {
                    try {
                        PostprocessingConsumer.doPostprocessing((PostprocessingConsumer) this.target, sourceRef, status);
                    } catch (Throwable e) {
                        // On failure the reference is closed before the exception is rethrown. On
                        // success, close runs after doPostprocessing, so the reference is released
                        // on both paths.
                        CloseableReference.closeSafely(sourceRef);
                        throw e;
                    }
                    sourceRef.close();
                }
                PostprocessingConsumer consumer = (PostprocessingConsumer) this.target;
                // Clearing the running flag and checking for dirty work happen under one lock, as
                // a single step for any code that also synchronizes on the consumer.
                synchronized (consumer) {
                    consumer.isPostProcessingRunning = false;
                    shouldResubmit = consumer.setRunningIfDirtyAndNotRunning();
                }
                // When new work is waiting, a fresh kind-3 runnable is posted to the producer's
                // executor instead of looping here. The fence publishes target before execute.
                if (shouldResubmit) {
                    Executor executor = (Executor) consumer.producer.executor;
                    DispatchRunnable3 resubmit = new DispatchRunnable3(3);
                    resubmit.target = consumer;
                    VarHandle.storeStoreFence();
                    executor.execute(resubmit);
                }
                return;
            }
            case 4:
                ViewGroup viewGroup = ((ListHostFragment) this.target).list;
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 5:
                ((PendingLayoutHost) this.target).applyPending();
                return;
            case 7:
                ((ProxyHandler) this.target).getClass();
                // Kind 7 only logs; the getClass call on target acts as a null check.
                Log.d("RNInstallReferrerClient", "InstallReferrerService disconnected");
                return;
            case 10:
                HealthCheckRunnable healthCheck = ((MainThreadHealthCallback) this.target).delegate;
                SettingsBackendStatus backendStatus = healthCheck.view;
                // Kind 10 marks the backend status as connected: it sets a green text color from
                // the view's context, then the connected string.
                backendStatus.statusView.setTextColor(backendStatus.getContext().getColor(R.color.check_green));
                healthCheck.view.statusView.setText(R.string.connected);
                return;
            case 11:
                ((StaggeredGridLayoutManager) this.target).K0();
                return;
            case 12:
                ((CancellableContinuation) this.target).resumeWith(Unit.INSTANCE);
                return;
            case 15:
                ((Refreshable) this.target).refresh(0);
                return;
            default:
                ((com.oney.WebRTCModule.d) this.target).b();
                return;
        }
    }
}
