/*
 * Reports ad failure and progress events as FilterEvent messages, with fail types 1 to 4, unless
 * the failure message contains a keyword from the remote filter config. Each public method wraps
 * its work in try/catch and hands any Throwable to ServiceProvider.handleException, so reporting
 * errors do not reach callers. Every path ends in sendLog, which applies the keyword filter,
 * chooses the category and sample rate from isAppendix, and passes the event to KCLogReporter. The
 * keyword list is read from ConfigService on each check and kept in a static cache.
 */
package com.kwad.sdk.commercial.filter;

import android.text.TextUtils;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialTemplateUtils;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.core.JsonModelCreator;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.JsonUtils;

import java.util.List;

public final class KeywordFilterReporter {
    /**
     * Last parsed filter config; it is kept when the config string is empty, so a blank value does
     * not clear earlier keywords.
     */
    private static KeywordConfig configCache;

    public static void reportFailure(AdTemplate adTemplate, int errorCode, String errorMsg) {
        try {
            reportLog(adTemplate, FilterEvent
                    .create()
                    .setFailType(4)
                    .setFailCode(errorCode)
                    .setFailMsg(errorMsg)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    public static void reportFilteredFailure(AdTemplate adTemplate, int errorCode, String errorMsg) {
        try {
            // The keyword check runs here and again inside sendLog; a matching message is dropped
            // either way.
            if (matchesKeyword(errorMsg)) {
                return;
            }
            reportLog(adTemplate, FilterEvent
                    .create()
                    .setFailType(1)
                    .setFailCode(errorCode)
                    .setFailMsg(errorMsg)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    public static void reportProgress(AdTemplate adTemplate, int errorCode, String errorMsg, int progress, int step) {
        try {
            reportLog(adTemplate, FilterEvent
                    .create()
                    .setFailType(2)
                    .setFailCode(errorCode)
                    .setFailMsg(errorMsg)
                    .setStep(step)
                    .setProgress(progress)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    public static void reportDetailed(AdTemplate adTemplate, int errorCode, String errorMsg, String creativeId, int progress, String photoId, int step) {
        try {
            // This is the only caller of sendLog with isAppendix set to true, so detailed events
            // get the 0.01 rate instead of 0.001 and also carry creative and photo ids.
            sendLog(adTemplate, true, FilterEvent
                    .create()
                    .setFailType(3)
                    .setFailCode(errorCode)
                    .setFailMsg(errorMsg)
                    .setCreativeId(creativeId)
                    .setProgress(progress)
                    .setPhotoId(photoId)
                    .setStep(step)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    /**
     * 记录日志
     *
     * @param content 日志内容
     */
    private static void sendLog(AdTemplate adTemplate, boolean isAppendix, FilterEvent content) {
        // Filtering uses failMsg, so an event of any fail type, not just type 1, is dropped when
        // its message matches a keyword.
        if (matchesKeyword(content.failMsg)) {
            return;
        }
        CommercialEventBuilder reporter = CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(isAppendix ? "" : ""))
                .setSampleRate(isAppendix ? 0.01 : 0.001)
                .setAdType(CommercialTemplateUtils.getAdType(adTemplate));
        KCLogReporter.report(reporter.setTags(StringDecoder.decode(""), StringDecoder.decode("")).setMessage(content));
    }

    /**
     * 记录日志
     *
     * @param content 日志内容
     */
    private static void reportLog(AdTemplate adTemplate, FilterEvent content) {
        sendLog(adTemplate, false, content);
    }

    /**
     * 检查错误信息是否包含配置的过滤关键字
     */
    private static boolean matchesKeyword(String exposeError) {
        // Returns true on the first keyword found as a substring; for example, keywords
        // ["timeout"] make "read timeout" match. A missing config or keyword list means nothing is
        // filtered.
        KeywordConfig config = loadConfig();
        if (config == null) {
            return false;
        }
        if (config.keywords == null) {
            return false;
        }
        for (String keyword : config.keywords) {
            if (exposeError.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static KeywordConfig loadConfig() {
        // Reads and parses the config string again on every call instead of relying only on the
        // cache.
        final String configString = ServiceProvider.get(ConfigService.class).getFilterConfig();
        if (!TextUtils.isEmpty(configString)) {
            configCache = JsonUtils.fromJson(configString, new JsonModelCreator<KeywordConfig>() {
                @Override
                public final KeywordConfig createInstance() {
                    return new KeywordConfig();
                }
            });
        }
        return configCache;
    }


    /**
     * Parsed by JsonUtils.fromJson through the anonymous creator; keywords may be null when the
     * JSON has no such list.
     */
    @KsJson
    public static class KeywordConfig extends ResponseModel {
        public List<String> keywords;
    }
}
