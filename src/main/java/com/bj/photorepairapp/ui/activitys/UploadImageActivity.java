package com.bj.photorepairapp.ui.activitys;

import android.content.Intent;
import android.widget.Button;

import com.bj.photorepairapp.ui.viewmodel.OrderViewModel;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UploadImageActivity extends BaseActivity<Void, OrderViewModel> {
    @Override
    protected void initView() {
        setTitle("上传照片");
        Button pick = new Button(this);
        pick.setText("选择照片");
        pick.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        setContentView(pick);
    }

    @Override
    protected void initObservers() {
        viewModel.uploadLiveData.observe(this, data -> {
            if (data.success()) {
                showToast("上传成功");
                EventBus.getDefault().post(new OrderEvent());
                finish();
            } else {
                showToast(data.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) image.write(buffer, 0, n);
        } catch (IOException e) {
            showToast(e.getMessage());
            return;
        }
        viewModel.upload((RepairOrderVO) getIntent().getSerializableExtra("order"), getIntent().getIntExtra("level", 0), image.toByteArray());
    }
}
