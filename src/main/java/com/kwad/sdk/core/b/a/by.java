/*
 * Maps a reward model of nested type i_2.c to and from a JSONObject: one int, style, plus nine
 * string fields. a fills the model from JSON and b writes the non-default fields back. The two
 * public overrides cast the b_2 argument and delegate, throwing ClassCastException on any other
 * model type. Because b omits 0 and empty strings, and a reads those same defaults for missing
 * keys, a round trip through b then a reproduces the model, except that a null string field comes
 * back as an empty string.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.i_2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class by implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((i_2.c) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((i_2.c) jsonModel, jsonObject);
    }

    /**
     * Does nothing for a null jsonObject, leaving all fields as they were; otherwise every listed
     * field is overwritten, including fields whose keys are missing.
     */
    private static void a(i_2.c rewardTitleInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // Each key comes from StringDecoder.decode at the point of use; style falls back to 0
            // when its key is absent or not numeric.
            rewardTitleInfo.style = jsonObject.optInt(StringDecoder.decode(""));
            rewardTitleInfo.title = jsonObject.optString(StringDecoder.decode(""));
            // optString returns the text "null" for a JSON null, so that text is mapped to ""; a
            // genuine string "null" is mapped to "" as well.
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.title)) {
                rewardTitleInfo.title = "";
            }
            rewardTitleInfo.pR = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.pR)) {
                rewardTitleInfo.pR = "";
            }
            rewardTitleInfo.pS = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.pS)) {
                rewardTitleInfo.pS = "";
            }
            rewardTitleInfo.pT = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.pT)) {
                rewardTitleInfo.pT = "";
            }
            rewardTitleInfo.pU = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.pU)) {
                rewardTitleInfo.pU = "";
            }
            rewardTitleInfo.pV = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.pV)) {
                rewardTitleInfo.pV = "";
            }
            rewardTitleInfo.pW = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.pW)) {
                rewardTitleInfo.pW = "";
            }
            rewardTitleInfo.pX = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.pX)) {
                rewardTitleInfo.pX = "";
            }
            rewardTitleInfo.pY = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rewardTitleInfo.pY)) {
                rewardTitleInfo.pY = "";
            }
        }
    }

    /**
     * Writes into the caller's object when one is given, so existing keys stay and matching keys
     * are replaced; with null, a fresh JSONObject is returned.
     */
    private static JSONObject b(i_2.c rewardTitleInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // style is written only when it is nonzero; for example, style 0 leaves no key, and a
        // later call to a reads 0 back.
        if (rewardTitleInfo.style != 0) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.style);
        }
        // Strings that are null or empty are skipped, so such fields produce no key at all rather
        // than a null or empty value.
        if (rewardTitleInfo.title != null && !rewardTitleInfo.title.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.title);
        }
        if (rewardTitleInfo.pR != null && !rewardTitleInfo.pR.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.pR);
        }
        if (rewardTitleInfo.pS != null && !rewardTitleInfo.pS.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.pS);
        }
        if (rewardTitleInfo.pT != null && !rewardTitleInfo.pT.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.pT);
        }
        if (rewardTitleInfo.pU != null && !rewardTitleInfo.pU.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.pU);
        }
        if (rewardTitleInfo.pV != null && !rewardTitleInfo.pV.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.pV);
        }
        if (rewardTitleInfo.pW != null && !rewardTitleInfo.pW.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.pW);
        }
        if (rewardTitleInfo.pX != null && !rewardTitleInfo.pX.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.pX);
        }
        if (rewardTitleInfo.pY != null && !rewardTitleInfo.pY.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rewardTitleInfo.pY);
        }
        return result;
    }
}
