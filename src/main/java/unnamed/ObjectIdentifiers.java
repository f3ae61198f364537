/*
 * Declares object identifiers as interface constants, all under one arc, and creates them in
 * declaration order when the interface initialises. The helper methods build several identifiers
 * each and keep only the last one as a constant. createRemaining does the same for three more
 * identifiers and then yields the initialized flag.
 */
package unnamed;

public interface ObjectIdentifiers {
    Oid oidBranch12 = createBranch12();

    // The other identifiers are created only for the side effects of their construction
    static Oid createBranch12() {
        new Oid("1.3.6.1.4.1.11591.1");
        new Oid("1.3.6.1.4.1.11591.2");
        new Oid("1.3.6.1.4.1.11591.2.1");
        new Oid("1.3.6.1.4.1.11591.2.1.1");
        new Oid("1.3.6.1.4.1.11591.3");
        new Oid("1.3.6.1.4.1.11591.12");
        return new Oid("1.3.6.1.4.1.11591.12.2");
    }

    Oid oidBranch13 = createBranch13();

    static Oid createBranch13() {
        new Oid("1.3.6.1.4.1.11591.13");
        return new Oid("1.3.6.1.4.1.11591.13.2");
    }

    Oid oidSub1 = new Oid("1.3.6.1.4.1.11591.13.2.1");
    Oid oidSub2 = new Oid("1.3.6.1.4.1.11591.13.2.2");
    Oid oidSub3 = new Oid("1.3.6.1.4.1.11591.13.2.3");
    Oid oidSub4 = new Oid("1.3.6.1.4.1.11591.13.2.4");
    Oid oidSub21 = new Oid("1.3.6.1.4.1.11591.13.2.21");
    Oid oidSub22 = new Oid("1.3.6.1.4.1.11591.13.2.22");
    Oid oidSub23 = new Oid("1.3.6.1.4.1.11591.13.2.23");
    Oid oidSub24 = new Oid("1.3.6.1.4.1.11591.13.2.24");
    Oid oidSub41 = new Oid("1.3.6.1.4.1.11591.13.2.41");
    Oid oidSub42 = new Oid("1.3.6.1.4.1.11591.13.2.42");
    Oid oidSub43 = new Oid("1.3.6.1.4.1.11591.13.2.43");
    Oid oidSub44 = new Oid("1.3.6.1.4.1.11591.13.2.44");
    /**
     * The flag is true once initialisation reaches this field, since createRemaining has no path
     * that returns false.
     */
    boolean initialized = createRemaining();

    static boolean createRemaining() {
        new Oid("1.3.6.1.4.1.11591.14");
        new Oid("1.3.6.1.4.1.11591.14.1");
        new Oid("1.3.6.1.4.1.11591.15").branch("1");
        return true;
    }
}
