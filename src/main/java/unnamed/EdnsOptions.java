/*
 * Builds, once at class load, a name table for EDNS option codes up to 0xFFFF with the prefix
 * CODE. It registers NSID as code 3 and CLIENT_SUBNET as code 8.
 */
package unnamed;

public abstract class EdnsOptions {

    public static final IntegerNameTable ednsOptionCodes;

    static {
        ednsOptionCodes = new IntegerNameTable("EDNS Option Codes", 0x2);
        ednsOptionCodes.maxValue = 0xFFFF;
        ednsOptionCodes.setPrefix("CODE");

        ednsOptionCodes.register(0x3, "NSID");
        ednsOptionCodes.register(0x8, "CLIENT_SUBNET");
    }
}
