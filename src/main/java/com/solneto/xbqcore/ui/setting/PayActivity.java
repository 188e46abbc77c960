package com.solneto.xbqcore.ui.setting;

import android.widget.Button;

import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;

import billing.Billing;

public class PayActivity extends BaseActivity<Void, BaseViewModel> {
    private Button pay;

    @Override
    protected void initView() {
        setTitle("支付");
        FeatureEnum feature = (FeatureEnum) getIntent().getSerializableExtra("enum");
        pay = new Button(this);
        pay.setText("支付");
        pay.setOnClickListener(v -> {
            if (Billing.pay()) {
                viewModel.createOrder(feature);
            } else {
                showToast("支付未完成");
            }
        });
        setContentView(pay);
        viewModel.loadProducts(feature);
    }

    @Override
    protected void initObservers() {
        viewModel.productListLiveData.observe(this, data -> {
            if (data.success()) pay.setText("支付 ¥" + data.getData().get(0).getPrice());
        });
        viewModel.orderLiveData.observe(this, data -> {
            if (data.success()) {
                EventBus.getDefault().post(new OrderEvent());
                finish();
            } else {
                showToast(data.getMessage());
            }
        });
    }
}
