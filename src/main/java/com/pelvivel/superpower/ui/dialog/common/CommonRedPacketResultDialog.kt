/*
 * Shows the result of opening a red packet: the accumulated reward, a raffle progress bar with up
 * to three star markers, and one button that either loads a rewarded ad for another attempt or
 * confirms the result. onCreate reads the arguments and config, and onViewCreated then calls
 * setupViews, which runs the loading animation; when that animation ends, the buttons come back
 * and refreshBottomViews runs the raffle bar animation. Confirm and close both post a
 * RedPacketFlyAnimEndEvent that this dialog's own subscriber handles: it plays the flying-packet
 * animation, and AnimationEndListener then picks the next popup and dismisses. The state shared
 * between callbacks is reward, attemptCount, maxAttempts, displayLevel and the open button's tag,
 * which holds its string resource id and decides what a click does.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdListener
import com.zenvafen.ice.ads.AdResult
import com.zenvafen.ice.ads.AdSettings
import com.zenvafen.ice.ads.AdStyleChecker
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.CoinStore
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.DimenUtils
import com.zenvafen.ice.ads.ErrorEvent
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.FLAdListener
import com.zenvafen.ice.ads.FeatureFlags
import com.zenvafen.ice.ads.GlideHolder
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.NativeViewBinder
import com.zenvafen.ice.ads.PopupScheduler
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RaffleDialogController
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.RedPacketCloseEvent
import com.zenvafen.ice.ads.RedPacketFlyAnimEndEvent
import com.zenvafen.ice.ads.RedPacketShowEvent
import com.zenvafen.ice.ads.RewardAdHelper
import com.zenvafen.ice.ads.RewardAdLoader
import com.zenvafen.ice.ads.RewardResult
import com.zenvafen.ice.ads.SimpleAnimationListener
import com.zenvafen.ice.ads.StatTracker
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TaskGuide
import com.zenvafen.ice.ads.TextFormatter
import com.zenvafen.ice.ads.TextUtils2
import com.zenvafen.ice.ads.conceal
import com.zenvafen.ice.ads.hide
import com.zenvafen.ice.ads.playAnim
import com.zenvafen.ice.ads.setShown
import com.zenvafen.ice.ads.toast
import com.zenvafen.ice.ads.visible
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogCommonRedPkgResultBinding
import com.pelvivel.superpower.ui.SharkActivity
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zenvafen.ice.ads.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each read calls the getter again, so count and level are re-read at every use rather than
 * captured once.
 */
private val RaffleDialogController.count: Int get() = getCount()
private val RaffleDialogController.level: Int get() = getLevel()

@BindEventBus
class CommonRedPacketResultDialog :
    BaseCommonDialog<DialogCommonRedPkgResultBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPkgResultBinding =
        DialogCommonRedPkgResultBinding::inflate

    // Falls back to 0 when no arguments bundle is set; newInstance stores its showResultImage
    // parameter under the matching key.
    private val argInt: Int by lazy {
        arguments?.getInt(StringDecoder.decode("")) ?: 0
    }
    // Holds the state string passed to newInstance, or empty when missing. It prefixes every ad
    // position and report name and is compared against fixed keys to choose branches.
    private val argString: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    // The starting amount from newInstance. setupViews adds it once to reward, and a non-zero
    // value is one condition for offering another rewarded attempt.
    private val argFloat: Float by lazy {
        arguments?.getFloat(StringDecoder.decode("")) ?: 0f
    }

    // Number of rewarded-ad attempts allowed: 1 unless onCreate replaces it with the config's v1.
    // Once attemptCount reaches it, startProgressAnimation switches the button to confirm mode.
    private var maxAttempts = 1

    // Incremented before each rewarded ad load and appended to report and ad position names, so
    // each attempt is reported under its own name.
    private var attemptCount = 0

    // R.string.k_ makes a click load a rewarded ad, and R.string.kb makes a click confirm. The
    // same id is mirrored into the button's tag, which is what onOpenClick reads.
    private var buttonTextRes: Int = R.string.kb
    // Sets up the playback helper used by the result, fly and reward steps, reports the show with
    // attemptCount still 0, and reads the config that limits attempts.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redPacketPlayProvider = LottieHelper(SuperPowerApplication.getAppContext())
        if (StringDecoder.decode("") != argString) {
            redPacketPlayProvider?.play(R.raw.c)
        }
        if (!TextUtils.isEmpty(argString) && argString.contains(StringDecoder.decode(""))) {
            StatTracker.getInstance().track(StringDecoder.decode(""))
        }
        EventReporter2.reportShow(argString + StringDecoder.decode("") + attemptCount)

        // Fires only if setDismissListener was called before the fragment was created; a listener
        // set later misses this completion callback.
        mDismissListener?.onComplete()
        this.userTag = RedPacketCache.getInstance().getUserTag()
        TAG
        StringDecoder.decode("") + userTag

        val redPacketConfig = ConfigManager.getConfig(AdSettings.Key.CHAONENG_CONFIG)

        // For the argString that equals this key, maxAttempts stays at its default of 1.
        if (StringDecoder.decode("") != this.argString) {
            maxAttempts = redPacketConfig.v1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper created in onCreate.
        redPacketPlayProvider?.release()
    }

    // Running total in display units. setupViews adds argFloat, and each reward result adds amount
    // / 100. For example, argFloat 0.5 plus a result amount of 30 gives 0.5 + 0.3 = 0.8.
    var reward = 0f

    // Set by setupViews from the controller level (1→0, 2→1, 3→2, anything else→3). It selects
    // both the progress mapping and which stars can light.
    private var displayLevel = 3

    // Set by the caller. When true, closeAndShowAd skips the withdraw dialog; the value is also
    // forwarded to RewardAdHelper.show.
    private var claimed = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.onDismiss()
    }

    // Invoked only in AnimationEndListener's branch for special positions and the second tab,
    // right after dismiss.
    private var closeCallback: (() -> Unit)? = null

    private var mDismissListener: AdEventListener? = null

    fun setDismissListener(listener: AdEventListener) {
        mDismissListener = listener
    }

    fun setClaimed(claimed: Boolean) {
        this.claimed = claimed
    }

    fun setCloseCallback(callback: (() -> Unit)?) {
        closeCallback = callback
    }

    // Fills the raffle bar m from 0 to 100 percent of its target over 1 s. It is created once and
    // reused, so its listeners are cleared before each run.
    private val mFastAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = 1_000
        }
    }

    // Drives the loading bar k from 0 to 100 over 1.5 s. While it runs, the open button and close
    // image are hidden.
    private val mSmoothAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = 1_500
        }
    }

    private var userTag: String = ""
    private var redPacketPlayProvider: LottieHelper? = null

    /** Target progress (0..100) of the raffle bar for the current count and level. */
    private fun computeProgress(): Int {
        // The thresholds 18, 35 and 56 returned here match the star thresholds in
        // updateStarImages, so a star lights exactly when the bar reaches its slot.
        val currentDisplayLevel = displayLevel
        // Level 1: the bar is either empty or full.
        if (currentDisplayLevel == 0) {
            return when {
                RaffleDialogController.count == 0 -> 0
                else -> 100
            }
        }
        // Level 2: empty, full at completion, and 56 in between.
        if (currentDisplayLevel == 1) {
            return when {
                RaffleDialogController.count == 0 -> 0
                RaffleDialogController.count == RaffleDialogController.level -> 100
                else -> 56
            }
        }
        // Level 3: one step reaches 35, two steps reach 56, three is full.
        if (currentDisplayLevel == 2) {
            return when {
                RaffleDialogController.count == 0 -> 0
                RaffleDialogController.count == RaffleDialogController.level -> 100
                RaffleDialogController.count == 1 -> 35
                else -> 56
            }
        }
        StringDecoder.decode("") + RaffleDialogController.count
        TAG
        // Completion is checked before zero, so count == level wins even when both are 0. Beyond
        // count 3, the remaining counts spread linearly over 60..100 with integer division; for
        // level 8 and count 5: (5-3)*40/(8-3)+60 = 76.
        return when {
            RaffleDialogController.count == RaffleDialogController.level -> 100
            RaffleDialogController.count == 0 -> 0
            RaffleDialogController.count == 1 -> 18
            RaffleDialogController.count == 2 -> 35
            RaffleDialogController.count == 3 -> 56
            else -> (RaffleDialogController.count - 3) * (100 - 60) / (RaffleDialogController.level - 3) + 60
        }
    }

    // Runs when the loading animation ends. Special positions skip the raffle bar and only reveal
    // the close image e while the button is still in rewarded-ad mode.
    private fun refreshBottomViews() {
        if (TextUtils2.isSpecialPosition(argString)) {
            if (mBinding.d.tag == R.string.k_) {
                mBinding.e.visible()
            }
            return
        }
        mBinding.j.visible()
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // Resets all three stars to the unlit image, because updateStarImages only ever lights
        // stars and never unlights them.
        listOf(mBinding.g, mBinding.h, mBinding.i).forEachIndexed { index, imageView ->
            imageView.setImageResource(R.mipmap.t6)
        }
        val count = RaffleDialogController.count
        val level = RaffleDialogController.level
        mBinding.m.max = 100
        val isDone = count == level
        // When the raffle is complete, nothing was rewarded, or attempts are used up, the dialog
        // is forced into confirm mode and the close image is hidden, leaving confirm as the only
        // action.
        if (isDone || reward == 0f || attemptCount >= maxAttempts) {
            buttonTextRes = R.string.kb
            mBinding.d.setText(buttonTextRes)
            mBinding.d.tag = buttonTextRes
            mBinding.q.setText(R.string.jr)
            mBinding.e.hide()
        }

        with(mFastAnimator) {
            removeAllUpdateListeners()
            removeAllListeners()
            // Each frame scales the target by the animated percent; with target 76 at 50 percent
            // the bar shows 38, and the stars update with that interim value as it passes each
            // threshold.
            addUpdateListener {
                val percent = it.animatedValue as Int
                val updatedProgress = (computeProgress() * percent / 100f).toInt()
                val progressLog = StringDecoder.decode("") + RaffleDialogController.count +
                        StringDecoder.decode("") + RaffleDialogController.level +
                        StringDecoder.decode("") + computeProgress() +
                        StringDecoder.decode("") + updatedProgress
                TAG
                mBinding.m.progress = updatedProgress
                updateStarImages(updatedProgress)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Snaps to the exact target, because the per-frame value is truncated by toInt.
                // The close image appears only after the fill and only in rewarded-ad mode.
                override fun onAnimationEnd(animation: Animator) {
                    mBinding.m.progress = computeProgress()
                    if (mBinding.d.tag == R.string.k_) {
                        mBinding.e.visible()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    private fun setupViews() {
        StringDecoder.decode("") + argInt
        TAG
        val currentCount = RaffleDialogController.count
        val levelCount = RaffleDialogController.level

        // Another attempt is offered only when there was a starting amount and the raffle is not
        // yet complete.
        buttonTextRes = if (0f != argFloat && levelCount != currentCount)
            R.string.k_
        else
            R.string.kb

        mBinding.d.setText(buttonTextRes)
        // The tag must be set before bindClickListeners runs, because onOpenClick casts it to Int.
        mBinding.d.tag = buttonTextRes

        val msgTag = StringDecoder.decode("") + argFloat + " "
        mBinding.javaClass.simpleName

        // The pulse is tied to the view lifecycle, so it stops with the view.
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(mBinding.d)

        // Hides the stars g, h, i and labels u, v, w that the level does not use. Level 1 hides
        // all of them, level 2 keeps i and w, level 3 keeps h, i, v and w, and other levels show
        // all.
        displayLevel = RaffleDialogController.level.let {
            when (it) {
                1 -> {
                    listOf(mBinding.g, mBinding.h, mBinding.i, mBinding.u, mBinding.v, mBinding.w)
                        .forEach { it.hide() }
                    0
                }

                2 -> {
                    listOf(mBinding.g, mBinding.h, mBinding.u, mBinding.v).forEach { it.hide() }
                    mBinding.w.text = StringDecoder.decode("")
                    1
                }

                3 -> {
                    listOf(mBinding.g, mBinding.u).forEach { it.hide() }
                    mBinding.v.text = StringDecoder.decode("")
                    mBinding.w.text = StringDecoder.decode("")
                    2
                }

                else -> {
                    listOf(mBinding.g, mBinding.h, mBinding.i, mBinding.u, mBinding.v, mBinding.w)
                        .forEach { it.visible() }
                    3
                }
            }
        }

        mBinding.l.text = StringDecoder.decode("")
        mBinding.x.text = StringDecoder.decode("")
        // Starts the loading animation; its end callback leads to refreshBottomViews and the
        // raffle bar.
        setViewState(2)
        reward += argFloat
        mBinding.t.text = TextFormatter.getString(R.string.w)
        mBinding.o.setUnitText(StringDecoder.decode(""))
        mBinding.o.setNumberText("" + reward)
    }

    private fun setViewState(state: Int) {
        playResultAnimation(state)
    }

    // Runs on the main thread for every RedPacketFlyAnimEndEvent, including those this dialog
    // posts from showResultState, and does nothing once the fragment is detached. It first shows
    // the balance without the current reward, flies the packet toward f, and moves the balance up
    // to the full total at the stage callback.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketFlyAnimEndEvent(c: RedPacketFlyAnimEndEvent) {
        StringDecoder.decode("")
        TAG
        val b = activity ?: return
        updateBalanceText(false)

        redPacketPlayProvider?.play(R.raw.p)

        mBinding.n.setPacketDrawable(
            SuperPowerApplication.getAppContext().resources.getDrawable(R.drawable.ri)
        )
        mBinding.n.setStageCallback {
            updateBalanceText(true)
        }
        mBinding.p.visible()
        mBinding.n.measureTarget(mBinding.f)
        mBinding.n.start()

        // When the flight finishes, R.anim.qz plays on p, and its end listener decides what
        // follows the dialog.
        mBinding.n.setFinishCallback {
            with(mBinding) {
                with(mBinding.p.playAnim(R.anim.qz)) {
                    setAnimationListener(AnimationEndListener(b, this@CommonRedPacketResultDialog, c))
                }
            }
        }
    }

    // Reads the mode from the tag. In rewarded-ad mode it counts the attempt, replays the loading
    // animation with the nj text and loads the ad. Otherwise it confirms with fly event type 1 and
    // posts the close event.
    private fun onOpenClick(view: View) {
        val extraTag = mBinding.d.tag
        val tagValue = extraTag as Int
        // Reports attemptCount + 1 because the click counts as the next attempt before the counter
        // is incremented.
        EventReporter2.reportClick(
            argString,
            argString + StringDecoder.decode("") + (attemptCount + 1),
            StringDecoder.decode("")
        )

        if (tagValue == R.string.k_) {
            if (!TextUtils.isEmpty(argString) && argString.contains(StringDecoder.decode(""))) {
                StatTracker.getInstance().track(StringDecoder.decode(""))
            }
            attemptCount++
            setViewState(1)
            loadRewardAd()
        } else {
            showResultState(1)
            EventReporter2.reportConfirm(argString + StringDecoder.decode("") + attemptCount)
            postUpdateEvent()
        }
    }

    // Does nothing when detached. Load or show failures only toast; the loading animation's end
    // still brings the buttons back, so the user can retry or confirm.
    private fun loadRewardAd() {
        StringDecoder.decode("")
        TAG

        activity?.let { act ->
            RewardAdLoader.load(act, argString, object : AdListener {
                override fun onLoadFailed() {
                    showToast()
                }

                override fun onShowFailed() {
                    showToast()
                }

                override fun onReward(i1: RewardResult?) {
                    // Rewards on the main activity's second tab are treated like a special
                    // position and kept in this dialog.
                    val isImg = if (activity is MainActivity) {
                        (activity as MainActivity).isSecondTabSelected()
                    } else {
                        false
                    }
                    javaClass.simpleName
                    val isSpecial = TextUtils2.isSpecialPosition(argString) || isImg
                    val isDone = RaffleDialogController.count == RaffleDialogController.level
                    // When the helper is enabled and the raffle is not complete, the updated total
                    // and the caller's listener are handed to RewardAdHelper.show and this dialog
                    // closes. Otherwise the result is shown here.
                    if (RewardAdHelper.isEnabled() && !isDone && !isSpecial) {
                        if (i1 != null) {
                            // Amounts arrive in hundredths: 25 adds 0.25.
                            reward += i1.amount / 100f
                        }
                        RewardAdHelper.show(
                            activity,
                            reward,
                            argString,
                            mDismissListener,
                            claimed
                        )
                        dismiss()
                    } else {
                        onRewardReceived(i1)
                    }
                }
            }, true, 1_500L)
        }
    }

    private fun showToast() {
        CommonRedPacketResultDialog::class.java.simpleName
        val b = activity
        if (null != b) {
            toast(b, R.string.o_)
        }
    }

    // A null result changes nothing, so the dialog keeps whatever state the loading animation ends
    // in.
    private fun onRewardReceived(i1: RewardResult?) {
        i1?.let {
            with(mBinding) {
                o.setUnitText(StringDecoder.decode(""))
                t.text = StringDecoder.decode("")
                reward += i1.amount / 100f
                o.setNumberText("" + reward)
            }
            updateResultText(i1)
        }
    }

    private fun updateResultText(i1: RewardResult?) {
        i1?.let {
            // attemptCount has already been incremented here. With maxAttempts 1, the first reward
            // gives 1 >= 1, so jr is shown, and the following loading animation's end switches the
            // button to confirm mode.
            if (!(it.amount == 0L || attemptCount >= maxAttempts)) {
                redPacketPlayProvider?.play(R.raw.c)
                mBinding.q.setText(R.string.jp)
            } else {
                redPacketPlayProvider?.play(R.raw.c)
                mBinding.q.setText(R.string.jr)
            }
        }
        // Replays the loading animation, whose end runs refreshBottomViews again and re-evaluates
        // the button mode against the new reward and attempt count.
        setViewState(2)
    }

    private fun loadInterstitialAd(i1: Int) {
        // Type 1 comes from confirm and type 2 from close, and each selects its own state name in
        // the interstitial position.
        val state = when (i1) {
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        val tag = argString + StringDecoder.decode("") + state + "_" + attemptCount

        // The closed, load-failed and show-failed callbacks all route to closeAndShowAd.
        // handleFlyEvent dismisses right after this call, so these callbacks run after the dialog
        // is gone and use the application's top activity.
        val c = object : FLAdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                closeAndShowAd()
            }

            override fun onAdLoadFailed(adapter: AdResult?) {
                super.onAdLoadFailed(adapter)
                closeAndShowAd()
            }

            override fun onAdShowFailed(adapter: AdResult?) {
                super.onAdShowFailed(adapter)
                closeAndShowAd()
            }
        }
        FLAdLoader.showInterstitial(activity, tag, c)
    }

    // Shows the withdraw dialog on the current top activity unless the result was already claimed
    // or the position is one of the listed ones. Those positions instead report onFinish to the
    // dismiss listener.
    private fun closeAndShowAd() {
        // These positions close without offering the withdraw dialog.
        val adPoint = StringDecoder.decode("")
        val isHide = adPoint == argString || StringDecoder.decode("") == argString ||
                StringDecoder.decode("") == argString ||
                StringDecoder.decode("") == argString
        if (!claimed && !isHide) {
            val pack = SuperPowerApplication.topActivityRef?.get()
            if (pack is FragmentActivity) {
                // The tag uses the current time in milliseconds, so repeated shows never collide
                // in the fragment manager.
                AdBoxWithdrawDialog.newInstance().show(
                    pack.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }
        }
        if (isHide) {
            mDismissListener?.onFinish()
        }
        dismiss()
    }

    // Used when the raffle count has reached its level. The raffle dialog is shown on this
    // dialog's activity before dismissing.
    private fun showRaffleDialog() {
        val b = activity
        if (null != b) {
            RaffleDialog.newInstance().show(b.supportFragmentManager, System.currentTimeMillis().toString())
        }
        dismiss()
    }

    // Disables the open button and hides the close image and raffle bar so nothing can be clicked
    // twice, then hands off to the dialog's own event subscriber with the given type.
    private fun showResultState(i1: Int) {
        mBinding.d.isEnabled = false
        mBinding.e.hide()
        mBinding.j.conceal()

        EventBus.getDefault().post(RedPacketFlyAnimEndEvent(i1))
    }

    // State 1 shows the nj text (while an ad loads), and any other state shows n5. Two listeners
    // split the work: the first shows the bar at start, and the second restores the buttons at the
    // end and runs refreshBottomViews.
    private fun playResultAnimation(state: Int) {
        if (state == 1) {
            mBinding.r.text = TextFormatter.getString(R.string.nj)
        } else {
            mBinding.r.text = TextFormatter.getString(R.string.n5)
        }

        mBinding.d.hide()

        mBinding.c.hide()

        with(mSmoothAnimator) {
            // Cleared first because the animator is reused for every call, and stacked listeners
            // would run refreshBottomViews several times.
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener {
                mBinding.k.progress = it.animatedValue as Int
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.r.visible()
                    mBinding.k.visible()
                    mBinding.k.progress = 0
                    mBinding.j.conceal()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.r.conceal()
                    mBinding.k.conceal()

                    mBinding.d.visible()
                    mBinding.c.visible()
                    refreshBottomViews()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    // Posted after the fly event on both confirm and close.
    private fun postUpdateEvent() {
        EventBus.getDefault().post(RedPacketCloseEvent())
    }

    // Picks the stars to light for an interim progress value. For display level 1, star i is lit
    // at any progress, including 0; display level 0 lights none because every star is hidden.
    private fun updateStarImages(progress: Int) {
        val stars: List<ImageView> = when (displayLevel) {
            0 -> emptyList()
            1 -> listOf(mBinding.i)
            2 -> when {
                progress >= 56 -> listOf(mBinding.h, mBinding.i)
                progress >= 35 -> listOf(mBinding.h)
                else -> {
                    StringDecoder.decode("") + progress
                    TAG
                    emptyList()
                }
            }

            else -> when {
                progress >= 56 -> listOf(mBinding.g, mBinding.h, mBinding.i)
                progress >= 35 -> listOf(mBinding.g, mBinding.h)
                progress >= 18 -> listOf(mBinding.g)
                else -> {
                    StringDecoder.decode("") + progress
                    TAG
                    emptyList()
                }
            }
        }
        stars.forEach { it.setImageResource(R.mipmap.tu) }
    }

    // Reports the same way as onOpenClick but confirms with fly event type 2.
    private fun onCloseClick(view: View) {
        EventReporter2.reportClick(
            argString,
            argString + StringDecoder.decode("") + (attemptCount + 1),
            StringDecoder.decode("")
        )

        showResultState(2)
        postUpdateEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog cannot be cancelled with back or an outside tap; it leaves only through its
        // own buttons and the routing after the fly animation.
        with(dialog) {
            this?.setCancelable(false)
            this?.setOnCancelListener { dialog1 ->
            }
        }
        // Pushes p below the status bar. Any failure, such as a different layout params type, is
        // swallowed and leaves the default margin.
        try {
            val requireActivity1 = requireActivity()
            val statusBarHeight = GlideHolder.getStatusBarHeight(requireActivity1)
            val layoutParams = (mBinding.p.layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.topMargin =
                statusBarHeight + SuperPowerApplication.getAppContext().resources.getDimension(R.dimen.kb)
                    .toInt()
            mBinding.p.layoutParams = layoutParams

        } catch (e: Exception) {
        }

        EventBus.getDefault().post(
            RedPacketShowEvent()
        )
        // setupViews must run before bindClickListeners so the button tag exists before a click
        // can cast it.
        setupViews()
        bindClickListeners()
        startLifecycleJob()
        loadNativeAd()
    }

    // With animate false the balance excludes the displayed reward, and with true it animates up
    // to the full balance. Coins are 10,000 per display unit: 58,000 coins with 0.8 shown gives
    // 58,000 - 8,000 = 50,000 as the starting value. Parse failures fall back to 0.
    private fun updateBalanceText(animate: Boolean) {
        try {
            val displayText = mBinding.o.text.toString()

            val displayAmount = displayText.toFloatOrNull() ?: 0f

            val totalCoins = (CoinStore.getCoins() - displayAmount * 10_000).toLong()

            val percent = 10_000L
            val formattedBalance = TextFormatter.formatDivided(totalCoins, percent)

            if (animate) {
                mBinding.s.animateFrom(
                    formattedBalance,
                    TextFormatter.formatDivided(CoinStore.getCoins(), percent)
                )
            } else {
                mBinding.s.text = formattedBalance
            }
        } catch (e: Exception) {
        }
    }

    private fun bindClickListeners() {
        mBinding.e.setOnClickListener { view ->
            this.onCloseClick(view)
        }
        mBinding.d.setOnClickListener { view ->
            this.onOpenClick(view)
        }
    }

    // Polls every 10 ms until the host activity is resumed, then combines flag bits: 1 for every
    // host, 2 when a particular fragment of MainActivity is resumed, and 2 and 4 for SharkActivity
    // (giving 7). The coroutine lives in the fragment's lifecycleScope and stops with it.
    private fun startLifecycleJob() {
        val act = activity ?: return
        lifecycleScope.launch {
            var flag = 1
            if (act is MainActivity) {
                withContext(Dispatchers.Main) {
                    while (!act.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        delay(10)
                    }
                }
                val c = act.supportFragmentManager.findFragmentByTag(StringDecoder.decode(""))
                val isResumed = c != null && c.isResumed
                flag = flag or (if (isResumed) 2 else 0)
            }
            if (act is SharkActivity) {
                withContext(Dispatchers.Main) {
                    while (!act.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        delay(10)
                    }
                }
                flag = flag or 2 or 4
            }
            StringDecoder.decode("") + flag
            TAG
        }
    }

    // Requests 3 native ads under a position name that includes the attempt count. Express styles
    // show container b before loading, while other styles reveal it only once an ad has loaded;
    // neither loads when detached.
    private fun loadNativeAd() {
        val builder = FLAdLoader.Builder(context)
        builder.setWidth(DimenUtils.getPixelSize(R.dimen.qqa))
        builder.setStyle(AdSettings.getNativeStyle())
        builder.setAdCount(3)
        builder.setPosition(argString + StringDecoder.decode("") + attemptCount)
        val loader = builder.build()
        if (AdStyleChecker.isExpress(AdSettings.getNativeStyle())) {
            mBinding.b.setShown(true)
            loader.setAdListener(NativeAdListener())
            val act = activity
            if (act != null) {
                loader.loadExpressAd(act, mBinding.b, NativeViewBinder(CommonNativeAdView(act)))
            }
        } else {
            loader.setAdListener(object : FLAdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdLoaded(z: Boolean) {
                    super.onAdLoaded(z)
                    mBinding.b.setShown(true)
                }

                override fun onAdShown() {
                    super.onAdShown()
                }
            })
            val act = activity
            if (act != null) {
                loader.loadNativeAd(act, mBinding.b, NativeViewBinder(CommonNativeAdView(act)))
            }
        }
    }

    companion object {
        /**
         * The keys written here must match those read by the lazy argument properties. Any missing
         * key falls back to 0, 0f or an empty string.
         */
        fun newInstance(
            showResultImage: Int,
            amount: Float,
            state: String
        ): CommonRedPacketResultDialog {
            val args = Bundle()
            args.putInt(StringDecoder.decode(""), showResultImage)
            args.putFloat(StringDecoder.decode(""), amount)
            args.putString(StringDecoder.decode(""), state)

            val fragment = CommonRedPacketResultDialog()
            fragment.arguments = args
            return fragment
        }
    }

    // The branch used when notifications are enabled: it starts the interstitial and dismisses
    // immediately, leaving the follow-up to the ad listener.
    private fun handleFlyEvent(ev1: RedPacketFlyAnimEndEvent) {
        loadInterstitialAd(ev1.type)
        dismiss()
    }

    private class NativeAdListener : FLAdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdShown() {
            super.onAdShown()
        }
    }

    // Chooses what follows the fly animation, in priority order. Special positions or the second
    // tab dismiss and run closeCallback; otherwise a complete raffle opens the raffle dialog, then
    // come the task guide, the popup scheduler, the interstitial when notifications are enabled,
    // and otherwise the notification dialog on the top activity. Every branch dismisses the
    // dialog.
    private class AnimationEndListener(
        private val pack: FragmentActivity,
        private val type: CommonRedPacketResultDialog,
        private val ev: RedPacketFlyAnimEndEvent
    ) : SimpleAnimationListener() {
        override fun onAnimationEnd(animation: Animation) {
            super.onAnimationEnd(animation)

            // Posted before any routing decision, on every animation end.
            EventBus.getDefault().post(
                ErrorEvent(AppSettings.getCurrent())
            )

            val isImg = if (pack is MainActivity) (pack).isSecondTabSelected() else false
            javaClass.simpleName
            if (!TextUtils2.isSpecialPosition(type.argString) && !isImg) {
                if (RaffleDialogController.count == RaffleDialogController.level) {
                    val raffleLog = StringDecoder.decode("") + RaffleDialogController.count +
                            StringDecoder.decode("") + RaffleDialogController.level
                    type.TAG
                    type.showRaffleDialog()
                } else {
                    val isDone: Boolean = TaskGuide.shouldShow()
                    if (isDone) {
                        TaskGuide.show(pack, null)
                        type.dismiss()
                    } else {
                        if (PopupScheduler.shouldShow()) {
                            PopupScheduler.show(pack, StringDecoder.decode(""))
                            type.dismiss()
                        } else if (FeatureFlags.isNotificationEnabled()) {
                            type.handleFlyEvent(ev)
                        } else {
                            val d = SuperPowerApplication.topActivityRef?.get()
                            if (d is FragmentActivity) {
                                OpenNotificationDialog.newInstance().show(
                                    d.supportFragmentManager,
                                    System.currentTimeMillis().toString()
                                )
                            }
                            type.dismiss()
                        }
                    }
                }
            } else {
                type.dismiss()
                type.closeCallback?.invoke()
            }
        }
    }
}
