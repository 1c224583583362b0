/*
 * Sub-interface of JsonModel that adds no methods of its own.
 */
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
