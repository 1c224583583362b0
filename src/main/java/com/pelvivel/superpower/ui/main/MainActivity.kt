/*
 * Hosts the main tabbed screen: a pager fed by a page adapter and driven by a radio-button tab
 * group, plus EventBus subscribers that switch tabs, open reward dialogs, show interstitial ads or
 * close the screen. onCreate runs in a fixed order: it initialises the ad stack and settings, then
 * builds the views, then starts reporting. The red-packet risk setting decides the first-run flag
 * and whether extra coins are granted. tabIndex is shared by the click listeners and the select
 * helpers, while lastAdTime and lastBackPressTime are written by the ad callbacks and
 * onBackPressed and together throttle exit ads.
 */
package com.pelvivel.superpower.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.RadioButton
import androidx.core.app.NotificationManagerCompat
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdError
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.ApkType
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.BackgroundState
import com.zenvafen.ice.ads.ChargeFlow
import com.zenvafen.ice.ads.CommAdStacker
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.DestroyAccountEvent
import com.zenvafen.ice.ads.DeviceInfo
import com.zenvafen.ice.ads.DialogAmountProvider
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.ExitLoginEvent
import com.zenvafen.ice.ads.ExitRetainHelper
import com.zenvafen.ice.ads.FeatureFlags
import com.zenvafen.ice.ads.InterstitialAdListener
import com.zenvafen.ice.ads.LevelDialogEvent
import com.zenvafen.ice.ads.MainInitializer
import com.zenvafen.ice.ads.NotificationHelper
import com.zenvafen.ice.ads.PlacementIdProvider
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.RedPacketDialogListener
import com.zenvafen.ice.ads.RewardSdk
import com.zenvafen.ice.ads.ShowInteractionAdEvent
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.SwitchHomeEvent
import com.zenvafen.ice.ads.SwitchHomeWithRewardEvent
import com.zenvafen.ice.ads.handleAds
import com.zenvafen.ice.ads.hide
import com.zenvafen.ice.ads.lastClickTime
import com.zenvafen.ice.ads.setupWindow
import com.zenvafen.ice.ads.show
import com.zenvafen.ice.ads.showToast
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityMainBinding
import com.pelvivel.superpower.ui.EmptyAdActivity
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import com.pelvivel.superpower.ui.activity.WAZLSceneSplashActivity
import com.pelvivel.superpower.ui.activity.WFBHEmptyWPAcitity
import com.pelvivel.superpower.ui.adapter.page.MainPageAdapter
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindStatusBar
@BindEventBus
open class MainActivity : BaseActivity() {
    /**
     * Index of the selected page, kept in step with the tab group and the pager; each tab's tag is
     * compared against it, so clicking the current tab does nothing.
     */
    var tabIndex = 0
    /**
     * Epoch millis of the previous back press; a press within 2000 ms of it counts as a repeated
     * press.
     */
    var lastBackPressTime = 0L
    /**
     * Epoch millis when the last interstitial closed or failed; onBackPressed waits more than 5000
     * ms after it before offering another exit ad.
     */
    var lastAdTime = 0L
    /**
     * Set once the exit-retain flow has been triggered, so later qualifying back presses show a
     * plain interstitial instead of triggering it again; nothing in this class clears it.
     */
    private var exitAdPending: Boolean = false

    /**
     * Inflated on first use; setContentView in onCreate is the first access, so every later access
     * shares the views that are on screen.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    /**
     * Built with this activity's fragment manager and lifecycle, so its pages are tied to the
     * activity; its item count also sets the pager's offscreen limit.
     */
    private val pageAdapter by lazy {
        MainPageAdapter(supportFragmentManager, this.lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Ad stack initialisation comes before anything that can request an ad, including the tab
        // click handler and the interstitial helpers.
        CommAdStacker.getInstance().initAd(this, PlacementIdProvider.get())
        FeatureFlags.init()
        setupWindow(true)

        // Read here for its adDisabled flag, which decides near the end of setup whether ads are
        // enabled.
        val adConfig = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK)
        // Under the risk setting the app is treated as not on its first run, and the session
        // counter restarts at zero from the current time; otherwise the first-run flag comes from
        // the APK type.
        if (AppSettings.isRedPkgRisk()) {
            AppSettings.setFirstRun(false)
            AppSettings.sessionCount = 0
            AppSettings.sessionTime = System.currentTimeMillis()
        } else {
            val apkType = RewardSdk.getInstance().getApkType()
            // With an unknown type, the remote config decides first run, and a null config leaves
            // the flag unchanged; any known type other than Y counts as a first run.
            if (ApkType.UNKNOWN == apkType) {
                val redPkgRiskConfig = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK)
                redPkgRiskConfig?.let { AppSettings.setFirstRun(it.firstRun) }
            } else {
                AppSettings.setFirstRun(
                    ApkType.Y != apkType
                )
            }
        }
        // Runs after the first-run decision and seeds a coin balance only when none is stored.
        initRandomCoins()
        AppSettings.setAdEnabled(!adConfig.adDisabled)
        // initViews attaches tab listeners that report through EventReporter2 before
        // EventReporter2.init runs; those reports fire only on clicks, which come after onCreate
        // returns.
        initViews()
        EventReporter2.init()
        MainInitializer.getInstance().start()
        // The notification permission state is read from the application context and reported
        // together with the channel importance.
        val enable: Boolean =
            NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()
        EventReporter2.report(
            StringDecoder.decode(""),
            enable.toString(),
            NotificationHelper.getChannelImportance()
        )
    }

    /**
     * Shows an interstitial on whichever activity the application currently tracks, not
     * necessarily this one; nothing happens when the reference is unset, its activity has been
     * collected, or canShowInteractionAd rejects it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showInteractionAd(event: ShowInteractionAdEvent) {
        val weakReference = SuperPowerApplication.currentActivityRef
        if (weakReference != null) {
            val activity = weakReference.get()
            if (activity != null && canShowInteractionAd(activity)) {
                showInterstitialAd(activity, StringDecoder.decode(""))
            }
        }
    }

    /**
     * Seeds a random balance from 100 to 499 inclusive only when the stored count is zero; for
     * example, nextInt returning 250 stores 350. A non-zero balance is left as it is.
     */
    private fun initRandomCoins() {
        if (RedPacketCache.getInstance().getCoinCount() == 0L) {
            val kol = Random().nextInt(400) + 100
            RedPacketCache.getInstance().setCoinCount(kol.toLong())
        }
    }

    /**
     * Receives the event but takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLevelDialog(event: LevelDialogEvent) {
    }

    /**
     * Jumps to the first tab and shows the tip view for 2000 ms, then hides the tip and opens the
     * red-packet dialog with sign type 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToHomeFragment(event: SwitchHomeWithRewardEvent) {
        selectFirstTab()
        binding.tipView.visibility = View.VISIBLE
        binding.contentLayout.postDelayed({
            binding.tipView.visibility = View.GONE
            showRedPacketOpenDialog(0)
        }, 2000)
    }

    /**
     * Overloads the method above by event type; EventBus picks the subscriber from the parameter
     * class, so each event reaches only its own method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToHomeFragment(event: SwitchHomeEvent) {
        selectFirstTab()
    }

    /**
     * Both account events simply close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitLogin(event: ExitLoginEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyAccount(event: DestroyAccountEvent) {
        finish()
    }

    private fun initViews() {
        binding.tvFirstLabel.text = StringDecoder.decode("")
        binding.tvSecondLabel.text = StringDecoder.decode("")
        // Swiping is disabled, so pages change only through the tab handler or the select helpers.
        binding.viewPager.isUserInputEnabled = false
        // Setting the offscreen limit to the item count creates every page up front and keeps it
        // alive.
        binding.viewPager.offscreenPageLimit = pageAdapter.itemCount // 预加载
        binding.viewPager.adapter = pageAdapter

        (binding.tabGroup.getChildAt(0) as RadioButton).isChecked = true

        // Each tab's tag must hold an integer page index, because toInt throws on a non-numeric
        // tag, and a missing tag becomes the text null.
        binding.tabGroup.apply {
            for (index in 0 until childCount) {
                val tab = getChildAt(index)
                tab.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val now = System.currentTimeMillis()
                        // 300ms 内的重复点击忽略（可勾选的控件除外）
                        if (now - tab.lastClickTime > 300 || tab is Checkable) {
                            tab.lastClickTime = now
                            val currentClickTab = tab.tag.toString().toInt()
                            // On a new tab, the index is stored, the group is checked, the switch
                            // is reported with a per-tab label (indices above 3 share one label),
                            // the pager jumps without animation and an interstitial is requested.
                            if (currentClickTab != tabIndex) {
                                tabIndex = currentClickTab
                                this@apply.check(tab.id)

                                EventReporter2.report(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                   when( tabIndex){
                                       0 ->  {
                                           StringDecoder.decode("")
                                       }
                                       1 -> {
                                           StringDecoder.decode("")
                                       }
                                       2 -> {
                                           StringDecoder.decode("")
                                       }
                                       3 -> {
                                           StringDecoder.decode("")
                                       }else ->  {
                                           StringDecoder.decode("")
                                       }
                                   }
                                )

                                binding.viewPager.setCurrentItem(tabIndex, false)
                                FLAdLoader.showInterstitialAd(this@MainActivity, StringDecoder.decode(""), null)
                                // Application-wide flag that stays true only while page index 2 is
                                // selected.
                                SuperPowerApplication.isThirdTabSelected = tabIndex == 2
                            }
                        }
                    }
                })
            }
        }
        // Under the risk setting, each call adds 200 to 299 coins on top of any seeded balance;
        // for example, nextInt returning 50 adds 250. initViews runs on every onCreate, so
        // recreating the activity adds coins again.
        if (AppSettings.isRedPkgRisk()) {
            val cache = RedPacketCache.getInstance()
            cache.setCoinCount(cache.getCoinCount() + (Random().nextInt(100) + 200))
        }
    }

    //打开红包dialog
    fun showRedPacketOpenDialog(signtype: Int) {
        // Sign type 0 and 1 each pick their own suffix, and any other value gets a default; the
        // suffix is appended to a common prefix to form the dialog text.
        var signCoinsText = ""
        when (signtype) {
            0 -> {
                signCoinsText = StringDecoder.decode("")
            }

            1 -> {
                signCoinsText = StringDecoder.decode("")
            }

            else -> {
                signCoinsText = StringDecoder.decode("")
            }
        }
        // The amount is fetched from DialogAmountProvider at the moment the dialog opens.
        val dialog = CommonRedPacketOpenDialog.newInstance(
            DialogAmountProvider.getAmount(),
            StringDecoder.decode("") + signCoinsText
        )
        dialog.setDialogListener(object : RedPacketDialogListener {
            override fun onConfirm() {
                super.onConfirm()
                //弹出转账
                showRedPacketChargeDialog()
            }

            override fun onCancel() {}

            override fun onComplete() {}
        })
        // Using the current time as the fragment tag gives each shown dialog a distinct tag, so
        // repeated opens do not collide.
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    //打开转账dialog
    private fun showRedPacketChargeDialog() {
        // In direct mode the charge flow starts at once with no dialog; otherwise a charge dialog
        // is shown whose close callbacks do nothing.
        if (ChargeFlow.isDirect()) {
            ChargeFlow.start(this, null)
        } else {
            val dialog = CommonRedPacketChargeDialog.newInstance(
                DialogAmountProvider.getAmount(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            dialog.setCloseListener(object : RedPacketDialogListener {
                override fun onCancel() {}

                override fun onComplete() {}
            })
            dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, activity is reported, queued events are flushed and the background flag
        // is cleared.
        EventReporter2.getInstance(applicationContext).reportActive()
        EventReporter2.getInstance(applicationContext).flush()
        BackgroundState.inBackground = false
        // Channel creation is deferred 300 ms and repeats on every resume; creating a channel
        // whose ID already exists does not change its importance on Android.
        binding.root.postDelayed({
            createNotificationChannel()
        }, 300)
    }

    private fun createNotificationChannel() {
        val manager = NotificationManagerCompat.from(SuperPowerApplication.getInstance())
        // 创建渠道（仅限 Android 8.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = StringDecoder.decode("")
            val name: CharSequence = StringDecoder.decode("") // 渠道名称
            val importance = NotificationManager.IMPORTANCE_HIGH // 重要性
            val channel = NotificationChannel(channelId, name, importance)
            channel.setSound(null, null) // 禁用声音
            manager.createNotificationChannel(channel)

        }
    }

    /**
     * Checking the radio button in code does not fire its click listener, so the report and the ad
     * in the tab handler are skipped here.
     */
    fun selectFirstTab() {
        tabIndex = 0
        (binding.tabGroup.getChildAt(0) as RadioButton).isChecked = true
        binding.viewPager.setCurrentItem(tabIndex, false)
    }

    /**
     * Same as selectFirstTab but for index 1; it also skips the click handler's report and ad.
     */
    fun selectSecondTab() {
        tabIndex = 1
        (binding.tabGroup.getChildAt(tabIndex) as RadioButton).isChecked = true
        binding.viewPager.setCurrentItem(tabIndex, false)
    }

    /**
     * Reads the pager rather than tabIndex, so it reflects the page actually shown.
     */
    fun isSecondTabSelected(): Boolean {
        return binding.viewPager.currentItem == 1
    }

    /**
     * Shows the overlay container and plays the animation; listeners from earlier calls are
     * removed first, so each callback belongs only to the current call.
     */
    fun playLottieAnimation(
        startBlock: (() -> Unit)? = null,
        resumeBlock: (() -> Unit)? = null,
        pauseBlock: (() -> Unit)? = null,
        cancelBlock: (() -> Unit)? = null,
        endBlock: (() -> Unit)? = null
    ) {
        binding.lottieContainer.show()
        binding.lottieView.handleAds(this)
        binding.lottieView.removeAllAnimatorListeners()
        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                startBlock?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The end block runs only while the container is still visible, which guards it
                // against an end that arrives after the container has been hidden.
                if (binding.lottieContainer.visibility == View.VISIBLE) {
                    binding.lottieContainer.hide()
                    endBlock?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                cancelBlock?.invoke()
            }

            override fun onAnimationPause(animation: Animator) {
                super.onAnimationPause(animation)
                pauseBlock?.invoke()
            }

            override fun onAnimationResume(animation: Animator) {
                super.onAnimationResume(animation)
                resumeBlock?.invoke()
            }

        })
        binding.lottieView.playAnimation()
    }

    /**
     * Rejects destroyed or finishing activities and the four listed splash or empty activity
     * types; any other activity is accepted.
     */
    fun canShowInteractionAd(activity: Activity): Boolean {

        return !(activity.isDestroyed || activity.isFinishing
                || activity is CNDCGJSplashActivity
                || activity is EmptyAdActivity
                || activity is WFBHEmptyWPAcitity
                || activity is WAZLSceneSplashActivity)
    }

    /**
     * Each close, load failure or show failure stamps lastAdTime for the 5000 ms gap in
     * onBackPressed; a load failure also shows a toast through the application.
     */
    fun showInterstitialAd(activity: Activity, placementId: String) {

        FLAdLoader.showInterstitialAd(
            activity, placementId, object : InterstitialAdListener() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    lastAdTime = System.currentTimeMillis()
                }

                override fun onAdLoadFailed(error: AdError?) {
                    super.onAdLoadFailed(error)
                    lastAdTime = System.currentTimeMillis()
                    SuperPowerApplication.getInstance().showToast(getString(R.string.kq))
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdShowFailed(error: AdError?) {
                    super.onAdShowFailed(error)
                    lastAdTime = System.currentTimeMillis()
                }

            }
        )
    }

    /**
     * With interstitials enabled, a press is consumed when more than 2000 ms have passed since the
     * last press and more than 5000 ms since the last ad; for example, a press at t with an ad
     * closed at t-6000 and a previous press at t-3000 takes the ad path. Otherwise the press is
     * recorded and goes back. With interstitials disabled, a press within 2000 ms of the previous
     * one exits, and any other press only shows a toast.
     */
    override fun onBackPressed() {
        val curTime = System.currentTimeMillis()
        if (SuperPowerApplication.isInterstitialEnabled()) {
            val shouldShowAd = curTime - lastBackPressTime > 2000L && curTime - lastAdTime > 5000L
            if (shouldShowAd) {
                // Exit retention is triggered at most once, and only when the device check and the
                // helper allow it; any other qualifying press shows an interstitial instead.
                val isOppoDevice = DeviceInfo.isOppoRom()
                if (!isOppoDevice && !ExitRetainHelper.isDisabled(this) && !exitAdPending) {
                    exitAdPending = true
                    ExitRetainHelper.trigger()
                } else {
                    showInterstitialAd(this, StringDecoder.decode(""))
                }
            } else {
                StatisticsTracker.record(MainActivity::class.java.simpleName, StringDecoder.decode(""), null)
                super.onBackPressed()
            }
        } else {
            if (curTime - lastBackPressTime <= 2000) {
                super.onBackPressed()
            } else {
                SuperPowerApplication.getInstance().showToast(getString(R.string.kq))
            }
        }
        // Stamped after every branch, so the 2000 ms window always runs from the latest press.
        lastBackPressTime = curTime
    }


}
