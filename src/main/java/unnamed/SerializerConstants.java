/*
 * Holds five shared Serializer instances, each built once at class load from a ValueMapper and a
 * ProtoMapper whose arguments rise together, from 19 with 11 up to 23 with 15.
 */
package unnamed;

public abstract class SerializerConstants {
    public static final Serializer firstSerializer = SerializerFactory.create(new ValueMapper(19), new ProtoMapper(11));
    public static final Serializer secondSerializer = SerializerFactory.create(new ValueMapper(20), new ProtoMapper(12));
    public static final Serializer thirdSerializer = SerializerFactory.create(new ValueMapper(21), new ProtoMapper(13));
    public static final Serializer fourthSerializer = SerializerFactory.create(new ValueMapper(22), new ProtoMapper(14));
    public static final Serializer fifthSerializer = SerializerFactory.create(new ValueMapper(23), new ProtoMapper(15));
}
