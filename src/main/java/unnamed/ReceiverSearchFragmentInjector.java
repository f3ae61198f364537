package unnamed;

/**
 * The members injector of ReceiverSearchFragment (HiltBindingFragment casts the fragment component to it on attach;
 * the fragment has no injected members), implemented by the fragment component.
 */
public interface ReceiverSearchFragmentInjector {
}
