/*
 * Supplies a transport on each get by calling createTransport on the wrapped factory with the name
 * FIREBASE_ML_SDK, proto encoding and the shared MlEventTransformer.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class FirebaseMlTransportProvider implements Provider {

    public final TransportFactory component;

    public FirebaseMlTransportProvider(TransportFactory factory) {
        this.component = factory;
    }

    @Override
    public final Object get() {
        Encoding encoding = Encoding.of("proto");
        MlEventTransformer transformer = MlEventTransformer.INSTANCE;
        // The cast requires the factory to be a TransportFactoryImpl.
        return ((TransportFactoryImpl) this.component).createTransport("FIREBASE_ML_SDK", encoding, transformer);
    }
}
