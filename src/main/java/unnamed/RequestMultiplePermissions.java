/*
 * Implements an activity-result contract that asks for several permissions at once. createIntent
 * packs the array into a request intent. getSynchronousResult answers without launching when every
 * permission is already granted. parseResult maps each returned permission to whether it was
 * granted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.ArraysKt;

public final class RequestMultiplePermissions extends ResultContract {

  @Override
  public final Intent createIntent(Context context, Object input) {
    String[] permissions = (String[])input;
    // getClass on the array throws NullPointerException for null input before any intent is built.
    permissions.getClass();
    Companion.getClass();
    Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    intent.getClass();
    return intent;
  }

  @Override
  public final PooledHolder getSynchronousResult(Context context, Object input) {
    String[] permissions = (String[])input;
    permissions.getClass();
    if (permissions.length == 0) {
      return new PooledHolder((Serializable)kotlin.collections.a.d());
    } else {
      for (String permission : permissions) {
        // If any one permission check is non-zero, the method returns null, so no synchronous
        // result is given.
        if (PermissionChecker.check(context, permission) != 0) {
          return null;
        }
      }

      int capacity = kotlin.collections.a.g(permissions.length);
      // The map capacity is held to at least 16.
      if (capacity < 16) {
        capacity = 16;
      }

      Map<String, Boolean> result = new LinkedHashMap<>(capacity);
      for (String permission : permissions) {
        result.put(permission, true);
      }

      return new PooledHolder(result);
    }
  }

  @Override
  public final Object parseResult(Intent intent, int resultCode) {
    Object result;
    // -1 is Activity.RESULT_OK; any other code yields the result of kotlin.collections.a.d.
    if (resultCode != -1) {
      result = kotlin.collections.a.d();
      return result;
    } else if (intent == null) {
      result = kotlin.collections.a.d();
      return result;
    } else {
      String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
      int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
      if (grantResults != null && permissions != null) {
        ArrayList<Boolean> values = new ArrayList<>(grantResults.length);

        for (int grantResult : grantResults) {
          // 0 is PackageManager.PERMISSION_GRANTED, so each grant code becomes true only when the
          // permission was granted.
          values.add(grantResult == 0);
        }

        // Pairs permissions with grant flags by position; for example, CAMERA and RECORD_AUDIO
        // with codes 0 and -1 give CAMERA true and RECORD_AUDIO false.
        result = kotlin.collections.a.p(CollectionJoiner.zip(ArraysKt.asList(permissions), values));
        return result;
      } else {
        result = kotlin.collections.a.d();
        return result;
      }
    }
  }

  public static final RequestPermissionsCompanion Companion = new RequestPermissionsCompanion();
}
