/*
 * Converts an AdMatrixInfo.AdDataV2 to and from JSON: a list of TemplateData plus thirty-six
 * nested template models, each parsed and serialized by its own JsonModel methods. parseJson and
 * toJson only cast and forward to the static helpers below. Reading rebuilds every child from
 * scratch, while writing puts each child back under its key in the same sequence, so both helpers
 * must change together whenever a field is added or renamed. Several fields share a type, such as
 * BaseMatrixTemplate and FeedInfo, and only their keys tell them apart.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixJsonConverter implements JsonConverter {

    /**
     * The cast throws ClassCastException if this converter is handed a model other than AdDataV2.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseAdDataV2((AdMatrixInfo.AdDataV2) jsonModel, jsonObject);
    }

    /**
     * Same cast rule as parseJson; the returned object is whatever toJsonAdDataV2 wrote into.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonAdDataV2((AdMatrixInfo.AdDataV2) jsonModel, jsonObject);
    }

    /**
     * Fills every field of adDataV2 from jsonObject. After a non-null parse no field is left null,
     * because each child is created before its key is looked up.
     */
    private static void parseAdDataV2(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jsonObject) {
        // A null object returns before any assignment, so the list and children from an earlier
        // parse stay as they were.
        if (jsonObject == null) {
            return;
        }
        // The list is replaced, not appended to, so parsing twice into one model does not double
        // the entries. It stays empty when the key is missing or not an array, since optJSONArray
        // returns null then.
        adDataV2.templateDataList = new ArrayList<>();
        JSONArray templateDataArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (templateDataArray != null) {
            // One TemplateData per array slot: an array of 3 entries yields a list of size 3. A
            // slot that is not an object still adds an entry, with optJSONObject(i) passing null
            // to its parseJson.
            for (int i = 0; i < templateDataArray.length(); i++) {
                AdMatrixInfo.TemplateData templateData = new AdMatrixInfo.TemplateData();
                templateData.parseJson(templateDataArray.optJSONObject(i));
                adDataV2.templateDataList.add(templateData);
            }
        }
        // From here each child follows the same two steps: a new instance of the field's type,
        // then its own parseJson on the nested object under its key. An absent key hands null to
        // the child, and how it reacts is set by that child's class.
        adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        adDataV2.actionBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        // halfCardInfo and the other BaseMatrixTemplate fields share one generic template type;
        // only the key read separates them.
        adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        // Both live fields reuse FeedInfo, the type of feedInfo. They parse by the same rules but
        // from different keys.
        adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        // The splash, floor and middle-page entries here each use their own type rather than
        // BaseMatrixTemplate, so their parse rules come from those types.
        adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        // The reward video and web task entries also use their own types. Each field name and key
        // must still match its write in toJsonAdDataV2.
        adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        // installedActivateInfo keeps its own type, while videoImageTKInfo, the last child, falls
        // back to BaseMatrixTemplate.
        adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoImageTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    /**
     * Writes all thirty-seven fields into jsonObject, or into a new JSONObject when null is
     * passed, and returns the object written to. Unlike the int fields in the other converters,
     * nothing here is skipped for a zero or empty value, and this method makes no null check of
     * its own before each put.
     */
    private static JSONObject toJsonAdDataV2(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The list goes through JsonUtils.putValue rather than putJsonModel, so turning it into
        // JSON is left to that call.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adDataV2.templateDataList);
        // Each line below mirrors one child assignment in parseAdDataV2. Keeping the keys
        // identical is what lets the output of toJson be parsed back into the same fields.
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.bottomBannerInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.actionBarInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.aggregationCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.halfCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.endCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.interstitialCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.feedInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.feedTKCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.complianceCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.splashInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.neoVideoInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.fullScreenInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.middleTKCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.actionBarTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.topBarTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.splashEndCardTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.topFloorTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.activityMiddlePageInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.confirmTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.playendTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.activityTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.neoTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.pushTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.splashActionBarInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.videoLiveTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.preLandingPageTKInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.installedActivateInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adDataV2.videoImageTKInfo);
        // When the caller passed an object, that same object comes back, so any keys it already
        // held are kept unless a field key collides with one.
        return jsonObject;
    }
}
