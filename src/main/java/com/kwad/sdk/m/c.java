/*
 * Wraps an androidx ContextThemeWrapper, starting from its theme resource id, and routes resource
 * lookups to the shared e instance, class loading through i.replaceExternalClassLoader and theme
 * creation through i.replaceTheme. It leaves getAssets to its superclass. Component callbacks and
 * all system services but one go to the wrapped context; that one is answered by an inflater
 * created lazily and cached in mInflater.
 */
package com.kwad.sdk.m;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import com.zenvafen.ice.ads.StringDecoder;

public final class c extends ContextThemeWrapper
	implements a {
  private final ContextThemeWrapper aQA;
  private LayoutInflater mInflater;
  private Resources.Theme ahV;
  private int ahW;

  public c(ContextThemeWrapper contextThemeWrapper) {
    // The wrapped context's own theme id goes to super here, while ahW holds whatever l.do__2
    // derives from it for later theme rebuilding.
    super(contextThemeWrapper, contextThemeWrapper.getThemeResId());
    this.aQA = contextThemeWrapper;
    this.ahW = l.do__2(contextThemeWrapper);
  }

  @Override
  public final Context getApplicationContext() {
    return i.wrapContextIfNeed(this.aQA.getApplicationContext());
  }

  @Override
  public final Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public final ClassLoader getClassLoader() {
    return i.replaceExternalClassLoader(super.getClassLoader());
  }

  @Override
  @NonNull
  public final Context getDelegatedContext() {
    return this.aQA;
  }

  @Override
  public final Resources getResources() {
    return e.LT().getResources();
  }

  @Override
  public final Object getSystemService(String str) {
    if (StringDecoder.decode("").equals(str)) {
      if (this.mInflater == null) {
        this.mInflater = l.b(this.aQA, this);
      }
      return this.mInflater;
    }
    return aQA.getSystemService(str);
  }

  @Override
  public final Resources.Theme getTheme() {
    Resources.Theme theme = null;
    try {
      theme = super.getTheme();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // After the first build, the cached theme is kept unless super.getTheme returns that same
    // object again. In that case it is passed back to i.replaceTheme together with ahW.
    if (this.ahV == null || this.ahV == theme) {
      this.ahV = i.replaceTheme(theme, this.ahV, this.ahW);
    }
    return this.ahV;
  }

  @Override
  public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
    this.aQA.registerComponentCallbacks(componentCallbacks);
  }

  @Override
  public final void setTheme(int themeResId) {
    // Storing the id before super.setTheme makes the next rebuild in getTheme use the new id.
    this.ahW = themeResId;
    super.setTheme(themeResId);
  }

  @Override
  public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
    this.aQA.unregisterComponentCallbacks(componentCallbacks);
  }
}
