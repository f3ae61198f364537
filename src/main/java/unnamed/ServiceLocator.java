/*
 * Interface combining two parent interfaces with four getters, each returning a different type.
 */
package unnamed;

public interface ServiceLocator extends Modifiable, MemberDescriptorFlags {
    MessageSchema2 getPrefs();

    ContainerSource getClock();

    StringLookup getNetwork();

    ClassNamed getLogger();
}
