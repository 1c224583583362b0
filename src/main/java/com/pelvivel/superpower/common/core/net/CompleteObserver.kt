/*
 * For each Int it receives, launches a block through b on scope; the block calls a() on source and
 * then throws NullPointerException.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import com.zenvafen.ice.ads.b
import com.zenvafen.ice.ads.bw

class CompleteObserver<T> : Observer<Int> {
    /**
     * Both scope and source must be set before the first onChanged.
     */
    lateinit var scope: CoroutineScope
    lateinit var source: bw<T>
    override fun onChanged(t: Int) {
        launchCollect(t)
    }

    fun launchCollect(t: Int?) {
        scope.b {
            source.a()
            throw NullPointerException()
        }
    }
}
