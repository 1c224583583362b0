/*
 * Declares a declaration container that also exposes a Java class.
 */
package com.zenvafen.ice.ads

interface ClassHolder : DeclarationContainer {
    val javaClass: Class<*>
}
