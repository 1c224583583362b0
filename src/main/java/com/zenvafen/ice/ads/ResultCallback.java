package com.zenvafen.ice.ads;

/** Result of a call to the reward service: the value, or why there is none. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    default void onError(AdBidInfo info) {}

    default void onMessage(String message) {}

    default void onError(ApiError error) {}

    default void onFailure(String message) {}
}
