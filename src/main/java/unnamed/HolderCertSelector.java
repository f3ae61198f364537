package unnamed;

import java.io.IOException;
import java.security.Principal;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;

import javax.security.auth.x500.X500Principal;

/**
 * A {@link java.security.cert.CertSelector} for X.509 certificates that matches the
 * certificate's subject, or its issuer and serial number, against the held names.
 */
public final class HolderCertSelector implements CertSelector, CloneableSelector {

    /**
     * Either an IssuerSerialHolder or a bj5; any other type makes getPrincipals and match fail on
     * a cast.
     */
    public final Asn1Object holder;

    public HolderCertSelector(ExtensionList holder) {
        this.holder = holder.holder;
    }

    /**
     * Returns whether one of the directory names in <tt>generalNames</tt> equals
     * the given principal.
     *
     * @param issuer       the principal to look for
     * @param generalNames the names to search
     * @return <tt>true</tt> if a matching directory name is found, else <tt>false</tt>
     */
    public static boolean hasMatchingName(X500Principal issuer, bj5 generalNames) {
        // Only directory names count; one whose encoding throws IOException is skipped, so a later
        // name can still match.
        zi5[] names = generalNames.i();
        for (int i = 0; i != names.length; i++) {
            zi5 generalName = names[i];
            // tag 4 is a directory name
            if (generalName.b == 4) {
                try {
                    X500Principal principal = new X500Principal(generalName.a.toASN1Primitive().getEncoded());
                    if (principal.equals(issuer))
                        return true;
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * Returns the directory names of the holder as principals.
     *
     * @return the principals, or null if a name could not be parsed.
     */
    public Principal[] getPrincipals() {
        Asn1Object obj = holder;
        // For an IssuerSerialHolder only its names are used, not the issuer names under its
        // serial.
        bj5 generalNames = (bj5) (obj instanceof IssuerSerialHolder ? ((IssuerSerialHolder) obj).names : obj);

        zi5[] names = generalNames.i();
        Collection<X500Principal> principals = new ArrayList<>(names.length);
        for (int i = 0; i != names.length; i++) {
            zi5 generalName = names[i];
            // tag 4 is a directory name
            if (generalName.b == 4) {
                try {
                    principals.add(new X500Principal(generalName.a.toASN1Primitive().getEncoded()));
                } catch (IOException e) {
                    // The null return is reached only if the helper returns normally; the first
                    // bad name ends the scan.
                    ExceptionHelper.throwRuntime("badly formed Name object");
                    return null;
                }
            }
        }

        // keep only the entries that are principals
        Object[] p = principals.toArray(new Object[principals.size()]);
        ArrayList<Object> names2 = new ArrayList<Object>();
        for (int i = 0; i != p.length; i++) {
            Object item = p[i];
            if ((item instanceof Principal)) {
                names2.add(item);
            }
        }
        // An empty array results when the holder has no directory names.
        return (Principal[]) names2.toArray((Principal[]) (new Principal[names2.size()]));
    }

    /**
     * Returns a new selector for a copy of the holder.
     *
     * @return a new selector.
     */
    @Override
    public Object clone() {
        return new HolderCertSelector(ExtensionList.copyOf(holder));
    }

    /**
     * Tests whether some other object is "equal to" this CertSelector.
     *
     * @param other the object to test for equality with this CertSelector.
     * @return true if the objects are both CertSelectors of the
     * same type with equivalent parameters
     */
    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof HolderCertSelector))
            return false;
        HolderCertSelector obj = (HolderCertSelector) other;
        // Equality and hash follow the holder alone, keeping them consistent.
        return holder.equals(obj.holder);
    }

    /**
     * Return the hash for this object.
     */
    @Override
    public int hashCode() {
        return holder.hashCode();
    }

    /**
     * Determines whether the given certificate matches the holder.<br>
     * This matching is done as follows:<ul>
     * <li>Only X.509 certificates can match.</li>
     * <li>If the holder carries an issuer and serial number, the certificate's serial
     * number must equal it and its issuer must be one of the issuer names.</li>
     * <li>Otherwise the certificate's subject must be one of the holder's names.</li>
     * </ul>
     *
     * @return true if the certificate matches the holder
     */
    @Override
    public boolean match(Certificate cert) {
        if (!(cert instanceof X509Certificate))
            return false;

        X509Certificate x509Cert = (X509Certificate) cert;
        if (holder instanceof IssuerSerialHolder) {
            IssuerSerialHolder issuerSerialHolder = (IssuerSerialHolder) holder;

            // With a serial present, the holder's names are ignored and the certificate's subject
            // is never checked.
            if (issuerSerialHolder.serial != null) {
                // The serial is compared with equals against the certificate's serial number
                // before any name is checked.
                if (!issuerSerialHolder.serial.data.A().equals(x509Cert.getSerialNumber())) {
                    return false;
                }

                if (!hasMatchingName(x509Cert.getIssuerX500Principal(), issuerSerialHolder.serial.index)) {
                    return false;
                }
            } else if (!hasMatchingName(x509Cert.getSubjectX500Principal(), issuerSerialHolder.names)) {
                return false;
            }
        } else if (!hasMatchingName(x509Cert.getSubjectX500Principal(), (bj5) holder)) {
            return false;
        }

        return true;
    }
}
