package com.zenvafen.ice.ads;

/** What a dialog that shows an ad reports to the screen that opened it. */
public interface AdEventListener {
    default void onFinish() {}
    default void onCancel() {}
    default void onAdFinished() {}
    default void onComplete() {}
    default void onDismiss() {}
    default void onFailed() {}
    default void onAdShow() {}
    default void onReward() {}
}
