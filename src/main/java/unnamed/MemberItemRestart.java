/*
 * Keeps every argument of one memberItem call so that call can be run again when its recompose
 * scope is invalidated. The constructor stores the values the first call resolved, defaults
 * included, together with its three bit words. invoke replays them, unchanged and in the same
 * order, against the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.components.MemberComponents;
import com.melronix.components.utils.AvatarUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MemberComponents.memberItem: recomposes the member row with the values the
 * call that registered it resolved (defaults included) and its changed/changed1/defaults words.
 */
public final class MemberItemRestart implements Function2<Composer, Integer, Unit> {
    /**
     * One field per memberItem parameter, in the order of its signature; invoke passes them back
     * in exactly this order, so adding or moving a parameter means changing the fields, the
     * constructor and the call together.
     */
    private final AvatarUtils loader;
    private final long backgroundColor;
    private final String memberId;
    private final String displayName;
    private final String subtitle;
    private final String badge;
    private final String trailingDetail;
    private final String detail;
    private final List detailList;
    private final boolean isGroup;
    private final String searchQuery;
    private final boolean enabled;
    private final boolean clickDisabled;
    private final boolean isAdmin;
    private final boolean isFavourite;
    private final boolean showSwitch;
    private final boolean switchChecked;
    private final boolean isSelected;
    private final boolean filterByQuery;
    private final Function0 onClick;
    private final Function0 onLongClick;
    /**
     * The changed, changed1 and defaults words the first call received; defaults records which
     * parameters took their default values, and it is passed back as is.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public MemberItemRestart(AvatarUtils loader, long backgroundColor, String memberId, String displayName, String subtitle,
            String badge, String trailingDetail, String detail, List detailList, boolean isGroup, String searchQuery,
            boolean enabled, boolean clickDisabled, boolean isAdmin, boolean isFavourite, boolean showSwitch,
            boolean switchChecked, boolean isSelected, boolean filterByQuery, Function0 onClick, Function0 onLongClick,
            int changed, int changed1, int defaults) {
        this.loader = loader;
        this.backgroundColor = backgroundColor;
        this.memberId = memberId;
        this.displayName = displayName;
        this.subtitle = subtitle;
        this.badge = badge;
        this.trailingDetail = trailingDetail;
        this.detail = detail;
        this.detailList = detailList;
        this.isGroup = isGroup;
        this.searchQuery = searchQuery;
        this.enabled = enabled;
        this.clickDisabled = clickDisabled;
        this.isAdmin = isAdmin;
        this.isFavourite = isFavourite;
        this.showSwitch = showSwitch;
        this.switchChecked = switchChecked;
        this.isSelected = isSelected;
        this.filterByQuery = filterByQuery;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The force argument is ignored; forcing comes from the changed word instead.
     */
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing 1 into changed sets its force bit, so the replayed call runs its body rather than
        // skipping. Both changed words go through updateChangedFlags before they are handed on,
        // while defaults is passed unchanged.
        MemberComponents.memberItem(loader, backgroundColor, memberId, displayName, subtitle, badge, trailingDetail, detail,
                detailList, isGroup, searchQuery, enabled, clickDisabled, isAdmin, isFavourite, showSwitch, switchChecked,
                isSelected, filterByQuery, onClick, onLongClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        // A restart lambda gives nothing back, so it returns Unit.
        return Unit.INSTANCE;
    }
}
