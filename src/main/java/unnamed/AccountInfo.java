/*
 * Mutable holder of one account's profile, quota, usage and status fields, with equality based on
 * their values. equals compares all fourteen fields, and hashCode mixes the same fourteen, split
 * between identityHash and a second group, so equal objects hash alike. toString does not build
 * text itself but passes the object to the shared AccountSerializer.
 */
package unnamed;

import com.dropbox.core.v2.userscommon.AccountType;

import java.util.Arrays;

public final class AccountInfo {
    public AccountType accountType;
    public String email;
    public boolean emailVerified;
    public String familyName;
    public String givenName;
    public String locale;
    public boolean paired;
    public String photoUrl;
    public QuotaInfo quota;
    public String referralLink;
    public boolean disabled;
    public SpaceUsageInfo spaceUsage;
    public ProfileInfo profile;
    public String userId;

    /**
     * Hashes six of the fields: userId, profile, email, photoUrl and the flags emailVerified and
     * disabled, which are boxed so Arrays.hashCode can take them. hashCode then adds the other
     * eight fields on top of this value.
     */
    public final int identityHash() {
        return Arrays.hashCode(new Object[]{this.userId, this.profile, this.email, Boolean.valueOf(this.emailVerified), this.photoUrl, Boolean.valueOf(this.disabled)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an object of any other class is never equal even if
        // its fields match.
        if (obj.getClass().equals(AccountInfo.class)) {
            AccountInfo accountInfo = (AccountInfo) obj;
            String ownUserId = this.userId;
            String otherUserId = accountInfo.userId;
            // The same reference, including both being null, counts as a match; otherwise the own
            // value's equals decides.
            if (ownUserId != otherUserId && !ownUserId.equals(otherUserId)) {
                return false;
            }
            ProfileInfo ownProfile = this.profile;
            ProfileInfo otherProfile = accountInfo.profile;
            if (ownProfile != otherProfile && !ownProfile.equals(otherProfile)) {
                return false;
            }
            String ownEmail = this.email;
            String otherEmail = accountInfo.email;
            // Folds the email check together with the emailVerified and disabled flags, so a
            // mismatch in any of the three returns false.
            if (!((ownEmail == otherEmail || ownEmail.equals(otherEmail)) && this.emailVerified == accountInfo.emailVerified && this.disabled == accountInfo.disabled)) {
                return false;
            }
            String ownFamilyName = this.familyName;
            String otherFamilyName = accountInfo.familyName;
            if (ownFamilyName != otherFamilyName && !ownFamilyName.equals(otherFamilyName)) {
                return false;
            }
            String ownGivenName = this.givenName;
            String otherGivenName = accountInfo.givenName;
            if (!((ownGivenName == otherGivenName || ownGivenName.equals(otherGivenName)) && this.paired == accountInfo.paired)) {
                return false;
            }
            AccountType ownAccountType = this.accountType;
            AccountType otherAccountType = accountInfo.accountType;
            if (ownAccountType != otherAccountType && !ownAccountType.equals(otherAccountType)) {
                return false;
            }
            SpaceUsageInfo ownSpaceUsage = this.spaceUsage;
            SpaceUsageInfo otherSpaceUsage = accountInfo.spaceUsage;
            if (ownSpaceUsage != otherSpaceUsage && !ownSpaceUsage.equals(otherSpaceUsage)) {
                return false;
            }
            String ownPhotoUrl = this.photoUrl;
            String otherPhotoUrl = accountInfo.photoUrl;
            // The four remaining references (photoUrl, referralLink, quota, locale) accept null on
            // this side: a null own value matches only a null other value.
            if (!(ownPhotoUrl == otherPhotoUrl || (ownPhotoUrl != null && ownPhotoUrl.equals(otherPhotoUrl)))) {
                return false;
            }
            String ownReferralLink = this.referralLink;
            String otherReferralLink = accountInfo.referralLink;
            if (!(ownReferralLink == otherReferralLink || (ownReferralLink != null && ownReferralLink.equals(otherReferralLink)))) {
                return false;
            }
            QuotaInfo ownQuota = this.quota;
            QuotaInfo otherQuota = accountInfo.quota;
            if (!(ownQuota == otherQuota || (ownQuota != null && ownQuota.equals(otherQuota)))) {
                return false;
            }
            String ownLocale = this.locale;
            String otherLocale = accountInfo.locale;
            return ownLocale == otherLocale || (ownLocale != null && ownLocale.equals(otherLocale));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the eight fields not covered by identityHash, multiplies by 31 and adds
        // identityHash. For example, a group hash of 2 and an identityHash of 5 give 2*31+5 = 67.
        return (Arrays.hashCode(new Object[]{this.referralLink, this.familyName, this.givenName, this.quota, this.locale, Boolean.valueOf(this.paired), this.accountType, this.spaceUsage}) * 31) + identityHash();
    }

    @Override
    public final String toString() {
        // The text comes from AccountSerializer.INSTANCE called with the flag false, so the format
        // is whatever that serializer produces.
        AccountSerializer serializer = AccountSerializer.INSTANCE;
        return serializer.serialize(this, false);
    }
}
