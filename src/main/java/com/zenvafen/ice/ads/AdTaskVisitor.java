/*
 * Callback that receives a ListIterator over AdSlot2 items, so an implementation can walk the list
 * in either direction and, when the list allows it, edit it in place.
 */
package com.zenvafen.ice.ads;

import java.util.ListIterator;

public interface AdTaskVisitor {

    void process(ListIterator<AdSlot2> iter);

}
