/*
 * Order read from the orders endpoint; it is Serializable so Navigations can pass it as an Intent
 * extra.
 */
package com.solneto.xbqcore.net.photorepair.vo;

import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;

import java.io.Serializable;

public class RepairOrderVO implements Serializable {
    private RepairOrderStatusEnum status;
    private String repairTypeDesc;

    public RepairOrderStatusEnum getStatus() {
        return status;
    }

    public String getRepairTypeDesc() {
        return repairTypeDesc;
    }
}
