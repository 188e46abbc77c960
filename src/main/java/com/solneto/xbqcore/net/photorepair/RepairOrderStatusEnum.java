/*
 * Order status. Gson matches JSON values to constants by name, and desc holds the display text.
 */
package com.solneto.xbqcore.net.photorepair;

public enum RepairOrderStatusEnum {
    NOT_UPLOAD("待上传");

    private final String desc;

    RepairOrderStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
