/*
 * Robolectric tests of the reward flows built on RewardSdk, RewardRepository, WithdrawManager,
 * LoginHelper and QuestionPolicy, run against RewardServer. They cover withdrawing ready items
 * after login, refusal of the withdraw list without login, a login action held back until a
 * session exists, and questions handed out until the next page is due. Each callback is asserted
 * right after the call that triggers it returns, so the tests rely on those calls answering
 * synchronously in this setup.
 */
package com.zenvafen.ice.ads

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardFlowsTest {
    @Before
    fun fresh() {
        // Resetting the server, the stored access token and the API key gives each test a start
        // with no token and an empty key; the login test depends on that empty key.
        RewardServer.reset()
        RewardSdk.getInstance().clearAccessToken()
        AppSettings.setApiKey("")
    }

    @Test
    fun withdrawGuideWithdrawsEachReadyItemOnce() {
        // Logging in and claiming the new-user reward gives the withdraw list an item that is
        // ready; both results are ignored here.
        RewardSdk.getInstance().login("wx-code", false, object : ResultCallback<String> {
            override fun onSuccess(result: String) {}
        })
        RewardRepository.requestNewUserReward(object : ResultCallback<NewUserReward> {
            override fun onSuccess(result: NewUserReward) {}
        })
        val done = mutableListOf<Boolean>()
        // As Common03GuideDialog does: load the list, withdraw every item with status 2.
        WithdrawManager.getInstance().loadWithdrawList(object : ResultCallback<WithdrawResult> {
            override fun onSuccess(result: WithdrawResult) {
                // Only items with status 2 are withdrawn, and each id is saved to WithdrawStore
                // before its request is sent.
                result.items!!.filter { it.status == 2 }.forEach { item ->
                    WithdrawStore.saveId(item.id!!)
                    WithdrawManager.getInstance().withdraw(item.id!!, 0, object : ResultCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            done += result
                        }
                    })
                }
            }
        })
        // Exactly one item was ready, and its withdrawal reported true.
        assertEquals(listOf(true), done)
        // The only saved id is RewardServer.newUserReward as text, which is the id the server
        // gives that item.
        assertEquals(listOf(RewardServer.newUserReward.toString()), WithdrawStore.getIds())
        WithdrawManager.getInstance().refresh()
        // After a refresh no item is still in status 2, so a ready item cannot be withdrawn twice.
        assertTrue(WithdrawManager.getInstance().result.items!!.none { it.status == 2 })
    }

    @Test
    fun withdrawListWithoutLoginIsRefused() {
        var code = 0
        WithdrawManager.getInstance().loadWithdrawList(object : ResultCallback<WithdrawResult> {
            override fun onSuccess(result: WithdrawResult) {}
            override fun onError(info: AdBidInfo) {
                code = info.code
            }
        })
        // Without a login the list request must end in onError with code 401, not in onSuccess.
        assertEquals(401, code)
    }

    @Test
    fun loginOpensTheLoginScreenAndRunsTheWaitingActionOnceSignedIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ran = 0
        // With no API key set the action is held back, and the WXLoginActivity screen is started
        // in its place.
        LoginHelper.login(activity) { ran++ }
        assertEquals("com.pelvivel.superpower.ui.WXLoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(0, ran)
        // Setting a key and then calling SessionHelper.refresh is what runs the waiting action,
        // exactly once.
        AppSettings.setApiKey("token")
        SessionHelper.refresh()
        assertEquals(1, ran)
        assertFalse(LoginHelper.needLogin())
        // Once signed in, login runs the action at once and starts no screen.
        LoginHelper.login(activity) { ran++ }
        assertEquals(2, ran)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun questionsAreHandedOutThenTheNextPageIsDue() {
        val questions = arrayListOf(Question(), Question())
        var reloads = 0
        val start = QuestionCounter.getCount()
        // Each call hands out one question and raises QuestionCounter by one.
        assertTrue(QuestionPolicy.randomQuestion(questions) { reloads++ } != null)
        assertTrue(QuestionPolicy.randomQuestion(questions) { reloads++ } != null)
        assertEquals(start + 2, QuestionCounter.getCount())
        // After both questions are handed out, the page counts as used up.
        assertTrue(QuestionPolicy.needsReload(questions))
        // A third call returns null and asks for a reload exactly once.
        assertNull(QuestionPolicy.randomQuestion(questions) { reloads++ })
        assertEquals(1, reloads)
        // Page and retry count move together: currentPage equals retryCount + 1, here page 2 with
        // retryCount 1.
        assertEquals(QuestionProgress.currentPage(), QuestionPolicy.retryCount() + 1)
        assertEquals(2, QuestionProgress.currentPage())
    }
}
