/*
 * Inflates the question layout and shows an AnswerQuestionDialog made with 0f on each tap of the
 * answer button.
 */
package com.pelvivel.superpower.ui.question.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.databinding.FragmentGameQuestionBinding

/** The question tab: opens the question dialog. */
class GameQuestionFragment : BaseFragment() {
    private lateinit var binding: FragmentGameQuestionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = FragmentGameQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.answerButton.setOnClickListener {
            // Shown on the child fragment manager, so the dialog belongs to this fragment; each
            // tap builds a new dialog with a millisecond-time tag.
            AnswerQuestionDialog.newInstance(0f).show(childFragmentManager, System.currentTimeMillis().toString())
        }
    }

    companion object {
        fun newInstance(): GameQuestionFragment = GameQuestionFragment()
    }
}
