package com.zenvafen.ice.ads

import com.permissionx.guolindev.dialog.allSpecialPermissions

/** A permission request split into normal and special permissions: PermissionX's builder. */
typealias PermissionRequest = com.permissionx.guolindev.request.PermissionBuilder

/** The permissions asked through their own settings screens rather than the runtime dialog. */
object SpecialPermissions {
    @JvmStatic
    fun getAll(): Collection<String> = allSpecialPermissions
}
