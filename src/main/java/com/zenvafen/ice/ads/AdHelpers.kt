/*
 * Wraps FLAdLoader for native, reward and interstitial ads. Native ads load into a container that
 * is made visible once shown. Reward videos go two ways. AdDialogHelper.showAd reduces a video to
 * success, which needs verification before close, or failure. RewardAdLoader.load passes each step
 * to an AdListener and, after verification, asks the reward server for coins. The ad calls of
 * AdHelper, AdManager and AdViewLoader end in AdDialogHelper, and RewardAdHelper adapts
 * RewardAdLoader to an AdEventListener. CommAdStacker and AdPreloader preload an ad for a
 * placement when none is cached.
 */
package com.zenvafen.ice.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import org.json.JSONObject

/** Native ads into a container and reward videos with plain success/failure callbacks. */
object AdDialogHelper {
    @JvmStatic
    fun loadAd(activity: Activity?, positionId: String, statePositionId: String, container: ViewGroup) {
        // With no activity, nothing loads and no callback follows.
        if (activity == null) return
        // statePositionId serves as the loader's scene.
        val loader = FLAdLoader.Builder(activity).setAdId(positionId).setScene(statePositionId).build()
        loader.setListener(object : FLAdLoader.Listener {
            override fun adShown() {
                // The container becomes visible only when the ad is shown; a failed load leaves
                // its visibility unchanged.
                container.visibility = View.VISIBLE
            }
        })
        // Each call builds a new CommonNativeAdView for the renderer.
        loader.loadAndShow(activity, container, NativeAdRenderer(CommonNativeAdView(activity)))
    }

    @JvmStatic
    fun showAd(
        activity: Activity?, positionId: String, switchKey: String,
        successCallback: () -> Unit, failureCallback: (() -> Unit)?
    ) {
        FLAdLoader.showRewardAd(activity, positionId, object : FLAdLoader.Listener {
            // Kept per call: it is set on verification and read when the video closes.
            var rewarded = false
            override fun rewardVerified() {
                rewarded = true
            }

            override fun adClosed() {
                // A close without prior verification takes the failure path.
                if (rewarded) successCallback() else failureCallback?.invoke()
            }

            override fun adFailed(code: Int, message: String?) {
                // A null failureCallback makes failures silent.
                failureCallback?.invoke()
            }

            override fun adShowFailed(code: Int, message: String?) {
                failureCallback?.invoke()
            }
        })
    }

    @JvmStatic
    fun showFallbackDialog(activity: FragmentActivity, successCallback: () -> Unit, failureCallback: () -> Unit) {
        // Plays a reward video on the NATIVE placement.
        showAd(activity, AdPlacement.NATIVE, "", successCallback, failureCallback)
    }

    /** Shows a reward video and runs [onDone] once it is over, watched or not. */
    @JvmStatic
    fun show(activity: Activity, positionId: String, onDone: () -> Unit) {
        showAd(activity, positionId, "", onDone, onDone)
    }
}

object AdHelper {
    /**
     * Read from the RewardSdk singleton at each call; nothing is kept here.
     */
    @JvmStatic fun token(): String = RewardSdk.getInstance().accessToken

    @JvmStatic
    fun showBanner(activity: FragmentActivity, container: ViewGroup, reportTag: String) {
        // reportTag becomes the loader's scene.
        AdDialogHelper.loadAd(activity, AdPlacement.NATIVE, reportTag, container)
    }

    @JvmStatic
    fun loadAd(activity: Activity?, positionId: String, statePositionId: String, container: ViewGroup) =
        AdDialogHelper.loadAd(activity, positionId, statePositionId, container)

    @JvmStatic
    fun showAd(activity: Activity?, positionId: String, switchKey: String, success: () -> Unit, failure: (() -> Unit)?) =
        AdDialogHelper.showAd(activity, positionId, switchKey, success, failure)

    @JvmStatic
    fun showDefaultAd(activity: Activity, onFinish: () -> Unit, onError: () -> Unit) =
        AdDialogHelper.showAd(activity, AdPlacement.NATIVE, "", onFinish, onError)
}

object AdManager {
    @JvmStatic
    fun showAd(activity: FragmentActivity, container: ViewGroup, reportTag: String) =
        AdHelper.showBanner(activity, container, reportTag)
}

object AdViewLoader {
    @JvmStatic
    fun loadIntoContainer(activity: Activity?, positionId: String, statePositionId: String, container: ViewGroup, radius: Int, height: Int) =
        AdDialogHelper.loadAd(activity, positionId, statePositionId, container)
}

/** Rewarded video: loads and shows it when the listener allows, then reports each step. */
object RewardAdLoader {
    @JvmStatic
    @JvmOverloads
    fun load(activity: Activity?, placement: String, listener: AdListener, preload: Boolean = false, timeoutMs: Long = 0L) {
        // canShow is asked only when an activity exists. A null activity reports onLoadFailed and
        // a canShow refusal reports onShowFailed; neither case reaches the loader.
        if (activity == null || !listener.canShow()) {
            if (activity == null) listener.onLoadFailed() else listener.onShowFailed()
            return
        }
        FLAdLoader.showRewardAd(activity, placement, object : FLAdLoader.Listener {
            override fun adLoaded(filled: Boolean) = listener.onAdLoaded()
            override fun adShown() = listener.onAdShown()
            override fun rewardVerified() {
                // Heard before the server request, so the amount is not yet known.
                listener.onRewarded()
                // The request carries an empty JSON body.
                val url = UrlBuilder.buildUrl(StringBuilder(), "api/v1/task/video", activity)
                HttpRequest(url, JSONObject(), object : ApiCallback<JSONObject> {
                    // getLong throws JSONException when amount is missing or not numeric, and then
                    // rewarded is not called from here.
                    override fun onSuccess(result: JSONObject) = rewarded(result.getLong("amount"))
                    // Server errors and transport failures still reach both reward hooks, with
                    // null and no coins added.
                    override fun onError(info: AdBidInfo) = rewarded(null)
                    override fun onFailure(message: String) = rewarded(null)
                }).execute()
            }

            /** The server's reward for the video, in coins, is added to the coins before the listener hears of it in cents. */
            fun rewarded(coins: Long?) {
                // For example, amount 250 adds 250 to the stored count and gives RewardResult(2),
                // since Long division drops the remainder; 99 gives RewardResult(0).
                coins?.let { RedPacketCache.getInstance().setCoinCount(RedPacketCache.getInstance().getCoinCount() + it) }
                val reward = coins?.let { RewardResult(it / 100) }
                // Both hooks get the same object, onReward first.
                listener.onReward(reward)
                listener.onRewardResult(reward)
            }

            override fun adClosed() = listener.onAdClose()
            override fun adFailed(code: Int, message: String?) {
                // A load failure reaches the listener three times, in this order.
                listener.onLoadFailed()
                listener.onAdFailed()
                listener.onAdError()
            }

            // This is the same hook a canShow refusal uses.
            override fun adShowFailed(code: Int, message: String?) = listener.onShowFailed()
        })
    }

    /**
     * show, loadRewardAd and showRewardAd only forward to load.
     */
    @JvmStatic @JvmOverloads
    fun show(activity: Activity?, placement: String, listener: AdListener, preload: Boolean = false, timeoutMs: Long = 0L) =
        load(activity, placement, listener, preload, timeoutMs)

    @JvmStatic @JvmOverloads
    fun loadRewardAd(activity: Activity?, placement: String, listener: AdListener, preload: Boolean = false, timeoutMs: Long = 0L) =
        load(activity, placement, listener, preload, timeoutMs)

    @JvmStatic @JvmOverloads
    fun showRewardAd(activity: Activity?, placement: String, listener: AdListener, preload: Boolean = false, timeoutMs: Long = 0L) =
        load(activity, placement, listener, preload, timeoutMs)
}

/** The reward video offered after a red packet; it is on once the reward service is ready. */
object RewardAdHelper {
    /**
     * Reflects the RewardSdk singleton's readiness at each call; canShowSecondReward gives the
     * same answer.
     */
    @JvmStatic fun isEnabled(): Boolean = RewardSdk.getInstance().isRewardReady

    @JvmStatic fun canShowSecondReward(): Boolean = isEnabled()

    @JvmStatic
    fun show(activity: Activity?, amount: Float, placement: String, listener: AdEventListener?, claimed: Boolean) {
        // Four steps reach the listener: verification as onReward, shown as onAdShow, close as
        // onComplete, and a load failure or null activity as onFailed. A show failure is not
        // passed on. The server request after verification still runs.
        RewardAdLoader.load(activity, placement, object : AdListener {
            override fun onRewarded() {
                listener?.onReward()
            }

            override fun onAdShown() {
                listener?.onAdShow()
            }

            override fun onAdClose() {
                listener?.onComplete()
            }

            override fun onLoadFailed() {
                listener?.onFailed()
            }
        })
    }

    /**
     * claimed is passed as false.
     */
    @JvmStatic
    fun showSecondReward(activity: Activity, amount: Float, placement: String, listener: AdEventListener?) =
        show(activity, amount, placement, listener, false)
}

/** Keeps a native ad loaded for a screen's placement. */
class CommAdStacker private constructor() {
    fun initAd(activity: Activity, placement: String) {
        // Skipped while the loader holds a cached ad for the placement.
        if (!FLAdLoader.isCached(placement)) {
            FLAdLoader.Builder(activity).setAdId(placement).build().preload(activity)
        }
    }

    companion object {
        /**
         * Created once with the class; the private constructor keeps it the only instance.
         */
        private val instance = CommAdStacker()

        @JvmStatic fun getInstance(): CommAdStacker = instance
    }
}

/** The ad shown when the user leaves the main screen with the back key. */
object ExitRetainHelper {
    /**
     * True only while the activity is finishing.
     */
    @JvmStatic fun isDisabled(activity: Activity): Boolean = activity.isFinishing

    @JvmStatic
    fun trigger() {
        // Shown over whatever activity currentActivityRef holds, possibly none, with no listener
        // to hear the result.
        FLAdLoader.showInterstitialAd(SuperPowerApplication.currentActivityRef?.get(), AdPlacement.NATIVE, null)
    }
}

/** Loads the ads of the two mini-game screens before they open. */
class AdPreloader private constructor() {
    fun prepareShark() = preload(SHARK)

    fun prepareRedPkgRain() = preload(RED_PKG_RAIN)

    private fun preload(placement: String) {
        // Uses the application context, so no screen is needed.
        val context: Context = SuperPowerApplication.getContext()
        if (!FLAdLoader.isCached(placement)) FLAdLoader.Builder(context).setAdId(placement).build().preload(context)
    }

    companion object {
        const val SHARK = "native_shark"
        const val RED_PKG_RAIN = "native_red_pkg_rain"
        private val instance = AdPreloader()

        @JvmStatic fun getInstance(): AdPreloader = instance
        /**
         * The same cache check that preload makes, via AdCache.
         */
        @JvmStatic fun isAdReady(id: String): Boolean = AdCache.isCached(id)
    }
}
