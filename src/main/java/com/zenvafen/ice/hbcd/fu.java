/*
 * A static helper that cannot be instantiated, because its constructor is private.
 */
package com.zenvafen.ice.hbcd;

/**
 * 第二个字符串解码入口，同 StringDecoder：不做解码，返回参数本身（null 时返回空串）。
 */
public final class fu {

    private fu() {
    }

    public static String a(String value) {
        return value == null ? "" : value;
    }
}
