// Stand-in for the bidding service behind the reward bonus (decompiled here as BidLoader): no
// bidding service answers here, so every request ends in its error path.
package com.zenvafen.ice.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class BidLoader {
    public static class Info {
        public int percent;
    }

    public static void load(Function1<Info, Unit> onResult, Function0<Unit> onError) {
        onError.invoke();
    }
}
