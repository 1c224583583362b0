/*
 * Only groups static nested ResponseModel subclasses, each with at most four public fields and no
 * methods. The nested o here is a different class from the top-level o in package b.a, despite the
 * shared simple name.
 */
package com.kwad.components.core.webview.b;

import com.kwad.sdk.core.response.base.ResponseModel;

public class b {
    public static class e extends ResponseModel {
        public int height;
    }

    public static class f extends ResponseModel {
        public int Zp;
    }

    public static class g extends ResponseModel {
        public String WA;
        public int actionType;
        public int Vb;
        public String wZ;
    }

    public static class i extends ResponseModel {
        public int rewardTime;
    }

    public static class m extends ResponseModel {
        public boolean Zv;
    }

    public static class o extends ResponseModel {
        public int Zx;
    }

    public static class t extends ResponseModel {
    }
}
