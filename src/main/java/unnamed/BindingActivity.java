/*
 * Abstract activity base that builds its view binding in restoreState and then calls the subclass
 * hooks in a fixed order. handleIntent runs first. Next, the subclass's inflater function is
 * applied to the activity's LayoutInflater, the result is stored in binding, and its root becomes
 * the content view. Finally initViews, initListeners and observeViewModel run. onDestroy clears
 * binding, and onSessionReady is an empty default.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.melronix.messenger.base.BaseActivity;

import kotlin.jvm.functions.Function1;

public abstract class BindingActivity<VB extends ViewBinding> extends BaseActivity {

    /** The binding's inflate function: takes the LayoutInflater, returns the binding. */
    public abstract Function1<Object, Object> getBindingInflater();

    public abstract void handleIntent();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void observeViewModel();

    public VB binding;

    @Override
    public final void restoreState(Bundle bundle) {
        // handleIntent runs before this call assigns binding, while the three setup hooks run only
        // after setContentView and so can rely on it.
        this.handleIntent();
        Function1<Object, Object> bindingFactory = this.getBindingInflater();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // getClass() only forces a NullPointerException if getLayoutInflater returned null, before
        // the factory is ever invoked.
        layoutInflater.getClass();
        VB viewBinding = (VB) bindingFactory.invoke(layoutInflater);
        this.binding = viewBinding;
        // A null binding leaves the content view unset, and the views are not set up.
        if(viewBinding != null) {
            this.setContentView(viewBinding.getRoot());
            this.initViews();
            this.initListeners();
            this.observeViewModel();
        }
    }

    @Override
    public void onSessionReady() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the reference after super.onDestroy releases the view hierarchy; any later read
        // of binding sees null.
        this.binding = null;
    }
}
