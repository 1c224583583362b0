package com.zenvafen.ice.ads;

/** A verified reward; amount in cents, 0 when the server granted nothing. */
public class RewardResult {
    public final long amount;

    public RewardResult(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }
}
