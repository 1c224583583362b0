package com.zenvafen.ice.ads

/** A generic type captured by a subclass: Gson's TypeToken. */
typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
