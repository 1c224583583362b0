/*
 * Builds a Gson instance like the compact one, with the same map and integer deserializers, but
 * with pretty printing turned on.
 */
package com.zenvafen.ice.ads

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorsalin.video.common.IntJsonDeserializer
import com.lorsalin.video.common.MapDeserializerDoubleAsIntFix

internal object PrettyGsonFactory : () -> Gson {
    /**
     * Pretty printing adds newlines and indentation to serialized JSON; parsing is unaffected.
     */
    override fun invoke(): Gson =
        GsonBuilder()
            .registerTypeAdapter(PrettyMapType().type, MapDeserializerDoubleAsIntFix())
            .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .create()
}
