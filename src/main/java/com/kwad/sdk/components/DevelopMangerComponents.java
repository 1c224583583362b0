/*
 * Empty interface with no methods of its own, usable as a type tag.
 */
package com.kwad.sdk.components;

public interface DevelopMangerComponents {
}
