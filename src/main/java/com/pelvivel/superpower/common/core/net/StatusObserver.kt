/*
 * Turns each aw status into a call on source inside a block launched through b on scope.
 * SERVER_ERROR calls e(), NET_ERROR calls d(), and EMPTY calls fu.a with an empty string and then
 * b(). Each of these three branches then throws NullPointerException.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import com.zenvafen.ice.ads.aw
import com.zenvafen.ice.ads.b
import com.zenvafen.ice.ads.bw
import com.zenvafen.ice.ads.fu

class StatusObserver<T> : Observer<aw> {
    lateinit var scope: CoroutineScope
    lateinit var source: bw<T>
    override fun onChanged(t: aw) {
        launchStatusCollect(t)
    }

    fun launchStatusCollect(t: aw?) {
        scope.b {
            // t is nullable, so a null status or any value other than the three listed falls to
            // the empty else branch and does nothing.
            when (t) {
                aw.SERVER_ERROR -> {
                    source.e()
                    throw NullPointerException()
                }
                aw.NET_ERROR -> {
                    source.d()
                    throw NullPointerException()
                }
                aw.EMPTY -> {
                    fu.a("")
                    source.b()
                    throw NullPointerException()
                }
                else -> {
                }
            }
        }
    }
}
