// Stand-in for the commercial logger library's log model value.
package com.kwai.adclient.kscommerciallogger.model;

public final class a {
    public static final a aRj = new a();
}
