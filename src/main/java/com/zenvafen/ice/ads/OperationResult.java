/*
 * Outcome value carrying a success flag: success() returns one shared instance, while failure()
 * builds a new one with succeeded set to false.
 */
package com.zenvafen.ice.ads;

import androidx.annotation.NonNull;

import javax.annotation.Nullable;

public class OperationResult {

    /**
     * Shared instance, so every success result is the same object.
     */
    public static final OperationResult SUCCESS = new OperationResult(true, null, null);

    public final boolean succeeded;

    public static OperationResult success() {
        return SUCCESS;
    }

    public static OperationResult failure(@NonNull String message, @NonNull Throwable error) {
        return new OperationResult(false, message, error);
    }

    public OperationResult(boolean succeeded, @Nullable String msg, @Nullable Throwable error) {
        this.succeeded = succeeded;
    }
}
