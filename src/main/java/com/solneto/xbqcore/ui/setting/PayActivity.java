package com.solneto.xbqcore.ui.setting;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;

import billing.Billing;

public class PayActivity extends BaseActivity<Void, BaseViewModel> {
    private TextView tvPrice;

    @Override
    protected void initView() {
        setTitle("支付");
        FeatureEnum feature = (FeatureEnum) getIntent().getSerializableExtra("enum");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        tvPrice = new TextView(this);
        Button pay = new Button(this);
        pay.setText("支付");
        pay.setOnClickListener(v -> {
            if (Billing.pay()) {
                viewModel.createOrder(feature);
            } else {
                showToast("支付未完成");
            }
        });
        layout.addView(tvPrice);
        layout.addView(pay);
        setContentView(layout);
        viewModel.loadProducts(feature);
    }

    @Override
    protected void initObservers() {
        viewModel.productListLiveData.observe(this, data -> {
            if (data.success()) {
                tvPrice.setText("价格：" + data.getData().get(0).getPrice());
            } else {
                showToast(data.getMessage());
            }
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
