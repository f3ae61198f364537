/*
 * Forwards each report event to every child reporter in list order. A disabled config leaves the
 * list empty, so reports do nothing. Otherwise the list holds one DefaultReporter.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeReporter implements EventReporter {
    public final ArrayList children;

    public CompositeReporter(Context context, ReporterConfig config) {
        super();
        this.children = new ArrayList();
        if(!config.isEnabled()) {
            return;
        }

        children.add(new DefaultReporter(context, config));
    }

    @Override
    public void report(ReportEvent event) {
        for (Object child : children) {
            ((EventReporter) child).report(event);
        }
    }
}
