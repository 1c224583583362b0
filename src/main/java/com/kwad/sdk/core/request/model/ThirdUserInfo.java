/*
 * Holds a third-party user's id, name, interests, age and gender as a ResponseModel.
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ThirdUserInfo extends ResponseModel {
    public String thirdUserId;
    public String thirdUserName;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
}
