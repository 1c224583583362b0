/*
 * Checks an ad template's fields and reports any problems as commercial state logs, and separately
 * reports scene-level messages. checkAdState goes through the template in order: llsid, photo id,
 * the landing or market URL chosen by operation type, then the material URL or the video size and
 * MD5 chosen by feature type. It calls reportState for each problem it finds, so one template can
 * produce several reports. reportState and reportScene both sample at 0.01 and send through
 * KCLogReporter, and exceptions from checking or scene reporting go to
 * ServiceProvider.handleException.
 */
package com.kwad.sdk.commercial.state;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialTemplateUtils;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.core.response.helper.AdAppInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ThreadUtils;

public final class AdStateReporter {
    public static void checkAdState(@NonNull AdTemplate adTemplate) {
        try {
            // Each check only reports and moves on, so the later checks still run after a zero
            // llsid.
            if (adTemplate.llsid == 0) {
                reportState(adTemplate, StringDecoder.decode(""), "");
            }

            final long photoId = AdInfoHelper.getAdPhotoId(adTemplate);
            if (photoId == 0) {
                reportState(adTemplate, StringDecoder.decode(""), "");
            }

            final AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
            final int adOperationType = adInfo.adBaseInfo.adOperationType;

            // Type 1 checks the landing page URL and type 2 the market URL; other operation types
            // skip URL checks.
            if (adOperationType == 1) {
                final String landingPageUrl = AdAppInfoHelper.getLandingPageUrl(adInfo);
                if (ThreadUtils.isInvalid(landingPageUrl)) {
                    reportState(adTemplate, StringDecoder.decode(""), landingPageUrl);
                }
            } else if (adOperationType == 2) {
                final String marketUrl = AdAppInfoHelper.getMarketUrl(adInfo);
                if (ThreadUtils.isInvalid(marketUrl)) {
                    reportState(adTemplate, StringDecoder.decode(""), marketUrl);
                }
            }

            final AdInfo.AdMaterialInfo.MaterialFeature videoFeature = AdAppInfoHelper.getMaterialFeature(adInfo);
            final int featureType = videoFeature.featureType;
            final String videoUrl = videoFeature.materialUrl;
            // Feature types 1 and 2 both check materialUrl with the same test; type 3 checks video
            // size and MD5 instead, and other types are not checked.
            if (featureType == 1) {
                if (ThreadUtils.isInvalid(videoUrl)) {
                    reportState(adTemplate, StringDecoder.decode(""), videoUrl);
                }
            } else if (featureType == 2) {
                if (ThreadUtils.isInvalid(videoUrl)) {
                    reportState(adTemplate, StringDecoder.decode(""), videoUrl);
                }
            } else if (featureType == 3) {
                final long videoSize = AdAppInfoHelper.getVideoSize(adInfo);
                final String videoMd5 = AdAppInfoHelper.getVideoMd5(adInfo);
                if (videoSize == 0) {
                    reportState(adTemplate, StringDecoder.decode(""), "");
                    // A zero video size ends the check, so the MD5 is not checked for that
                    // template.
                    return;
                }

                if (TextUtils.isEmpty(videoMd5)) {
                    reportState(adTemplate, StringDecoder.decode(""), videoMd5);
                }
            }
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    /**
     * Null scenes are ignored; the ad type comes from the scene's ad style, and posId and llsid
     * are added to the message.
     */
    public static void reportScene(@Nullable SceneImpl scene, long llsid, String message) {
        if (scene == null) {
            return;
        }
        try {
            CommercialEventBuilder reporter = CommercialEventBuilder.create()
                    .setCategory(StringDecoder.decode(""))
                    .setSampleRate(0.01)
                    .setAdType(CommercialTemplateUtils.getAdTypeByStyle(scene.getAdStyle()));
            KCLogReporter.report(reporter.setTags(StringDecoder.decode(""), "").setMessage(CommercialExtraInfo.create().setInfo(message).setPosId(scene.posId).setLlsid(llsid)));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    /**
     * Lets callers log their own message under the shared state category and tags.
     */
    public static void reportStateMessage(AdTemplate adTemplate, String message) {
        reportState(adTemplate, StringDecoder.decode(""), message);
    }

    /**
     * message becomes the info field, and extra carries the failing value, such as a URL that
     * failed ThreadUtils.isInvalid.
     */
    private static void reportState(AdTemplate adTemplate, String message, String extra) {
        CommercialEventBuilder reporter = CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(""))
                .setSampleRate(0.01)
                .setAdType(CommercialTemplateUtils.getAdType(adTemplate));
        KCLogReporter.report(reporter.setTags(StringDecoder.decode(""), StringDecoder.decode("")).setMessage(CommercialLogInfo.create()
                .setInfo(message)
                .setExtra(extra)
                .setAdTemplate(adTemplate)));
    }
}
