package com.solneto.xbqcore.net.common.vo;

import java.math.BigDecimal;

public class ProductVO {
    private BigDecimal price;

    public BigDecimal getPrice() {
        return price;
    }
}
