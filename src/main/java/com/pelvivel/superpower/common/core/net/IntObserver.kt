/*
 * For each Int it receives, launches a block through b on scope that calls f() on source and then
 * throws NullPointerException.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import com.zenvafen.ice.ads.b
import com.zenvafen.ice.ads.bw

class IntObserver<T> : Observer<Int> {
    lateinit var scope: CoroutineScope
    lateinit var source: bw<T>
    override fun onChanged(t: Int) {
        launchCollect(t)
    }

    /**
     * The parameter is passed in but never read inside the block.
     */
    fun launchCollect(t: Int?) {
        scope.b {
            source.f()
            throw NullPointerException()
        }
    }
}
