/*
 * Abstract pager adapter contract for a ViewPager: subclasses destroy items by position, report
 * data changes, restore saved state and begin updates, with a DataSetObservable for observers.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    public DataSetObservable dataSetObservable;

    public abstract void destroyItem(int i, Object obj);

    public abstract void notifyDataSetChanged();

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public abstract void startUpdate(ViewPager viewPager);
}
