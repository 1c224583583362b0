/*
 * Holds an error's code and message, both fixed at construction.
 */
package com.zenvafen.ice.ads;

public class ApiError {
    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
