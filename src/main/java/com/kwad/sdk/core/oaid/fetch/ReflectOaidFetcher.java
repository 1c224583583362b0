/*
 * Loads a class by name at run time and calls one of its static methods with the context, casting
 * the result to String. Any exception, including a failed cast, leaves the empty-string default,
 * while a null return value is passed on as null.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.Context;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.utils.ReflectUtils;

public final class ReflectOaidFetcher {
    private Context mContext;

    public ReflectOaidFetcher(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String ret = "";
        try {
            String klassName = StringDecoder.decode("");
            Class<?> klass = ReflectUtils.classForName(klassName);

            ret = (String) ReflectUtils.callStaticMethod(
                    klass, StringDecoder.decode(""), mContext);

            new StringBuilder(StringDecoder.decode("")).append(ret);
        } catch (Exception ignored) {

        }

        return ret;
    }
}
