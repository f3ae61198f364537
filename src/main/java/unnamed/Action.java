package unnamed;

/**
 * An action that takes no arguments and returns nothing.
 */
public interface Action {

	/**
	 * Runs the action once per call; takes no input and reports nothing back.
	 */
	void perform();

}
