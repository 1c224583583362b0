/*
 * Declares a native five-argument method and a static wrapper that passes those same arguments on
 * to NativeDispatcher.
 */
package app.bridge;

import com.bytedance.JProtect;
import com.zenvafen.ice.ads.NativeDispatcher;

/**
 * NativeBridge - 与native层通信的工具类
 */
@JProtect
public class NativeBridge {

    /**
     * Native方法声明
     */
    public static native Object a(
        int type,
        int code,
        long id,
        String name,
        Object data
    );

    /**
     * Returns the dispatcher's result unchanged, without calling a.
     */
    public static Object callNative(int type, int code, long id, String name, Object data) {
        return NativeDispatcher.dispatch(type, code, id, name, data);
    }
}
