package com.melronix.messenger.utils;

/**
 * The avatar colour palette, in the order AvatarLoader picks from (the sum of the name's char codes
 * modulo the palette size) and AvatarColorsSwitchMap maps: orange, purple, yellow, green, blue and
 * light blue circles with their matching letter colours.
 */
public enum AvatarPalette$Colors {
    ORANGE, PURPLE, YELLOW, GREEN, BLUE, LIGHT_BLUE
}
