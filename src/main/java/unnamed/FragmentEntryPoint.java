package unnamed;

/**
 * The entry point a Hilt fragment reads from its host activity's component (ComponentManagerHolder
 * .createComponent): the activity component implements it.
 */
public interface FragmentEntryPoint {
}
