package com.zenvafen.ice.ads;

/** Answer of one request to the reward server. */
public interface ApiCallback<T> {
    void onSuccess(T result);

    default void onError(AdBidInfo info) {}

    default void onError(ApiError error) {}

    default void onFailure(String message) {}
}
