package com.zenvafen.ice.ads

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as kLaunch
import kotlinx.coroutines.withContext as kWithContext

/** 在给定作用域中启动协程，返回对应的 [Job]。 */
fun CoroutineScope.launch(
    context: CoroutineContext,
    start: CoroutineStart,
    block: suspend CoroutineScope.() -> Unit
): Job = kLaunch(context, start, block)

/** 按位掩码 [mask] 选用默认参数后启动协程。 */
fun launchWithDefaults(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
    marker: Any?
): Job = scope.kLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

/** 在 [context] 中执行 [block] 并返回其结果。 */
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = kWithContext(context, block)
