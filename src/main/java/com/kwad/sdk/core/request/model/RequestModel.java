/*
 * Holds generic request parameters as a ResponseModel: twenty-three string fields, eight int
 * fields, one long and one JSONArray, numbered as they stand. The JSON key for each field and
 * which fields get written come from the converter registered for the class. All fields start as
 * null or 0.
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.ResponseModel;

import org.json.JSONArray;

public class RequestModel extends ResponseModel {
    public String stringParam1;
    public String stringParam2;
    public String stringParam3;
    public String stringParam4;
    public String stringParam5;
    public String stringParam6;
    public String stringParam7;
    public String stringParam8;
    public int intParam1;
    public int intParam2;
    public String stringParam9;
    public String stringParam10;
    public int intParam3;
    public int intParam4;
    public int intParam5;
    public int intParam6;
    public String stringParam11;
    public String stringParam12;
    public String stringParam13;
    public int intParam7;
    public String stringParam14;
    public String stringParam15;
    public String stringParam16;
    public String stringParam17;
    /**
     * Held by reference, so changes to the array after assignment show up here.
     */
    public JSONArray arrayParam;
    public String stringParam18;
    public int intParam8;
    public String stringParam19;
    public String stringParam20;
    public String stringParam21;
    public long longParam;
    public String stringParam22;
    public String stringParam23;
}
