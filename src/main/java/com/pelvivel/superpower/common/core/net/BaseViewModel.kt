/*
 * Gives view models a common base that holds a coroutine exception handler.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {

    private val TAG: String = javaClass.simpleName

    /**
     * Keyed with the standard CoroutineExceptionHandler key, so a coroutine context holding this
     * element treats it as its exception handler, which ignores every exception it receives.
     */
    private val handler: CoroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    class ErrorHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions are swallowed
        }
    }
}
