/*
 * Provides in-memory helpers for symmetric encryption and gzip compression of byte arrays.
 * doCipher builds a key spec and a Cipher from decoded names and runs a single doFinal; encrypt
 * and decrypt only choose the mode and how the key becomes bytes. gzipCompress and gzipDecompress
 * wrap the data in byte-array streams and pass it through compress or decompress in 1024-byte
 * chunks. Cipher errors are logged and become an empty array, while gzip errors are thrown as
 * IOException.
 */
package com.kwad.sdk.core.crypto;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
   /**
    * Resolved once when the class loads, so a charset name that isn't supported fails class
    * initialisation rather than a single call; decrypt uses it to turn string keys into bytes.
    */
   public static final Charset UTF_8 = Charset.forName(StringDecoder.decode(""));

   // mode 1 encrypts, mode 2 decrypts; failures yield an empty array
   private static byte[] doCipher(byte[] key, byte[] data, int mode) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(key, StringDecoder.decode(""));
         Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
         // The mode values 1 and 2 are the same as Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
         cipher.init(mode, keySpec);
         byte[] result = cipher.doFinal(data);
         return result;
      } catch (Exception e) {
         Logger.printStackTrace(e);
         // A caller can't tell this failure from a genuinely empty result. A decrypted empty array
         // passed on to gzipDecompress then ends in an EOFException, because no gzip header is
         // present.
         return new byte[0];
      }
   }

   public static byte[] encrypt(byte[] key, byte[] data) {
      return doCipher(key, data, 1);
   }

   /**
    * The array is read only after compress returns, and by then the gzip stream has been finished
    * and closed, so the trailer is already in the output.
    */
   public static byte[] gzipCompress(byte[] data) throws IOException {
      ByteArrayInputStream input = null;
      ByteArrayOutputStream output = null;
      try {
         input = new ByteArrayInputStream(data);
         output = new ByteArrayOutputStream();
         compress(input, output);
         byte[] result = output.toByteArray();
         output.flush();
         return result;
      } finally {
         IoUtils.closeQuietly(output);
         IoUtils.closeQuietly(input);
      }
   }

   /**
    * Input that isn't gzip data throws an IOException such as ZipException, and an empty array
    * throws EOFException.
    */
   public static byte[] gzipDecompress(byte[] data) throws IOException {
      ByteArrayInputStream input = null;
      ByteArrayOutputStream output = null;
      try {
         input = new ByteArrayInputStream(data);
         output = new ByteArrayOutputStream();
         decompress(input, output);
         byte[] result = output.toByteArray();
         output.flush();
         return result;
      } finally {
         IoUtils.closeQuietly(output);
         IoUtils.closeQuietly(input);
      }
   }

   private static void compress(InputStream input, OutputStream output) throws IOException {
      GZIPOutputStream gzipOutput = null;
      try {
         gzipOutput = new GZIPOutputStream(output);
         byte[] buffer = new byte[1024];

         while(true) {
            int read = input.read(buffer, 0, 1024);
            if(read == -1) {
               break;
            }

            gzipOutput.write(buffer, 0, read);
         }

         // finish writes the remaining deflated bytes and the gzip trailer. Closing gzipOutput in
         // the finally block also closes the output stream that was passed in.
         gzipOutput.finish();
         gzipOutput.flush();
      } finally {
         IoUtils.closeQuietly(gzipOutput);
      }
   }

   private static void decompress(InputStream input, OutputStream output) throws IOException {
      GZIPInputStream gzipInput = null;

      try {
         gzipInput = new GZIPInputStream(input);
         byte[] buffer = new byte[1024];

         while(true) {
            // -1 marks the end of the decompressed stream. Returning here still runs the finally
            // block, which closes the gzip stream and the input under it.
            int read = gzipInput.read(buffer, 0, 1024);
            if(read == -1) {
               return;
            }

            output.write(buffer, 0, read);
         }
      } finally {
         IoUtils.closeQuietly(gzipInput);
      }
   }

   public static byte[] decrypt(String key, byte[] data) {
      // The string key is encoded as UTF-8 here, whereas encrypt takes key bytes that the caller
      // has already encoded.
      return doCipher(key.getBytes(UTF_8), data, 2);
   }
}
