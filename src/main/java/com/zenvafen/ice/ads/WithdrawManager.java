/*
 * A process-wide singleton over RewardSdk for withdrawals. Requests go straight through. List
 * loads are intercepted so that the last successful WithdrawResult is kept for getResult. The kept
 * list is replaced only on success, so after an error getResult still returns the previous list,
 * or null before any load.
 */
package com.zenvafen.ice.ads;

/** The withdrawal list and requests, over RewardSdk; keeps the last list it loaded. */
public class WithdrawManager {
    /**
     * volatile, together with the second null check under the lock, makes sure only one instance
     * is ever published.
     */
    private static volatile WithdrawManager instance;
    private WithdrawResult result;

    public static WithdrawManager getInstance() {
        if (instance == null) {
            synchronized (WithdrawManager.class) {
                if (instance == null) {
                    instance = new WithdrawManager();
                }
            }
        }
        return instance;
    }

    public void withdraw(String id, int channel, ResultCallback<Boolean> callback) {
        RewardSdk.getInstance().requestWithdrawal(id, channel, callback);
    }

    public void loadWithdrawList(ResultCallback<WithdrawResult> callback) {
        RewardSdk.getInstance().withdraw(new ResultCallback<WithdrawResult>() {
            @Override
            public void onSuccess(WithdrawResult loaded) {
                // The result is stored before the callback runs, so the callback can already read
                // it through getResult.
                result = loaded;
                callback.onSuccess(loaded);
            }

            @Override
            public void onError(AdBidInfo info) {
                callback.onError(info);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /** Loads the list again, for the withdraw dialog about to open. */
    public void refresh() {
        // The loaded list only lands in the kept result; the lambda ignores it.
        loadWithdrawList(loaded -> { });
    }

    /**
     * null until the first successful load.
     */
    public WithdrawResult getResult() {
        return result;
    }
}
