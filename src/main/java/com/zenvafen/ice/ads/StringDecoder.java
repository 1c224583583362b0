/*
 * Only static use is possible; the private constructor keeps instances from being created.
 */
package com.zenvafen.ice.ads;

/**
 * 字符串解码入口。此处不做解码：返回参数本身（null 时返回空串）。
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value == null ? "" : value;
    }
}
