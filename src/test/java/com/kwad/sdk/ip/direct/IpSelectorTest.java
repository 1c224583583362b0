/*
 * Feeds an HttpDnsInfo with one recommended loopback IP to IpSelector and checks that the IP is
 * chosen for the host named in stringSetting104 while other hosts get an empty string. The choice
 * only appears some time after updateIpInfo, so the test polls for it.
 */
package com.kwad.sdk.ip.direct;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.SdkTestSupport;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.model.HttpDnsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class IpSelectorTest {
    // A reachable recommended IP (a loopback listener) is chosen for the API host only.
    @Test
    public void reachableRecommendedIpIsUsedForTheApiHost() throws Exception {
        SdkTestSupport.start();
        // Both SdkConfig settings are set before updateIpInfo, so they are in place when the IP is
        // chosen.
        SdkConfig.intSetting101.setValue(1);
        SdkConfig.stringSetting104.setValue("api.test");
        try (ServerSocket listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            IpLatencyProber.port = listener.getLocalPort();
            HttpDnsInfo.IpInfo ip = new HttpDnsInfo.IpInfo();
            ip.ip = "127.0.0.1";
            ip.weight = 1;
            HttpDnsInfo info = new HttpDnsInfo();
            info.recommendList = Collections.singletonList(ip);
            info.backUpList = new ArrayList<>();
            info.otherList = new ArrayList<>();
            IpSelector.updateIpInfo(info);
            String chosen = "";
            // Polls up to 50 times at 100 ms, about five seconds in all, and stops at the first
            // non-empty answer.
            for (int i = 0; i < 50 && chosen.isEmpty(); i++) {
                Thread.sleep(100);
                chosen = IpSelector.getIpForHost("api.test");
            }
            assertEquals("127.0.0.1", chosen);
            assertEquals(1, IpSelector.getType());
            assertEquals("", IpSelector.getIpForHost("other.test"));
        }
    }
}
