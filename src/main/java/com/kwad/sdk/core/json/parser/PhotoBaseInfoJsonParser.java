/*
 * Copies the fields of PhotoInfo.BaseInfo (ids, texts, sizes, counters, times, a source type, a
 * toolbar flag and two watermark settings) between the model and a JSONObject. Each key text comes
 * from StringDecoder.decode. parseJson and toJson cast the JsonModel and hand it to static
 * helpers. Most fields follow one rule: they are written only when not 0, empty or false, and
 * missing entries read back as that default. The two watermark fields break this rule. They take
 * decoded defaults on read and are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoBaseInfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readPhotoBaseInfo((PhotoInfo.BaseInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePhotoBaseInfo((PhotoInfo.BaseInfo) jsonModel, json);
    }

    private static void readPhotoBaseInfo(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        // A null source leaves every field as it was. Otherwise each field is overwritten, with a
        // missing entry giving 0, "", or false.
        if (json == null) {
            return;
        }
        baseInfo.photoId = json.optLong(StringDecoder.decode(""));
        baseInfo.sdkExtraData = json.optString(StringDecoder.decode(""));
        // A JSON null comes back from optString as the text "null", so it is replaced with "". The
        // same check follows each string field below.
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
            baseInfo.sdkExtraData = "";
        }
        baseInfo.title = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.title)) {
            baseInfo.title = "";
        }
        baseInfo.photoDescribeSize = json.optInt(StringDecoder.decode(""));
        baseInfo.photoTitleSize = json.optInt(StringDecoder.decode(""));
        baseInfo.shareUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
            baseInfo.shareUrl = "";
        }
        // The fallback is parsed from decoded text through new Integer(String). If that text is
        // not a valid integer, a NumberFormatException is thrown, and it happens even when the
        // entry is present.
        baseInfo.waterMarkPosition = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        // The fallback is parsed from decoded text through new Long(String), which throws
        // NumberFormatException if the text is not a long.
        baseInfo.waterMarkShowDuration = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        baseInfo.recoExt = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
            baseInfo.recoExt = "";
        }
        baseInfo.likeCount = json.optLong(StringDecoder.decode(""));
        baseInfo.commentCount = json.optLong(StringDecoder.decode(""));
        baseInfo.viewCount = json.optLong(StringDecoder.decode(""));
        baseInfo.createTime = json.optLong(StringDecoder.decode(""));
        baseInfo.videoDesc = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
            baseInfo.videoDesc = "";
        }
        baseInfo.playTimes = json.optLong(StringDecoder.decode(""));
        baseInfo.videoUrlCacheTime = json.optLong(StringDecoder.decode(""));
        baseInfo.contentSourceType = json.optInt(StringDecoder.decode(""));
        // optBoolean gives false when the entry is absent or cannot be read as a boolean.
        baseInfo.toolbarDisable = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writePhotoBaseInfo(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        // When no target is passed, a new object is created and returned. Otherwise entries are
        // added to the given object.
        if (json == null) {
            json = new JSONObject();
        }
        long photoId = baseInfo.photoId;
        // For example, photoId 0 writes nothing, and the reader restores it as 0 through optLong's
        // default.
        if (photoId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), photoId);
        }
        String sdkExtraData = baseInfo.sdkExtraData;
        // Null and "" are skipped alike, and each comes back as "" on read.
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.sdkExtraData);
        }
        String title = baseInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.title);
        }
        int photoDescribeSize = baseInfo.photoDescribeSize;
        if (photoDescribeSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), photoDescribeSize);
        }
        int photoTitleSize = baseInfo.photoTitleSize;
        if (photoTitleSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), photoTitleSize);
        }
        String shareUrl = baseInfo.shareUrl;
        if (shareUrl != null && !shareUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.shareUrl);
        }
        // This field is written even when it is zero. If it were skipped, a zero would read back
        // as the decoded fallback instead of zero.
        JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.waterMarkPosition);
        // Like the position, this duration is always written, so a stored 0 survives a round trip
        // instead of being replaced by the read fallback.
        JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.waterMarkShowDuration);
        String recoExt = baseInfo.recoExt;
        if (recoExt != null && !recoExt.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.recoExt);
        }
        long likeCount = baseInfo.likeCount;
        if (likeCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), likeCount);
        }
        long commentCount = baseInfo.commentCount;
        if (commentCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commentCount);
        }
        long viewCount = baseInfo.viewCount;
        if (viewCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), viewCount);
        }
        long createTime = baseInfo.createTime;
        if (createTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), createTime);
        }
        String videoDesc = baseInfo.videoDesc;
        if (videoDesc != null && !videoDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.videoDesc);
        }
        long playTimes = baseInfo.playTimes;
        if (playTimes != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), playTimes);
        }
        long videoUrlCacheTime = baseInfo.videoUrlCacheTime;
        // Counters and times such as this one are skipped when 0.
        if (videoUrlCacheTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoUrlCacheTime);
        }
        int contentSourceType = baseInfo.contentSourceType;
        if (contentSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), contentSourceType);
        }
        boolean toolbarDisable = baseInfo.toolbarDisable;
        // The flag is written only when true. When it is false there is no entry, and optBoolean
        // reads the missing entry as false.
        if (toolbarDisable) {
            JsonUtils.putValue(json, StringDecoder.decode(""), toolbarDisable);
        }
        return json;
    }
}
