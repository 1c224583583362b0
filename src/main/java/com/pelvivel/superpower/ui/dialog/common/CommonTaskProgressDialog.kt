/*
 * Shows a dialog that cannot be cancelled and that tracks progress toward a count-based task. It
 * uses a finished layout with a close button, or an in-progress layout with a progress bar, an ad
 * card and a watch button. AppSettings.batchSize is the completed count and
 * AppSettings.pollInterval the target; both are scaled by 100 on the progress bar so one count can
 * fill smoothly. Call setTaskFinished before the view is created, because the flag is read only in
 * onViewCreated. Watching an ad runs animateProgress, whose end listener calls refreshProgress,
 * and that dismisses the dialog once the two counts match.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdDialogHelper
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.EventDispatcher
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TaskDoneEvent
import com.zenvafen.ice.ads.bindLifecycle
import com.zenvafen.ice.ads.startSpin
import com.zenvafen.ice.ads.stopSpin
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonTaskProgressBinding
import kotlin.math.abs

class CommonTaskProgressDialog : BaseCommonDialog<DialogCommonTaskProgressBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonTaskProgressBinding {
        return DialogCommonTaskProgressBinding::inflate
    }

    var mSoundPool: LottieHelper? = null
    /**
     * Its values from 0 to 100 over 1000 ms are added on top of the old progress, so one run fills
     * exactly one count's worth of bar.
     */
    private val mProgressAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100).apply {
        duration = 1000
    }
    private var taskFinished: Boolean = false

    /**
     * Any call stamps lastActiveTime and posts a TaskDoneEvent, even when false is passed.
     */
    fun setTaskFinished(taskFinished: Boolean) {
        this.taskFinished = taskFinished
        AppSettings.lastActiveTime = System.currentTimeMillis()
        EventDispatcher.instance.post(TaskDoneEvent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper lives from onCreate to onDestroy, and onResume plays the sound each time the
        // dialog resumes.
        mSoundPool = LottieHelper(SuperPowerApplication.getContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        mSoundPool?.release()
    }

    override fun onResume() {
        super.onResume()
        mSoundPool?.play(R.raw.dialog_sound)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the dialog not cancellable, back presses and outside touches do not close it, so
        // the empty cancel listener never runs.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {

        }
        mViewBinding.run {
            tvTitle.text = StringDecoder.decode("")
            tvTitleReward.text = StringDecoder.decode("")
            tvDoubleReward.text = StringDecoder.decode("")
            watchButton.text = StringDecoder.decode("")
            tvTask.text = StringDecoder.decode("")
            EventReporter2.report(StringDecoder.decode(""), StringDecoder.decode("") + AppSettings.batchSize + "/" + AppSettings.pollInterval, StringDecoder.decode(""))
        }
        // The early return means the finished layout never wires the ad card or the watch button.
        if (taskFinished) {
            mViewBinding.run {
                doubleRewardContainer.visibility = View.GONE
                finishContainer.visibility = View.VISIBLE
                btnClose.setOnClickListener {
                    dismiss()
                }
            }
            return
        }
        mViewBinding.run {
            doubleRewardContainer.visibility = View.VISIBLE
            finishContainer.visibility = View.GONE
            // One of two texts is picked when the counts differ by exactly one, e.g. a target of 5
            // and 4 done gives abs(5 - 4) == 1.
            tvTask.text = if (abs(AppSettings.pollInterval - AppSettings.batchSize) == 1) StringDecoder.decode("") else StringDecoder.decode("")
            todoCount.text = "${AppSettings.batchSize}"
            todoTotalCount.text = StringDecoder.decode("") + AppSettings.pollInterval
            // With a target of 5 and 2 done, max is 500 and progress is 200, i.e. 40%.
            taskProgress.max = AppSettings.pollInterval * 100
            taskProgress.progress = AppSettings.batchSize * 100
            // The card reports an event, requests an ad and dismisses at once, without waiting for
            // the ad or changing the counts here.
            card.setOnClickListener {
                EventReporter2.report(StringDecoder.decode(""), StringDecoder.decode("") + AppSettings.batchSize + "/" + AppSettings.pollInterval, StringDecoder.decode(""))
                activity?.let { activity ->
                    FLAdLoader.showAd(activity, StringDecoder.decode(""), null)
                }
                dismiss()
            }
            watchButton.setOnClickListener {
                EventReporter2.report(StringDecoder.decode(""), StringDecoder.decode("") + AppSettings.batchSize + "/" + AppSettings.pollInterval, StringDecoder.decode(""))
                activity?.let { activity ->
                    AdDialogHelper.show(activity, StringDecoder.decode("") + AppSettings.batchSize + "/" + AppSettings.pollInterval) {
                        animateProgress()
                        tvTask.text = if (abs(AppSettings.pollInterval - AppSettings.batchSize) == 1) StringDecoder.decode("") else StringDecoder.decode("")
                    }
                }
            }
            val text = StringDecoder.decode("")
            // The span colours the last two characters, so decoded text shorter than two
            // characters gives a negative start and setSpan throws.
            val coinStart = text.length - 2
            val coinEnd = text.length
            val spannableText = SpannableString(text)
            spannableText.setSpan(ForegroundColorSpan(resources.getColor(R.color.highlight)), coinStart, coinEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitleReward.text = spannableText
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A negative target is filled from RedPacketCache before the dialog is shown.
        if (AppSettings.pollInterval < 0) {
            AppSettings.pollInterval = RedPacketCache.instance.count
        }
        super.show(manager, tag)

    }

    /**
     * Rewrites every progress view from AppSettings and dismisses only on exact equality, so a
     * done count above the target leaves the dialog open.
     */
    fun refreshProgress() {
        mViewBinding.run {
            todoTotalCount.text = StringDecoder.decode("") + AppSettings.pollInterval
            taskProgress.max = AppSettings.pollInterval * 100
            todoCount.text = "${AppSettings.batchSize}"
            taskProgress.progress = AppSettings.batchSize * 100
            if (AppSettings.pollInterval == AppSettings.batchSize) {
                dismiss()
            }
        }
    }

    fun animateProgress() {
        mViewBinding.run {
            // toInt throws on text that is not an integer; onViewCreated and refreshProgress
            // always write batchSize here as a plain number.
            val currentProgress = todoCount.text.toString().toInt()
            if (currentProgress == AppSettings.batchSize) {
                refreshProgress()
                return
            }
            taskProgress.max = AppSettings.pollInterval * 100
            mProgressAnimator.addUpdateListener {
                taskProgress.progress = currentProgress * 100 + it.animatedValue as Int
            }
            mProgressAnimator.addListener(ProgressStartListener(this))
            mProgressAnimator.addListener(ProgressEndListener(this, this@CommonTaskProgressDialog))
            mProgressAnimator.bindLifecycle(viewLifecycleOwner)
            mProgressAnimator.start()
        }
    }

    /**
     * Spinning the card and disabling the watch button while filling stops a second ad from being
     * started mid-animation.
     */
    class ProgressStartListener(val binding: DialogCommonTaskProgressBinding): Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            binding.card.startSpin()
            binding.watchButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

    /**
     * Re-enables the button and syncs the views with AppSettings once the animation ends. That
     * refresh may dismiss the dialog.
     */
    class ProgressEndListener(val binding: DialogCommonTaskProgressBinding, val dialog: CommonTaskProgressDialog): Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            binding.card.stopSpin()
            binding.watchButton.isEnabled = true
            dialog.refreshProgress()
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }


    companion object {
        /**
         * The returned dialog starts with taskFinished false and so shows the in-progress layout
         * unless setTaskFinished(true) is called before it is shown.
         */
        @JvmStatic
        fun newInstance() = CommonTaskProgressDialog()
    }

}
