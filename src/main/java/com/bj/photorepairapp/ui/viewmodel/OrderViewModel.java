/*
 * Fetches the orders list on a new thread and posts the parsed response, success or failure, to
 * getAllOrderLiveData for observers on the main thread.
 */
package com.bj.photorepairapp.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;

import java.util.List;

public class OrderViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<List<RepairOrderVO>>> getAllOrderLiveData = new MutableLiveData<>();

    public void getAllOrder() {
        // postValue rather than setValue because this runs off the main thread. A failed request
        // still posts a response, with code -1.
        new Thread(() -> getAllOrderLiveData.postValue(
                HttpUtils.get("orders", new TypeToken<List<RepairOrderVO>>() {}.getType()))).start();
    }
}
