package unnamed;

/**
 * The injector of AccessCodeDialog (Hilt's AccessCodeDialog_GeneratedInjector): the fragment
 * component the dialog is attached to implements it.
 */
public interface AccessCodeEntryPoint {
}
