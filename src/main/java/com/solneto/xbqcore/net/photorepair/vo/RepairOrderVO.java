package com.solneto.xbqcore.net.photorepair.vo;

import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;

import java.io.Serializable;

public class RepairOrderVO implements Serializable {
    private long id;
    private RepairOrderStatusEnum status;
    private String repairTypeDesc;

    public long getId() {
        return id;
    }

    public RepairOrderStatusEnum getStatus() {
        return status;
    }

    public String getRepairTypeDesc() {
        return repairTypeDesc;
    }
}
