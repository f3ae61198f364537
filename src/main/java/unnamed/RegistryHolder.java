package unnamed;

public abstract class RegistryHolder {
    public static final Registry instance;
    
    static {
        // Forces the defaults class to initialize first.
        final RegistryDefaults defaults = RegistryDefaults.instance;
        instance = new Registry();
    }
}
