// Stand-in for the commercial log client's business type (com.kwai.adclient.kscommerciallogger.model).
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType {
    AD_REWARD
}
