/*
 * Single-method interface that supplies a string of extra information when asked.
 */
package com.kwad.sdk.components;

public interface ExtraInfoProvider { String getExtraInfo(); }
