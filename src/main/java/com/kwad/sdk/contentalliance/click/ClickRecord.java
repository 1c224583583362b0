/*
 * Records an ad click's photo id, time, ad style and content type from an AdTemplate and writes
 * part of that record to JSON.
 */
package com.kwad.sdk.contentalliance.click;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.AdClickUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickRecord {
    public long photoId;
    /**
     * -1 marks a record whose click time was never set, as with the no-argument constructor.
     */
    public long clickTime = -1;
    public long adStyle; //广告样式
    public int contentType; //内容类型

    public ClickRecord() {

    }

    public ClickRecord(@NonNull AdTemplate adTemplate, long clickTime) {
        this.photoId = AdInfoHelper.getPhotoId(adTemplate);
        this.clickTime = clickTime;
        this.adStyle = AdInfoHelper.getAdStyle(adTemplate);
        this.contentType = AdInfoHelper.getContentType(adTemplate);
    }

    @NonNull
    public static ClickRecord fromTemplate(@NonNull AdTemplate adTemplate) {
        // Uses the click time recorded on the template through AdClickUtils.
        return new ClickRecord(adTemplate, AdClickUtils.getClickTime(adTemplate));
    }

    /**
     * Only contentType and adStyle are written; photoId and clickTime are left out. A
     * JSONException is logged and the partly filled object is still returned.
     */
    public final String toJsonString() {
        JSONObject toJsonString = new JSONObject();
        try {
            toJsonString.put(StringDecoder.decode(""), contentType);
            toJsonString.put(StringDecoder.decode(""), adStyle);
        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }
        return toJsonString.toString();
    }
}
