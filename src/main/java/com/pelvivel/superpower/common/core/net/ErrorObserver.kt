/*
 * For each KK<Int, String> it receives, launches a block through b on scope that calls c() on
 * source and then throws NullPointerException; the value itself is never read.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import com.zenvafen.ice.ads.KK
import com.zenvafen.ice.ads.b
import com.zenvafen.ice.ads.bw

class ErrorObserver<T> : Observer<KK<Int, String>> {
    /**
     * Assign scope and source before observing, since reading an unset lateinit property throws.
     */
    lateinit var scope: CoroutineScope
    lateinit var source: bw<T>
    override fun onChanged(t: KK<Int, String>) {
        launchError(t)
    }

    fun launchError(t: KK<Int, String>) {
        scope.b {
            source.c()
            throw NullPointerException()
        }
    }
}
