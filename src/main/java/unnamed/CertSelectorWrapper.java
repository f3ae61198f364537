/*
 * Wraps a CertSelector so it can be cloned and used to query a CertStore. getCertificates builds a
 * CertStoreSelector that points back to the wrapper. When the wrapped selector is an
 * X509CertSelector, it first copies each of that selector's criteria onto the new one. It then
 * asks the store for the matching certificates.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.X509CertSelector;
import java.util.Collection;

public final class CertSelectorWrapper implements CopyableSelector {
   public final CertSelector selector;

   public CertSelectorWrapper(CertSelector selector) {
      this.selector = selector;
   }

   /**
    * Returns null when copying the criteria in the try block raises IOException, after reporting
    * it; otherwise it returns whatever the store yields for the built selector.
    */
   public static Collection getCertificates(CertSelectorWrapper wrapper, CertStore store) throws CertStoreException {
      CertStoreSelector storeSelector = new CertStoreSelector();
      storeSelector.baseSelector = wrapper;
      CertSelector base = wrapper.selector;
      if (base instanceof X509CertSelector) {
         X509CertSelector x509Selector = (X509CertSelector)base;
         storeSelector.setAuthorityKeyIdentifier(x509Selector.getAuthorityKeyIdentifier());
         storeSelector.setBasicConstraints(x509Selector.getBasicConstraints());
         storeSelector.setCertificate(x509Selector.getCertificate());
         storeSelector.setCertificateValid(x509Selector.getCertificateValid());
         storeSelector.setKeyUsage(x509Selector.getKeyUsage());
         storeSelector.setMatchAllSubjectAltNames(x509Selector.getMatchAllSubjectAltNames());
         storeSelector.setPrivateKeyValid(x509Selector.getPrivateKeyValid());
         storeSelector.setSerialNumber(x509Selector.getSerialNumber());
         storeSelector.setSubjectKeyIdentifier(x509Selector.getSubjectKeyIdentifier());
         storeSelector.setSubjectPublicKey(x509Selector.getSubjectPublicKey());

         // An IOException from any of these calls stops the copy and abandons the query entirely;
         // the store is never asked.
         try {
            storeSelector.setExtendedKeyUsage(x509Selector.getExtendedKeyUsage());
            storeSelector.setIssuer(x509Selector.getIssuerAsBytes());
            storeSelector.setNameConstraints(x509Selector.getNameConstraints());
            storeSelector.setPathToNames(x509Selector.getPathToNames());
            storeSelector.setPolicy(x509Selector.getPolicy());
            storeSelector.setSubject(x509Selector.getSubjectAsBytes());
            storeSelector.setSubjectAlternativeNames(x509Selector.getSubjectAlternativeNames());
            storeSelector.setSubjectPublicKeyAlgID(x509Selector.getSubjectPublicKeyAlgID());
            // The fence keeps the criteria writes above ordered before any later writes, so they
            // precede the selector being passed to the store.
            VarHandle.storeStoreFence();
         } catch (IOException e) {
            ErrorReporter.report(ThrowableText.describe(e, new StringBuilder("base selector invalid: ")), e);
            return null;
         }
      } else {
         VarHandle.storeStoreFence();
      }

      return store.getCertificates(storeSelector);
   }

   /**
    * The clone shares the same wrapped selector object rather than copying it.
    */
   @Override
   public final Object clone() {
      return new CertSelectorWrapper(this.selector);
   }
}
