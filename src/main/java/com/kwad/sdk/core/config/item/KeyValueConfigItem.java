/*
 * Holder of a response model carrying one key and one value, both strings.
 */
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.ResponseModel;

public class KeyValueConfigItem {
    public static class ConfigItemInfo extends ResponseModel {
        public String key;
        public String value;
    }
}
