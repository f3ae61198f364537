/*
 * Registers object identifiers as a side effect of initializing the interface's constant fields.
 * createX500Attributes registers attribute types under the X.500 2.5.4 arc, and initialize
 * registers further identifiers, including children of the 1.3.6.1.5.5.7 arc.
 */
package unnamed;

public interface OidConstants {
  AlgorithmId2 x500Attributes = createX500Attributes();

  static AlgorithmId2 createX500Attributes() {
    new AlgorithmId2("2.5.4.3").register();
    new AlgorithmId2("2.5.4.6").register();
    new AlgorithmId2("2.5.4.7").register();
    new AlgorithmId2("2.5.4.8").register();
    new AlgorithmId2("2.5.4.10").register();
    new AlgorithmId2("2.5.4.11").register();
    // Only this last registered instance is stored; the earlier objects are registered and then
    // discarded.
    return new AlgorithmId2("2.5.4.20").register();
  }

  AlgorithmId2 x500NameAttribute = OidUtils.newFromName("2.5.4.41");

  AlgorithmId2 organizationIdentifier = OidUtils.newFromName("2.5.4.97");

  /**
   * Exists to run initialize() while the interface's fields are set up, and always holds true.
   */
  boolean initialized = initialize();

  static boolean initialize() {
    new AlgorithmId2("1.3.14.3.2.26").register();
    new AlgorithmId2("1.3.36.3.2.1").register();
    new AlgorithmId2("1.3.36.3.3.1.2").register();
    new AlgorithmId2("2.5.8.1.1").register();

    AlgorithmId2 pkix = new AlgorithmId2("1.3.6.1.5.5.7");

    OidUtils.addFourStringsTo(pkix, "6.30", "6.31", "6.32", "6.33");

    pkix.child("1");

    new AlgorithmId2("2.5.29");

    AlgorithmId2 idAd = pkix.child("48");

    idAd.child("2").register();

    idAd.child("1").register();

    return true;
  }
}
