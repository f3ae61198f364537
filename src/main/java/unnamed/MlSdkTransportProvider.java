/*
 * Provider that, on each get call, asks the factory for a new JSON-encoded transport named
 * FIREBASE_ML_SDK that uses a byte-array transform.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class MlSdkTransportProvider implements Provider {
    public final TransportFactory factory;

    public MlSdkTransportProvider(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // The factory must be a TransportFactoryImpl, or the cast throws ClassCastException.
        return ((TransportFactoryImpl)this.factory).createTransport("FIREBASE_ML_SDK", Encoding.of("json"), ByteArrayCaster.INSTANCE);
    }
}
