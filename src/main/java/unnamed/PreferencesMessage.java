/*
 * Protobuf-lite message holding a string-to-PreferenceValue map as field 1. A default instance is
 * created and registered at class load, and dynamicMethod answers the runtime's requests from it.
 * parseFrom reads a file stream into a fresh message through the schema registry and reports parse
 * failures as InvalidProtocolBufferException, thrown unchecked.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MapFieldLite;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

public final class PreferencesMessage extends GeneratedMessageLite {
    private static final PreferencesMessage DEFAULT_INSTANCE;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared MapFieldLite.b; writers go through mutablePreferencesMap, which may
     * swap in another map first.
     */
    private MapFieldLite<String, PreferenceValue> preferences_ = MapFieldLite.b;

    static {
        PreferencesMessage preferences = new PreferencesMessage();
        DEFAULT_INSTANCE = preferences;
        GeneratedMessageLite.registerDefaultInstance(PreferencesMessage.class, preferences);
    }

    /**
     * When the current map's a flag is false, the field is replaced by the map's c() result and
     * that replacement is returned, so later writes land on the new object.
     */
    public static MapFieldLite mutablePreferencesMap(PreferencesMessage message) {
        MapFieldLite preferences = message.preferences_;
        if (!preferences.a) {
            message.preferences_ = preferences.c();
        }
        return message.preferences_;
    }

    public static ProtoDataStoreWrapper newBuilder() {
        // The cast holds because dynamicMethod returns a ProtoDataStoreWrapper over the default
        // instance for NEW_BUILDER.
        return (ProtoDataStoreWrapper) (GeneratedBuilder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
    }

    public static PreferencesMessage parseFrom(FileInputStream input) {
        try {
            GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
            androidx.datastore.preferences.protobuf.c stream = new androidx.datastore.preferences.protobuf.c();
            stream.j = Integer.MAX_VALUE;
            Charset utf8 = ProtoInternal.UTF_8;
            stream.c = input;
            stream.d = new byte[4096];
            stream.e = 0;
            stream.g = 0;
            stream.i = 0;
            // Keeps the reader field writes above from being reordered past later stores.
            VarHandle.storeStoreFence();
            ExtensionRegistry registry = ExtensionRegistry.empty();
            GeneratedMessageLite message = defaultInstance.j();
            try {
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                ProtoSchema schema = schemaRegistry.schemaFor(message.getClass());
                // Fields are merged into the new message and then it is frozen; both steps use the
                // schema for the message's runtime class.
                schema.mergeFrom(message, androidx.datastore.preferences.protobuf.d.a(stream), registry);
                schema.makeImmutable(message);
            } catch (InvalidProtocolBufferException e) {
                // An exception with a set is re-wrapped with the original as its cause. IO and
                // runtime failures are unwrapped when their cause is already
                // InvalidProtocolBufferException.
                throw e.a ? new InvalidProtocolBufferException(e.getMessage(), e) : e;
            } catch (UninitializedMessageException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            } catch (IOException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
            // Required fields are checked with memoization on, and a missing field is reported as
            // InvalidProtocolBufferException.
            if (!GeneratedMessageLite.isInitialized(message, true)) {
                Throwable e = new UninitializedMessageException();
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return (PreferencesMessage) message;
        } catch (Throwable thrown) {
            // Every throwable, including the checked InvalidProtocolBufferException, leaves this
            // method unchanged through sneakyThrow, which never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Ordinal 0 answers byte 1, 1 answers null, 2 builds message info naming preferences_ with
        // its schema, 3 a new empty message, 4 a builder, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"preferences_", FieldSchemaHolder.SCHEMA};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PreferencesMessage();
            case 4:
                return new ProtoDataStoreWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser != null) return parser;
                // Double-checked creation: the volatile read above skips the lock once PARSER is
                // set, and re-reading under the class lock makes racing threads share one parser.
                synchronized (PreferencesMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser();
                        PARSER = parser;
                    }
                }
                return parser;
            }
            default:
                Failures.noWhenBranch();
                return null;
        }
    }

    public final Map getPreferencesMap() {
        // The view wraps the map held at call time; if mutablePreferencesMap later replaces the
        // field, this view keeps showing the old map.
        return Collections.unmodifiableMap(this.preferences_);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable escapes as it is, without wrapping.
        throw (T) thrown;
    }
}
