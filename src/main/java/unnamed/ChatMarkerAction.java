/*
 * Marker type that extends kotlin.Function without adding any member.
 */
package unnamed;

import kotlin.Function;

public interface ChatMarkerAction extends Function {}
