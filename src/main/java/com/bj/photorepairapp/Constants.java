/*
 * Result images for the case viewer, indexed by the position extra that ViewCaseActivity reads;
 * index 0 is ic_3_result.
 */
package com.bj.photorepairapp;

public class Constants {
    public static final int[] laterImages = {R.drawable.ic_3_result, R.drawable.ic_2_result, R.drawable.ic_1_result};
}
