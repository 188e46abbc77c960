/*
 * Loads the products for one feature on a new thread and posts the response to
 * productListLiveData.
 */
package com.solneto.xbqcore.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.vo.ProductVO;

import java.util.List;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<DataResponse<List<ProductVO>>> productListLiveData = new MutableLiveData<>();

    public void loadProducts(FeatureEnum feature) {
        // The enum name forms the query: ZPXF_ZHONGJI gives products?feature=ZPXF_ZHONGJI. If
        // several posts arrive before the main thread runs, observers get only the last one.
        new Thread(() -> productListLiveData.postValue(
                HttpUtils.get("products?feature=" + feature, new TypeToken<List<ProductVO>>() {}.getType()))).start();
    }
}
