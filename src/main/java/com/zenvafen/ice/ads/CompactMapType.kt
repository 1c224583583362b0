/*
 * Type token for the string-keyed map adapter in the compact Gson.
 */
package com.zenvafen.ice.ads

class CompactMapType : TypeReference<Map<String, Any>>()
