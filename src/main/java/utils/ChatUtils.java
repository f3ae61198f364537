package utils;

/**
 * Chat helpers of the view-based poll row (uicomponents/PollAnswerRow).
 */
public final class ChatUtils {

    private ChatUtils() {
    }

    /** The share of votes a choice got, in whole percent (rounded down), as the built poll view shows it. */
    public static int calculatePercentage(int count, int total) {
        return count * 100 / total;
    }
}
