/*
 * Ignores each value, calls DN.j(), and then throws NullPointerException out of onChanged.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import com.zenvafen.ice.ads.DN

class ResponseObserver<T> : Observer<Any> {
    override fun onChanged(t: Any) {
        DN.j()
        throw NullPointerException()
    }
}
