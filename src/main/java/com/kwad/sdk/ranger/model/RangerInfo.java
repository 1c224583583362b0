/*
 * Groups two response models: NamedValue pairs a string name with a string value, and
 * NamedValueList holds a list of them.
 */
package com.kwad.sdk.ranger.model;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class RangerInfo {
    public static class NamedValue extends ResponseModel {
        public String name;
        public String value;
    }

    public static class NamedValueList extends ResponseModel {
        public List<NamedValue> values;
    }
}
