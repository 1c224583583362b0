/*
 * Generic result callback that receives either one value of type T or a Throwable on failure.
 */
package com.zenvafen.ice.ads;

public interface Callback<T> {

    void onSuccess(T data);

    void onFailure(Throwable error);

}
