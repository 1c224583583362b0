/*
 * Holder of a response model with four ints: total and per-app notice counts, plus the notice
 * appear time and continue time.
 */
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.ResponseModel;

public class InstallActivateReminderConfigItem {
    public static class InstallActivateReminderConfig extends ResponseModel {
        public int noticeTotalCount;
        public int perAppNoticeCount;
        public int noticeAppearTime;
        public int noticeContinueTime;
    }
}
