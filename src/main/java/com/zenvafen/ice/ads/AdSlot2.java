package com.zenvafen.ice.ads;

/** One ad slot handed to an AdTaskVisitor. */
public class AdSlot2 {
}
