/*
 * Product features; the constant name is sent as the products query value.
 */
package com.solneto.xbqcore.constants;

public enum FeatureEnum {
    ZPXF_CHUJI, ZPXF_ZHONGJI, ZPXF_GAOJI
}
