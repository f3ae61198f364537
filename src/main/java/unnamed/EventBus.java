package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.camera.core.impl.utils.InterruptedRuntimeException;
import androidx.compose.ui.node.Invalidation;
import androidx.compose.ui.node.SortedSet;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import com.bumptech.glide.load.ImageHeaderParser;
import com.giphy.sdk.core.network.response.TrendingSearchesResponse;
import com.giphy.sdk.ui.GPHSearchSuggestionType;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.common.collect.ImmutableMap;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.GroupChatSelectContactsActivity;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.profile.ProfileActivity;

import droidninja.filepicker.models.Document;
import droidninja.filepicker.views.SmoothCheckBox;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.Adler32;

import kotlin.collections.EmptyList;

import kotlinx.serialization.json.ClassDiscriminatorMode;

import org.minidns.AbstractDnsClient;
import org.spongycastle.crypto.DerivationParameters;
import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.DigestDerivationFunction;
import org.spongycastle.crypto.params.ISO18033KDFParameters;
import org.spongycastle.crypto.params.KDFParameters;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * One class serves many unrelated roles. Each constructor sets kind and fills first, second and
 * primary with that role's state. A method from another role would cast those slots to the wrong
 * types.
 */
public final class EventBus implements androidx.core.util.Pools.Pool,
		State {

	// selects which role this instance plays; the three slots below hold that role's state
	public final int kind;

	public Object first;
	public Object second;
	public Object primary;

	public EventBus(int kind) {
		this.kind = kind;
	}

    private final void onDetach() {
    }

    private final void onRecycle() {
    }


	@Override
	public boolean release(Object o) {
		// The object is reset before it goes back to the pool, so the next acquire sees clean
		// state.
		if (o instanceof Poolable) {
			((Poolable) o).getVerifier().isReleased = true;
		}
		((Resetter) second).reset(o);
		return ((SimplePool) first).release(o);
	}

	/**
	 * Choice 1 opens group chat with this user preselected, 2 starts navigation to the user's
	 * location in the Maps app, and 3 opens the profile. Any other value does nothing.
	 */
	public void openActionForChoice(int i) {
		UserItem userItem = (UserItem) first;
		String str = (String) primary;
		LiveLocationDetailsActivity liveLocationDetailsActivity =
				(LiveLocationDetailsActivity) second;
		if (i != 1) {
			if (i != 2) {
				if (i == 3) {
					Intent intent = new Intent(
							liveLocationDetailsActivity, ProfileActivity.class);
					intent.putExtra("USER_ID", str);
					liveLocationDetailsActivity.startActivity(intent);
					return;
				}
				return;
			}
			CustomLocation customLocation = userItem.owner;
			double d = customLocation.latitude;
			CustomLocation customLocation3 = userItem.location;
			Uri parse = Uri.parse("google.navigation:q=" + d + "," + customLocation3.longitude);
			Intent intent2 = new Intent("android.intent.action.VIEW", parse);
			intent2.setPackage("com.google.android.apps.maps");
			liveLocationDetailsActivity.startActivity(intent2);
			return;
		}
		ArrayList<String> arrayList = new ArrayList<>();
		arrayList.add(str);
		Intent intent3 = new Intent(
				liveLocationDetailsActivity, GroupChatSelectContactsActivity.class);
		intent3.putExtra("SELECTED_USER_IDS", arrayList);
		liveLocationDetailsActivity.startActivity(intent3);
	}

	@Override
	public String toString() {
        // Only kind 22 describes a JSON configuration. Every other role uses Object's text.
        if (this.kind != 22) return super.toString();
		return "JsonConfiguration(encodeDefaults=" +
				false + ", ignoreUnknownKeys=" + false + ", isLenient=" + false +
				", allowStructuredMapKeys=" + false + ", prettyPrint=" + false +
				", explicitNulls=" + true + ", prettyPrintIndent='" +
				(String) primary + "', coerceInputValues=" + false + ", useArrayPolymorphism=" +
				false + ", classDiscriminator='" + (String) second + "', allowSpecialFloatingPointValues=" +
				false + ", useAlternativeNames=" + true + ", namingStrategy=" +
				null + ", decodeEnumsCaseInsensitive=" + false + ", allowTrailingComma=" + false + ", allowComments=" + false + ", classDiscriminatorMode=" + (ClassDiscriminatorMode) first + ", exceptionsWithDebugInfo=" + true + ')';
	}


    /**
     * Falls back to the factory when the pool is empty. Acquired objects have their verifier
     * marked live and released ones dead, so use after release can be detected.
     */
    @Override
    public final Object acquire() {
		Object obj = ((SimplePool) first).acquire();
		if (obj == null) {
			obj = ((ObjectFactory) primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
				Log.v("FactoryPools",
						"" + "Created new " + obj.getClass());
			}
		}
		if (obj instanceof Poolable) {
            ((Poolable) obj).getVerifier().isReleased = false;
        }
        return obj;
    }

    public void scheduleUpload(UploadContext uploadContext, int attemptNumber, boolean force) {
        SchedulerSettings settings = (SchedulerSettings) this.first;
        Context context = (Context) this.primary;
        ComponentName name = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
        Adler32 adler = new Adler32();
        adler.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = uploadContext.backendName;
        adler.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        Priority priority = uploadContext.priority;
        adler.update(buffer.putInt(PriorityCodes.toInt(priority)).array());
        byte[] extras = uploadContext.extras;
        if (extras != null) {
            adler.update(extras);
        }
        // The job id is the Adler-32 of the package name, backend name, 4-byte priority and
        // extras. The same upload context always maps to the same id, so scheduling it again
        // replaces the pending job. The cast can yield a negative id.
        int jobId = (int) adler.getValue();
        // Unless forced, a pending job with the same id and an equal or higher attempt number wins
        // and nothing is scheduled. A lower pending attempt is replaced.
        if (!force) {
            Iterator<JobInfo> iterator = scheduler.getAllPendingJobs().iterator();
            while (iterator.hasNext()) {
                JobInfo info = iterator.next();
                int pendingAttempt = ((BaseBundle) info.getExtras()).getInt("attemptNumber");
                if (info.getId() == jobId) {
                    if (pendingAttempt >= attemptNumber) {
                        TransportLog.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
                        return;
                    }
                    break;
                }
            }
        }
        Cursor cursor = ((DatabaseProvider) this.second).getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                        new String[]{backendName, String.valueOf(PriorityCodes.toInt(priority))});
        Long nextRequest;
        try {
            // No row for this backend and priority counts as a next-request time of 0.
            if (cursor.moveToNext()) {
                nextRequest = cursor.getLong(0);
            } else {
                nextRequest = 0L;
            }
        } finally {
            cursor.close();
        }
        long nextRequestMs = nextRequest;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, name);
        builder.setMinimumLatency(settings.getScheduleDelay(priority, nextRequestMs, attemptNumber));
        Set flags = ((ConfigValue) settings.configs.get(priority)).flags;
        // Network type 2 requires an unmetered network and 1 accepts any network.
        if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // These extras let the job service rebuild the upload context. The extras bytes travel as
        // Base64 because the bundle holds only strings.
        PersistableBundle bundle = new PersistableBundle();
        ((BaseBundle) bundle).putInt("attemptNumber", attemptNumber);
        ((BaseBundle) bundle).putString("backendName", backendName);
        ((BaseBundle) bundle).putInt("priority", PriorityCodes.toInt(priority));
        if (extras != null) {
            ((BaseBundle) bundle).putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(bundle);
        Object[] logArgs = {uploadContext, jobId, settings.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequest, attemptNumber};
        String tag = "TRuntime.".concat("JobInfoScheduler");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    logArgs));
        }
        scheduler.schedule(builder.build());
    }



}
