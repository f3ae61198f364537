/*
 * Value holder for three team sharing policies: folder membership, folder joining and shared-link
 * creation. equals requires exactly this class and matches each policy by identity or by equals.
 * hashCode covers the same three fields in the same order. toString delegates to
 * PoliciesSerializer with its second argument false.
 */
package unnamed;

import com.dropbox.core.v2.teampolicies.SharedFolderJoinPolicy;
import com.dropbox.core.v2.teampolicies.SharedFolderMemberPolicy;
import com.dropbox.core.v2.teampolicies.SharedLinkCreatePolicy;

import java.util.Arrays;

public final class TeamSharingPolicies {

    public SharedFolderJoinPolicy joinPolicy;
    public SharedLinkCreatePolicy linkCreatePolicy;
    public SharedFolderMemberPolicy memberPolicy;

    public final boolean equals(Object obj) {
        if (obj != this) {
            // null and objects of any other class are unequal.
            if (obj != null && obj.getClass().equals(TeamSharingPolicies.class)) {
                TeamSharingPolicies sharingpolicies = (TeamSharingPolicies)obj;
                // The identity test comes first, so two null policies match before equals is ever
                // called.
                if (memberPolicy == sharingpolicies.memberPolicy || memberPolicy.equals(sharingpolicies.memberPolicy))
                    if (joinPolicy == sharingpolicies.joinPolicy || joinPolicy.equals(sharingpolicies.joinPolicy))
                        if (linkCreatePolicy == sharingpolicies.linkCreatePolicy || linkCreatePolicy.equals(sharingpolicies.linkCreatePolicy))
                            return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode accepts null entries and hashes them as 0.
        return Arrays.hashCode(new Object[] { memberPolicy, joinPolicy, linkCreatePolicy });
    }

    public final String toString() {
        return PoliciesSerializer.INSTANCE.serialize(this, false);
    }
}
