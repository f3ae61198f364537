package unnamed;

/**
 * Content of a chat bubble (PollData and the other content kinds BubbleContent switches on).
 */
public interface ChatContent {
}
