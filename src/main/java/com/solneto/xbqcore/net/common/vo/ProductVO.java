/*
 * Product read by Gson. BigDecimal keeps the price scale, so 19.90 prints as 19.90, not 19.9.
 */
package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.FeatureEnum;

import java.math.BigDecimal;

public class ProductVO {
    private FeatureEnum feature;
    private BigDecimal price;

    public FeatureEnum getFeature() {
        return feature;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
