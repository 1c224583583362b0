/*
 * Builds a compact Gson instance with custom deserializers registered for string-keyed maps and
 * for integers.
 */
package com.zenvafen.ice.ads

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorsalin.video.common.IntJsonDeserializer
import com.lorsalin.video.common.MapDeserializerDoubleAsIntFix

internal object CompactGsonFactory : () -> Gson {
    /**
     * Each call builds a fresh instance; HTML escaping is off, so characters such as < and & are
     * written as-is.
     */
    override fun invoke(): Gson =
        GsonBuilder()
            .registerTypeAdapter(CompactMapType().type, MapDeserializerDoubleAsIntFix())
            .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
            .disableHtmlEscaping()
            .create()
}
