/*
 * Wraps a plain Context rather than a themed one, yet gives it the same treatment: resources from
 * the shared e instance, a class loader from i.replaceExternalClassLoader, a cached inflater for
 * one service name, and a theme produced by i.replaceTheme. Lifecycle callbacks and every other
 * system service lookup go to the wrapped context, which getDelegatedContext exposes.
 */
package com.kwad.sdk.m;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;

public final class d extends ContextWrapper
	implements a {
  private final Context aQB;
  private LayoutInflater mInflater;
  private Resources.Theme ahV;
  private int ahW;

  public d(Context context) {
    super(context);
    this.ahW = -1;
    this.aQB = context;
    // ahW ends up as the value from l.do__2; the -1 assigned above never survives the constructor.
    this.ahW = l.do__2(context);
  }

  @Override
  public final Context getApplicationContext() {
    return i.wrapContextIfNeed(this.aQB.getApplicationContext());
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
    return this.aQB;
  }

  @Override
  public final Resources getResources() {
    return e.LT().getResources();
  }

  @Override
  public final Object getSystemService(String str) {
    if (StringDecoder.decode("").equals(str)) {
      if (this.mInflater == null) {
        this.mInflater = l.b(this.aQB, this);
      }
      return this.mInflater;
    }
    return this.aQB.getSystemService(str);
  }

  @Override
  public final Resources.Theme getTheme() {
    Resources.Theme theme = null;
    try {
      theme = super.getTheme();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Theme rebuilds follow the same rule as the themed wrappers: on the first call, or when super
    // hands back the cached object; a throwing super passes null on.
    if (this.ahV == null || this.ahV == theme) {
      this.ahV = i.replaceTheme(theme, this.ahV, this.ahW);
    }
    return this.ahV;
  }

  @Override
  public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
    this.aQB.registerComponentCallbacks(componentCallbacks);
  }

  @Override
  public final void setTheme(int themeResId) {
    // Recording the id before super.setTheme means the next i.replaceTheme call in getTheme
    // receives the new id.
    this.ahW = themeResId;
    super.setTheme(themeResId);
  }

  @Override
  public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
    this.aQB.unregisterComponentCallbacks(componentCallbacks);
  }
}
