package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.melronix.messenger.base.BaseActivity;

public abstract class BindingActivity extends BaseActivity {

    public abstract UnaryFunction createBindingFactory();

    public abstract void onBindingReady();

    public LayoutBinding binding;

    @Override
    public final void restoreState(Bundle bundle) {
        UnaryFunction bindingFactory = this.createBindingFactory();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        layoutInflater.getClass();
        LayoutBinding viewBinding = (LayoutBinding)bindingFactory.invoke(layoutInflater);
        this.binding = viewBinding;
        // A null binding leaves the content view unset, and onBindingReady is not called.
        if(viewBinding != null) {
            this.setContentView(viewBinding.getRoot());
            this.onBindingReady();
        }
    }

    @Override
    public void onSessionReady() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropped so the views are not held after destruction; binding stays null from here on.
        this.binding = null;
    }
}
