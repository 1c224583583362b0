/*
 * Signs a request by joining the URL path, the query parameters sorted by string order and the
 * payload into one string. It passes that string and the app context to KWEGIDDFP.doSign and
 * stores the result in a header. A missing context or a null signature gives an empty header value
 * rather than no header.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;

import java.util.Arrays;
import java.util.Map;

public final class SignUtils {
   private static String buildSignContent(String url, String payload) {
      Uri uri = Uri.parse(url);
      return uri.getPath() + StringDecoder.decode("") + sortQuery(uri.getQuery()) + StringDecoder.decode("") + payload;
   }

   public static void addSignature(String url, Map<String, String> headers, String payload) {
      // The content is rebuilt on every call, so two URLs whose parameters differ only in order
      // produce the same signature input.
      String signature = signContent(buildSignContent(url, payload));
      headers.put(StringDecoder.decode(""), signature);
   }

   private static String sortQuery(String query) {
      if(TextUtils.isEmpty(query)) {
         // Both null and an empty query turn into "", so no "null" text reaches the signed
         // content.
         return emptyIfNull(query);
      } else {
         // String.split treats its argument as a regular expression. Sorting makes the joined
         // query independent of the order the parameters had in the URL.
         String[] parts = query.split(StringDecoder.decode(""));
         Arrays.sort(parts);
         return TextUtils.join(StringDecoder.decode(""), parts);
      }
   }

   private static String signContent(String content) {
      Context context = ServiceProvider.get(ContextService.class).getContext();
      if(context == null) {
         return "";
      } else {
         String signature = KWEGIDDFP.doSign(context, content);
         return signature == null?"":signature;
      }
   }

   private static String emptyIfNull(String value) {
      return value == null?"":value;
   }
}
