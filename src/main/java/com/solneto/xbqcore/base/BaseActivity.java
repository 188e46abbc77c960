/*
 * Base for all screens. onCreate reads the binding and ViewModel classes from the subclass's type
 * arguments, optionally inflates and binds a layout, then calls initView and initObservers in that
 * order. Up navigation finishes the screen.
 */
package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solneto.xbqcore.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<VB, VM extends ViewModel> extends ComponentActivity {
    protected VB viewBinding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This works only when the concrete class extends BaseActivity directly with concrete type
        // arguments; otherwise getGenericSuperclass is not a ParameterizedType and the cast
        // throws.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        // A layout id of 0 skips inflation and binding, so screens that build their views in code
        // can use Void as the binding type.
        if (getLayoutId() != 0) {
            View view = getLayoutInflater().inflate(getLayoutId(), null);
            setContentView(view);
            try {
                // The binding class must have a static bind(View) method; any reflection failure
                // aborts onCreate.
                viewBinding = (VB) ((Class<?>) types[0]).getMethod("bind", View.class).invoke(null, view);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        // ViewModelProvider keeps the same instance across configuration changes.
        viewModel = new ViewModelProvider(this).get((Class<VM>) types[1]);
        if (getActionBar() != null) getActionBar().setDisplayHomeAsUpEnabled(true);
        // initView runs first, so views it creates already exist when an observer first fires.
        initView();
        initObservers();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initView();

    protected void initObservers() {
    }

    protected void hiddenBack() {
        if (getActionBar() != null) getActionBar().setDisplayHomeAsUpEnabled(false);
    }

    protected void showToast(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }
}
