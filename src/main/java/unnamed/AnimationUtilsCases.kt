// Methods moved out of unnamed.AnimationUtils: another version's command helper (runWithTarget builds the hub SnapshotContext(24), which exists nowhere); no code calls it; it stays out of the build (README).
package unnamed

class AnimationUtilsCases {
    suspend fun runWithTarget(
        handler: CommandHandler,
        str: String
    ) {
        val context = SnapshotContext(24)
        handler.handle(str, context)
    }
}
