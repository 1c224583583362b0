/*
 * read walks the tree recursively, turning arrays into lists and objects into LinkedHashMaps that
 * keep key order.
 */
package com.lorsalin.video.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** Reads a JSON object as Map<String, Any>, keeping whole numbers as Int/Long instead of Double. */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Any> =
        read(json) as Map<String, Any>

    /**
     * JsonNull falls to the else branch and becomes null, so map values and list items may be null
     * despite the Any type.
     */
    private fun read(json: JsonElement): Any? = when {
        json.isJsonArray -> json.asJsonArray.map { read(it) }
        json.isJsonObject -> LinkedHashMap<String, Any?>().also { map ->
            json.asJsonObject.entrySet().forEach { (k, v) -> map[k] = read(v) }
        }
        json.isJsonPrimitive -> {
            val p = json.asJsonPrimitive
            when {
                p.isBoolean -> p.asBoolean
                p.isString -> p.asString
                else -> {
                    val n = p.asNumber.toDouble()
                    // Example: 3.0 gives Int 3, 3e10 gives Long 30000000000, and 2.5 stays a
                    // Double; because values pass through Double, longs beyond 2^53 can lose
                    // precision.
                    if (n % 1 != 0.0 || n.isInfinite()) n
                    else if (n >= Int.MIN_VALUE && n <= Int.MAX_VALUE) n.toInt()
                    else n.toLong()
                }
            }
        }
        else -> null
    }
}
