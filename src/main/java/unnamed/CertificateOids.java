/*
 * Creates certificate-related object identifiers once, when the interface's constants are
 * initialized. Each init helper interns a group of identifiers for that side effect and returns
 * only the last one, which becomes the constant. registered is always true; initializing it is
 * what runs the extension registrations.
 */
package unnamed;

public interface CertificateOids {
    Oid x500Attributes = initX500Attributes();

    static Oid initX500Attributes() {
        new Oid("2.5.4.3").intern();
        new Oid("2.5.4.6").intern();
        new Oid("2.5.4.7").intern();
        new Oid("2.5.4.8").intern();
        new Oid("2.5.4.10").intern();
        new Oid("2.5.4.11").intern();
        return new Oid("2.5.4.20").intern();
    }

    Oid nameAttribute = BuilderUtils.buildFromString("2.5.4.41");
    Oid organizationIdentifier = BuilderUtils.buildFromString("2.5.4.97");
    Oid sha1Oid = BuilderUtils.buildFromString("1.3.14.3.2.26");
    Oid ripemdOids = initRipemdOids();

    static Oid initRipemdOids() {
        new Oid("1.3.36.3.2.1").intern();
        new Oid("1.3.36.3.3.1.2").intern();
        return new Oid("2.5.8.1.1").intern();
    }

    boolean registered = registerExtensionOids();

    static boolean registerExtensionOids() {
        Oid pkix = new Oid("1.3.6.1.5.5.7");
        pkix.branch("1");
        new Oid("2.5.29");
        Oid authorityInformationAccess = pkix.branch("48");
        authorityInformationAccess.branch("2").intern();
        authorityInformationAccess.branch("1").intern();
        return true;
    }
}
