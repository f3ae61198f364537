package unnamed

/**
 * Marks a screen whose list its host activity filters from the toolbar search (the host sets the
 * screen's query and asks it to filter again).
 */
interface SearchContract
