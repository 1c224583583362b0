/*
 * Holds the fields of one crash report for JSON mapping through the KsJson annotation; reportType
 * starts at 1 and crashCount at 0 unless set.
 */
package com.kwad.sdk.crash.model;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.ksad.json.annotation.KsJson;

@KsJson
public class CrashDataModel extends ResponseModel {
   public int reportType = 1;
   public String crashTime;
   public String version;
   public String extraInfo = StringDecoder.decode("");
   public String errorType;
   public String stackTrace;
   public String errorMessage;
   public int crashCount = 0;
}
