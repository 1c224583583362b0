package com.zenvafen.ice.ads;

/** One past withdrawal; amount in cents. */
public class WithdrawRecord {
    public String id;
    public long amount;
    public int channel;
    public String time;
    public String status;
}
