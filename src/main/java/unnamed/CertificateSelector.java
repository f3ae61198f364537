/*
 * Tests X.509 certificates against a parsed Asn1Time holder description, as a CertSelector. match
 * tries the issuer and serial first, and they decide alone when present. It then tries the subject
 * against the directory names, then a digest of the public key or of the whole certificate.
 * Equality, hashing and cloning all go through the wrapped holder.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.security.auth.x500.X500Principal;

import org.spongycastle.jce.PrincipalUtil;
import org.spongycastle.jce.X509Principal;

public final class CertificateSelector
implements CertSelector,
ObjectSelector {
    public final Asn1Time holder;

    public CertificateSelector(Asn1Parser source) {
        this.holder = Asn1Time.getInstance(source);
    }

    /**
     * Only tag-4 entries (directory names) become X500Principals built from their DER encoding;
     * other tags are skipped. One unreadable name makes the whole call invoke
     * MultiTypeFactory.fail and return null.
     */
    public static Principal[] fromGeneralNames(GeneralNameSet names) {
        GeneralNameEntry[] entries = names.getNames();
        ArrayList list = new ArrayList<>(entries.length);
        int i = 0;
        for (int n = 0; n != entries.length; n++) {
            // tag 4: directory name
            if (entries[n].tagNo == 4) {
                try {
                    list.add(new X500Principal(entries[n].name.toASN1Primitive().getEncoded()));
                } catch (IOException e) {
                    MultiTypeFactory.fail("badly formed Name object");
                    return null;
                }
            }
        }
        Object[] objects = list.toArray(new Object[list.size()]);
        ArrayList principals = new ArrayList<>();
        // Every object added above is an X500Principal, so this pass keeps all of them, in order.
        for (; i != objects.length; i++) {
            Object object = objects[i];
            if (object instanceof Principal) {
                principals.add(object);
            }
        }
        return (Principal[]) principals.toArray(new Principal[principals.size()]);
    }

    /**
     * True on the first tag-4 entry whose X509Principal equals the given one; an entry that fails
     * to encode is skipped, and an empty set gives false.
     */
    public static boolean matchesPrincipal(X509Principal principal, GeneralNameSet names) {
        GeneralNameEntry[] entries = names.getNames();
        for (int n = 0; n != entries.length; n++) {
            GeneralNameEntry entry = entries[n];
            if (entry.tagNo == 4) {
                try {
                    if (new X509Principal(entry.name.toASN1Primitive().getEncoded()).equals(principal)) {
                        return true;
                    }
                } catch (IOException e) {
                    // unreadable name, go on with the next one
                }
            }
        }
        return false;
    }

    /**
     * Null without an entity name, and also when fromGeneralNames meets an unreadable name.
     */
    public final Principal[] getPrincipals() {
        GeneralNameSet entityName = this.holder.entityName;
        if (entityName != null) {
            return CertificateSelector.fromGeneralNames(entityName);
        }
        return null;
    }

    @Override
    public final Object clone() {
        return new CertificateSelector((Asn1Parser) this.holder.toASN1Primitive());
    }

    @Override
    public final boolean equals(Object object) {
        // Equal exactly when the holders are equal, which keeps this consistent with hashCode.
        if (object == this) {
            return true;
        }
        if (!(object instanceof CertificateSelector)) {
            return false;
        }
        CertificateSelector other = (CertificateSelector) object;
        return this.holder.equals(other.holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }

    @Override
    public final boolean match(Certificate certificate) {
        Asn1Time holder = this.holder;
        if (certificate instanceof X509Certificate) {
            X509Certificate x509Certificate = (X509Certificate) certificate;
            IssuerSerialInfo issuerSerial = holder.issuerSerial;
            GeneralNameSet entityName = holder.entityName;
            ObjectDigestData digestInfo = holder.digestInfo;
            try {
                // When present, the issuer-serial pair alone decides: the serial numbers must be
                // equal and the issuer must equal one listed directory name. If that fails, the
                // result is false without trying the other parts.
                if (issuerSerial != null) {
                    return issuerSerial.serial.getValue().equals(x509Certificate.getSerialNumber())
                            && matchesPrincipal(PrincipalUtil.getIssuerX509Principal(x509Certificate), holder.issuerSerial.issuer);
                }
                // A subject mismatch is not final; control falls through to the digest check.
                if (entityName != null && matchesPrincipal(PrincipalUtil.getSubjectX509Principal(x509Certificate), entityName)) {
                    return true;
                }
                if (digestInfo == null) {
                    return false;
                }
            } catch (CertificateEncodingException e) {
                // An issuer or subject that cannot be read counts as no match.
                return false;
            }
            MessageDigest messageDigest;
            try {
                // A digest algorithm OID that the "SC" provider cannot supply makes the
                // certificate not match.
                messageDigest = MessageDigest.getInstance(digestInfo.digestAlgorithm.algorithm.id, "SC");
            } catch (Exception e) {
                return false;
            }
            try {
                int digestedObjectType;
                if (digestInfo != null) {
                    digestedObjectType = digestInfo.digestedObjectType.getValue().intValue();
                } else {
                    digestedObjectType = -1;
                }
                // Type 0 hashes the public key's encoding and type 1 the whole certificate's
                // encoding. So a stored key digest matches every certificate carrying that key,
                // whatever its issuer.
                if (digestedObjectType != 0) {
                    if (digestedObjectType == 1) {
                        messageDigest.update(certificate.getEncoded());
                    }
                } else {
                    messageDigest.update(certificate.getPublicKey().getEncoded());
                }
                // The certificate matches when the computed digest equals the holder's digest.
                return ByteArrayUtils.compare(messageDigest.digest(), digestInfo != null ? digestInfo.digest.getBytes() : null);
            } catch (CertificateEncodingException e) {
                return false;
            }
        }
        return false;
    }
}
