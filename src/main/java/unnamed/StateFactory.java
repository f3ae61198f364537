package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Produces [RippleStateNode] instances.
 */
public abstract class StateFactory {
	/**
	 * Shared default timing spec created once at class load; every caller gets the same instance.
	 */
	public static final DurationSpec defaultSpec = new DurationSpec(15, Easing.DEFAULT, 2);

	/**
	 * Creates a ripple state node from the given values.
	 *
	 * @return ripple state node holding the supplied values.
	 */
	public static final RippleStateNode create(
			RequestContext2 requestContext,
			boolean enabled,
			float strength,
			TimestampSource extraColor,
			Function0 defaultColor
	) {
		// Every node starts with color 0 and its own new StateHolder, so nodes never share state.
		RippleStateNode node = new RippleStateNode();
		node.requestContext = requestContext;
		node.enabled = enabled;
		node.strength = strength;
		node.extraColor = extraColor;
		node.defaultColor = defaultColor;
		ColorValue.Companion.getClass();
		node.color = 0L;
		node.stateHolder = new StateHolder();
		return node;
	}

}
