/*
 * Loads a page of questions from a local JSON cache or from QuestionApi and publishes it through a
 * LiveData. subscribeQuestions tries the cache on an IO thread when useCache is true and otherwise
 * calls requestRemote. Results are delivered on the main thread to postResult. Remote successes
 * are stored as JSON in a primary or secondary cache slot before being emitted, and failures end
 * in logError.
 */
package com.pelvivel.superpower.ui.question

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvafen.ice.ads.AdBidInfo
import com.zenvafen.ice.ads.JsonHelper
import com.zenvafen.ice.ads.QuestionApi
import com.zenvafen.ice.ads.QuestionData
import com.zenvafen.ice.ads.QuestionProgress
import com.zenvafen.ice.ads.ResultCallback
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TextUtils2
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * apiTimeout is in seconds and bounds how long the subscription waits for an item before failing
 * with a TimeoutException.
 */
class GameQuestionViewModel(private val apiTimeout: Long = 10) : ViewModel() {

    private val resultLiveData = MutableLiveData<QuestionData>()

    fun getResultLiveData(): MutableLiveData<QuestionData> = resultLiveData

    /**
     * 加载题目
     * @param useCache 是否使用缓存
     * @param page 加载的页码
     */
    fun subscribeQuestions(useCache: Boolean, page: Int = 1): Disposable {
        // Items are Kotlin Result values, so an API failure travels through onNext, and the error
        // consumer only sees stream errors such as the timeout.
        return Observable.create<Result<QuestionData>> { emitter ->
            if (emitter.isDisposed) {
                StringDecoder.decode("")
                return@create
            }

            StringDecoder.decode("")

            if (useCache) {
                val cache = TextUtils2.getQuestionCache()
                val isEmptyCache = cache.isEmpty()
                if (!isEmptyCache) {
                    StringDecoder.decode("")
                    // A parse exception or a cache without questions leads to reloadQuestions,
                    // which overwrites both cache slots and subscribes again with useCache true
                    // for the same page.
                    try {
                        val cacheData = JsonHelper.fromJson(cache, QuestionData::class.java)

                        if (cacheData == null || cacheData.questions.isNullOrEmpty()) {
                            StringDecoder.decode("")
                            reloadQuestions(page)
                        } else {
                            emitter.onNext(Result.success(cacheData))
                            emitter.onComplete()
                        }
                    } catch (e: Exception) {
                        reloadQuestions(page)
                        StringDecoder.decode("")
                    }
                }

                if (isEmptyCache) {
                    StringDecoder.decode("")
                    requestRemote(emitter, page)
                }

            } else {
                requestRemote(emitter, page)
            }
        }
            .timeout(apiTimeout, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess) {
                    // Observing on the main thread lets postResult assign LiveData.value directly,
                    // which must happen on the main thread.
                    postResult(useCache, result.getOrThrow())
                }

                val error = result.exceptionOrNull()
                if (error != null) {
                    logError(error)
                }
            }, { error ->
                logError(error)
            })
    }

    fun reloadQuestions(page: Int) {
        TextUtils2.setPrimaryQuestionCache("")
        TextUtils2.setSecondaryQuestionCache("")
        subscribeQuestions(true, page)
    }

    fun logError(e: Throwable) {
        if (e is TimeoutException) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
    }

    fun postResult(useCache: Boolean, data: QuestionData) {
        StringDecoder.decode("")
        // Only cache-mode loads reach the LiveData; with useCache false the fetched page is stored
        // in a cache slot but not published.
        if (useCache) {
            resultLiveData.value = data
        }
    }

    private fun requestRemote(
        emitter: ObservableEmitter<Result<QuestionData>>,
        page: Int
    ) {
        StringDecoder.decode("")
        // onError and onSuccess each emit one Result and complete, while onMessage emits nothing.
        QuestionApi.fetchQuestions(page, 10, object : ResultCallback<QuestionData> {
            override fun onError(error: AdBidInfo?) {
                StringDecoder.decode("")
                emitter.onNext(Result.failure(Throwable(error?.message)))
                emitter.onComplete()
            }

            override fun onSuccess(data: QuestionData) {
                StringDecoder.decode("")
                // 缓存题目数据。
                val shouldCache = (page > QuestionProgress.currentPage() && QuestionProgress.currentPage() != 0) || (QuestionProgress.currentPage() > page && page == 1)
                StringDecoder.decode("")
                // The secondary slot is chosen when page is above a nonzero current page, or when
                // page is 1 and below the current page. Current 2 with page 3 goes secondary, and
                // so does current 3 with page 1. Current 0 with page 3, or current 2 with page 2,
                // goes primary.
                if (shouldCache) {
                    TextUtils2.setSecondaryQuestionCache(JsonHelper.toJson(data))
                } else {
                    TextUtils2.setPrimaryQuestionCache(JsonHelper.toJson(data))
                    StringDecoder.decode("")
                }
                // If the timeout has already ended the subscription, the emitter is disposed and
                // this item is dropped.
                emitter.onNext(Result.success(data))
                emitter.onComplete()
            }

            override fun onMessage(message: String?) {
                StringDecoder.decode("")
            }

        })
    }
}
