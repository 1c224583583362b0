/*
 * Holds Gson instances, each built once on first access.
 */
package com.zenvafen.ice.ads

import com.google.gson.Gson

internal object GsonProvider {
    @JvmStatic
    val GSON: Gson by lazy(PrettyGsonFactory)

    private val compactGson: Gson by lazy(CompactGsonFactory)
}
