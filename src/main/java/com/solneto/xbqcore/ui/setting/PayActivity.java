/*
 * Payment screen. initView builds the button and requests products for the feature in the enum
 * extra. The observer then rewrites the label with the first product's price, for example 支付
 * ¥19.90. A click calls Billing.pay and shows a toast when it returns false.
 */
package com.solneto.xbqcore.ui.setting;

import android.widget.Button;

import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.constants.FeatureEnum;

import billing.Billing;

public class PayActivity extends BaseActivity<Void, BaseViewModel> {
    /**
     * Kept as a field so the observer can relabel it later.
     */
    private Button pay;

    @Override
    protected void initView() {
        setTitle("支付");
        pay = new Button(this);
        pay.setText("支付");
        pay.setOnClickListener(v -> {
            if (!Billing.pay()) showToast("支付未完成");
        });
        setContentView(pay);
        viewModel.loadProducts((FeatureEnum) getIntent().getSerializableExtra("enum"));
    }

    @Override
    protected void initObservers() {
        viewModel.productListLiveData.observe(this, data -> {
            if (data.success()) pay.setText("支付 ¥" + data.getData().get(0).getPrice());
        });
    }
}
