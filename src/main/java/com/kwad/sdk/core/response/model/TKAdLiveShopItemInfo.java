/*
 * A response model of four strings for one shop item: id, image URL, title and price. The price is
 * kept as text.
 */
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo extends ResponseModel {
    public String itemId;
    public String imageUrl;
    public String title;
    public String price;
}
