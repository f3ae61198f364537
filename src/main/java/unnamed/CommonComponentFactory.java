/*
 * Builds a com.google.android.gms.internal.mlkit_vision_common.a from a DetectorOptions key. The
 * application context is wrapped with the options in an OptionsContext. The options' identifier
 * and the InstanceIdProvider registered in the shared KitContext are passed along with it. Passing
 * a key of any other type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class CommonComponentFactory extends TaggedObject {
   public CommonComponentFactory(FactoryConstructorMarker marker) {
      super(8);
   }

   private CommonComponentFactory() {
      super(8);
   }

   @Override
   public final Object create(Object key) {
      DetectorOptions options = (DetectorOptions) key;
      Object ignored = com.google.android.gms.internal.mlkit_vision_common.a.j;
      KitContext kitContext = KitContext.getInstance();
      Context context = KitContext.getInstance().getApplicationContext();
      OptionsContext optionsContext = new OptionsContext(context, options);
      String identifier = options.getIdentifier();
      Context applicationContext = kitContext.getApplicationContext();
      InstanceIdProvider instanceIdProvider = (InstanceIdProvider) kitContext.get(InstanceIdProvider.class);
      return new com.google.android.gms.internal.mlkit_vision_common.a(applicationContext, instanceIdProvider, optionsContext, identifier);
   }
}
