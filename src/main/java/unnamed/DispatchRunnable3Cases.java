// Library-internal cases moved out of unnamed.DispatchRunnable3: copies of android-maps-utils/Google Maps listener binder transactions, react-native-google-signin, gms client connect, image request callback, material TextInputLayout end icon, appcompat ToolbarActionBar menu, React Native ViewManager trim and ViewPager internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.SettingsBackendStatus;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

final class DispatchRunnable3Cases {
    Object invoke(int label) {
        switch (label) {
            case 2:
                GestureHandler gestureHandler = (GestureHandler) this.target;
                GoogleMapDelegate googleMapDelegate = (GoogleMapDelegate) gestureHandler.mapDelegate;
                // With no map delegate nothing is registered and the case returns quietly.
                if (googleMapDelegate != null) {
                    IMapDelegate mapDelegate = googleMapDelegate.delegate;
                    // Five listener stubs are registered one by one, each in its own Parcel and
                    // binder transaction. A RemoteException from any transaction skips the
                    // registrations after it and is reported, while those already sent stay in
                    // place.
                    try {
                        // keeps the RemoteException handler valid when no call declares it
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Each stub wraps both the map delegate and the gesture handler, so the
                        // callbacks that later arrive through the binder can reach this handler.
                        InfoWindowClickStub infoWindowClickStub = new InfoWindowClickStub(googleMapDelegate, gestureHandler);
                        MapDelegateProxy proxy = (MapDelegateProxy) mapDelegate;
                        Parcel data = proxy.obtainData();
                        ParcelWriter.writeInterface(data, infoWindowClickStub);
                        // The transaction codes 32, 84, 30, 31 and 33 pick which listener slot
                        // receives each stub, so each stub must stay paired with its own code.
                        proxy.transact(32, data);
                        InfoWindowLongClickStub infoWindowLongClickStub = new InfoWindowLongClickStub(googleMapDelegate, gestureHandler);
                        MapDelegateProxy proxy2 = (MapDelegateProxy) mapDelegate;
                        Parcel data2 = proxy2.obtainData();
                        ParcelWriter.writeInterface(data2, infoWindowLongClickStub);
                        proxy2.transact(84, data2);
                        MarkerClickStub markerClickStub = new MarkerClickStub(googleMapDelegate, gestureHandler);
                        MapDelegateProxy proxy3 = (MapDelegateProxy) mapDelegate;
                        Parcel data3 = proxy3.obtainData();
                        ParcelWriter.writeInterface(data3, markerClickStub);
                        proxy3.transact(30, data3);
                        MarkerDragStub markerDragStub = new MarkerDragStub(googleMapDelegate, gestureHandler);
                        MapDelegateProxy proxy4 = (MapDelegateProxy) mapDelegate;
                        Parcel data4 = proxy4.obtainData();
                        ParcelWriter.writeInterface(data4, markerDragStub);
                        proxy4.transact(31, data4);
                        InfoWindowAdapterStub infoWindowAdapterStub = new InfoWindowAdapterStub(googleMapDelegate, gestureHandler);
                        MapDelegateProxy proxy5 = (MapDelegateProxy) mapDelegate;
                        Parcel data5 = proxy5.obtainData();
                        ParcelWriter.writeInterface(data5, infoWindowAdapterStub);
                        proxy5.transact(33, data5);
                        return;
                    } catch (RemoteException e) {
                        ErrorReporter.report(e);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                final RNGoogleSigninModule rNGoogleSigninModule = (RNGoogleSigninModule) this.target;
                Task silentSignIn = RNGoogleSigninModule.a(rNGoogleSigninModule).silentSignIn();
                // When silent sign-in has already succeeded, the result is handled at once;
                // otherwise a completion listener is attached, so the outcome is handled later
                // through that listener.
                if (silentSignIn.isSuccessful()) {
                    RNGoogleSigninModule.d(rNGoogleSigninModule, silentSignIn);
                    return;
                } else {
                    // Label 16 makes the listener route completion back through this runnable, and
                    // the fence below publishes its owner field before the task may call it on
                    // another thread.
                    Holder2 listener = new Holder2(16);
                    listener.owner = this;
                    VarHandle.storeStoreFence();
                    silentSignIn.addOnCompleteListener(listener);
                    return;
                }
            case 8:
                ConnectableClient client = (ConnectableClient) this.target;
                // The connected check and the connect call share one lock on the client, so two
                // threads running this case at once cannot both call connect.
                synchronized (client) {
                    if (!client.connected) {
                        client.connect();
                    }
                }
                return;
            case 9:
                ImageRequestManager imageRequestManager = (ImageRequestManager) this.target;
                // The manager passes itself to its own callback, so the callback can read the
                // manager's current state.
                imageRequestManager.callback.onUpdate(imageRequestManager);
                return;
            case 13:
                View view = ((TextInputLayout) this.target).c.g;
                // The click is performed in code, and jumpDrawablesToCurrentState then snaps the
                // view's drawables to their new state with no transition animation.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 14:
                ToolbarActionHelper helper = (ToolbarActionHelper) this.target;
                WindowCallbackWrapper windowCallback = helper.windowCallback;
                Menu menu = helper.getMenu();
                DispatchingMenu dispatchingMenu;
                // Only a DispatchingMenu can pause its change notifications; any other Menu is
                // rebuilt with notifications left running.
                if (menu instanceof DispatchingMenu) {
                    dispatchingMenu = (DispatchingMenu) menu;
                } else {
                    dispatchingMenu = null;
                }
                if (dispatchingMenu != null) {
                    // Pausing dispatch while the menu is cleared and filled again sends one batch
                    // of changes at the end, not one notification per item.
                    dispatchingMenu.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // When the window callback refuses either to create or to prepare panel 0, the
                    // menu is cleared again so a partly built menu is not shown.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // Dispatch is restarted in finally, so an exception thrown while the menu is
                    // rebuilt does not leave the menu muted.
                    if (dispatchingMenu != null) {
                        dispatchingMenu.startDispatchingItemsChanged();
                    }
                }
                return;
            case 16:
                // Each view manager in the list is asked to trim memory, in list order.
                for (ViewManager viewManager : (ArrayList<ViewManager>) this.target) {
                    viewManager.trimMemory();
                }
                return;
            case 17:
                ViewPager viewPager = (ViewPager) this.target;
                // The pager is set to scroll state 0 before p() is called.
                viewPager.setScrollState(0);
                viewPager.p();
                return;
        }
        return null;
    }
}
