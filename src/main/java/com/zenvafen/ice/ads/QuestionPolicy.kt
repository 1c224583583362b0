package com.zenvafen.ice.ads

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

private fun questionPrefs() =
    SuperPowerApplication.getContext().getSharedPreferences("question_progress", Context.MODE_PRIVATE)

/** The page of questions being answered; the first page is 1. */
object QuestionProgress {
    private const val KEY_PAGE = "page"

    @JvmStatic
    fun currentPage(): Int = questionPrefs().getInt(KEY_PAGE, 1)

    @JvmStatic
    fun next() {
        questionPrefs().edit().putInt(KEY_PAGE, currentPage() + 1).apply()
    }
}

/** How many questions have been handed out to answer. */
object QuestionCounter {
    private const val KEY_COUNT = "count"

    @JvmStatic
    fun getCount(): Int = questionPrefs().getInt(KEY_COUNT, 0)

    @JvmStatic
    fun increment() {
        questionPrefs().edit().putInt(KEY_COUNT, getCount() + 1).apply()
    }
}

/** Picks the next question; when the page is used up the next page is due and [reload] runs. */
object QuestionPolicy {
    @JvmStatic
    fun randomQuestion(questions: ArrayList<Question>, reload: () -> Any?): Question? {
        if (questions.isEmpty()) {
            QuestionProgress.next()
            reload()
            return null
        }
        QuestionCounter.increment()
        return questions.removeAt(questions.indices.random())
    }

    @JvmStatic
    fun needsReload(questions: ArrayList<Question>): Boolean = questions.isEmpty()

    /** Pages loaded before the current one. */
    @JvmStatic
    fun retryCount(): Int = QuestionProgress.currentPage() - 1
}
