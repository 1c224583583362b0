/*
 * Gson calls this for each Int value; the value is read as text, so true or "abc" throws
 * JsonParseException.
 */
package com.lorsalin.video.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** Reads an Int leniently: a number, a numeric string, or "" / null as 0. */
class IntJsonDeserializer : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
        if (json == null || json.isJsonNull) return 0
        val text = json.asString.trim()
        if (text.isEmpty()) return 0
        // Decimals truncate, so "3.9" gives 3; huge values saturate, so "1e10" gives
        // Int.MAX_VALUE.
        return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: throw JsonParseException("not an int: $text")
    }
}
