/*
 * Routes data-source callbacks to two abstract handlers and closes the source around them.
 * Failures always close it in a finally block, even when handleFailure throws, while new results
 * close it only conditionally. Progress updates do nothing.
 */
package unnamed;

public abstract class BaseDataSubscriber implements DataSubscriber {
    public abstract void handleFailure(DataSource3 dataSource3);

    public abstract void handleNewResult(com.facebook.datasource.a aVar);

    @Override
    public final void onFailure(DataSource3 dataSource) {
        try {
            handleFailure(dataSource);
        } finally {
            dataSource.close();
        }
    }

    @Override
    public void onProgressUpdate(DataSource3 dataSource) {
    }

    @Override
    public final void onNewResult(DataSource3 dataSource) {
        com.facebook.datasource.a aVar = (com.facebook.datasource.a) dataSource;
        // Read before the handler runs, so the finally block decides whether to close from the
        // state that held before handleNewResult.
        boolean g = aVar.g();
        try {
            handleNewResult(aVar);
        } finally {
            if (g) {
                aVar.close();
            }
        }
    }
}
