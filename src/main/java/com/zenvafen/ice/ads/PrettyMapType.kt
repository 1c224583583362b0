/*
 * Type token for the string-keyed map adapter in the pretty Gson.
 */
package com.zenvafen.ice.ads

class PrettyMapType : TypeReference<Map<String, Any>>()
