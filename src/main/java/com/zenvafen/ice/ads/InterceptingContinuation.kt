/*
 * Continuation base that asks the context's interceptor for a wrapped form of itself, caches it,
 * and later returns that form to the interceptor for release.
 */
package com.zenvafen.ice.ads

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
abstract class InterceptingContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {
    /**
     * The context comes from the completion; with a null completion it is null, and reading
     * context then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Computed on first call and cached; with no interceptor in the context, this itself is
     * cached.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (
                context[ContinuationInterceptor]?.interceptContinuation(this)
                    ?: this
            )
            .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper the interceptor made is released, since a self-reference never came from
        // it.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!
                .releaseInterceptedContinuation(intercepted)
        }
        // The marker replaces the cached value, so later intercepted() calls return it instead of
        // recomputing.
        this.intercepted = ReleasedContinuation
    }
}
