package unnamed

/** A section of the emoji picker: its id, its title (a string resource) and its emojis. */
data class EmojiCategory(val id: String, val titleRes: Int, val emojis: List<String>)

/** The picker grid's sections and, at the same index, the grid position of each section's title. */
class EmojiCategoryPositions(val categories: List<EmojiCategory>, val positions: List<Int>)

/** The emoji picker's grid: each section's title, then its emojis. */
class EmojiGridData(val categories: List<EmojiCategory>) {
    val categoryPositions: EmojiCategoryPositions =
        EmojiCategoryPositions(categories, categories.runningFold(0) { position, category -> position + 1 + category.emojis.size }.dropLast(1))
}
