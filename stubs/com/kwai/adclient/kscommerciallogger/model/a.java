// Stand-in for the commercial log client's log model (com.kwai.adclient.kscommerciallogger.model.a).
package com.kwai.adclient.kscommerciallogger.model;

public class a {
    public static final a aRj = new a();
}
