package com.zenvafen.ice.ads;

import java.util.List;

/** The withdrawal options of the user; status 2 = can be withdrawn now. */
public class WithdrawResult {
    public List<Item> items;

    public static class Item {
        public String id;
        public int status;
        public long amount;
    }
}
