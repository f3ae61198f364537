/*
 * Forwards data-source callbacks to a DataSourceController and ignores any source that is no
 * longer the controller's currentDataSource.
 */
package unnamed;

public final class DataSourceSubscriber implements DataSourceObserver {

    public DataSourceController controller;

    @Override
    public final void onDataUpdate(DataSourceHandle dataSource) {
        DataSourceController controller = this.controller;
        // The identity check means late updates from a replaced source are discarded.
        if (dataSource == controller.currentDataSource) {
            controller.applyUpdate(((com.facebook.datasource.a) dataSource).e());
        }
    }

    @Override
    public final void onDataCancelled(DataSourceHandle dataSource) {
    }

    @Override
    public final void onDataFinished(DataSourceHandle dataSource) {
        DataSourceController controller = this.controller;
        // An unfinished source is not applied and receives the g() call instead. A finished source
        // is applied only while it is still current.
        if (dataSource.isFinished()) {
            if (dataSource == controller.currentDataSource) {
                controller.applyResult(null, false, ((com.facebook.datasource.a) dataSource).a);
            }
        } else {
            ((com.facebook.datasource.a) dataSource).g();
        }

    }
}
