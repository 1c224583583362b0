/*
 * Wraps an existing ContextThemeWrapper so that lookups through it see the resources and assets of
 * the shared e instance, a class loader from i.replaceExternalClassLoader, and a theme rebuilt by
 * i.replaceTheme. Component callbacks and all system services but one go to the wrapped context,
 * which getDelegatedContext returns; that one service name is answered by a cached inflater. The
 * theme id kept in ahW feeds every theme rebuild.
 */
package com.kwad.sdk.m;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;

public final class b extends ContextThemeWrapper
	implements a {
  private final ContextThemeWrapper aQz;
  private LayoutInflater mInflater;
  private Resources.Theme ahV;
  private int ahW;

  public b(ContextThemeWrapper contextThemeWrapper) {
    // Super receives theme id 0, while ahW takes the id that l.do__2 derives from the wrapped
    // context.
    super(contextThemeWrapper, 0);
    this.aQz = contextThemeWrapper;
    this.ahW = l.do__2(contextThemeWrapper);
  }

  @Override
  public final Context getApplicationContext() {
    return i.wrapContextIfNeed(this.aQz.getApplicationContext());
  }

  @Override
  public final AssetManager getAssets() {
    return e.LT().getResources().getAssets();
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
    return this.aQz;
  }

  @Override
  public final Resources getResources() {
    return e.LT().getResources();
  }

  @Override
  public final Object getSystemService(String str) {
    if (StringDecoder.decode("").equals(str)) {
      // The inflater is built on the first request from the wrapped context and this wrapper, then
      // reused for every later request.
      if (this.mInflater == null) {
        this.mInflater = l.b(this.aQz, this);
      }
      return this.mInflater;
    }
    return aQz.getSystemService(str);
  }

  @Override
  public final Resources.Theme getTheme() {
    Resources.Theme theme = null;
    try {
      theme = super.getTheme();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The theme is rebuilt on the first call, or when super still returns the cached object. If
    // super.getTheme threw, theme is null and i.replaceTheme receives null.
    if (this.ahV == null || this.ahV == theme) {
      this.ahV = i.replaceTheme(theme, this.ahV, this.ahW);
    }
    return this.ahV;
  }

  @Override
  public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
    this.aQz.registerComponentCallbacks(componentCallbacks);
  }

  @Override
  public final void setTheme(int themeResId) {
    this.ahW = themeResId;
    super.setTheme(themeResId);
  }

  @Override
  public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
    this.aQz.unregisterComponentCallbacks(componentCallbacks);
  }
}
