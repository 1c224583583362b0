/*
 * A name for AdEventListener that adds no methods of its own.
 */
package com.zenvafen.ice.ads;

public interface DialogCallback extends AdEventListener {
}
