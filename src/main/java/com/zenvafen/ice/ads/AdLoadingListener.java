/*
 * Three optional ad hooks, each empty unless overridden.
 */
package com.zenvafen.ice.ads;

public interface AdLoadingListener {
    default void onLoadFailed() {}
    default void onAdShow() {}
    default void onAdClose() {}
}
