package com.zenvafen.ice.ads;

/** The new-user reward the server granted; amount in 1/10000 of the currency unit. */
public class NewUserReward {
    public long uploadInterval;
    public long amount;
    public boolean enabled;
}
