/*
 * Runs the home screen: it shows the reward total, battery and charging state, task progress and
 * the reward bubbles, and opens the reward, withdraw and permission dialogs. onCreateView inflates
 * the binding. onViewCreated then calls onViewLazyInit, which starts the permission check, wires
 * the click handlers and starts the animations, and registers the battery and task listeners.
 * Dialogs are opened by clicks, by @Subscribe handlers on the main thread, by the change from not
 * charging to charging, and by checkAndLoadUserInstance once the permission check passes. Shared
 * flags link these paths: cardVisible gates the user fetch, resumed and lastTaskState gate the
 * charge popup, and musicEnabled controls backgroundPlayer across the lifecycle callbacks.
 */
package com.pelvivel.superpower.ui.main.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvafen.ice.ads.ActivityRecognitionPermission
import com.zenvafen.ice.ads.AdBoxWithdrawEvent
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AdPreloader
import com.zenvafen.ice.ads.ApiCallback
import com.zenvafen.ice.ads.ApiError
import com.zenvafen.ice.ads.AppCashUpdateEvent
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.BatteryMonitor
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.DateChangeEvent
import com.zenvafen.ice.ads.DefaultPermission
import com.zenvafen.ice.ads.DialogCallback
import com.zenvafen.ice.ads.DialogChecker
import com.zenvafen.ice.ads.ErrorEvent
import com.zenvafen.ice.ads.EventDispatcher
import com.zenvafen.ice.ads.EventReporter
import com.zenvafen.ice.ads.FeatureFlags
import com.zenvafen.ice.ads.ImageLoader
import com.zenvafen.ice.ads.ImageOptions
import com.zenvafen.ice.ads.ImageViewUtils
import com.zenvafen.ice.ads.LoginHelper
import com.zenvafen.ice.ads.NetChangeEvent
import com.zenvafen.ice.ads.NumberFormatter
import com.zenvafen.ice.ads.PageNavigator
import com.zenvafen.ice.ads.PageTracker
import com.zenvafen.ice.ads.PermissionCheckedEvent
import com.zenvafen.ice.ads.PermissionHelper
import com.zenvafen.ice.ads.PermissionInfo
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RaffleDialogController
import com.zenvafen.ice.ads.RedPacketAccount
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.RedPacketFlyAnimEndEvent
import com.zenvafen.ice.ads.RedPacketParams
import com.zenvafen.ice.ads.RedPkgUpdateEvent
import com.zenvafen.ice.ads.RefreshBottomTaskEvent
import com.zenvafen.ice.ads.NewUserPrizeDialog
import com.zenvafen.ice.ads.ScheduledTaskEvent
import com.zenvafen.ice.ads.StatusBarHelper
import com.zenvafen.ice.ads.StatusObserver
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TaskManager
import com.zenvafen.ice.ads.TimeFormatter
import com.zenvafen.ice.ads.UrlRequestListener
import com.zenvafen.ice.ads.UserApi
import com.zenvafen.ice.ads.UserInfoResult
import com.zenvafen.ice.ads.UserRedPkgReduceEvent
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentHomeBinding
import com.pelvivel.superpower.ui.activity.CNDCGJRedPkgRainActivity
import com.pelvivel.superpower.ui.activity.CNDCGJSharkActivity
import com.pelvivel.superpower.ui.dialog.LavLargeRedPacketDialog
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.pelvivel.superpower.view.RedPacketBubble
import dgb.io.IdProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
@BindStatusBar
class HomeFragment : BaseFragment(), BatteryMonitor.Listener {
    /**
     * Created in onCreate as a looping player, and stays null if creation fails, so every use is
     * null-safe. It is released and set back to null in onDestroy.
     */
    private var backgroundPlayer: MediaPlayer? = null
    /**
     * Assigned in onCreateView. Event handlers that can run before the view exists check
     * ::binding.isInitialized before they touch it.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * False while a permission request is pending and the permission card is shown. It becomes
     * true only at the end of checkSensorPermission, when no request is needed.
     * checkAndLoadUserInstance returns at once while it is false.
     */
    private var cardVisible = false
    /**
     * Toggled by the music switch. onResume and onPause start or pause the player only while this
     * is true.
     */
    private var musicEnabled = true
    /**
     * True only between onResume and onPause. shouldShowRiskPopup requires it, so the charge popup
     * never opens while the fragment is paused.
     */
    private var resumed = false
    /**
     * Consumed at most once, then cleared. It runs only when the window has focus and the
     * MainActivity tab index is 0, and both onResume and the focus listener check this.
     */
    private var pendingAction: Runnable? = null
    /**
     * Starts true so that onResume can run pendingAction before any focus callback arrives. The
     * window focus listener registered in onCreate keeps it up to date.
     */
    private var hasWindowFocus = true

    /**
     * Created in onViewLazyInit. onDestroy checks isInitialized because the view may never have
     * been created.
     */
    private lateinit var rotateAnimator: ObjectAnimator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewLazyInit is called first because it builds the UI state and starts the permission
        // check. The listeners registered afterwards may call updateProgress, which needs binding
        // to be ready.
        StatusBarHelper.setup(this)
        EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        onViewLazyInit()
        BatteryMonitor.getInstance(context).register(this)
        updateProgress()
        registerTaskListener()

        context?.let { ctx ->
            binding.guideView.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.guide_anim))
        }
        // Shows the first six characters of the id. substring(0, 6) needs the id to be at least
        // six characters long.
        binding.idText.text = IdProvider.getId(context).substring(0, 6)
    }

    /**
     * Sets the progress bar maximum to level and clamps count so the bar never overflows. For
     * example, level 5 and count 7 show progress 5 and the text "5/5", while count 3 shows "3/5".
     */
    private fun updateProgress() {
        binding.taskProgressBar.max = RaffleDialogController.level
        val current = if (RaffleDialogController.count < RaffleDialogController.level) {
            RaffleDialogController.count
        } else {
            RaffleDialogController.level
        }
        binding.taskProgressBar.progress = current
        binding.taskProgressText.text = "$current/${RaffleDialogController.level}"
    }

    /**
     * Kept as a field so that onDestroy can pass the same instance to TaskManager.removeListener.
     * Each finished task refreshes the progress bar.
     */
    private val taskListener = object : TaskManager.Listener {
        override fun notifyTaskFinished() {
            updateProgress()
        }
    }

    private fun registerTaskListener() {
        TaskManager.addListener(taskListener)
    }


    /**
     * With raffle true, the text view animates from its current text to the new formatted total;
     * with false, the text is set directly. Every place that shows the total passes
     * RedPacketAccount.getTotal() with the same 10000L argument to NumberFormatter.format.
     */
    private fun updateTotalNumber(raffle: Boolean) {
        if (raffle) {
            val oldValue = binding.header.totalNumberText.text.toString()
            binding.header.totalNumberText.animateFrom(oldValue, NumberFormatter.format(RedPacketAccount.getTotal(), 10000L))
        } else {
            binding.header.totalNumberText.setText(NumberFormatter.format(RedPacketAccount.getTotal(), 10000L))
        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Returns true only when four things hold: the host is a MainActivity, DialogChecker reports
     * no dialog showing, more time has passed since AppSettings.lastBackupTime than
     * riskIntervalMinutes converted to milliseconds, and the fragment is resumed. For example, an
     * interval of 30 minutes gives 30*60*1000 = 1,800,000 ms.
     */
    private fun shouldShowRiskPopup(): Boolean {
        val riskConfig = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK)
        val settingsTime = System.currentTimeMillis() - AppSettings.lastBackupTime
        val activity = activity
        if (activity !is MainActivity) return false
        val riskLog = StringDecoder.decode("") + DialogChecker.isShowing(activity) + StringDecoder.decode("") + settingsTime + StringDecoder.decode("") + riskConfig.riskIntervalMinutes * 60 * 1000 + StringDecoder.decode("") + resumed
        logTag
        if (!DialogChecker.isShowing(activity) && settingsTime > riskConfig.riskIntervalMinutes * 60 * 1000 && resumed) {
            return true
        }
        return false
    }

    /**
     * Opens the open-reward dialog with a callback that handles no events. The current time in
     * milliseconds is the fragment tag. openWithdrawOrLogin calls this directly or after a login
     * completes.
     */
    private fun showOpenRedPacketDialogInstance() {
        activity?.let { act ->
            val dialog = CommonRedPacketOpenDialog.newInstance(RedPacketParams.defaultScene(), StringDecoder.decode(""))
            dialog.setCallback(object : DialogCallback {})
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * If a login is needed, this starts the login with a null callback, so no charge dialog
     * follows. Otherwise it shows the charge dialog on the activity's fragment manager.
     */
    private fun showChargeDialogInstance() {
        activity?.let { act ->
            if (LoginHelper.needLogin()) {
                LoginHelper.login(act, null)
            } else {
                val dialog = CommonRedPacketChargeDialog.newInstance(RedPacketParams.defaultScene(), StringDecoder.decode(""), StringDecoder.decode(""))
                dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * Shows the open-reward dialog, first going through login when needed; in that case the login
     * callback opens the dialog.
     */
    private fun openWithdrawOrLogin() {
        if (LoginHelper.needLogin()) {
            LoginHelper.login(activity) { showOpenRedPacketDialogInstance() }
        } else {
            showOpenRedPacketDialogInstance()
        }
    }

    /**
     * Runs 100 ms after checkSensorPermission passes. If the cached reward flag is on, the method
     * fetches user info and stores it in AppSettings and RedPacketCache. It then re-reads the
     * flag, which now holds the server's value, and shows the prize dialog if the flag is on or
     * the open flow if it is off. If the flag was already off, the launch intent is handled first.
     */
    private fun checkAndLoadUserInstance() {
        if (!cardVisible) return

        if (RedPacketCache.getInstance().isRewardEnabled()) {
            UserApi.fetchUserInfo(object : ApiCallback<UserInfoResult> {
                override fun onSuccess(reward: UserInfoResult) {
                    AppSettings.uploadInterval = reward.uploadInterval
                    AppSettings.lastUpdateTime = reward.lastUpdateTime
                    AppSettings.serverUrl = reward.serverId.toString()
                    RedPacketCache.getInstance().setRewardEnabled(reward.rewardEnabled)
                    // Saves the server's limit only while rewards are enabled; otherwise the limit
                    // is forced to 0.
                    if (reward.rewardEnabled) {
                        RedPacketCache.getInstance().setRewardLimit(reward.rewardLimit)
                    } else {
                        RedPacketCache.getInstance().setRewardLimit(0L)
                    }
                    binding.header.totalNumberText.setText(NumberFormatter.format(RedPacketAccount.getTotal(), 10000L))
                    if (RedPacketCache.getInstance().isRewardEnabled()) {
                        EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                        showRiskDialog()
                    } else {
                        EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                        openWithdrawOrLogin()
                    }
                }

                // A failure opens no dialog at all, unlike onError, which falls back to the
                // open-reward flow.
                override fun onFailure(errorMsg: String) {
                }

                override fun onError(errorDetail: ApiError) {
                    EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                    openWithdrawOrLogin()
                }
            })
        } else {
            // A true result means a dialog was already shown for the launch intent, so the default
            // open flow is skipped.
            if (handleIntentAction()) return
            openWithdrawOrLogin()
        }
    }

    /**
     * The floating packet hides itself before calling this. onComplete and onCancel make it
     * visible again, and onFinish chains into the charge dialog.
     */
    private fun showOpenRedPacketDialog() {
        activity?.let { act ->
            val dialog = CommonRedPacketOpenDialog.newInstance(RedPacketParams.defaultScene(), StringDecoder.decode(""))
            dialog.setCallback(object : DialogCallback {
                override fun onComplete() {
                    ViewUtils.setVisible(binding.redPacketFloat, true)
                }

                override fun onFinish() {
                    super.onFinish()
                    showChargeDialogInstance()
                }

                override fun onCancel() {
                    ViewUtils.setVisible(binding.redPacketFloat, true)
                }
            })
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Unlike the other dialogs here, this one is shown on childFragmentManager, so this fragment
     * owns it. The countdown argument is 0.
     */
    private fun showLoadingDialog() {
        val dialog = CommonRedPacketLoadingDialog.newInstance(RedPacketParams.defaultScene(), RedPacketParams.countdown(0), StringDecoder.decode(""))
        dialog.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Completing the dialog starts the bubble's countdown with argument 0. While
     * bubble.isCounting() is true, clicking the bubble shows a toast instead of opening this
     * dialog again.
     */
    private fun openRedPacketForBubble(bubble: RedPacketBubble) {
        activity?.let { act ->
            val dialog = CommonRedPacketOpenDialog.newInstance(RedPacketParams.defaultScene(), StringDecoder.decode(""))
            dialog.setCallback(object : DialogCallback {
                override fun onComplete() {
                    bubble.startCountDown(0)
                }

                override fun onFinish() {
                    super.onFinish()
                    showChargeDialogInstance()
                }

                override fun onCancel() {}
            })
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Completing the charge dialog starts the bubble's countdown with argument 1. Cancelling
     * leaves the bubble available.
     */
    private fun chargeForBubble(bubble: RedPacketBubble) {
        activity?.let { act ->
            val dialog = CommonRedPacketChargeDialog.newInstance(RedPacketParams.defaultScene(), StringDecoder.decode(""), StringDecoder.decode(""))
            dialog.setCallback(object : DialogCallback {
                override fun onComplete() {
                    bubble.startCountDown(1)
                }

                override fun onCancel() {}
            })
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun startHeartBeatAnimation() {
        // The helper receives the view lifecycle, so the pulse on chargeText is tied to the view,
        // not to the fragment.
        val mHeartBeatUtils = HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle)
        mHeartBeatUtils.start(binding.chargeText)
    }

    /**
     * Holds the status from the previous battery callback. It starts at -1, so the first callback
     * can never count as a change from 0 to charging.
     */
    private var lastTaskState = -1

    @SuppressLint("StringFormatInvalid")
    override fun onBatteryChanged(taskProgressInfo: BatteryMonitor.BatteryInfo?) {
        taskProgressInfo?.let { info ->
            if (info.status == 0) {
                binding.chargingAnimation.cancelAnimation()
                ViewUtils.gone(binding.chargingAnimation)
                ViewUtils.show(binding.chargeText)
                binding.chargeText.setBackgroundResource(R.drawable.bg_charge_text_idle)
                if (info.level == 100) {
                    binding.batteryView.setBackgroundResource(R.drawable.bg_battery_full)
                } else if (info.level >= 60) {
                    binding.batteryView.setBackgroundResource(R.drawable.bg_battery_high)
                } else {
                    binding.batteryView.setBackgroundResource(R.drawable.bg_battery_low)
                }
                ViewUtils.gone(binding.chargingIcon)
            } else {
                binding.batteryView.setBackgroundResource(R.drawable.bg_battery_charging)
                binding.chargingAnimation.playAnimation()
                ViewUtils.show(binding.chargingAnimation)
                ViewUtils.hide(binding.chargeText)
                ViewUtils.show(binding.chargingIcon)
                binding.chargeText.setBackgroundResource(R.drawable.bg_charge_text_charging)
            }
            // Only a change from status 0 to a non-zero status can open the charge dialog. For
            // example, 0 then 2 triggers the check, while 2 then 2 does not.
            if (lastTaskState == 0 && info.status != 0 && shouldShowRiskPopup()) {
                showChargeDialogInstance()
                // Stores the show time so that shouldShowRiskPopup waits a full interval before
                // showing the dialog again.
                AppSettings.lastBackupTime = System.currentTimeMillis()
            }
            lastTaskState = info.status
        }
        // Runs even when the info is null; in that case the format argument passed is null.
        binding.batteryLevelText.text = getString(R.string.battery_level_format, taskProgressInfo?.level)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdBoxWithdrawDialogEvent(event: AdBoxWithdrawEvent) {
        showAdBoxWithdrawDialog()
    }

    /**
     * Shows the prize dialog as a plain dialog on the activity, not through a fragment manager.
     */
    private fun showRiskDialog() {
        activity?.let { act ->
            NewUserPrizeDialog(act).show()
        }
    }

    /**
     * Stores the event's update time and then redraws the total without animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTotalNumber(event: ErrorEvent) {
        AppSettings.lastUpdateTime = event.lastUpdateTime
        binding.header.totalNumberText.setText(NumberFormatter.format(RedPacketAccount.getTotal(), 10000L))
    }

    /**
     * Reads a string extra from the host activity's intent and uses the default value when the
     * extra is missing. Four values show the loading dialog, one value shows the withdraw dialog,
     * and any other value returns false. The when arms are checked in order, so the first match
     * wins.
     */
    private fun handleIntentAction(): Boolean {
        val currentActivity = activity ?: return false
        val action = currentActivity.intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        when (action) {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("") -> {
                StringDecoder.decode("") + action
                logTag
                val dialog = CommonRedPacketLoadingDialog.newInstance(RedPacketParams.defaultScene(), RedPacketParams.countdown(0), StringDecoder.decode(""))
                dialog.show(currentActivity.supportFragmentManager, System.currentTimeMillis().toString())
            }
            StringDecoder.decode("") -> {
                showAdBoxWithdrawDialog()
            }
            else -> {
                StringDecoder.decode("")
                logTag
                return false
            }
        }
        return true
    }

    /**
     * Shows exactly one of the two bottom layouts. The red packet task layout is shown while
     * AppSettings.isSyncPending is true, and the withdraw task layout otherwise.
     */
    private fun refreshBottomTask() {
        binding.also { b ->
            if (AppSettings.isSyncPending) {
                ViewUtils.gone(b.withdrawTaskLayout)
                ViewUtils.show(b.redPacketTaskLayout)
            } else {
                ViewUtils.hide(b.redPacketTaskLayout)
                ViewUtils.show(b.withdrawTaskLayout)
            }
        }
    }

    /**
     * Redraws the total without animation. This runs from onViewLazyInit, on date change and when
     * the user's red packet count is reduced.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        updateTotalNumber(false)
    }

    override fun onViewLazyInit() {
        super.onViewLazyInit()
        // Runs first. The user fetch it may schedule is posted to the main thread, so it runs only
        // after the rest of this method has wired up the views.
        checkSensorPermission()
        startHeartBeatAnimation()
        onLazyInit()
        registerPermissionCallbacks()
        binding.titleText.text = StringDecoder.decode("")
        binding.subtitleText.text = StringDecoder.decode("")
        binding.hintText.text = StringDecoder.decode("")
        binding.footerText.text = StringDecoder.decode("")
        binding.header.musicSwitch.isSelected = musicEnabled
        binding.header.withdrawButton.text = StringDecoder.decode("")
        // Flips the flag and the switch's selected state, then resumes or pauses the existing
        // player to match.
        binding.header.musicSwitch.setOnClickListener {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            musicEnabled = !musicEnabled
            binding.header.musicSwitch.isSelected = musicEnabled
            if (musicEnabled) backgroundPlayer?.start() else backgroundPlayer?.pause()
        }
        // Asks AdPreloader to prepare before the activity starts, in the same click.
        binding.sharkEntry.setOnClickListener {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            AdPreloader.getInstance().prepareShark()
            activity?.startActivity(Intent(activity, CNDCGJSharkActivity::class.java))
        }
        binding.redPkgRainEntry.setOnClickListener {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            AdPreloader.getInstance().prepareRedPkgRain()
            activity?.startActivity(Intent(activity, CNDCGJRedPkgRainActivity::class.java))
        }
        binding.header.withdrawButton.setOnClickListener {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            showAdBoxWithdrawDialog()
        }
        // Gives the floating packet and each bubble the view lifecycle, so they follow the view,
        // not the fragment.
        binding.redPacketFloat.bindLifecycle(viewLifecycleOwner.lifecycle)
        binding.topBubble.observeLifecycle(viewLifecycleOwner.lifecycle)
        binding.middleBubble.observeLifecycle(viewLifecycleOwner.lifecycle)
        binding.bottomBubble.observeLifecycle(viewLifecycleOwner.lifecycle)
        ViewUtils.setVisible(binding.redPacketFloat, true)
        binding.redPacketAnimation.playAnimation()
        binding.redPacketAnimation.setOnClickListener {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            activity?.let { act ->
                val dialog = CommonRedPacketOpenDialog.newInstance(RedPacketParams.defaultScene(), StringDecoder.decode(""))
                dialog.setCallback(object : DialogCallback {
                    override fun onFinish() {
                        super.onFinish()
                        showChargeDialogInstance()
                    }
                })
                dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
        // Hides itself before opening the dialog; the dialog's onComplete and onCancel callbacks
        // restore it.
        binding.redPacketFloat.setOnClickListener {
            ViewUtils.setVisible(binding.redPacketFloat, false)
            showOpenRedPacketDialog()
        }

        // The index comes from the array order: 0 is the top bubble, 1 the middle and 2 the
        // bottom. The report key is chosen separately by view id. A bubble whose countdown is
        // running only shows a toast.
        arrayOf(binding.topBubble, binding.middleBubble, binding.bottomBubble).forEachIndexed { index, bubble ->
            bubble.setOnClickListener {
                val key = when (bubble.id) {
                    binding.topBubble.id -> StringDecoder.decode("")
                    binding.middleBubble.id -> StringDecoder.decode("")
                    else -> StringDecoder.decode("")
                }
                EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), key)
                when {
                    bubble.isCounting() -> Toast.makeText(SuperPowerApplication.getInstance(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    else -> when (index) {
                        0 -> openRedPacketForBubble(bubble)
                        1 -> showLoadingDialog()
                        2 -> chargeForBubble(bubble)
                        3 -> openRedPacketForBubble(bubble)
                    }
                }
            }
        }

        // The charging animation and the charge text share one handler that opens the loading
        // dialog while the fragment is attached.
        arrayOf<View>(binding.chargingAnimation, binding.chargeText).forEach { view ->
            view.setOnClickListener {
                if (activity != null) {
                    showLoadingDialog()
                }
            }
        }
        binding.header.loginView.setOnClickListener {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            LoginHelper.login(activity) { javaClass.simpleName }
        }
        binding.withdrawTaskLayout.setOnClickListener {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            showAdBoxWithdrawDialog()
        }
        // These three listeners accept one click per 300 ms on their target; see
        // LavLargeDialogClickListener for the rule.
        binding.largeRedPacketLayout.setOnClickListener(LavLargeDialogClickListener(binding.largeRedPacketLayout, 300L, this))
        binding.redPacketTaskLayout.setOnClickListener {
            activity?.let { act ->
                val dialog = CommonRedPacketLoadingDialog.newInstance(RedPacketParams.defaultScene(), 0L, StringDecoder.decode(""))
                dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
        binding.tabSwitchLayout.setOnClickListener(MainTabClickListener(binding.tabSwitchLayout, 300L, this))
        binding.tabSwitchImage.setOnClickListener(MainTabImageClickListener(binding.tabSwitchImage, 300L, this))
        // Rotates the light from 0 to 360 degrees every 5000 ms at a constant speed and repeats
        // forever. onDestroy cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(binding.rotateLight, StringDecoder.decode(""), 0f, 360f).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }

        rotateAnimator.start()
        context?.let { ctx ->
            val imageView = binding.tabSwitchImage
            val url = StringDecoder.decode("")
            // The drawable the view currently shows becomes the placeholder, so the image does not
            // go blank while the URL loads. With no drawable, no placeholder is set.
            val placeholder = ImageViewUtils.currentDrawable(imageView)
            val request = ImageLoader.with(ctx).load(url).apply(ImageOptions())
            if (placeholder != null) {
                request.placeholder(placeholder)
            }
            request.listener(UrlRequestListener(url)).into(imageView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the daily counters once per calendar day, judged against the stored reset time.
        // The consecutive-day count goes to 0 only when daysBetween returns more than 1. For
        // example, a result of 2 resets it, while 1 keeps it.
        if (!TimeFormatter.isSameDay(System.currentTimeMillis(), RedPacketCache.getInstance().getLastResetTime())) {
            if (TimeFormatter.daysBetween(RedPacketCache.getInstance().getLastActiveTime(), System.currentTimeMillis()) > 1) {
                RedPacketCache.getInstance().setContinuousDays(0)
            }
            RedPacketCache.getInstance().setLastResetTime(System.currentTimeMillis())
            RedPacketCache.getInstance().setDailyOpenCount(0)
            RedPacketCache.getInstance().setDailyChargeCount(0)
            RedPacketCache.getInstance().setDailyBubbleCount(0)
            RedPacketCache.getInstance().setDailyRainCount(0)
            RedPacketCache.getInstance().setDailySharkCount(0)
        }
        activity?.run {
            // The listener is added to the activity's decor view. Each focus gain while tab 0 is
            // selected runs pendingAction once and then clears it.
            window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener { focused ->
                hasWindowFocus = focused

                val currentTabIndex = (activity as? MainActivity)?.tabIndex ?: -1
                if (hasWindowFocus && currentTabIndex == 0) {
                    pendingAction?.run()
                    pendingAction = null
                }
            }
        }
        // MediaPlayer.create returns null when it cannot create the player, so looping and start
        // are applied only to a real player.
        backgroundPlayer = MediaPlayer.create(SuperPowerApplication.getInstance(), R.raw.home_music)?.apply {
            isLooping = true
        }

        if (musicEnabled) {
            backgroundPlayer?.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent) {
        // Date events can arrive before onCreateView; the isInitialized check skips the refresh in
        // that case.
        if (::binding.isInitialized) {
            onLazyInit()
        }
    }

    /**
     * Undoes what onCreate and onViewCreated set up: it releases the player, cancels the animator
     * if it is running, and unregisters the battery and task listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundPlayer?.release()
        backgroundPlayer = null
        if (::rotateAnimator.isInitialized && rotateAnimator.isRunning) {
            rotateAnimator.cancel()
        }
        BatteryMonitor.getInstance(context).unregister(this)
        TaskManager.removeListener(taskListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetChangeEvent(event: NetChangeEvent) {
        // A network change reuses the red packet update path, so the total redraws with animation.
        onRedPkgUpdateEvent(RedPkgUpdateEvent())
    }

    override fun onPause() {
        super.onPause()
        // Clearing resumed stops battery changes from opening the charge dialog while the fragment
        // is paused.
        resumed = false
        if (backgroundPlayer?.isPlaying == true && musicEnabled) {
            backgroundPlayer?.pause()
        }
        // FeatureFlags is marked inactive and stopped on pause; onResume reverses both calls.
        FeatureFlags.setActive(false)
        FeatureFlags.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketFlyAnimEndEvent(event: RedPacketFlyAnimEndEvent) {
        StringDecoder.decode("")
        logTag
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPkgUpdateEvent(event: RedPkgUpdateEvent) {
        // Animates the total from the shown text to the current account total.
        updateTotalNumber(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBottomTaskProgress(event: RefreshBottomTaskEvent) {
        // Picks the visible bottom layout again and clamps the progress bar again.
        refreshBottomTask()
        updateProgress()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause. It restarts the music only if it is enabled and not already playing,
        // and runs pendingAction when the window has focus and tab 0 is current.
        resumed = true
        if (backgroundPlayer?.isPlaying != true && musicEnabled) {
            backgroundPlayer?.start()
        }
        PageTracker.track(this)
        val currentTabIndex = (activity as? MainActivity)?.tabIndex ?: -1
        if (hasWindowFocus && currentTabIndex == 0) {
            pendingAction?.run()
            pendingAction = null
        }
        refreshBottomTask()
        FeatureFlags.setActive(true)
        FeatureFlags.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRedPkgReduceEvent(event: UserRedPkgReduceEvent) {
        onLazyInit()
    }

    private fun registerPermissionCallbacks() {
        StatusObserver.observe({ logTag }, { logTag })
    }

    /**
     * Asks for up to two permissions in turn, each at most once per 86,400,000 ms, which is 24
     * hours, tracked by separate timestamps. Asking shows the card, sets cardVisible to false and
     * returns. Both grant and deny post this method again, and the just-updated timestamp makes
     * the chain move to the next step. Only when nothing is asked does it hide the card, enable
     * the user fetch and post PermissionCheckedEvent.
     */
    private fun checkSensorPermission() {
        if (!AppSettings.skipPermissionGuide) {
            val stepOverDay = System.currentTimeMillis() - RedPacketCache.getInstance().getLastStepPermissionTime() > 86400000L
            val sensorManager = SuperPowerApplication.getInstance().getSystemService(SensorManager::class.java)
            // Sensor type 18 is the step detector
            if (sensorManager?.getDefaultSensor(18) != null && Build.VERSION.SDK_INT >= 29) {
                val info: PermissionInfo = ActivityRecognitionPermission
                if (!PermissionHelper.hasPermissions(SuperPowerApplication.getInstance(), *info.permissions) && stepOverDay) {
                    // The timestamp is written before the request, so the re-run after grant or
                    // deny sees less than a day passed and does not ask again.
                    RedPacketCache.getInstance().updateStepPermissionTime()
                    ViewUtils.setVisible(binding.permissionCard, true)
                    binding.permissionTitle.text = info.title
                    binding.permissionDesc.text = info.description
                    cardVisible = false
                    PermissionHelper.request(
                        this,
                        info.title + StringDecoder.decode("") + info.description,
                        info.reason,
                        *info.permissions,
                        onGranted = { binding.root.post { checkSensorPermission() } },
                        onDenied = { binding.root.post { checkSensorPermission() } }
                    )
                    return
                }
            }
            // The second stage has its own timestamp. For example, if the step permission was
            // asked 10 hours ago, stepOverDay is false and the check falls through to this stage.
            val permissionOverDay = System.currentTimeMillis() - RedPacketCache.getInstance().getLastPermissionTime() > 86400000L
            val info: PermissionInfo = DefaultPermission
            if (!PermissionHelper.hasPermissions(SuperPowerApplication.getInstance(), *info.permissions) && permissionOverDay) {
                RedPacketCache.getInstance().updatePermissionTime()
                binding.permissionTitle.text = info.title
                binding.permissionDesc.text = info.description
                ViewUtils.setVisible(binding.permissionCard, true)
                cardVisible = false
                PermissionHelper.request(
                    this,
                    info.title + StringDecoder.decode("") + info.description,
                    info.reason,
                    *info.permissions,
                    onGranted = { binding.root.post { checkSensorPermission() } },
                    onDenied = { binding.root.post { checkSensorPermission() } }
                )
                return
            }
        }
        ViewUtils.setVisible(binding.permissionCard, false)
        cardVisible = true
        // Delays the user fetch by 100 ms. cardVisible is set on the line before, so
        // checkAndLoadUserInstance does not return early.
        binding.chargeText.postDelayed({ checkAndLoadUserInstance() }, 100L)
        EventDispatcher.getInstance().post(PermissionCheckedEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scheduledTask(event: ScheduledTaskEvent) {
        activity?.let { act ->
            when (event.type) {
                1 -> {
                    val dialog = CommonRedPacketOpenDialog.newInstance(RedPacketParams.defaultScene(), StringDecoder.decode(""))
                    dialog.setFromSchedule(true, event.extra)
                    dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
                }
                2 -> {
                    val dialog = CommonRedPacketChargeDialog.newInstance(RedPacketParams.defaultScene(), StringDecoder.decode(""), StringDecoder.decode(""))
                    dialog.setFromSchedule(true, event.extra)
                    dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
                }
                3 -> {
                    val dialog = OpenNotificationDialog.newInstance()
                    dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
                }
                4 -> PageNavigator.navigate(activity, StringDecoder.decode(""))
            }
        }
    }

    /**
     * Shows the withdraw dialog on the activity's fragment manager; this is shared by the withdraw
     * button, the task layout, an event and one intent action.
     */
    private fun showAdBoxWithdrawDialog() {
        activity?.let { act ->
            val dialog = AdBoxWithdrawDialog.newInstance()
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Accepts a click only when more than interval milliseconds have passed since the last
     * accepted click on target, which ViewUtils records, or when target is Checkable. For example,
     * with interval 300 and a last click at 1000, a click at 1200 is ignored and one at 1350 is
     * accepted. The cast requires target to be a ConstraintLayout.
     */
    class LavLargeDialogClickListener(private val target: View, private val interval: Long, private val fragment: HomeFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                ViewUtils.setLastClickTime(target, currentTime)
                val imageView = target as ConstraintLayout
                EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                val dialog = LavLargeRedPacketDialog.newInstance(StringDecoder.decode(""))
                // The dialog goes on the fragment's childFragmentManager, so it belongs to this
                // fragment.
                dialog.show(fragment.childFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * Uses the same click interval rule and switches the host to its second tab. The cast requires
     * the host activity to be a MainActivity.
     */
    class MainTabClickListener(private val target: View, private val interval: Long, private val fragment: HomeFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                ViewUtils.setLastClickTime(target, currentTime)
                val imageView = target as ConstraintLayout
                if (fragment.activity != null) {
                    (fragment.activity as MainActivity).selectSecondTab()
                    EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }
    }

    /**
     * Same as MainTabClickListener, but for the tab image; the cast requires target to be an
     * ImageView.
     */
    class MainTabImageClickListener(private val target: View, private val interval: Long, private val fragment: HomeFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                ViewUtils.setLastClickTime(target, currentTime)
                val imageView = target as ImageView
                if (fragment.activity != null) {
                    (fragment.activity as MainActivity).selectSecondTab()
                    EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppCashUpdateEvent(event: AppCashUpdateEvent) {
    }
}
