/*
 * The class initializer registers one initializer lambda (variant 15) keyed by
 * RegisteredViewModel's Kotlin class, then builds the registry once.
 */
package unnamed;

public abstract class ProtoRegistryHolder {

  public static final ViewModelFactory3 registry;

  static {
    // Factory that knows how to create RegisteredViewModel.
    RequestParameters registryBuilder = new RequestParameters();
    InitializerLambda initializer = new InitializerLambda(15);
    registryBuilder.addInitializer(
        ReflectionSupport.factory.getKotlinClass(RegisteredViewModel.class), initializer);

    registry = registryBuilder.build();
  }
}
