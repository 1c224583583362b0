package com.zenvafen.ice.ads;

/**
 * Plain-Java side of NativeBridge: no native routine exists in this build, so no call type is
 * known and every call answers null.
 */
public final class NativeDispatcher {
    private NativeDispatcher() {
    }

    public static Object dispatch(int type, int code, long id, String name, Object data) {
        return null;
    }
}
