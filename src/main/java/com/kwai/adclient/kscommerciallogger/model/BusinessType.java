package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType { AD_REWARD }
