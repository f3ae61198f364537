// Stand-in for @react-native-google-signin's RNGoogleSigninModule (npm, not a Maven artifact): Google sign-in
// for JavaScript, over play-services-auth. The module can't be had here; what the app's merged lambda classes
// call is kept: the module's sign-in client, and a finished sign-in task answering a promise.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

public class RNGoogleSigninModule extends ReactContextBaseJavaModule {

  private GoogleSignInClient client;

  public RNGoogleSigninModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNGoogleSignin";
  }

  public static GoogleSignInClient a(RNGoogleSigninModule module) {
    return module.client;
  }

  /** Hands a silent sign-in to the promise the module waits on; the stand-in module never waits on one. */
  public static void d(RNGoogleSigninModule module, Task task) {
  }

  public static void e(RNGoogleSigninModule module, Task task, Promise promise) {
    if (!task.isSuccessful()) {
      promise.reject("SIGN_IN_FAILED", task.getException() != null ? task.getException().getMessage() : null,
          task.getException());
      return;
    }
    GoogleSignInAccount account = (GoogleSignInAccount) task.getResult();
    WritableMap user = Arguments.createMap();
    user.putString("id", account.getId());
    user.putString("email", account.getEmail());
    user.putString("name", account.getDisplayName());
    WritableMap result = Arguments.createMap();
    result.putMap("user", user);
    result.putString("idToken", account.getIdToken());
    promise.resolve(result);
  }
}
