package com.zenvafen.ice.ads

/** One page of quiz questions. */
class QuestionData(@JvmField var questions: List<Question>? = null)

typealias QuestionResponse = QuestionData
