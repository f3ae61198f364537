/*
 * One Parcelable.ClassLoaderCreator serving five Parcelable types, chosen by the kind given at
 * construction: 0 gives a SnapshotStateList, 1 AbsSavedState, 2 DrawerLayout.SavedState, 3
 * Fragment.SavedState, and any other value ParcelableSparseArray. Both createFromParcel overloads
 * dispatch the same way, the one-argument form passing a null class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ParcelableSparseArray;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    /**
     * newArray uses the same mapping, so each kind's arrays match the type of the objects it
     * creates.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static SnapshotStateList readList(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's loader for readValue.
        ClassLoader cl = classLoader == null ? ParcelCreator.class.getClassLoader() : classLoader;
        // The parcel must hold an int count followed by that many values readable with readValue.
        int size = parcel.readInt();
        // Zero returns an empty list without a builder; a negative count also yields an empty
        // list, since the loop never runs.
        if (size == 0) {
            return new SnapshotStateList<>();
        }
        // Elements accumulate in a persistent-vector builder and are frozen once, with build(), to
        // back the returned list.
        PersistentListBuilder builder = PersistentVector.EMPTY.builder();

        for (int i = 0; i < size; i++) {
            builder.add(parcel.readValue(cl));
        }

        return new SnapshotStateList<>(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0:
                return readList(in, null);
            case 1:
                // Only a null super state is accepted and mapped to the shared EMPTY_STATE; a
                // non-null one goes to StateErrors.fail.
                Parcelable superState = in.readParcelable(null);
                if (superState == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                StateErrors.fail("superState must be null");
                return null;
            case 2:
                return new DrawerLayout.SavedState(in, null);
            case 3:
                return new Fragment.SavedState(in, null);
            default:
                return new ParcelableSparseArray(in, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 0:
                return readList(in, loader);
            case 1:
                Parcelable superState = in.readParcelable(loader);
                if (superState == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                StateErrors.fail("superState must be null");
                return null;
            case 2:
                return new DrawerLayout.SavedState(in, loader);
            case 3:
                return new Fragment.SavedState(in, loader);
            default:
                return new ParcelableSparseArray(in, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new SnapshotStateList[size];
            case 1:
                return new AbsSavedState[size];
            case 2:
                return new DrawerLayout.SavedState[size];
            case 3:
                return new Fragment.SavedState[size];
            default:
                return new ParcelableSparseArray[size];
        }
    }
}
