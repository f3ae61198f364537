/*
 * Holds a role number in kind plus three untyped slots whose meaning depends on that role. In one
 * role, openActionForChoice reads a user entry, a live-location screen and a user id from the
 * slots, then starts the screen that matches a chosen menu number. For kind 22, toString renders a
 * JSON configuration summary built from the same three slots. Callers must fill the slots with the
 * expected types before calling either method, since both cast them without checks.
 */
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

public final class EventBus {

	// selects which role this instance plays; the three slots below hold that role's state
	public final int kind;

	/**
	 * openActionForChoice reads this as a UserItem, and toString for kind 22 reads it as a
	 * ClassDiscriminatorMode.
	 */
	public Object first;
	/**
	 * Read as the LiveLocationDetailsActivity that launches intents, or as the class discriminator
	 * string for kind 22.
	 */
	public Object second;
	/**
	 * Read as the target user id, or as the pretty-print indent string for kind 22.
	 */
	public Object primary;

	/**
	 * Only kind is fixed here, and the three slots start null until a caller assigns them.
	 */
	public EventBus(int kind) {
		this.kind = kind;
	}

    private final void onDetach() {
    }

    private final void onRecycle() {
    }



	/**
	 * Maps choice 1 to a contact picker, 2 to turn-by-turn navigation and 3 to the user's profile,
	 * and any other value returns without starting anything.
	 */
	public void openActionForChoice(int choice) {
		// All three casts run before choice is inspected, so slots of the wrong type throw
		// ClassCastException even for a choice that does nothing.
		UserItem userItem = (UserItem) first;
		String userId = (String) primary;
		LiveLocationDetailsActivity liveLocationDetailsActivity =
				(LiveLocationDetailsActivity) second;
		if (choice != 1) {
			if (choice != 2) {
				if (choice == 3) {
					Intent intent = new Intent(
							liveLocationDetailsActivity, ProfileActivity.class);
					intent.putExtra("USER_ID", userId);
					liveLocationDetailsActivity.startActivity(intent);
					return;
				}
				return;
			}
			// Navigation uses the coordinates of userItem.owner, not the user id, so owner must be
			// non-null here.
			CustomLocation customLocation = userItem.owner;
			double d = customLocation.latitude;
			CustomLocation customLocation3 = userItem.owner;
			// For example, latitude 40.5 and longitude -3.2 give the URI
			// google.navigation:q=40.5,-3.2.
			Uri parse = Uri.parse("google.navigation:q=" + d + "," + customLocation3.longitude);
			Intent intent2 = new Intent("android.intent.action.VIEW", parse);
			// Restricting the intent to the Google Maps package means startActivity can fail if
			// that app is absent, instead of falling back to another handler.
			intent2.setPackage("com.google.android.apps.maps");
			liveLocationDetailsActivity.startActivity(intent2);
			return;
		}
		// The id is wrapped in a one-element list because the contact picker reads
		// SELECTED_USER_IDS as a list of preselected ids.
		ArrayList<String> arrayList = new ArrayList<>();
		arrayList.add(userId);
		Intent intent3 = new Intent(
				liveLocationDetailsActivity, GroupChatSelectContactsActivity.class);
		intent3.putExtra("SELECTED_USER_IDS", arrayList);
		liveLocationDetailsActivity.startActivity(intent3);
	}

	@Override
	public String toString() {
        // Every kind except 22 falls back to the default Object representation.
        if (this.kind != 22) return super.toString();
		// Only the indent, the discriminator and the discriminator mode come from the slots, and
		// every other flag is a fixed literal, so two kind-22 instances differ in output only by
		// those three values.
		return "JsonConfiguration(encodeDefaults=" +
				false + ", ignoreUnknownKeys=" + false + ", isLenient=" + false +
				", allowStructuredMapKeys=" + false + ", prettyPrint=" + false +
				", explicitNulls=" + true + ", prettyPrintIndent='" +
				(String) primary + "', coerceInputValues=" + false + ", useArrayPolymorphism=" +
				false + ", classDiscriminator='" + (String) second + "', allowSpecialFloatingPointValues=" +
				false + ", useAlternativeNames=" + true + ", namingStrategy=" +
				null + ", decodeEnumsCaseInsensitive=" + false + ", allowTrailingComma=" + false + ", allowComments=" + false + ", classDiscriminatorMode=" + (ClassDiscriminatorMode) first + ", exceptionsWithDebugInfo=" + true + ')';
	}






}
