/*
 * Picks a hardware-decoding or software player strategy for each request, records it in a static
 * type (2 for hardware, 1 for software), and reports a computed type value only when it differs
 * from the last one reported. Hardware is chosen only while decoding is enabled, the caller
 * supports hard play, and no hardware player has been built yet. Any throwable during construction
 * falls back to software.
 */
package com.kwad.sdk.core.video.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.ReportHelper;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.PlayerUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerCreator {
    /**
     * @brief 是否已经上报过播放器错误
     */
    private static boolean hasReportedError = false;

    /**
     * @brief 上一次上报的播放器信息
     */
    private static int lastReportedType = -1;

    /**
     * @brief 播放器类型
     */
    private static int playerType;

    private static final AtomicBoolean initFlag = new AtomicBoolean(false);

    /**
     * @brief 硬件解码开关
     */
    private static final AtomicBoolean hardwareDecodeSwitch = new AtomicBoolean(false);

    public static int getPlayerType() {
        return playerType;
    }

    /**
     * @brief 是否为第一次播放
     */
    private static AtomicBoolean isFirstPlayFlag = null;

    /**
     * Creates the flag as true on first use; createPlayer clears it after building a hardware
     * player, so every later call gets the software strategy.
     */
    private static boolean isFirstPlay() {
        if (isFirstPlayFlag != null) {
            return isFirstPlayFlag.get();
        }
        isFirstPlayFlag = new AtomicBoolean(true);
        return isFirstPlayFlag.get();
    }

    /**
     * @param supportHardPlay  是否支持硬件解码
     * @param preload          是否是预加载场景调用
     * @param hardwareDecodeId 硬件解码器 id
     * @return 播放器
     */
    public static Player createPlayer(@NonNull final Context context, final boolean atMostEnabled,
                                      final boolean supportHardPlay, final boolean preload, final int hardwareDecodeId) {
        PlayerStrategy playerStrategy;
        boolean isException = false;
        try {
            // 硬件解码条件:打开开关,支持硬解,并且是第一次播放
            if (isHardwareDecodeEnabled() && supportHardPlay && isFirstPlay()) {
                Logger.i(StringDecoder.decode(""), StringDecoder.decode(""));
                final HardwarePlayerStrategy innerPlayerStrategy = new HardwarePlayerStrategy(hardwareDecodeId);
                playerStrategy = innerPlayerStrategy;
                playerType = 2;
                innerPlayerStrategy.setMuted(atMostEnabled);
            } else {
                Logger.i(StringDecoder.decode(""), StringDecoder.decode(""));
                playerStrategy = new SoftwarePlayerStrategy();
                playerType = 1;
            }
        } catch (final Throwable throwable) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode(""), throwable);
            // Unset on first failure, so only that throwable is gathered.
            if (!hasReportedError) {
                hasReportedError = true;
                ExceptionCollector.gatherException(throwable);
            }
            // Any failure while building either strategy still yields a usable software player,
            // and the report marks the exception.
            playerStrategy = new SoftwarePlayerStrategy();
            playerType = 1;
            isException = true;
        }

        final boolean isExternal = ServiceProvider.get(ContextService.class) != null
                && ServiceProvider.get(ContextService.class).getIsExternal();
        // isFirstPlay is read before the flag is cleared, so the report reflects the state this
        // call saw; it also guarantees the flag exists before the set below.
        final int reportType = PlayerUtils.computeReportType(isHardwareDecodeEnabled(), isExternal, supportHardPlay,
                isFirstPlay(), isException, preload, playerStrategy.getMediaPlayerType());
        // Clearing only after a hardware choice keeps the software path from using up the single
        // hardware attempt.
        if (playerType == 2) {
            isFirstPlayFlag.set(false);
        }

        Logger.dd(StringDecoder.decode("") + Integer.toBinaryString(reportType));
        if (lastReportedType != reportType) {
            lastReportedType = reportType;
            PlayerCreator.reportPlayerType(reportType);
        }
        return playerStrategy;
    }

    /**
     * @param type 上报的播放器类型值
     */
    private static void reportPlayerType(final int type) {
        // The event carries the report type value computed in createPlayer.
        final ReportEvent reportEvent = new ReportEvent(10212L);
        reportEvent.type = type;
        ReportHelper.report(reportEvent);
    }

    /**
     * @return Boolean 硬件解码是否打开
     */
    private static boolean isHardwareDecodeEnabled() {
        return hardwareDecodeSwitch.get() || FrameworkConfig.hardwareDecodeEnabled;
    }
}
