/*
 * FileObserver that hands the path of each event to every registered callback and ignores the
 * event code. The listeners live in a CopyOnWriteArrayList, so each loop walks a snapshot while
 * listeners change. A static path map and a lock are shared across instances.
 */
package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public final class FileEventDispatcher extends FileObserver {
    public static final FileEventCompanion Companion = new FileEventCompanion();

    /**
     * Must be assigned before events arrive, because onEvent iterates it without a null check.
     */
    public CopyOnWriteArrayList<Function1> listeners;
    public static final Object lock = new Object();
    public static final LinkedHashMap<String, FileEventDispatcher> observersByPath = new LinkedHashMap<>();

    @Override
	public final void onEvent(int event, String path) {
        for (Function1 listener : listeners) {
            listener.invoke(path);
        }
    }

    public FileEventDispatcher(String path, int mask) {
        super(path, mask);
    }
}
