/*
 * Constant object identifiers. Some are built from fixed strings and others come from SharedOids.
 * Interface fields initialize in textual order, so rootOid is ready before initTagOid uses it.
 */
package unnamed;

public interface ObjectIdentifiers2 {
    public static final Oid rootOid = new Oid("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    public static final Oid tagOid = initTagOid();
    public static final Oid categoryOid = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2");
    public static final Oid extensionOid = initExtensionOid();

    /**
     * Branches rootOid with "1" to "4" through OidBranching and then with "5", branches a sibling
     * identifier with "1" to "5", and returns the identifier for tags.
     */
    static Oid initTagOid() {
        OidBranching.branchAll(rootOid, "1", "2", "3", "4");
        rootOid.branch("5");
        Oid siblingOid = new Oid("1.3.6.1.4.1.8301.3.1.3.3");
        siblingOid.branch("1");
        siblingOid.branch("2");
        siblingOid.branch("3");
        siblingOid.branch("4");
        siblingOid.branch("5");
        return new Oid("1.3.6.1.4.1.8301.3.1.3.4.1");
    }

    /**
     * Returns the value from SharedOids, so extensionOid, countryOid, typeOid and nameOid all come
     * from SharedOids.
     */
    static Oid initExtensionOid() {
        new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return SharedOids.extensionOid;
    }

    public static final Oid countryOid = SharedOids.countryOid;
    public static final Oid typeOid = SharedOids.typeOid;
    public static final Oid nameOid = SharedOids.nameOid;
}
