package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.ViewModel
import com.zenvafen.ice.ads.EP
import com.zenvafen.ice.ads.hM
import com.zenvafen.ice.ads.nM

open class BaseViewModel : ViewModel() {

    private val TAG: String = javaClass.simpleName

    private val handler: EP = ErrorHandler(EP)

    class ErrorHandler(key: kotlin.coroutines.CoroutineContext.Key<*>): hM(key), EP {
        override fun handleException(context: nM, exception: Throwable) {
            // Exceptions are swallowed
        }
    }
}
