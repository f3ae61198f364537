/*
 * Wraps one listener so that events can be delivered either directly or posted through an Android
 * Handler. The Handler is created only when the check in d.a() passes at construction time.
 * Delivery posts through it only when that check fails at delivery time.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;

import java.util.EventObject;
import java.util.List;

public abstract class k {

    private final Object mListener;
    private Handler mHandler;


    public Object a() {
        return mListener;
    }

    public k(Object listener) {
        mListener = listener;
        if (com.esri.arcgisruntime.internal.concurrent.d.a()) {
            // A Handler created with no arguments is tied to the Looper of the constructing
            // thread.
            mHandler = new Handler();
        }
    }

    /**
     * Removes the first wrapper whose listener is the same reference as the one given. It returns
     * false when either argument is null or nothing matches.
     */
    public static boolean a(List listeners, Object listener) {
        if (listener == null || listeners == null) {
            return false;
        }
        for (Object notifier : listeners) {
            if (((k) notifier).a() == listener) {
                return listeners.remove(notifier);
            }
        }
        return false;
    }

    public abstract void a(EventObject event);

    public final void b(final EventObject event) {
        // Deliver directly, or post through the handler when one exists and the thread check fails.
        if (mHandler == null || com.esri.arcgisruntime.internal.concurrent.d.a()) {
            a(event);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    a(event);
                }
            });
        }
    }

}
