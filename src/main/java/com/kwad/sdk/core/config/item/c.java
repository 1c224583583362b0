/*
 * Empty final class with no members.
 */
package com.kwad.sdk.core.config.item;

public final class c {
}
