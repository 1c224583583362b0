/*
 * Defines an abstract component that takes a peer certificate chain and a hostname and returns a
 * cleaned list of certificates, or throws SSLPeerUnverifiedException. The shared static Companion
 * creates a concrete cleaner for a given X509TrustManager by passing it to
 * CertificateProvider.Companion.get().build.
 */
package com.zenvafen.ice.ads;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class CertificateChainCleaner {
   public static final CertificateChainCleaner.Companion Companion = new CertificateChainCleaner.Companion((DefaultConstructorMarker)null);

   @NotNull
   public abstract List<Certificate> clean(@NotNull List<? extends Certificate> chain, @NotNull String hostname) throws SSLPeerUnverifiedException;

   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored and the constructor simply chains to the no-argument one,
       * so the static field can pass null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final CertificateChainCleaner forTrustManager(@NotNull X509TrustManager trustManager) {
         // A null trust manager fails here, before the provider is looked up.
         Intrinsics.checkNotNullParameter(trustManager, "trustManager");
         return CertificateProvider.Companion.get().build(trustManager);
      }
   }
}
