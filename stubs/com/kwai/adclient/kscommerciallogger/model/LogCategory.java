// Stand-in for the commercial logger library's log categories.
package com.kwai.adclient.kscommerciallogger.model;

public enum LogCategory {
    SDK_INFO
}
