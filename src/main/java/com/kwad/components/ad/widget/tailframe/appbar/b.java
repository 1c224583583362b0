/*
 * Animator listener whose every callback is the no-op it inherits from AnimatorListenerAdapter.
 */
package com.kwad.components.ad.widget.tailframe.appbar;

import android.animation.AnimatorListenerAdapter;

public class b extends AnimatorListenerAdapter {
}
