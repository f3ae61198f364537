package unnamed;

public final class FragmentTagCleaner implements FragmentLifecycleListener {
    public FragmentTracker tracker;


    public FragmentTagCleaner() {
    }

    @Override
    public final void onFragmentDetached(androidx.fragment.app.z fm, androidx.fragment.app.n f) {
        FragmentTracker this_ = tracker;

        // Pass the observer to the fragment's lifecycle only if the tag was still tracked
        if (MutabilityCasts.asMutableCollection(this_.detachedTags).remove(f.getTag())) {
            f.getLifecycle().a(this_.observer);
        }

        // Remove tag from the tag map
        MutabilityCasts.asMutableMap(this_.tagMap).remove(f.getTag());
    }
}
