package unnamed;

/** Told when the user turns a settings switch or check box on or off. */
public interface CheckedChangeListener {
    void onCheckedChanged(boolean isChecked);
}
