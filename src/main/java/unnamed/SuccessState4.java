/*
 * Immutable snapshot of a members screen in its success state: a title, a member list, a member
 * count, a loading flag and an optional snackbar. copy builds a changed instance. equals, hashCode
 * and toString cover all five fields, and snackbarInfo is the only one that equals and hashCode
 * allow to be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SuccessState4 implements MembersScreenState, UiState {
    
    public final String title;
    public final List members;
    public final int membersCount;
    public final boolean loading;
    public final SnackbarInfo snackbarInfo;
    
    public SuccessState4(String title, List list, int membersCount, boolean loading, SnackbarInfo snackbarInfo) {
        
        this.title = title;
        this.members = list;
        this.membersCount = membersCount;
        this.loading = loading;
        this.snackbarInfo = snackbarInfo;
        
    }
    
    /**
     * A set bit in i keeps the source's value instead of the argument: 1 keeps title, 2 keeps
     * members, 8 keeps loading and 16 keeps snackbarInfo. Example: i = 24 takes the passed title
     * and list but keeps loading and snackbarInfo from the source.
     */
    public static SuccessState4 copy(SuccessState4 successState4, String title, List list, boolean loading, SnackbarInfo snackbarInfo, int i) {
        
        if ((i & 1) != 0) {
            
            title = successState4.title;
            
        }
        
        if ((i & 2) != 0) {
            
            list = successState4.members;
            
        }
        
        // No parameter supplies the count and bit 4 is never checked, so every copy carries the
        // source's membersCount.
        int count = successState4.membersCount;
        
        if ((i & 8) != 0) {
            
            loading = successState4.loading;
            
        }
        
        if ((i & 16) != 0) {
            
            snackbarInfo = successState4.snackbarInfo;
            
        }
        
        return new SuccessState4(title, list, count, loading, snackbarInfo);
        
    }
    
    @Override
    public final boolean equals(Object obj) {
        
        if (this == obj) {
            
            return true;
            
        }
        
        if (!(obj instanceof SuccessState4)) {
            
            return false;
            
        }
        
        SuccessState4 successState4 = (SuccessState4) obj;
        
        // Intrinsics.areEqual tolerates a null snackbarInfo on either side, while title and
        // members are dereferenced directly.
        return title.equals(successState4.title)
                && members.equals(successState4.members)
                && membersCount == successState4.membersCount
                && loading == successState4.loading
                && Intrinsics.areEqual(snackbarInfo, successState4.snackbarInfo);
        
    }
    
    @Override
    public final int hashCode() {
        
        // The hash folds title, members, membersCount and loading in order with multiplier 31, and
        // a null snackbarInfo adds 0.
        int hashCodeBoolean = ExceptionMessages.hashBoolean(ExceptionMessages.hashInt(membersCount, ExceptionMessages.hashList(title.hashCode() * 31, 31, members), 31), 31, loading);
        SnackbarInfo info = snackbarInfo;
        
        return hashCodeBoolean + (info == null ? 0 : info.hashCode());
        
    }
    
    @Override
    public final String toString() {
        
        return "Success(title=" + title + ", members=" + members + ", membersCount=" + membersCount + ", loading=" + loading + ", snackbarInfo="
                + snackbarInfo + ")";
        
    }
    
}
