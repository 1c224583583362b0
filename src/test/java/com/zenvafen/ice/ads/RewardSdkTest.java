/*
 * Robolectric tests of RewardSdk's init, login and withdrawal paths, run against RewardServer.
 * Before each test the singleton is cleared through its instance field and the server is reset, so
 * each test gets a new RewardSdk. The record helpers turn callback events into strings in the seen
 * list, and the assertions compare whole lists. That checks both which callbacks fire and the
 * order they fire in.
 */
package com.zenvafen.ice.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorsalin.coin.sdk.RewardManager;
import com.pelvivel.superpower.app.SuperPowerApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RewardSdkTest {
    /**
     * Collects one string per callback event, in the order the events arrive.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void fresh() {
        RewardSdk.instance = null;
        RewardServer.reset();
    }

    /**
     * Success, raw message and error each add a distinct entry, so the sequence of callbacks shows
     * up in seen.
     */
    private ResultCallback<String> record() {
        return new ResultCallback<String>() {
            @Override public void onSuccess(String token) { seen.add("ok " + token); }
            @Override public void onMessage(String raw) { seen.add("raw"); }
            @Override public void onError(AdBidInfo info) { seen.add("error " + info.code); }
        };
    }

    @Test
    public void initBecomesReadyAfterTheOaidTimeout() {
        RewardSdk sdk = RewardSdk.getInstance();
        sdk.init(SuperPowerApplication.getInstance(), new AppConfig.Builder().build());
        assertFalse(sdk.isRewardReady());
        // Nothing is ready right after init; moving the main looper on by 2000 ms lets the OAID
        // wait run out, and both the SDK and RewardApi must then report ready.
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
        assertTrue(sdk.isRewardReady());
        assertTrue(RewardApi.isReady());
        assertEquals(1, RewardManager.d().a.a.getInt("k_case_DIRECT_VIEW", 0));
    }

    @Test
    public void loginStoresTheTokenBeforeTheCallerHearsIt() {
        RewardSdk sdk = RewardSdk.getInstance();
        // The callback compares the token it receives with getAccessToken, so it records whether
        // the token was already stored when onSuccess ran.
        sdk.login("wx-code", false, new ResultCallback<String>() {
            @Override public void onSuccess(String token) {
                seen.add(token.equals(RewardSdk.getInstance().getAccessToken()) ? "stored" : "not stored");
            }
        });
        assertEquals(List.of("stored"), seen);
        sdk.clearAccessToken();
        // After clearAccessToken the token reads as an empty string, not null.
        assertEquals("", sdk.getAccessToken());
    }

    @Test
    public void rejectedLoginPassesTheServerErrorOn() {
        // An empty code is refused: the server's 400 reaches onError, and no token is stored.
        RewardSdk.getInstance().login("", false, record());
        assertEquals(List.of("error 400"), seen);
        assertEquals("", RewardSdk.getInstance().getAccessToken());
    }

    @Test
    public void withdrawalSpendsTheBalanceOnce() {
        RewardSdk sdk = RewardSdk.getInstance();
        sdk.login("wx-code", false, record());
        // A lambda works here only because ResultCallback has onSuccess as its one abstract
        // method; its other methods must have defaults.
        RewardRepository.requestNewUserReward(r -> seen.add("reward " + r.amount));
        // The amount of the first withdrawal tier is requested twice below.
        long first = RewardServer.withdrawTiers[0];
        sdk.withdraw(r -> seen.add("status " + r.items.get(0).status));
        sdk.requestWithdrawal(String.valueOf(first), 1, ok -> seen.add("withdrawn " + ok));
        sdk.requestWithdrawal(String.valueOf(first), 1, record2());
        sdk.withdrawRecords(list -> seen.add("records " + list.size() + " " + list.get(0).amount));
        // Expected order: login gives its token, then one raw message; the reward amount; the list
        // item ready (status 2); the first withdrawal succeeds; the second one for the same amount
        // gets 400 because the balance is spent; one record carrying the first tier's amount.
        assertEquals(List.of("ok " + sdk.getAccessToken(), "raw", "reward " + RewardServer.newUserReward,
                "status 2", "withdrawn true", "error 400", "records 1 " + first), seen);
    }

    /**
     * Works like record, but for Boolean results; onMessage keeps its default, so raw messages
     * leave no entry.
     */
    private ResultCallback<Boolean> record2() {
        return new ResultCallback<Boolean>() {
            @Override public void onSuccess(Boolean ok) { seen.add("withdrawn " + ok); }
            @Override public void onError(AdBidInfo info) { seen.add("error " + info.code); }
        };
    }
}
