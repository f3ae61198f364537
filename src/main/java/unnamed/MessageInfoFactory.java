/*
 * Reports whether a message class is supported and supplies its info.
 */
package unnamed;

public interface MessageInfoFactory {
    ProtoInfo getFactory(Class messageType);

    boolean isSupported(Class messageType);
}
