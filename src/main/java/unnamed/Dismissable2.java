package unnamed;

/**
 * A screen piece that can close the dialog it shows.
 */
public interface Dismissable2 {
    void dismissDialog();
}
