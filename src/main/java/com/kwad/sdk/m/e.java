/*
 * Manages one process-wide instance, created by holder class a on first use of LT. When running as
 * an external build, it reaches an object through a class loaded by name and replaces that
 * object's Resources with an h wrapper combining them with the host context's. init runs this once
 * and records the outcome. getResources then hands out the wrapper, or the host context's
 * resources if none was installed; the context wrappers in this package call it for every resource
 * lookup.
 */
package com.kwad.sdk.m;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.api.core.IKsAdSDK;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.s;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public class e {
  private final AtomicBoolean Jx = new AtomicBoolean(false);
  private ClassLoader aQG;
  private boolean aQF;
  private Resources aQC;
  private Resources aQD;
  private h aQE;

  public e(byte b) {
    this();
  }

  private e() {}

  public static e LT() {
    return a.LV();
  }

  // Swaps the Resources field of the object held by the SDK class for a wrapper over both resource sets
  private boolean LU() {
    try {
      Context context = ServiceProvider.IM();
      if (!l.du(context)) {
        ServiceProvider.get(com.kwad.sdk.service.a.e.class)
                       .gatherException(new IllegalArgumentException(StringDecoder.decode("")));
        return false;
      }
      // The class is loaded with initialization off, through this class's own loader; a static
      // no-argument method on it supplies the instance whose fields are searched.
      Class<?> cls =
              Class.forName(StringDecoder.decode(""), false, getClass().getClassLoader());
      Object instance = cls.getDeclaredMethod(StringDecoder.decode("")).invoke(null);
      for (Field field : cls.getDeclaredFields()) {
        // Fields typed as the SDK interface, Context or AtomicBoolean are skipped. Only the first
        // remaining object that declares a Resources field is patched, and the search stops there.
        if (field.getType() != IKsAdSDK.class && field.getType() != Context.class &&
                field.getType() != AtomicBoolean.class) {
          Object fieldValue = s.a(field, instance);
          if (fieldValue != null) {
            for (Field innerField : fieldValue.getClass().getDeclaredFields()) {
              if (innerField.getType() == Resources.class) {
                innerField.setAccessible(true);
                Resources resources = (Resources)innerField.get(fieldValue);
                Resources hostResources = context.getResources();
                h wrapper = new h(resources, hostResources);
                // The wrapper is written back into the same field, so later reads of it yield h.
                // The original resources are kept in aQD and the host's in aQC.
                s.a(innerField, fieldValue, wrapper);
                this.aQC = hostResources;
                this.aQD = resources;
                this.aQE = wrapper;
                return true;
              }
            }
          }
        }
      }
    } catch (Throwable th) {
      ServiceProvider.get(com.kwad.sdk.service.a.e.class).gatherException(th);
    }
    return false;
  }

  private static boolean yk() {
    return ServiceProvider.get(com.kwad.sdk.service.a.h.class).yk();
  }

  private static boolean yl() {
    return ServiceProvider.get(com.kwad.sdk.service.a.h.class).yl();
  }

  public final boolean Ky() {
    return this.Jx.get();
  }

  public final ClassLoader getClassLoader() {
    return this.aQG;
  }

  public final Resources getResources() {
    return this.aQE != null ? this.aQE : ServiceProvider.IM().getResources();
  }

  public final void init() {
    // The flag is set after the attempt whether it succeeded, failed or threw, so setup is never
    // retried and Ky reports only that init ran.
    if (!this.Jx.get()) {
      try {
        if (ServiceProvider.get(com.kwad.sdk.service.a.f.class).getIsExternal()) {
          // The short-circuit means LU is not attempted when yk() is false, and aQF stays false if
          // either check fails.
          if (!yk() || !LU()) {
            this.aQF = false;
          } else {
            this.aQG = getClass().getClassLoader();
            i.cb(yl());
            com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), toString());
            this.aQF = true;
          }
        }
      } catch (Throwable th) {
        ServiceProvider.get(com.kwad.sdk.service.a.e.class).gatherException(th);
      }
      this.Jx.set(true);
    }
  }

  @Override
  @NonNull
  public String toString() {
    return new StringBuilder(StringDecoder.decode(""))
        .append(this.aQC)
        .append(StringDecoder.decode(""))
        .append(this.aQD)
        .append(StringDecoder.decode(""))
        .append(this.aQE)
        .append(StringDecoder.decode(""))
        .append(this.aQF)
        .append('}')
        .toString();
  }

  public static final class a {
    private static final e aQH = new e((byte) 0);

    public static e LV() {
      return aQH;
    }
  }
}
