/*
 * Maps a y.b model to and from a JSONObject field by field: the reader fills each field from its
 * key with the org.json opt getters, and the writer emits only fields that hold a non-default
 * value. Both d_2 entry points cast the b_2 argument to y.b and delegate to the static helpers, so
 * any other model type throws ClassCastException. Keys come from StringDecoder.decode at each use,
 * and the reader and writer must use the same key for a field for its value to survive a round
 * trip.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.report.y;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class bv implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((y.b) model, json);
    }

    /**
     * Returns whatever the static writer returns: json itself, or a new object when json is null.
     */
    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((y.b) model, json);
    }

    /**
     * Overwrites each field it assigns, so a key missing from json resets that field to the opt
     * default (0 for ints and longs, an empty string for strings) instead of keeping the old
     * value; only a null json leaves the model untouched.
     */
    private static void a(y.b adReportData, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each key is looked up on its own, so the order of these reads has no effect on the
        // result.
        adReportData.awr = json.optInt(StringDecoder.decode(""));
        adReportData.aws = json.optInt(StringDecoder.decode(""));
        adReportData.kg = json.optInt(StringDecoder.decode(""));
        adReportData.awt = json.optInt(StringDecoder.decode(""));
        adReportData.awu = json.optInt(StringDecoder.decode(""));
        adReportData.awv = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null value into the text "null", the same text
        // JSONObject.NULL.toString() gives, so this check stores an empty string instead; the same
        // pattern follows each string field below.
        if (JSONObject.NULL.toString().equals(adReportData.awv)) {
            adReportData.awv = "";
        }
        // Fields read with optLong keep the full 64-bit range; the int fields use optInt, which
        // also yields 0 when the value cannot be read as a number.
        adReportData.aww = json.optLong(StringDecoder.decode(""));
        adReportData.awx = json.optInt(StringDecoder.decode(""));
        adReportData.awy = json.optLong(StringDecoder.decode(""));
        // adnType and adnName are read independently: an absent adnName gives "" while adnType
        // gives 0, and neither depends on the other.
        adReportData.adnType = json.optInt(StringDecoder.decode(""));
        adReportData.adnName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.adnName)) {
            adReportData.adnName = "";
        }
        adReportData.awz = json.optInt(StringDecoder.decode(""));
        adReportData.awA = json.optInt(StringDecoder.decode(""));
        adReportData.WA = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.WA)) {
            adReportData.WA = "";
        }
        adReportData.awB = json.optInt(StringDecoder.decode(""));
        adReportData.awC = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.awC)) {
            adReportData.awC = "";
        }
        adReportData.awD = json.optInt(StringDecoder.decode(""));
        adReportData.downloadSource = json.optInt(StringDecoder.decode(""));
        adReportData.awE = json.optInt(StringDecoder.decode(""));
        adReportData.awF = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.awF)) {
            adReportData.awF = "";
        }
        adReportData.awG = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.awG)) {
            adReportData.awG = "";
        }
        adReportData.awH = json.optInt(StringDecoder.decode(""));
        adReportData.auX = json.optInt(StringDecoder.decode(""));
        adReportData.awI = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.awI)) {
            adReportData.awI = "";
        }
        adReportData.awJ = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.awJ)) {
            adReportData.awJ = "";
        }
        adReportData.awK = json.optInt(StringDecoder.decode(""));
        adReportData.awL = json.optInt(StringDecoder.decode(""));
        adReportData.awM = json.optLong(StringDecoder.decode(""));
        adReportData.KR = json.optLong(StringDecoder.decode(""));
        adReportData.awN = json.optLong(StringDecoder.decode(""));
        adReportData.awO = json.optInt(StringDecoder.decode(""));
        adReportData.awP = json.optInt(StringDecoder.decode(""));
        adReportData.awQ = json.optInt(StringDecoder.decode(""));
        adReportData.awR = json.optInt(StringDecoder.decode(""));
        // A fresh y.a replaces any earlier nested object on every read, even when the key is
        // missing.
        adReportData.awS = new y.a();
        // optJSONObject returns null when the key is absent or does not hold an object, and that
        // null is what parseJson then receives.
        adReportData.awS.parseJson(json.optJSONObject(StringDecoder.decode("")));
        adReportData.NG = json.optInt(StringDecoder.decode(""));
        adReportData.vu = json.optLong(StringDecoder.decode(""));
        adReportData.awT = json.optInt(StringDecoder.decode(""));
        adReportData.awU = json.optInt(StringDecoder.decode(""));
        adReportData.awV = json.optInt(StringDecoder.decode(""));
        // Unlike the other numeric fields, a missing key gives kj NaN from optDouble rather than
        // 0.
        adReportData.kj = json.optDouble(StringDecoder.decode(""));
        adReportData.awW = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.awW)) {
            adReportData.awW = "";
        }
        adReportData.awX = json.optInt(StringDecoder.decode(""));
        adReportData.awY = json.optInt(StringDecoder.decode(""));
        adReportData.adxResult = json.optInt(StringDecoder.decode(""));
        adReportData.awZ = json.optInt(StringDecoder.decode(""));
        adReportData.axa = json.optInt(StringDecoder.decode(""));
        adReportData.axb = json.optInt(StringDecoder.decode(""));
        adReportData.axc = json.optInt(StringDecoder.decode(""));
        adReportData.axd = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportData.axd)) {
            adReportData.axd = "";
        }
    }

    /**
     * Writes into the caller's json when one is given and returns that same object, otherwise a
     * new one; keys it already holds stay, so a field that is now 0 or empty does not remove a
     * value written earlier.
     */
    private static JSONObject b(y.b adReportData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Numeric fields equal to 0 are skipped: with awr=3 and aws=0 only the awr key is written,
        // and the reader later restores aws as 0 from optInt's default, so absent and zero mean
        // the same.
        if (adReportData.awr != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awr);
        }
        if (adReportData.aws != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.aws);
        }
        if (adReportData.kg != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.kg);
        }
        if (adReportData.awt != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awt);
        }
        if (adReportData.awu != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awu);
        }
        // Strings are written only when non-null and non-empty; null and "" both read back as "",
        // so a null string does not survive a round trip as null.
        if (adReportData.awv != null && !adReportData.awv.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awv);
        }
        if (adReportData.aww != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.aww);
        }
        if (adReportData.awx != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awx);
        }
        if (adReportData.awy != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awy);
        }
        if (adReportData.adnType != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.adnType);
        }
        if (adReportData.adnName != null && !adReportData.adnName.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.adnName);
        }
        if (adReportData.awz != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awz);
        }
        if (adReportData.awA != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awA);
        }
        if (adReportData.WA != null && !adReportData.WA.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.WA);
        }
        if (adReportData.awB != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awB);
        }
        if (adReportData.awC != null && !adReportData.awC.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awC);
        }
        if (adReportData.awD != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awD);
        }
        if (adReportData.downloadSource != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.downloadSource);
        }
        if (adReportData.awE != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awE);
        }
        if (adReportData.awF != null && !adReportData.awF.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awF);
        }
        if (adReportData.awG != null && !adReportData.awG.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awG);
        }
        if (adReportData.awH != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awH);
        }
        if (adReportData.auX != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.auX);
        }
        if (adReportData.awI != null && !adReportData.awI.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awI);
        }
        if (adReportData.awJ != null && !adReportData.awJ.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awJ);
        }
        if (adReportData.awK != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awK);
        }
        if (adReportData.awL != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awL);
        }
        // awM, KR and awN are longs, so values past the int range such as 3000000000 are kept and
        // written whole; they are skipped only at exactly 0.
        if (adReportData.awM != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awM);
        }
        if (adReportData.KR != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.KR);
        }
        if (adReportData.awN != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awN);
        }
        if (adReportData.awO != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awO);
        }
        if (adReportData.awP != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awP);
        }
        if (adReportData.awQ != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awQ);
        }
        if (adReportData.awR != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awR);
        }
        // The nested awS object is handed to t.a with no zero or null check here, unlike every
        // other field.
        t.a(json, StringDecoder.decode(""), adReportData.awS);
        if (adReportData.NG != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.NG);
        }
        if (adReportData.vu != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.vu);
        }
        if (adReportData.awT != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awT);
        }
        if (adReportData.awU != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awU);
        }
        if (adReportData.awV != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awV);
        }
        // kj is a double, so a small value such as 0.001 is still written; only 0.0 and -0.0,
        // which both compare equal to 0, are skipped.
        if (adReportData.kj != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.kj);
        }
        if (adReportData.awW != null && !adReportData.awW.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awW);
        }
        if (adReportData.awX != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awX);
        }
        if (adReportData.awY != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awY);
        }
        if (adReportData.adxResult != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.adxResult);
        }
        if (adReportData.awZ != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.awZ);
        }
        if (adReportData.axa != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.axa);
        }
        if (adReportData.axb != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.axb);
        }
        if (adReportData.axc != 0) {
            t.putValue(json, StringDecoder.decode(""), adReportData.axc);
        }
        if (adReportData.axd != null && !adReportData.axd.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adReportData.axd);
        }
        // Returns the same instance it filled, so callers may chain the result or keep using their
        // own reference.
        return json;
    }
}
