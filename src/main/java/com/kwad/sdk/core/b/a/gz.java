/*
 * Maps PageInfo.pageType to and from a JSONObject. The d_2 methods cast to PageInfo and delegate
 * to private static overloads that read with optInt and write through t.putValue.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gz implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((PageInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((PageInfo) jsonModel, jsonObject);
    }

    private static void a(PageInfo pageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing key leaves pageType at 0 rather than at its earlier value.
        pageInfo.pageType = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(PageInfo pageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A pageType of 0 is omitted; optInt restores it as 0 when the output is read back.
        if (pageInfo.pageType != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), pageInfo.pageType);
        }
        return jsonObject;
    }
}
