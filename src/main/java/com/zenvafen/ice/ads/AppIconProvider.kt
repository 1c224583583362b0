/*
 * Returns the id of the mipmap resource gn through a static call.
 */
package com.zenvafen.ice.ads

object AppIconProvider {
    @JvmStatic
    fun getIconRes(): Int = R.mipmap.gn
}
