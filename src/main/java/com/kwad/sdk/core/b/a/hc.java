/*
 * Converts AdStyleInfo.PlayDetailInfo.PatchAdInfo to and from a JSONObject. The fields form two
 * groups, weak-style and strong-style: text, appear and show times as longs, a close flag, plus a
 * typePortrait integer. The public d_2 methods cast the b_2 argument and delegate to private
 * static overloads. Reading fills every field, using optX defaults for missing keys. Writing omits
 * empty text and zero numbers, but always writes both close flags. That asymmetry keeps the flags
 * stable across a round trip, because their read defaults are not a literal false.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class hc implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jsonObject);
    }

    /**
     * Missing keys give an empty string for text, 0 for the int and long fields, and for the two
     * close flags the default described below. Every field is overwritten, including fields absent
     * from the JSON.
     */
    private static void a(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString turns a JSON null into the text "null"; store an empty string instead
        patchAdInfo.weakStyleIcon = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
            patchAdInfo.weakStyleIcon = "";
        }
        patchAdInfo.weakStyleTitle = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
            patchAdInfo.weakStyleTitle = "";
        }
        patchAdInfo.weakStyleDownloadingTitle = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
            patchAdInfo.weakStyleDownloadingTitle = "";
        }
        patchAdInfo.weakStyleAdMark = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
            patchAdInfo.weakStyleAdMark = "";
        }
        // optLong reads the appear and show times. A missing or non-numeric value becomes 0, the
        // same value the writer drops.
        patchAdInfo.weakStyleAppearTime = jsonObject.optLong(StringDecoder.decode(""));
        // The fallback for a missing key is not a literal. It comes from the Boolean string
        // constructor applied to a decoded string, which gives true only for text equal to "true"
        // ignoring case. So this flag's default is set by that decoded text.
        patchAdInfo.weakStyleEnableClose = jsonObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        patchAdInfo.typePortrait = jsonObject.optInt(StringDecoder.decode(""));
        patchAdInfo.strongStyleCardUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
            patchAdInfo.strongStyleCardUrl = "";
        }
        patchAdInfo.strongStyleAppearTime = jsonObject.optLong(StringDecoder.decode(""));
        patchAdInfo.strongStyleTitle = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
            patchAdInfo.strongStyleTitle = "";
        }
        patchAdInfo.strongStyleSubTitle = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
            patchAdInfo.strongStyleSubTitle = "";
        }
        patchAdInfo.strongStyleAdMark = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
            patchAdInfo.strongStyleAdMark = "";
        }
        // Uses the same default rule as weakStyleEnableClose: the fallback is parsed from a
        // decoded string rather than being fixed at false.
        patchAdInfo.strongStyleEnableClose = jsonObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        patchAdInfo.weakStyleShowTime = jsonObject.optLong(StringDecoder.decode(""));
        patchAdInfo.strongStyleShowTime = jsonObject.optLong(StringDecoder.decode(""));
    }

    /**
     * Text fields are written only when non-null and non-empty. The int and long fields are
     * written only when non-zero. For example, a weakStyleAppearTime of 0 is dropped and reads
     * back as 0, while 1500 is written and reads back as 1500.
     */
    private static JSONObject b(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String weakStyleIcon = patchAdInfo.weakStyleIcon;
        if (!(weakStyleIcon == null || weakStyleIcon.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.weakStyleIcon);
        }
        String weakStyleTitle = patchAdInfo.weakStyleTitle;
        if (!(weakStyleTitle == null || weakStyleTitle.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.weakStyleTitle);
        }
        String weakStyleDownloadingTitle = patchAdInfo.weakStyleDownloadingTitle;
        if (!(weakStyleDownloadingTitle == null || weakStyleDownloadingTitle.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.weakStyleDownloadingTitle);
        }
        String weakStyleAdMark = patchAdInfo.weakStyleAdMark;
        if (!(weakStyleAdMark == null || weakStyleAdMark.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.weakStyleAdMark);
        }
        if (patchAdInfo.weakStyleAppearTime != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.weakStyleAppearTime);
        }
        // Written even when false. Its reader falls back to a parsed default instead of false, so
        // writing false explicitly keeps a read-back from picking up that default.
        t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.weakStyleEnableClose);
        if (patchAdInfo.typePortrait != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.typePortrait);
        }
        String strongStyleCardUrl = patchAdInfo.strongStyleCardUrl;
        if (!(strongStyleCardUrl == null || strongStyleCardUrl.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.strongStyleCardUrl);
        }
        if (patchAdInfo.strongStyleAppearTime != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.strongStyleAppearTime);
        }
        String strongStyleTitle = patchAdInfo.strongStyleTitle;
        if (!(strongStyleTitle == null || strongStyleTitle.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.strongStyleTitle);
        }
        String strongStyleSubTitle = patchAdInfo.strongStyleSubTitle;
        if (!(strongStyleSubTitle == null || strongStyleSubTitle.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.strongStyleSubTitle);
        }
        String strongStyleAdMark = patchAdInfo.strongStyleAdMark;
        if (!(strongStyleAdMark == null || strongStyleAdMark.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.strongStyleAdMark);
        }
        // Always written for the same reason as weakStyleEnableClose: its read default is parsed
        // from a decoded string, so omitting false could change the value on read-back.
        t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.strongStyleEnableClose);
        if (patchAdInfo.weakStyleShowTime != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.weakStyleShowTime);
        }
        // Like the other times, a strongStyleShowTime of 0 is omitted and comes back as 0 through
        // optLong.
        if (patchAdInfo.strongStyleShowTime != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), patchAdInfo.strongStyleShowTime);
        }
        return jsonObject;
    }
}
