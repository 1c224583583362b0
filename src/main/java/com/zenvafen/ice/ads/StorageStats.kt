/*
 * Gives the external storage's size in bytes. getSizes returns total bytes at index 0 and
 * available bytes at index 1.
 */
package com.zenvafen.ice.ads

import android.content.Context
import android.os.Environment
import android.os.StatFs

/** Total and free bytes of the external storage. */
class StorageStats private constructor() {

    fun getSizes(): LongArray {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return longArrayOf(stat.totalBytes, stat.availableBytes)
    }

    companion object {
        /**
         * Returns a new instance on each call.
         */
        @JvmStatic
        fun get(context: Context): StorageStats = StorageStats()
    }
}
