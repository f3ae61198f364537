/*
 * Compliance record whose only variable part is privacyContext. The product id origin is always
 * the fixed EVENT_OVERRIDE constant, which equals, hashCode and toString report or fold in
 * alongside the context.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData.ProductIdOrigin;

public final class ComplianceData extends AbstractComplianceData {
    public ExternalPrivacyContext privacyContext;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof AbstractComplianceData) {
                AbstractComplianceData complianceData = (AbstractComplianceData) o;
                return this.privacyContext.equals(((ComplianceData) complianceData).privacyContext)
                        && ProductIdOrigin.EVENT_OVERRIDE.equals(
                                ProductIdOrigin.EVENT_OVERRIDE);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Worked form: with context hash c and origin hash o, the result is ((c ^ 1000003) *
        // 1000003) ^ o, the multiplication wrapping on int overflow.
        return (this.privacyContext.hashCode() ^ 1000003) * 1000003
                ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext="
                + this.privacyContext
                + ", productIdOrigin="
                + ProductIdOrigin.EVENT_OVERRIDE
                + "}";
    }
}
