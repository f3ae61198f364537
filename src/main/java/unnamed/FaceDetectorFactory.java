/*
 * LazyInstanceCache subclass whose create builds a v instance for a FaceDetectorSettings key. It
 * uses the application context and MlKitInstanceId from VisionSdkContext.getInstance(), a
 * CompositeReporter made for those settings, and the settings' name.
 */
package unnamed;

import android.content.Context;

public final class FaceDetectorFactory extends LazyInstanceCache {
   public FaceDetectorFactory(FaceDetectorFactoryAccess access) {
      super(8);
   }

   private FaceDetectorFactory() {
      super(8);
   }

   @Override
   public final Object create(Object key) {
      // The key must be a FaceDetectorSettings, because it is cast without a check.
      FaceDetectorSettings settings = (FaceDetectorSettings) key;
      Object marker = com.google.android.gms.internal.mlkit_vision_face.v.k;
      VisionSdkContext sdkContext = VisionSdkContext.getInstance();
      Context appContext = VisionSdkContext.getInstance().getApplicationContext();
      CompositeReporter reporter = new CompositeReporter(appContext, settings);
      String name = settings.getName();
      Context context = sdkContext.getApplicationContext();
      MlKitInstanceId instanceId = (MlKitInstanceId) sdkContext.get(MlKitInstanceId.class);
      return new com.google.android.gms.internal.mlkit_vision_face.v(context, instanceId, reporter, name);
   }
}
