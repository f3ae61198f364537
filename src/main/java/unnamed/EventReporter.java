package unnamed;

/**
 * Receives the events to report.
 */
public interface EventReporter {
    void report(ReportEvent event);
}
