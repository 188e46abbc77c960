/*
 * Screen for picking one of three manual photo retouch levels and starting an order for it.
 * initView registers with EventBus, asks the view model for all orders and wires the click
 * handlers. The order observer refills list, and the product observer caches price text for each
 * level, showing it if that level is selected. The continue button goes to the free upload page
 * when AppConfig.isToll() is false. Otherwise it looks in list for a not-yet-uploaded order of the
 * current level and uploads against it, or opens payment for the level's feature if none is found.
 * An OrderEvent on the bus refetches the orders, so later checks see the current list.
 */
package com.bj.photorepairapp.ui.activitys;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bj.photorepairapp.AppConfig;
import com.bj.photorepairapp.Constants;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityPeopleRepairBinding;
import com.bj.photorepairapp.ui.viewmodel.OrderViewModel;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.LogUtils;
import com.solneto.xbqcore.utils.NavigationUtils;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人工照片精修
 */
public class PeopleRepairActivity extends BaseActivity<ActivityPeopleRepairBinding, OrderViewModel> {

    /**
     * The level constants double as indexes into typeDescs, leftImages and rightImages, so their
     * order must match those arrays.
     */
    private final static int LEVEL_CHUJI = 0;
    private final static int LEVEL_ZHONGJI = 1;
    private final static int LEVEL_GAOJI = 2;
    //最后选择的等级
    private static int currentLevel;
    /**
     * Each entry must equal the getRepairTypeDesc() text of an order, since isCheckGoUpload
     * compares them with equals().
     */
    private String[] typeDescs = new String[]{"初级修复", "中级修复", "高级修复"};
    private int[] leftImages = new int[]{R.drawable.ic_1, R.drawable.ic_2, R.drawable.ic_3};
    private int[] rightImages = new int[]{R.drawable.ic_1_result, R.drawable.ic_2_result, R.drawable.ic_3_result};
    //订单列表
    List<RepairOrderVO> list;
    /**
     * Recomputed by isCheckGoUpload on each paid tap of the continue button.
     */
    private boolean isGoUpload;
    private FeatureEnum feature;
    /**
     * Pending order found by the latest isCheckGoUpload call and handed to the upload page; null
     * when nothing matched.
     */
    private RepairOrderVO repairOrderVO;

    /**
     * Price labels per level, filled by the product observer; while one is empty, selecting that
     * level requests its product instead of showing text.
     */
    private String zhongjiPro, chujiPro, gaojiPro;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_repair;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // currentLevel is static and so shared by every instance; resetting it here, together with
        // feature below, starts each new screen on the first level.
        currentLevel = LEVEL_CHUJI;
        setTitle("人工精修");
        list = new ArrayList<>();

        feature = FeatureEnum.ZPXF_CHUJI;
        isGoUpload = false;

        // The time label is shown only for one channel value read from metadata.
        if (PublicUtils.metadata("UMENG_CHANNEL").equals("huawei")) {
            viewBinding.tvTime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvTime.setVisibility(View.GONE);
        }
        //去上传图片，收费且无待上传订单时先去支付
        viewBinding.llGoon.setOnClickListener(v -> {
            if (!AppConfig.isToll()) {
                // Free mode passes the level rather than an order.
                Navigations.goActFreeUploadImage(1, currentLevel);
            } else {
                // Searched again on every tap, so it reflects the list as last loaded.
                isGoUpload = isCheckGoUpload();
                if (AppConfig.isToll() && !isGoUpload) {
                    NavigationUtils.goActPay(PeopleRepairActivity.this, feature);
                } else {
                    Navigations.goActUploadImage(1, repairOrderVO);
                }
            }

        });
        viewBinding.rlLevel1.setOnClickListener(v -> selectLevel(LEVEL_CHUJI));
        viewBinding.rlLevel2.setOnClickListener(v -> selectLevel(LEVEL_ZHONGJI));
        viewBinding.rlLevel3.setOnClickListener(v -> selectLevel(LEVEL_GAOJI));

        viewBinding.tvMore.setOnClickListener(v -> goViewCase());
        // Initial fetch; the result lands in the getAllOrderLiveData observer.
        viewModel.getAllOrder();

    }

    //选择精修等级
    private void selectLevel(int level) {
        // Tapping the selected level again does nothing, so no images are swapped and no price is
        // reloaded.
        if (currentLevel == level) return;
        currentLevel = level;

        Resources resources = getResources();
        // currentLevel indexes the image arrays; for example level 2 puts ic_3 and ic_3_result
        // into the before/after view.
        Drawable dw_left = resources.getDrawable(leftImages[currentLevel]);
        Drawable dw_right = resources.getDrawable(rightImages[currentLevel]);

        viewBinding.bfView.setDrawableLeft(dw_left);
        viewBinding.bfView.setDrawableRight(dw_right);

        // All three markers are hidden first so that only the selected level's marker ends up
        // visible.
        viewBinding.viewLevel1.setVisibility(View.GONE);
        viewBinding.viewLevel2.setVisibility(View.GONE);
        viewBinding.viewLevel3.setVisibility(View.GONE);

        switch (currentLevel) {
            case LEVEL_CHUJI:
                viewBinding.viewLevel1.setVisibility(View.VISIBLE);
                feature = FeatureEnum.ZPXF_CHUJI;
                //价格未加载时请求商品信息，否则直接显示
                if (TextUtils.isEmpty(chujiPro)) {
                    viewModel.loadProducts(feature);
                } else {
                    viewBinding.tvLevel.setText(chujiPro);
                }
                break;
            case LEVEL_ZHONGJI:
                viewBinding.viewLevel2.setVisibility(View.VISIBLE);
                feature = FeatureEnum.ZPXF_ZHONGJI;
                if (TextUtils.isEmpty(zhongjiPro)) {
                    viewModel.loadProducts(feature);
                } else {
                    viewBinding.tvLevel.setText(zhongjiPro);
                }
                break;
            case LEVEL_GAOJI:
                viewBinding.viewLevel3.setVisibility(View.VISIBLE);
                feature = FeatureEnum.ZPXF_GAOJI;
                if (TextUtils.isEmpty(gaojiPro)) {
                    viewModel.loadProducts(feature);
                } else {
                    viewBinding.tvLevel.setText(gaojiPro);
                }
                break;
        }
    }

    @Override
    protected void initObservers() {
        viewModel.getAllOrderLiveData.observe(this, data -> {
            // A code of 0 is treated as success; the list is cleared before adding, so repeated
            // reloads from onUpdateUi do not duplicate orders.
            if (data.getCode() == 0) {
                list.clear();
                list.addAll(data.getData());
            } else {
                ToastUtils.showToast(data.getMessage());
            }
        });

        //显示最新的价格
        viewModel.productListLiveData.observe(this, data -> {
            // Only the first product is used, and its feature picks which label to cache. The
            // label is shown only if that level is still selected, so a response for another level
            // never overwrites the visible text.
            if (data.success()) {
                List<ProductVO> list = data.getData();
                if (list == null || list.size() == 0) return;

                ProductVO productVO = list.get(0);
                String price = productVO.getPrice().toString();
                switch (productVO.getFeature()) {
                    case ZPXF_CHUJI:
                        chujiPro = "初级修复，修复价格：" + price;
                        if (currentLevel == LEVEL_CHUJI) viewBinding.tvLevel.setText(chujiPro);
                        break;
                    case ZPXF_ZHONGJI:
                        zhongjiPro = "中级修复，修复价格：" + price;
                        if (currentLevel == LEVEL_ZHONGJI) viewBinding.tvLevel.setText(zhongjiPro);
                        break;
                    case ZPXF_GAOJI:
                        gaojiPro = "高级修复，修复价格：" + price;
                        if (currentLevel == LEVEL_GAOJI) viewBinding.tvLevel.setText(gaojiPro);
                        break;
                }

            } else {
                showToast(data.getMessage());
            }
        });
    }

    //查看案例
    private void goViewCase() {
        // Levels map to cases from the end of laterImages. With 10 images, levels 0, 1 and 2 open
        // cases 9, 8 and 7.
        int length = Constants.laterImages.length;
        switch (currentLevel) {
            case LEVEL_CHUJI:
                Navigations.goActViewCase(length - 1, false);
                break;
            case LEVEL_ZHONGJI:
                Navigations.goActViewCase(length - 2, false);
                break;
            case LEVEL_GAOJI:
                Navigations.goActViewCase(length - 3, false);
                break;
        }
    }

    /**
     * Delivered on the main thread; refetching the orders keeps isCheckGoUpload working on current
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUi(OrderEvent event) {
        //重新获取订单列表数据
        initData();
        LogUtils.e("onUpdateUi");
    }

    private void initData() {
        viewModel.getAllOrder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @return 是否可以跳转到上传页面
     */
    private boolean isCheckGoUpload() {
        // Cleared first so a search that finds nothing leaves no order from an earlier tap.
        repairOrderVO = null;
        for (RepairOrderVO repairOrderVO : list) {
            // Status is matched by its description text and the first match in list order wins;
            // with currentLevel 1, the first NOT_UPLOAD order whose type description is "中级修复" is
            // chosen.
            if (repairOrderVO.getStatus().getDesc().equals(RepairOrderStatusEnum.NOT_UPLOAD.getDesc())) {
                String repairType = repairOrderVO.getRepairTypeDesc();
                if (repairType.equals(typeDescs[currentLevel])) {
                    this.repairOrderVO = repairOrderVO;
                    return true;
                }
            }
        }
        return false;
    }
}
