/*
 * Reports ad lifecycle events as DownloadInfo messages, each told apart by a numeric type from 1
 * to 9: click, progress, impression, play start, play end, download error, install start, install
 * finish and install error. Every public method builds its message and ends in sendReport,
 * directly for errors or through dispatchReport for ordinary events. sendReport picks the category
 * and sample rate from the error flag, sets the ad type from the template, adds fixed tags and
 * hands the event to KCLogReporter.
 */
package com.kwad.sdk.commercial.events;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialTemplateUtils;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * 广告事件上报器
 */
public final class AdEventReporter {

    /**
     * 上报下载错误
     *
     * @param adTemplate 广告模板
     */
    public static void reportDownloadError(AdTemplate adTemplate) {
        // Goes through reportError with the fixed code 100002 and an empty message, so it is
        // logged as a type 6 error event at a sample rate of 1.0.
        reportError(adTemplate, 100002, "");
    }

    /**
     * 上报安装错误
     *
     * @param response 广告模板
     * @param errorCode 错误码（未使用，固定上报 100003）
     * @param message 错误信息
     */
    public static void reportInstallError(AdTemplate response, int errorCode, String message) {
        CommercialEvent result = DownloadInfo
                .create()
                .setType(9)
                .setUserInstall(response.mInstallApkFormUser ? 1 : 2)
                .setAdTemplate(response)
                .setErrorCode(100003)
                .setErrorMsg(message);

        sendReport(response, true, result);
    }

    /**
     * 上报下载错误
     *
     * @param template 广告模板
     * @param errorCode 错误码
     * @param message 错误信息
     */
    public static void reportError(AdTemplate template, int errorCode, String message) {

        // Type 6 is shared by every download error, so the caller's code tells them apart, for
        // example 100002 from reportDownloadError.
        CommercialEvent result = DownloadInfo
                .create()
                .setType(6)
                .setAdTemplate(template)
                .setErrorCode(errorCode)
                .setErrorMsg(message);

        sendReport(template, true, result);
    }

    /**
     * 上报安装开始
     *
     * @param response 广告模板
     */
    public static void reportInstallStart(AdTemplate response) {
        final CommercialEvent result = DownloadInfo
                .create()
                .setType(7)
                .setUserInstall(response.mInstallApkFormUser ? 1 : 2)
                .setAdTemplate(response);
        dispatchReport(response, result);
    }

    /**
     * 上报安装完成
     *
     * @param response 广告模板
     */
    public static void reportInstallFinish(AdTemplate response) {
        final CommercialEvent result = DownloadInfo
                .create()
                .setType(8)
                .setUserInstall(response.mInstallApkFormUser ? 1 : 2)
                .setInstallSource(response.mInstallApkFromSDK
                        ? 1
                        : response.mClickOpenAppStore ? 2 : 0)
                .setAdTemplate(response);
        dispatchReport(response, result);
    }

    /**
     * 上报进度
     *
     * @param template 广告模板
     * @param progress 进度
     */
    public static void reportPlayProgress(AdTemplate template, long progress) {
        // Progress is passed through as given; as a non-error event it is sampled at 0.001.
        dispatchReport(template, DownloadInfo
                .create()
                .setType(2)
                .setProgress(progress)
                .setAdTemplate(template));
    }

    /**
     * 上报播放结束
     *
     * @param response 广告模板
     */
    public static void reportAdPlayEnd(AdTemplate response) {
        dispatchReport(response, DownloadInfo
                .create()
                .setType(5)
                .setAdTemplate(response));
    }

    /**
     * 上报播放开始
     *
     * @param response 广告模板
     */
    public static void reportAdPlayStart(AdTemplate response) {
        dispatchReport(response, DownloadInfo
                .create()
                .setType(4)
                .setAdTemplate(response));
    }

    /**
     * 上报广告展示
     *
     * @param response 广告模板
     */
    public static void reportAdImpression(AdTemplate response) {
        dispatchReport(response, DownloadInfo
                .create()
                .setType(3)
                .setAdTemplate(response));
    }

    /**
     * 上报广告点击
     *
     * @param response 广告模板
     */
    public static void reportAdClick(AdTemplate response) {
        dispatchReport(response, DownloadInfo
                .create()
                .setType(1)
                .setAdTemplate(response));
    }

    /**
     * 发送上报请求
     *
     * @param response 广告模板
     * @param hasError 是否为错误事件，错误事件全量上报
     * @param result 日志数据
     */
    private static void sendReport(AdTemplate response, boolean hasError, CommercialEvent result) {

        // Errors use a rate of 1.0 and ordinary events 0.001, so errors are sampled a thousand
        // times as often; the same flag also chooses the category string.
        final CommercialEventBuilder reporter = CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(hasError ? "" : ""))
                .setSampleRate(hasError ? 1.0 : 0.001)
                .setAdType(CommercialTemplateUtils.getAdType(response));
        // The tags are the same for every event from this class, so only the message carries the
        // type and details.
        KCLogReporter.report(reporter.setTags(StringDecoder.decode(""), StringDecoder.decode("")).setMessage(result));

    }

    /**
     * 以非错误事件上报
     *
     * @param response 广告模板
     * @param result 日志数据
     */
    private static void dispatchReport(AdTemplate response, CommercialEvent result) {
        sendReport(response, false, result);
    }
}
