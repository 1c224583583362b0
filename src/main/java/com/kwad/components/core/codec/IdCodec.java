/*
 * Maps numeric ids to Base64 strings and back through one static BlockCipher, removing a fixed
 * suffix from the encoded output.
 */
package com.kwad.components.core.codec;

import com.zenvafen.ice.ads.StringDecoder;

public final class IdCodec {

    public static final class CipherHolder {
        /**
         * Built when CipherHolder is first initialized, which is the first instance() call, and
         * then shared by encodeId and decodeId.
         */
        private static final BlockCipher cipher = BlockCipher.create(new int[]{});

        public static BlockCipher instance() {
            return cipher;
        }
    }

    public static long decodeId(String encodedId) {
        return getCipher().decode(encodedId);
    }

    private static BlockCipher getCipher() {
        return CipherHolder.instance();
    }

    public static String encodeId(long id) {
        String adId = getCipher().encode(id);
        if (adId.endsWith(StringDecoder.decode(""))) {
            // replace removes every occurrence of the decoded text, not only the trailing one.
            adId = adId.replace(StringDecoder.decode(""), "");
        }
        return adId;
    }
}
