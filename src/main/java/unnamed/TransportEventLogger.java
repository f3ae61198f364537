/*
 * Sends encoded log events through a transport chosen by the current network type. The constructor
 * initialises the transport runtime, gets a factory for the default destination, and wraps each
 * transport in a Lazy so it is built on first use. When the network type is 0, events go to the
 * JSON transport, or are dropped if that transport was never set up. For any other type they go to
 * the default transport. An event's importance chooses between default and very low priority.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Priority;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public final class TransportEventLogger
   implements EventLogger {
   public final NetworkStatusSource networkStatus;
   /**
    * Stays null when json is not among the supported encodings; log checks for that.
    */
   public Lazy jsonTransport;
   public final Lazy defaultTransport;

   public TransportEventLogger(final Context context, final NetworkStatusSource networkStatusSource) {
      this.networkStatus = networkStatusSource;
      final TransportEncodings destination = TransportEncodings.DEFAULT;
      // Must run before getInstance, which returns the runtime this call sets up.
      TransportRuntime.initialize(context);
      final TransportFactoryImpl factory = TransportRuntime.getInstance().newFactory(destination);
      // Only creates the JSON transport when the supported encodings include json.
      if (TransportEncodings.SUPPORTED_ENCODINGS.contains(Encoding.of("json"))) {
         this.jsonTransport = new Lazy<>(new JsonTransportProvider(factory));
      }
      this.defaultTransport = new Lazy<>(new DefaultTransportProvider(factory));
   }

   @Override
   public final void log(final LogEvent logEvent) {
      NetworkStatusSource networkStatus = this.networkStatus;
      int type = networkStatus.getType();
      Priority veryLow = Priority.VERY_LOW;
      Priority defaultPriority = Priority.DEFAULT;
      // Type 0 routes to the JSON transport; every other value falls through to the default
      // transport.
      if (type == 0) {
         Provider json = this.jsonTransport;
         if (json != null) {
            Transport transport = (Transport) json.get();
            // The type is read a second time here, and this second value is the one written into
            // the bytes, so it can differ from the value that picked the route.
            int currentType = networkStatus.getType();
            TransportEvent event;
            // Any non-zero importance sends at default priority; zero sends at very low priority.
            if (((EncodedLogEvent) logEvent).importance != 0) {
               byte[] bytes = ((EncodedLogEvent) logEvent).toBytes(currentType);
               event = new TransportEvent(bytes, defaultPriority, null);
            } else {
               byte[] bytes = ((EncodedLogEvent) logEvent).toBytes(currentType);
               event = new TransportEvent(bytes, veryLow, null);
            }
            ((DefaultTransport) transport).send(event, new ErrorThrower(1));
         }
         // Returns whether or not the JSON transport existed, so with no JSON transport a type 0
         // event is never sent at all.
         return;
      }
      Transport transport = (Transport) this.defaultTransport.get();
      int currentType = networkStatus.getType();
      TransportEvent event;
      if (((EncodedLogEvent) logEvent).importance != 0) {
         byte[] bytes = ((EncodedLogEvent) logEvent).toBytes(currentType);
         event = new TransportEvent(bytes, defaultPriority, null);
      } else {
         byte[] bytes = ((EncodedLogEvent) logEvent).toBytes(currentType);
         event = new TransportEvent(bytes, veryLow, null);
      }
      ((DefaultTransport) transport).send(event, new ErrorThrower(1));
   }
}
