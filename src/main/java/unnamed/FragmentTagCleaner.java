package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentTagCleaner implements FragmentLifecycleListener {
    public FragmentTracker tracker;


    public FragmentTagCleaner() {
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment f) {
        FragmentTracker this_ = tracker;

        // Pass the observer to the fragment's lifecycle only if the tag was still tracked
        if (MutabilityCasts.asMutableCollection(this_.detachedTags).remove(f.getTag())) {
            f.getLifecycle().a(this_.observer);
        }

        // Remove tag from the tag map
        MutabilityCasts.asMutableMap(this_.tagMap).remove(f.getTag());
    }
}
