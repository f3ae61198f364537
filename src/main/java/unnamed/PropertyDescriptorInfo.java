package unnamed;

/**
 * Extends PropertyBase2 with a getter accessor and with const and lateinit flags.
 */
public interface PropertyDescriptorInfo extends PropertyBase2 {

    PropertyGetter getGetter();

    boolean isConst();

    boolean isLateinit();
}
