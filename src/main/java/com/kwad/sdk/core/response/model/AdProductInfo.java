/*
 * Describes a product attached to an ad: display strings, an optional coupon list and a SpikeInfo
 * with an end time and two stock counts.
 */
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdProductInfo extends ResponseModel {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public List<CouponInfo> couponList;
    public String volume;
    public String rating;
    public SpikeInfo seckillInfo;

    public static class SpikeInfo extends ResponseModel {
        public long endTime;
        public int soldStock;
        public int originalStock;
    }

    /**
     * A null list and an empty list both count as empty.
     */
    public boolean isCouponListEmpty() {
        return couponList == null || couponList.isEmpty();
    }
}
