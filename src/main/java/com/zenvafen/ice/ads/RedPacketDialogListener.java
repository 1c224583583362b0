/*
 * Adds an optional confirm hook, empty by default, to AdEventListener.
 */
package com.zenvafen.ice.ads;

public interface RedPacketDialogListener extends AdEventListener {
    default void onConfirm() {}
}
