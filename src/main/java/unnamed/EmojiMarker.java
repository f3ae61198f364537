/*
 * Extends BaseMarker without adding any members, so it acts only as a type tag.
 */
package unnamed;

public interface EmojiMarker extends BaseMarker {}
