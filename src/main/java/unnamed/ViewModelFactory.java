/*
 * Creates a view model picked by kind and ignores the requested class: kind 0 gives an a0 built
 * with true, and any other kind gives a LoaderViewModel.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelCreator {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                return new androidx.fragment.app.a0(true);
            default:
                return new LoaderViewModel();
        }
    }
}
