package unnamed;

import android.content.Context;

import com.google.android.datatransport.Priority;
import com.google.firebase.components.Lazy;

/**
 * An {@link EventSender} that sends each {@link LogEvent} through either the JSON or the default transport,
 * depending on the format reported by the {@link ModelInfo}.
 */
public final class TransportEventSender implements EventSender {

    /**
     * Stays null when the supported encodings lack "json"; send checks for null before using it.
     */
    public Lazy jsonEventSender;

    public final Lazy protoEventSender;

    public final ModelInfo modelInfo;

    public TransportEventSender(Context context, ModelInfo modelInfo) {

        this.modelInfo = modelInfo;

        TransportEncodings transportEncodings = TransportEncodings.INSTANCE;
        // Initialization comes first because the factory below is requested from the initialized
        // runtime instance.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(transportEncodings);

        // The JSON transport only exists when the destination supports JSON.
        if (TransportEncodings.SUPPORTED_ENCODINGS.contains(Encoding.create("json"))) {
            this.jsonEventSender = new Lazy<>(new JsonTransportProvider(factory));
        }

        this.protoEventSender = new Lazy<>(new FirebaseMlTransportProvider(factory));
    }

    /**
     * Sends the provided {@link LogEvent} through the transport that matches the configured format.
     * When the JSON format is configured but no JSON transport exists, the event is dropped.
     *
     * @param event The {@link LogEvent}.
     */
    @Override
    public final void send(LogEvent event) {

        ModelInfo modelInfo = this.modelInfo;

        // Format 0 selects the JSON transport; every other format value goes to the default
        // transport.
        if (modelInfo.getFormat() == 0) {

            Lazy sender = this.jsonEventSender;

            if (sender != null) {

                Transport transport = (Transport) sender.get();
                int context = modelInfo.getFormat();
                // Only LoggingEvent is accepted; any other LogEvent implementation throws
                // ClassCastException here.
                LoggingEvent event2 = (LoggingEvent) event;
                TransportEvent transportEvent;

                // Importance 0 maps to VERY_LOW priority; any non-zero importance maps to DEFAULT.
                if (event2.importance != 0) {

                    byte[] byteArray = event2.toBytes(context);
                    transportEvent = new TransportEvent(byteArray, Priority.DEFAULT, null);
                } else {

                    byte[] byteArray = event2.toBytes(context);
                    transportEvent = new TransportEvent(byteArray, Priority.VERY_LOW, null);
                }

                ((DefaultTransport) transport).schedule(transportEvent, new ErrorThrower(1));
            }

            // Returning here keeps a format-0 event off the default transport even when it was
            // dropped.
            return;
        }

        Transport transport = (Transport) this.protoEventSender.get();
        int context = modelInfo.getFormat();
        LoggingEvent event2 = (LoggingEvent) event;
        TransportEvent transportEvent;

        if (event2.importance != 0) {

            byte[] byteArray = event2.toBytes(context);
            transportEvent = new TransportEvent(byteArray, Priority.DEFAULT, null);
        } else {

            byte[] byteArray = event2.toBytes(context);
            transportEvent = new TransportEvent(byteArray, Priority.VERY_LOW, null);
        }

        ((DefaultTransport) transport).schedule(transportEvent, new ErrorThrower(1));
    }
}
