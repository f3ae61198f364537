package unnamed;

/**
 * Base of the emergency alert screen's events (sent, failed, paused, permissions needed, receiver
 * page, ...): UploadSuccess, NonEmptyResult and the view model's other results extend it.
 */
public abstract class UploadResult {
}
