/*
 * Exposes a message's schema and whether it reports itself initialized.
 */
package unnamed;

public interface InitializableMessage {
    MessageSchema2 getDescriptor();

    boolean isInitialized();
}
