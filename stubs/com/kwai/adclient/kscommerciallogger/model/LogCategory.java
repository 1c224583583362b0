// Stand-in for the commercial log client's log category (com.kwai.adclient.kscommerciallogger.model).
package com.kwai.adclient.kscommerciallogger.model;

public enum LogCategory {
    SDK_INFO
}
