/*
 * Builds, once at class load, a table from UserActivity.ActivityType ordinals to case numbers 1
 * and 2. Each slot's store is guarded, so a NoSuchFieldError leaves that slot zero.
 */
package unnamed;

import com.melronix.messenger.utils.UserActivity;

public abstract class ActivityTypeSwitchMap {
	public static final int[] $SwitchMap$com$melronix$messenger$utils$UserActivity$ActivityType;

	static {
		int[] switchMap = new int[UserActivity.ActivityType.values().length];
		try {
			UserActivity.ActivityType type = UserActivity.ActivityType.TEXT;
			switchMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			UserActivity.ActivityType type = UserActivity.ActivityType.TEXT;
			switchMap[1] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$melronix$messenger$utils$UserActivity$ActivityType = switchMap;
	}
}
