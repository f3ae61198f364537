package unnamed;

/**
 * Database handle the chat and message repositories hold; its simple name is also a log tag (LogTag).
 */
public class RequestFactory2 {
}
