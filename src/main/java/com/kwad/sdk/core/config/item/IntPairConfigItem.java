/*
 * Holder of a response model carrying two ints, a first value and a second value.
 */
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.ResponseModel;

public class IntPairConfigItem {
    public static class IntPairConfig extends ResponseModel {
        public int firstValue;
        public int secondValue;
    }
}
