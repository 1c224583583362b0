/*
 * Runs a new-user cash reward screen in stages. Three cards scale in and pulse; tapping one flips
 * it away and reveals a reward panel with a banner that slides in. The open or continue button
 * then raises a sheet with 3, 7 and 14-day plans. Picking a plan saves the day count, notifies
 * NewUserCashManager, passes sourceTag on to NewUserCashActivity and closes this screen. Each card
 * keeps its pulse animator in its view tag so a tap can stop all pulses, and a 30-minute countdown
 * from NewUserCashStore's start time runs alongside.
 */
package com.pelvivel.superpower.ui.jred

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.zenvafen.ice.ads.CountdownHelper
import com.zenvafen.ice.ads.FlipFeedback
import com.zenvafen.ice.ads.NewUserCashManager
import com.zenvafen.ice.ads.NewUserCashStore
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TimeFormatter
import com.zenvafen.ice.ads.applyDefaultStatusBarStyle
import com.zenvafen.ice.ads.gone
import com.zenvafen.ice.ads.invisible
import com.zenvafen.ice.ads.screenWidth
import com.zenvafen.ice.ads.visible
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityNewUserCashSelectBinding
import kotlin.math.abs

@BindStatusBar
class NewUserCashSelectActivity : BaseActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate; every other method
     * reaches its views through it.
     */
    val binding: ActivityNewUserCashSelectBinding by lazy {
        ActivityNewUserCashSelectBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty unless the launching intent carries the extra, and is forwarded unchanged when a
     * plan is picked.
     */
    private var sourceTag: String = ""

    /**
     * Card tap handler. It shrinks the reward panel to zero scale, hides the countdown, cancels
     * the pulse animator found in each card's tag (a card without one is skipped) and hides the
     * two other cards. It then turns the tapped card edge-on, and once that ends it plays flip
     * feedback, scales the panel up and runs animateEntrance.
     */
    fun rotateOutAndReset(view: View) {
        binding.rewardLayout.scaleX = 0f
        binding.rewardLayout.scaleY = 0f
        binding.countdownText.invisible()
        val views = arrayOf(binding.firstCard, binding.secondCard, binding.thirdCard)
        for (v in views) {
            (v.tag as? ValueAnimator)?.cancel()
            if (view != v) v.invisible()
        }
        view.animate()
            .rotationY(90f)
            .withEndAction {
                FlipFeedback.getInstance().play()
                binding.rewardLayout.animate().scaleX(1f).scaleY(1f).start()
                animateEntrance()
            }
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyDefaultStatusBarStyle(true)
        if (intent.hasExtra(StringDecoder.decode(""))) {
            // If the extra is present but null, toString yields the text "null", not an empty
            // string.
            sourceTag = intent.getStringExtra(StringDecoder.decode("")).toString()
        }
        initViews()
        // Start the banner off-screen to the left so it can slide in later
        binding.slideInView.post { binding.slideInView.translationX = -screenWidth().toFloat() }
    }

    fun setupContent() {
        // Puts the sheet one full measured height below its place and slides it up over 300 ms;
        // closing reverses the slide and finishes only when it ends.
        binding.planLayout.translationY = binding.planLayout.height.toFloat()
        binding.planLayout.visible()
        binding.planLayout.animate().translationY(0f).setDuration(300).start()

        binding.planCloseButton.setOnClickListener {
            binding.planLayout.animate().translationY(binding.planLayout.height.toFloat()).withEndAction { finish() }.start()
        }

        // Colours the first endIndex characters; endIndex must not exceed the text length, or
        // setSpan throws.
        val setColorSpan = { text: String, endIndex: Int ->
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@NewUserCashSelectActivity, R.color.r1)),
                    0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        binding.threeDaysText.text = setColorSpan(getString(R.string.m6), 2)
        binding.sevenDaysText.text = setColorSpan(getString(R.string.mx), 2)
        // The 14-day label colours three leading characters where the others colour two.
        binding.fourteenDaysText.text = setColorSpan(getString(R.string.my), 3)

        // Saves the days before notifying the manager, then opens the next screen with sourceTag
        // and finishes this one so it is not left behind.
        val clickAction = { days: Int ->
            NewUserCashStore.setSelectedDays(days)
            NewUserCashManager.onPlanSelected()
            Intent(this, NewUserCashActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), sourceTag)
                startActivity(this)
            }
            finish()
        }

        binding.threeDaysOption.setOnClickListener { clickAction(3) }
        binding.sevenDaysOption.setOnClickListener { clickAction(7) }
        binding.fourteenDaysOption.setOnClickListener { clickAction(14) }
    }

    /**
     * Swaps the cards for the result layout. Detail and continue button start transparent while
     * the banner moves from the off-screen offset set in onCreate to 0 over 600 ms, and only after
     * it lands do both fade in over 600 ms.
     */
    fun animateEntrance() {

        binding.cardLayout.gone()
        binding.rewardDetail.alpha = 0f
        binding.continueButton.alpha = 0f
        binding.resultLayout.visible()

        binding.slideInView.animate().translationX(0f).apply {
            duration = 600
            interpolator = AccelerateInterpolator()
            withEndAction {
                binding.rewardDetail.animate().alpha(1f).setDuration(600).start()
                binding.continueButton.animate().alpha(1f).setDuration(600).start()
            }
        }.start()
    }

    fun initViews() {

        binding.titleText.text = StringDecoder.decode("")

        binding.subtitleText.text = StringDecoder.decode("")

        binding.openButton.text = StringDecoder.decode("")

        binding.descriptionText.text = StringDecoder.decode("")

        binding.hintText.text = StringDecoder.decode("")

        binding.noteText.text = StringDecoder.decode("")

        binding.tipText.text = StringDecoder.decode("")

        binding.cardLayout.visible()
        binding.backButton.setOnClickListener { finish() }
        binding.closeButton.setOnClickListener { finish() }
        binding.openButton.setOnClickListener {
            binding.cardLayout.gone()
            binding.rewardLayout.gone()
            setupContent()
        }
        // Unlike the open button, this also hides the result layout before showing the plan sheet.
        binding.continueButton.setOnClickListener {
            binding.cardLayout.gone()
            binding.rewardLayout.gone()
            binding.resultLayout.gone()
            setupContent()
        }

        // Cards start at zero scale and grow to full size; pulses then begin after 300, 400 and
        // 500 ms so they beat out of step.
        val items = arrayOf(binding.firstCard, binding.secondCard, binding.thirdCard)
        for (i in items.indices) {
            val view = items[i]
            view.scaleX = 0f
            view.scaleY = 0f
            view.setOnClickListener { rotateOutAndReset(it) }
        }

        for (i in items.indices) {
            items[i].animate().scaleX(1f).scaleY(1f).start()
        }

        startPulse(binding.firstCard, 300)
        startPulse(binding.secondCard, 400)
        startPulse(binding.thirdCard, 500)

        //计算倒计时
        val remaining = 1000L * 60 * 30 - abs(System.currentTimeMillis() - NewUserCashStore.getStartTime())
        if (remaining > 0) {
            binding.countdownText.visible()
            CountdownHelper.start(this, remaining, 1000, { ms ->
                binding.countdownText.text = StringDecoder.decode("") + TimeFormatter.formatSeconds((ms / 1000).toInt())
            }, {
                binding.countdownText.invisible()
            })
        }

    }

    /**
     * Passing 0 and 0 drops the exit transition on every close path, since all of them call
     * finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The empty body does not call super, so the back key does nothing here.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    /**
     * Scales the view 1 to 1.05 to 1 over 800 ms and repeats forever. It stores the animator in
     * the view tag, replacing any earlier tag, so that rotateOutAndReset can cancel it.
     */
    fun startPulse(view: View, delay: Long) {
        ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 800
            this.startDelay = delay
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
            repeatCount = ValueAnimator.INFINITE
        }.also {
            it.start()
            view.tag = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
