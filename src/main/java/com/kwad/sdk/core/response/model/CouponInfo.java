/*
 * A response model of seven strings giving a coupon's display texts: name, title, value, base,
 * type, action words and discount.
 */
package com.kwad.sdk.core.response.model;

public class CouponInfo extends ResponseModel {
    public String displayName;
    public String displayTitle;
    public String displayValue;
    public String displayBase;
    public String displayType;
    public String displayActionWords;
    public String displayDiscount;
}
