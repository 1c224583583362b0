package com.zenvafen.ice.ads;

/** A reward granted after a reward video; amountCents in 1/10000 of the currency unit. */
public class RewardResponse {
    public long uploadInterval;
    public long amountCents;
    public boolean enabled;
}
