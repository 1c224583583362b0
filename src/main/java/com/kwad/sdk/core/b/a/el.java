package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.webview.handler.a_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class el implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((a_2.a) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((a_2.a) jsonModel, jsonObject);
    }

    private static void a(a_2.a obj, JSONObject json) {
        JSONObject json2 = json;
        if (json2 == null) {
            return;
        }
        obj.VS = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.VS)) {
            obj.VS = "";
        }
        obj.VT = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.avJ = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.avJ)) {
            obj.avJ = "";
        }
        obj.VU = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.VU)) {
            obj.VU = "";
        }
        obj.VV = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.VW = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.appVersion = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.appVersion)) {
            obj.appVersion = "";
        }
        obj.appName = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.appName)) {
            obj.appName = "";
        }
        obj.appId = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.appId)) {
            obj.appId = "";
        }
        obj.aCJ = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.aCJ)) {
            obj.aCJ = "";
        }
        obj.axz = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.axz)) {
            obj.axz = "";
        }
        obj.axy = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.axy)) {
            obj.axy = "";
        }
        obj.VX = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.VX)) {
            obj.VX = "";
        }
        obj.VY = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.VY)) {
            obj.VY = "";
        }
        obj.model = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.model)) {
            obj.model = "";
        }
        obj.VZ = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.VZ)) {
            obj.VZ = "";
        }
        obj.Wa = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.Wb = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.Wb)) {
            obj.Wb = "";
        }
        obj.Wc = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.Wd = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.Wd)) {
            obj.Wd = "";
        }
        obj.We = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.We)) {
            obj.We = "";
        }
        obj.aCK = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.aCK)) {
            obj.aCK = "";
        }
        obj.aCL = json2.optBoolean(com.zenvafen.ice.hbcd.fu.a(""));
        obj.Wf = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.Wg = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.aqn = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.aqn)) {
            obj.aqn = "";
        }
        obj.aqo = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.aqo)) {
            obj.aqo = "";
        }
        obj.axt = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.axt)) {
            obj.axt = "";
        }
        obj.axK = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.axK)) {
            obj.axK = "";
        }
        obj.Wh = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.Wi = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.aCM = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.aCM)) {
            obj.aCM = "";
        }
    }

    private static JSONObject b(a_2.a obj, JSONObject json) {
        a_2.a obj2 = obj;
        if (json == null) {
            json = new JSONObject();
        }
        if (!(obj2.VS == null || obj2.VS.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.VS);
        }
        if (obj2.VT != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.VT);
        }
        if (!(obj2.avJ == null || obj2.avJ.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.avJ);
        }
        if (!(obj2.VU == null || obj2.VU.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.VU);
        }
        if (obj2.VV != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.VV);
        }
        if (obj2.VW != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.VW);
        }
        if (!(obj2.appVersion == null || obj2.appVersion.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.appVersion);
        }
        if (!(obj2.appName == null || obj2.appName.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.appName);
        }
        if (!(obj2.appId == null || obj2.appId.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.appId);
        }
        if (!(obj2.aCJ == null || obj2.aCJ.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.aCJ);
        }
        if (!(obj2.axz == null || obj2.axz.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.axz);
        }
        if (!(obj2.axy == null || obj2.axy.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.axy);
        }
        if (!(obj2.VX == null || obj2.VX.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.VX);
        }
        if (!(obj2.VY == null || obj2.VY.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.VY);
        }
        if (!(obj2.model == null || obj2.model.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.model);
        }
        if (!(obj2.VZ == null || obj2.VZ.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.VZ);
        }
        if (obj2.Wa != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Wa);
        }
        if (!(obj2.Wb == null || obj2.Wb.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Wb);
        }
        if (obj2.Wc != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Wc);
        }
        if (!(obj2.Wd == null || obj2.Wd.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Wd);
        }
        if (!(obj2.We == null || obj2.We.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.We);
        }
        if (!(obj2.aCK == null || obj2.aCK.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.aCK);
        }
        if (obj2.aCL) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.aCL);
        }
        if (obj2.Wf != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Wf);
        }
        if (obj2.Wg != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Wg);
        }
        if (!(obj2.aqn == null || obj2.aqn.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.aqn);
        }
        if (!(obj2.aqo == null || obj2.aqo.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.aqo);
        }
        if (!(obj2.axt == null || obj2.axt.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.axt);
        }
        if (!(obj2.axK == null || obj2.axK.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.axK);
        }
        if (obj2.Wh != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Wh);
        }
        if (obj2.Wi != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Wi);
        }
        if (!(obj2.aCM == null || obj2.aCM.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.aCM);
        }
        return json;
    }
}
