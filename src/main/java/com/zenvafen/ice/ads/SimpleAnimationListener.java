/*
 * Declares nothing beyond AnimationAdapter; being abstract, only its subclasses can be created.
 */
package com.zenvafen.ice.ads;

public abstract class SimpleAnimationListener extends AnimationAdapter {
}
