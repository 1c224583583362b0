/*
 * Holds a session tag and device scores for reporting; loadDeviceScore fills deviceScore from the
 * registered ConfigService.
 */
package com.kwad.sdk.commercial.context;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;

public class ReportContext {
    public String sessionTag = StringDecoder.decode("");
    public double deviceScore;
    public double lastScore;

    public final void loadDeviceScore() {
        final ConfigService configService = ServiceProvider.get(ConfigService.class);
        // Without a registered ConfigService, deviceScore keeps its prior value, which is 0.0 by
        // default.
        if (configService != null) {
            deviceScore = configService.getDeviceScore();
        }
    }
}
