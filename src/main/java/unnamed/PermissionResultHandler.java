/*
 * Reacts to a permission result for a chat screen, with stage choosing the branch. Some stages
 * chain: a camera grant asks for audio with stage 4, an audio grant asks for write storage with
 * stage 7, and stage 7 opens the camera screen. An images grant asks for video with stage 6, which
 * opens the gallery. Other stages set the storage flag or open the calendar or location picker.
 * The activity field must be set before handle runs, and the location, gallery and camera branches
 * cast it to ChatActivity.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;

import com.melronix.media.presentation.activity.MediaActivity;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.messenger.calendar.EventPickerActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class PermissionResultHandler implements OnResultListener {
	public final int stage;
	public ChatScreen activity;

	public PermissionResultHandler(int stage) {
		this.stage = stage;
	}

	@Override
	public final void handle(PermissionRequest request) {
		int stage = this.stage;
		ChatScreen activity = this.activity;
		
		switch (stage) {
			case 0: {
				if (request.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
					activity.storageGranted = true;
				}
				break;
			}
			case 1: {
				if (request.isGranted(Manifest.permission.CAMERA)) {
					// The next handler's activity is set and fenced before the handler is passed
					// on, so the later callback sees it.
					var next = new PermissionResultHandler(4);
					next.activity = activity;
					VarHandle.storeStoreFence();
					activity.requestPermissionsSafely(new String[]{Manifest.permission.RECORD_AUDIO}, next);
				}
				break;
			}
			case 2: {
				if (request.isGranted(Manifest.permission.READ_CALENDAR)) {
					var intent = new Intent(activity, EventPickerActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					// Request code 3 marks the calendar picker; the location picker uses 1 and
					// both media screens use 5.
					activity.startActivityForResult(intent, 3);
				}
				break;
			}
			case 3: {
				if (request.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
					var next = new PermissionResultHandler(6);
					next.activity = activity;
					VarHandle.storeStoreFence();
					activity.requestPermissionsSafely(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, next);
				}
				break;
			}
			case 4: {
				if (request.isGranted(Manifest.permission.RECORD_AUDIO)) {
					var next = new PermissionResultHandler(7);
					next.activity = activity;
					VarHandle.storeStoreFence();
					activity.requestPermissionsSafely(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, next);
				}
				break;
			}
			case 5: {
				if (request.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
					var intent = new Intent(activity, LocationPickerActivity.class);
					intent.putExtra("CHAT_ID", ((ChatActivity) activity).chat.getChatId());
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					activity.startActivityForResult(intent, 1);
				}
				break;
			}
			case 6: {
				if (request.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
					String chatId = ((ChatActivity) activity).chat.getChatId();
					String message = activity.caption;
					ArrayList mentions = activity.collectMentionedUsers();
					String replyId = activity.replyId;
					int attention = activity.messageTypeCode;
					// 2 maps to ALERT, 3 to NOTE and 4 to ANNOUNCEMENT; 1 and any other code give
					// REGULAR. For 3, the tests against 1 and 2 pass and the test against 3 fails,
					// so ATTENTION_MESSAGE_NOTE is picked.
					MessageType type = attention != 1
							? attention != 2
							? attention != 3 ? attention != 4 ? MessageType.REGULAR : MessageType.ATTENTION_MESSAGE_ANNOUNCEMENT
							: MessageType.ATTENTION_MESSAGE_NOTE : MessageType.ATTENTION_MESSAGE_ALERT
							: MessageType.REGULAR;
					var intent = new Intent(activity, MediaActivity.class);
					intent.putExtra("SCREEN", "GALLERY");
					intent.putExtra("CHAT_ID", chatId);
					intent.putExtra("MESSAGE", message);
					// The mentions are copied into a new ArrayList, the type this extra takes.
					intent.putParcelableArrayListExtra("MENTIONS", new ArrayList<>(mentions));
					intent.putExtra("MESSAGE_REPLY_ID", replyId);
					intent.putExtra("MESSAGE_TYPE", type.name());
					activity.startActivityForResult(intent, 5);
				}
				break;
			}
			// Reached as stage 7 and for any stage number not listed above. It opens the camera
			// screen without reading the request, so it runs for any result.
			default: {
				String chatId = ((ChatActivity) activity).chat.getChatId();
				String message = activity.caption;
				ArrayList mentions = activity.collectMentionedUsers();
				String replyId = activity.replyId;
				int attention = activity.messageTypeCode;
				MessageType type = attention != 1
						? attention != 2
						? attention != 3 ? attention != 4 ? MessageType.REGULAR : MessageType.ATTENTION_MESSAGE_ANNOUNCEMENT
						: MessageType.ATTENTION_MESSAGE_NOTE : MessageType.ATTENTION_MESSAGE_ALERT
						: MessageType.REGULAR;
				// Also passes whether video access is allowed, read from the shared permissions
				// object.
				boolean videoEnabled = Melronix.permissions().getAllowAccessVideos();
				var intent = new Intent(activity, MediaActivity.class);
				intent.putExtra("SCREEN", "CAMERA");
				intent.putExtra("CHAT_ID", chatId);
				intent.putExtra("MESSAGE", message);
				intent.putParcelableArrayListExtra("MENTIONS", new ArrayList<>(mentions));
				intent.putExtra("MESSAGE_REPLY_ID", replyId);
				intent.putExtra("MESSAGE_TYPE", type.name());
				intent.putExtra("VIDEO_ENABLED", videoEnabled);
				activity.startActivityForResult(intent, 5);
				break;
			}
		}
	}
}
