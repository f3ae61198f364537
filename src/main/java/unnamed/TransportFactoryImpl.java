/*
 * Creates DefaultTransport objects that share this factory's backend and runtime, for an encoding
 * the factory supports. An unsupported encoding is reported through Errors.illegalArgument with a
 * message that lists the encoding and the supported set.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
  public Set supportedEncodings;
  public TransportBackend backend;
  public TransportRuntime runtime;

  @Override
  public final DefaultTransport createTransport(
      String destination, Encoding encoding, Transformer transformer) {
    Set supportedEncodings = this.supportedEncodings;
    // Membership is decided by the set's contains method, so it relies on how Encoding defines
    // equality.
    if (supportedEncodings.contains(encoding)) {
      TransportBackend backend = this.backend;
      TransportRuntime runtime = this.runtime;
      DefaultTransport transport = new DefaultTransport();
      transport.backend = backend;
      transport.destination = destination;
      transport.encoding = encoding;
      transport.transformer = transformer;
      transport.runtime = runtime;
      // Makes the field writes above visible before the transport is returned to another thread.
      VarHandle.storeStoreFence();
      return transport;
    }
    Errors.illegalArgument(
        "%s is not supported byt this factory. Supported encodings are: %s.",
        new Object[] {encoding, supportedEncodings});
    // Reached only if illegalArgument returns normally, in which case the caller receives null.
    return null;
  }
}
