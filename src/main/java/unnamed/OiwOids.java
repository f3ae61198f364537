/*
 * Constants of Oid values under the 1.3.14 arc, built once when the interface initializes.
 */
package unnamed;

public interface OiwOids {
  public static final Oid DES_ECB = initDesEcb();
  public static final Oid DES_CBC = new Oid("1.3.14.3.2.7");
  public static final Oid DES_MAC = new Oid("1.3.14.3.2.8");
  public static final Oid DES_EDE = new Oid("1.3.14.3.2.9");
  public static final Oid DES_CFB = new Oid("1.3.14.3.2.17");
  public static final Oid DES_OFB = new Oid("1.3.14.3.2.26");
  public static final Oid DES_CBC_PAD = new Oid("1.3.14.3.2.27");
  public static final Oid DES_RSA = new Oid("1.3.14.3.2.29");
  public static final Oid DES_SHA = new Oid("1.3.14.7.2.1.1");

  /**
   * Supplies DES_ECB with the Oid built from 1.3.14.3.2.6.
   */
  public static Oid initDesEcb() {

    new Oid("1.3.14.3.2.2");
    new Oid("1.3.14.3.2.3");
    new Oid("1.3.14.3.2.4");
    Oid desEcb = new Oid("1.3.14.3.2.6");
    return desEcb;
  }
}
