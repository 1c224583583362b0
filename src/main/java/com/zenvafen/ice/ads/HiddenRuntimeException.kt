/*
 * An empty internal RuntimeException subtype with no message or cause.
 */
package com.zenvafen.ice.ads

@PublishedApi
@SinceKotlin("1.4")
internal class HiddenRuntimeException: RuntimeException()
