/*
 * Runs a one-question, two-answer quiz in a non-cancelable dialog, then hands off to a red-packet
 * loading dialog. On view creation it observes the view model's question results and requests
 * questions; each result picks one question, whose two answers go on rows A and B in random order,
 * with each row's view tag marking whether it holds answerA. A tap disables both rows, colours the
 * tapped one right or wrong and, after 800 ms, opens the reward dialog and dismisses this one. The
 * start value from the arguments and any callback set through setCallback are passed on to that
 * reward dialog.
 */
package com.pelvivel.superpower.ui.question.ui

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.PacketUtils
import com.zenvafen.ice.ads.Question
import com.zenvafen.ice.ads.QuestionPolicy
import com.zenvafen.ice.ads.QuestionResponse
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TextUtils2
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAnswerQuestionBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.question.GameQuestionViewModel
import java.util.Random

class AnswerQuestionDialog : BaseCommonDialog<DialogAnswerQuestionBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAnswerQuestionBinding =
        DialogAnswerQuestionBinding::inflate
    /**
     * Read once from the arguments written by newInstance; falls back to 0f when the dialog has no
     * arguments.
     */
    private val startValue by lazy {
        arguments?.getFloat(StringDecoder.decode("")) ?: 0f
    }
    private val viewModel: GameQuestionViewModel by viewModels()
    /**
     * Replaced by each result in handleQuestions; reloadAction reads it to decide whether more
     * questions are needed.
     */
    private var questions: ArrayList<Question> = arrayListOf()
    private var callback: AdEventListener? = null
    /**
     * Both rows are disabled first, so a second tap cannot run another check and queue a second
     * reward dialog.
     */
    private fun checkAnswer(tv: TextView, line: LinearLayout): Boolean {
        binding.llAnswerA.isEnabled = false
        binding.llAnswerB.isEnabled = false

        // Drops the first two characters of the row text before it is shown in white as the bare
        // answer.
        val answer = tv.text.toString().substring(2)
        tv.text = answer
        tv.setTextColor(Color.WHITE)

        // The tag is the Boolean written in showQuestion: true exactly when this row shows
        // answerA.
        val right = tv.tag as Boolean

        if (right) {
            line.setBackgroundResource(R.mipmap.bg_answer_right)
            tv.setCompoundDrawablesWithIntrinsicBounds(SuperPowerApplication.instance.resources.getDrawable(R.mipmap.ic_answer_right), null, null, null)
        } else {
            line.setBackgroundResource(R.mipmap.bg_answer_wrong)
            tv.setCompoundDrawablesWithIntrinsicBounds(SuperPowerApplication.instance.resources.getDrawable(R.mipmap.ic_answer_wrong), null, null, null)
        }
        updateResultIcon(right)
        // The 800 ms delay leaves the colours and result icon visible before the reward dialog
        // replaces this one; the return value only says whether the post was queued.
        return SuperPowerApplication.instance.handler.postDelayed({
            showRewardDialog()
        }, 800L)
    }
    private fun showQuestion(question: Question?) {
        // With no question the quiz is skipped and the reward dialog opens at once.
        if (question == null) {
            binding.javaClass.simpleName
            showRewardDialog()
            dismiss()
        } else {
            binding.tvQuestion.text = question.title

            // Random placement: if this is false, row A shows answerB with tag false and row B
            // shows answerA with tag true, so answerA counts as correct on either row.
            val right = Random().nextBoolean()

            binding.tvAnswerA.text = StringDecoder.decode("") + if (right) question.answerA else question.answerB
            binding.tvAnswerA.tag = right
            binding.tvAnswerB.tag = !right
            binding.tvAnswerB.text = StringDecoder.decode("") + if (right) question.answerB else question.answerA
            animateFlip()
        }
    }
    fun setCallback(listener: AdEventListener) {
        callback = listener
    }
    private var hasReward = false
    fun setHasReward(value: Boolean) {
        hasReward = value
    }

    /**
     * Does nothing when the fragment is not attached to an activity, so this dialog then stays
     * open.
     */
    private fun showRewardDialog() {
        val hostActivity = activity
        if (hostActivity != null) {

            val dialog = CommonRedPacketLoadingDialog.newInstance(
                PacketUtils.randomType(),
                PacketUtils.rewardAmount(0),
                StringDecoder.decode(""),
                startValue
            )
            val cc = callback
            if (cc != null) dialog.setAdListener(cc)
            setHasReward(hasReward)
            // A tag from the current time gives each shown reward dialog a distinct fragment tag.
            dialog.show(
                hostActivity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
            dismiss()
        }
    }
    private fun animateFlip() {
        // Camera distance grows with screen density, e.g. 30000 at density 3, which limits
        // perspective distortion while the view is rotated.
        val scale = SuperPowerApplication.instance.resources.displayMetrics.density * 10000
        binding.clQuestion.cameraDistance = scale
        val oa: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.clQuestion, StringDecoder.decode(""), 60f, 0f)
        oa.duration = 600
        oa.start()
        ViewUtils.show(binding.clQuestion)
        ViewUtils.show(binding.tvHint)
    }

    private fun updateResultIcon(right: Boolean) {
        // Skipped when the dialog has no context, since the animation resource cannot be loaded
        // then.
        context?.let { ctx ->
            ViewUtils.show(binding.ivResult)
            binding.ivResult.setImageResource(if (right) R.mipmap.ic_result_right else R.mipmap.ic_result_wrong)
            ViewUtils.show(binding.ivResult)
            val scaleAnim: Animation = AnimationUtils.loadAnimation(ctx, R.anim.anim_result)
            binding.ivResult.startAnimation(scaleAnim)
        }
    }
    companion object {

        fun newInstance(startValue: Float) = AnswerQuestionDialog().apply {
            // Stored under the same decoded key that startValue reads back.
            arguments = bundleOf(StringDecoder.decode("") to startValue)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog; it closes only through the answer
        // or reward flow.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener(::onCancel)
        StatisticsTracker.instance.track(StringDecoder.decode(""), StringDecoder.decode(""))
        clearTitle()
        observeQuestions()
        bindClicks()
    }

    private fun observeQuestions() {
        // Tied to viewLifecycleOwner, so results stop arriving after the view is destroyed; the
        // first request is made only after the observer is registered.
        viewModel.getResultLiveData().observe(viewLifecycleOwner, ::handleQuestions)
        viewModel.subscribeQuestions(true)
    }

    private fun handleQuestions(result: QuestionResponse) {
        // The cast requires the response list to be an ArrayList. reloadAction is handed to
        // QuestionPolicy, which decides when to run it.
        questions = result.questions as ArrayList<Question>
        showQuestion(QuestionPolicy.randomQuestion(questions, reloadAction))
    }

    /**
     * Requests more questions only when blockReason is empty and needsReload approves the current
     * list, passing retryCount plus one as the attempt count.
     */
    private val reloadAction = {
        StringDecoder.decode("")
        if (TextUtils2.blockReason().isEmpty()) {
            val reload = QuestionPolicy.needsReload(questions)
            StringDecoder.decode("")
            if (reload) {
                val tryCount = QuestionPolicy.retryCount() + 1
                StringDecoder.decode("")
                viewModel.subscribeQuestions(false, tryCount)
            }
        } else {
            StringDecoder.decode("")
        }
    }

    private fun bindClicks() {
        binding.llAnswerA.setOnClickListener { checkAnswer(binding.tvAnswerA, binding.llAnswerA) }
        binding.llAnswerB.setOnClickListener { checkAnswer(binding.tvAnswerB, binding.llAnswerB) }
    }

    private fun clearTitle() {
        binding.tvTitle.text = StringDecoder.decode("")
    }

    override fun onCancel(di: DialogInterface) {
    }
}
