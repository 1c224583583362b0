/*
 * Loads a native library when the class is first used and declares one native static method.
 */
package com.pelvivel.superpower.utils;

import com.zenvafen.ice.ads.StringDecoder;

public class NativeFun {
    static {
        System.loadLibrary(StringDecoder.decode(""));
    }

    public native static void hhh();
}
