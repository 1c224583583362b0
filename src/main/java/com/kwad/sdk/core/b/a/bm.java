package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class bm implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.crash.online.monitor.a.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.crash.online.monitor.a.a) model, json);
    }

    private static void a(com.kwad.sdk.crash.online.monitor.a.a monitorConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        monitorConfig.aES = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        int i = 0;
        if (array != null) {
            for (int j = 0; j < array.length(); j++) {
                monitorConfig.aES.add((String) array.opt(j));
            }
        }
        monitorConfig.aET = new ArrayList();
        JSONArray array2 = json.optJSONArray(StringDecoder.decode(""));
        if (array2 != null) {
            for (int j = 0; j < array2.length(); j++) {
                monitorConfig.aET.add((String) array2.opt(j));
            }
        }
        monitorConfig.aEU = new ArrayList();
        JSONArray array3 = json.optJSONArray(StringDecoder.decode(""));
        if (array3 != null) {
            for (int j = 0; j < array3.length(); j++) {
                monitorConfig.aEU.add((String) array3.opt(j));
            }
        }
        monitorConfig.aEV = new ArrayList();
        JSONArray array4 = json.optJSONArray(StringDecoder.decode(""));
        if (array4 != null) {
            for (int j = 0; j < array4.length(); j++) {
                monitorConfig.aEV.add((String) array4.opt(j));
            }
        }
        monitorConfig.aEW = new ArrayList();
        JSONArray array5 = json.optJSONArray(StringDecoder.decode(""));
        if (array5 != null) {
            while (i < array5.length()) {
                com.kwad.sdk.crash.online.monitor.a.b crashMonitorDetail = new com.kwad.sdk.crash.online.monitor.a.b();
                crashMonitorDetail.parseJson(array5.optJSONObject(i));
                monitorConfig.aEW.add(crashMonitorDetail);
                i++;
            }
        }
        monitorConfig.aEY = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        monitorConfig.aEZ = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        monitorConfig.anj = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        monitorConfig.aFa = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.crash.online.monitor.a.a monitorConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.aES);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.aET);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.aEU);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.aEV);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.aEW);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.aEY);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.aEZ);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.anj);
        if (monitorConfig.aFa != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.aFa);
        }
        return json;
    }
}
