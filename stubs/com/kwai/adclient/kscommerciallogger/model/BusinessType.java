// Stand-in for the commercial logger library's business type (not on Maven Central).
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType { AD_REWARD }
