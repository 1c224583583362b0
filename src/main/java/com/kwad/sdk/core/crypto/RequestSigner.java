/*
 * Implements SignatureProvider for outgoing requests. It adds a header with a cached app tag and a
 * fixed header, and hands signing to SignUtils. It also wraps and unwraps payloads: encrypt gzips
 * the text, encrypts it with key 0 from CryptoKeys and encodes it with ByteCodec, and
 * getResponseData applies the same steps in reverse order. When a step throws, both methods return
 * their input unchanged.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.AppUtils;
import com.kwad.sdk.utils.CryptoKeys;

import java.util.Map;

public final class RequestSigner implements SignatureProvider {
   /**
    * Set only once a context is available. An empty value is never cached, so calls made before
    * the context exists retry the lookup.
    */
   private static String cachedAppTag;

   private static String getAppTag() {
      if(!TextUtils.isEmpty(cachedAppTag)) {
         return cachedAppTag;
      } else {
         Context context = ServiceProvider.get(ContextService.class).getContext();
         if(context == null) {
            return "";
         } else {
            // The tag is the package name followed directly by the suffix from AppUtils.
            cachedAppTag = context.getPackageName() + AppUtils.getAppSuffix(context);
            return cachedAppTag;
         }
      }
   }

   @Override
   public final void addHeaders(@NonNull Map<String, String> headers) {
      headers.put(StringDecoder.decode(""), getAppTag());
      headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
   }

   @Override
   public final void addSignature(String url, Map<String, String> headers, String payload) {
      SignUtils.addSignature(url, headers, payload);
   }

   @Override
   public final String encrypt(String data) {
      try {
         // Compression runs before encryption, and getResponseData depends on that order. A cipher
         // failure doesn't reach the catch below, because CryptoUtils.encrypt returns an empty
         // array instead of throwing.
         byte[] encrypted = CryptoUtils.encrypt(CryptoKeys.getKey(0).getBytes(StringDecoder.decode("")), CryptoUtils.gzipCompress(data.getBytes()));
         data = new String(ByteCodec.getEncoder().encode(encrypted), StringDecoder.decode(""));
      } catch (Exception e) {
         Logger.printStackTrace(e);
      }

      // When a step throws, data still holds the original plain text.
      return data;
   }

   @Override
   public final String getResponseData(String data) {
      try {
         // The steps run in reverse: decode the text, decrypt with the same key 0, then gunzip.
         // Any exception on the way leaves data as it was received.
         data = new String(CryptoUtils.gzipDecompress(CryptoUtils.decrypt(CryptoKeys.getKey(0), ByteCodec.getDecoder().decode(data.getBytes()))), StringDecoder.decode(""));
         return data;
      } catch (Exception e) {
         return data;
      }
   }
}
