/*
 * Gives response models a shared base type and inherits all JSON handling from a.
 */
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.response.a.a;

public abstract class ResponseModel extends a {
}
