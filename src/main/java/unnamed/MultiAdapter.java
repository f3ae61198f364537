/*
 * Debounces search text for a CallDialogFragment held in delegate. Each text change records the
 * query on the screen and its adapter, cancels the task still waiting from the previous change,
 * and posts a new search task to the main thread 300 ms later. The handler and pending task stored
 * on the screen are the shared state that lets the next change cancel this one. Submitting a query
 * does nothing beyond a null check.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.LazyThreadSafetyMode;

import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class MultiAdapter implements QueryTextListener {
    public Object delegate;

    @Override
    public boolean onQueryTextChange(String query) {
        query.getClass();
        // delegate must be a CallDialogFragment; any other object fails this cast.
        CallDialogFragment screen = (CallDialogFragment) this.delegate;
        screen.searchQuery = query;
        ContactsAdapter adapter = screen.contactsAdapter;
        if (adapter != null) {
            adapter.filterText = query;
        }
        PlaceOwner action = new PlaceOwner(19);
        action.setTarget(screen);
        VarHandle.storeStoreFence();
        Handler previous = screen.handler;
        // If a and then ab are typed within 300 ms, the task for a is removed here, so only ab is
        // searched.
        if (previous != null) {
            ContactSearchTask pending = screen.pendingQuery;
            if (pending != null) {
                previous.removeCallbacks(pending);
            }
            screen.handler = null;
            screen.pendingQuery = null;
        }
        // A fresh main-looper handler is made for each change, so the task always runs on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ContactSearchTask task = new ContactSearchTask(0);
        task.context = screen;
        task.query = query;
        task.callback = action;
        VarHandle.storeStoreFence();
        screen.pendingQuery = task;
        handler.postDelayed(task, 300L);
        screen.handler = handler;
        return false;
    }

    @Override
    public void onQueryTextSubmit(String query) {
        query.getClass();
    }

    public MultiAdapter() {
    }

}
