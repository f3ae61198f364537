/*
 * Provider that builds a new event transport on every get() call, named "FIREBASE_ML_SDK", using
 * the "proto" encoding and a fresh EventTransformer.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class FirebaseMlTransportProvider2 implements Provider {
    public final EventTransportFactory transportFactory;

    public FirebaseMlTransportProvider2(EventTransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        TransportEncoding encoding = TransportEncoding.of("proto");
        // The cast requires the injected factory to be an EventTransportFactoryImpl; any other
        // implementation fails here with ClassCastException.
        return ((EventTransportFactoryImpl) this.transportFactory).createTransport("FIREBASE_ML_SDK", encoding, new EventTransformer());
    }
}
