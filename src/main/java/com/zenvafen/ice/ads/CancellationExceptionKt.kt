/*
 * Builds a CancellationException with the given message and attaches the cause through initCause,
 * because the constructor accepts only a message.
 */
package com.zenvafen.ice.ads

import java.util.concurrent.CancellationException

/** 创建带有消息和原因的 [CancellationException]。 */
fun cancellationException(message: String?, cause: Throwable?): CancellationException {
    val exception = CancellationException(message)
    exception.initCause(cause)
    return exception
}
