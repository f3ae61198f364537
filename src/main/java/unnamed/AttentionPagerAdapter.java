/*
 * ViewPager2 adapter with exactly three pages, each a Fragment taken by position from the
 * attention-messages activity's fragments list.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.melronix.messenger.chat.AttentionMessagesActivity;
import androidx.fragment.app.Fragment;

public final class AttentionPagerAdapter extends FragmentStateAdapter {

    public final AttentionMessagesActivity activity;

    /**
     * The second activity supplies the fragment manager and lifecycle that page state is tied to,
     * and the first is kept only to look up page fragments; both may be the same instance.
     */
    public AttentionPagerAdapter(AttentionMessagesActivity attentionMessagesActivity, AttentionMessagesActivity attentionMessagesActivity2) {
        super(attentionMessagesActivity2.getSupportFragmentManager(), attentionMessagesActivity2.getLifecycle());
        this.activity = attentionMessagesActivity;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Positions 0 to 2 are requested, so fragments must hold at least three entries that are
        // Fragments, or the get or the cast fails.
        Object fragment = this.activity.fragments.get(position);
        return (Fragment) fragment;
    }
}
