/*
 * Reversibly scrambles a 64-bit value and carries it as Base64 text. encode encrypts the long with
 * a 32-round cipher over four 16-bit words, then Base64-encodes its eight big-endian bytes. decode
 * Base64-decodes, requires exactly eight bytes and runs the rounds backward. Each round moves
 * words around and mixes one of them through a keyed substitution built on SboxTable.SBOX.
 * Encryption runs round types A, B, A, B in blocks of eight, and each decrypt round undoes the
 * encrypt round with the same round index.
 */
package com.kwad.components.core.codec;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.crypto.Base64Codec;

import java.nio.ByteBuffer;

public final class BlockCipher {
    /**
     * Round key material; substitute and substituteInverse wrap their indices modulo 10, so only
     * entries 0 to 9 are ever read.
     */
    private final int[] keys;

    private BlockCipher(int[] keyArray) {
        keys = keyArray;
    }

    /**
     * The array is stored as given, not copied, so later writes to it change how this cipher
     * behaves.
     */
    public static BlockCipher create(int[] keyArray) {
        return new BlockCipher(keyArray);
    }

    // Inverse of encryptBlock: runs the 32 rounds in reverse order.
    private static long decryptBlock(long data, int[] keyArray) {
        // Mirrors encryptBlock's schedule: rounds 31-24 undo type B, 23-16 undo A, 15-8 undo B and
        // 7-0 undo A, with round counting down across all four loops.
        int round;
        for (round = 31; round > 23; round--) {
            data = decryptRoundB(round, keyArray, data);
        }
        for (; round > 15; round--) {
            data = decryptRoundA(round, keyArray, data);
        }
        for (; round > 7; round--) {
            data = decryptRoundB(round, keyArray, data);
        }
        for (; round >= 0; round--) {
            data = decryptRoundA(round, keyArray, data);
        }
        return data;
    }

    private static long decryptRoundA(int round, int[] keys, long data) {
        // Undoes encryptRoundA, whose output words from high to low are w3^G(w0)^(r+1), G(w0), w1,
        // w2. The second word is G(w0), so substituteInverse recovers w0 from it, and XORing it
        // with the top word and r+1 restores w3.
        long leftWord = (data >> 32) & 0xffff;
        return ((round + 1) ^ ((data >>> 48) ^ leftWord)) | ((data & 0xffff) << 16)
                | (substituteInverse(round, keys, leftWord) << 48) | (((data >> 16) & 0xffff) << 32);
    }

    private static long decryptRoundB(int round, int[] keys, long data) {
        // Undoes encryptRoundB, whose output words are w3, G(w0), (r+1)^w0^w1, w2. Inverting the
        // second word gives w0, which together with r+1 peels w1 out of the third word; both
        // substituteInverse calls compute the same value.
        long leftWord = (data >> 32) & 0xffff;
        long rightPart = substituteInverse(round, keys, leftWord);
        leftWord = ((data >> 16) & 0xffff) ^ substituteInverse(round, keys, leftWord) ^ (round + 1);
        return (leftWord << 32) | (rightPart << 48) | ((data & 0xffff) << 16) | (data >>> 48);
    }

    // Keyed S-box permutation of a 16-bit word, using four of the ten key entries per round.
    private static long substitute(int round, int[] keys, long data) {
        // Each of the four steps XORs one byte with SBOX of the other byte and a key, so running
        // the steps backward undoes them. For example, round 2 has keyOffset 8 and reads keys 8,
        // 9, 0 and 1.
        int dataLow = (int) (data & 0xff);
        int keyOffset = round << 2;
        int key0 = keys[keyOffset % 10];
        int key1 = keys[(keyOffset + 1) % 10];
        int key2 = keys[(keyOffset + 2) % 10];
        int key3 = keys[(keyOffset + 3) % 10];
        int substituted1 = SboxTable.SBOX[key0 ^ dataLow] ^ ((int) (data >>> 8));
        int substituted2 = dataLow ^ SboxTable.SBOX[key1 ^ substituted1];
        int substituted3 = substituted1 ^ SboxTable.SBOX[key2 ^ substituted2];
        return ((long) substituted3 << 8) | (substituted2 ^ SboxTable.SBOX[substituted3 ^ key3]);
    }

    private static long substituteInverse(int round, int[] keys, long data) {
        // Runs substitute's steps backward, starting from the high byte with key3 and ending with
        // key0; this is why the byte positions are swapped in the return expression.
        int dataHigh = (int) (data >>> 8);
        int keyOffset = round << 2;
        int key3 = keys[(keyOffset + 3) % 10];
        int key2 = keys[(keyOffset + 2) % 10];
        int key1 = keys[(keyOffset + 1) % 10];
        int key0 = keys[keyOffset % 10];
        int substituted1 = SboxTable.SBOX[key3 ^ dataHigh] ^ ((int) (0xffL & data));
        int substituted2 = dataHigh ^ SboxTable.SBOX[substituted1 ^ key2];
        int substituted3 = substituted1 ^ SboxTable.SBOX[substituted2 ^ key1];
        return substituted3 | ((long) (SboxTable.SBOX[substituted3 ^ key0] ^ substituted2) << 8);
    }

    public final long decode(String idStr) {
        byte[] decoded = Base64Codec.getDecoder().decode(idStr);
        // Only an eight-byte result can fill the long that getLong reads; a null result or any
        // other length throws, with the input appended to the message.
        if (decoded == null || decoded.length != 8) {
            throw new RuntimeException(new StringBuilder(StringDecoder.decode("")).append(idStr).toString());
        }
        // ByteBuffer reads big-endian by default, matching the putLong order that encode writes.
        return decryptBlock(ByteBuffer.wrap(decoded).getLong(), keys);
    }

    public final String encode(long id) {
        final long encryptedData = encryptBlock(id, keys);
        // Written big-endian into exactly eight bytes, which is the only length decode accepts.
        final byte[] idBytes = ByteBuffer.allocate(8).putLong(encryptedData).array();
        return Base64Codec.getEncoder().encodeToString(idBytes);
    }

    private static long encryptBlock(long data, int[] keys) {
        // Rounds 0-7 use type A, 8-15 type B, 16-23 A and 24-31 B. round carries over between
        // loops, so each round gets its own key slice and its own constant round+1.
        int round = 0;
        while (round < 8) {
            data = encryptRoundA(round, keys, data);
            round++;
        }
        for (; round < 16; round++) {
            data = encryptRoundB(round, keys, data);
        }

        for (; round < 24; round++) {
            data = encryptRoundA(round, keys, data);
        }
        for (; round < 32; round++) {
            data = encryptRoundB(round, keys, data);
        }
        return data;
    }

    private static long encryptRoundA(int round, int[] keys, long data) {
        // With the block split into words w0 (top) to w3, this returns w3^G(w0)^(r+1), G(w0), w1,
        // w2, where G is substitute. XORing in round+1 mixes in 1 at round 0 and 32 at round 31.
        long leftPart = data >>> 48;
        long mixed = data & 0xffff ^ substitute(round, keys, leftPart) ^ (round + 1);
        return (substitute(round, keys, leftPart) << 32) | (mixed << 48) | (((data >> 32) & 0xffffL) << 16)
                | ((data >> 16) & 0xffffL);
    }

    private static long encryptRoundB(int round, int[] keys, long data) {
        // Returns the words w3, G(w0), (r+1)^w0^w1, w2. Shifts bind tighter than & and |, so the
        // last term is just w2 moved into the low word.
        long leftPart = data >>> 48;
        return ((round + 1) ^ (leftPart ^ ((data >> 32) & 0xffffL))) << 16 | (data & 0xffff) << 48
                | substitute(round, keys, leftPart) << 32 | (data >> 16) & 0xffffL;
    }
}
