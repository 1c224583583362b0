/*
 * Report type for block-monitoring events; it only forwards the context, the caller's type and a
 * fixed tag to ReportBase's constructor.
 */
package com.kwad.sdk.crash.online.monitor.block.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.report.ReportBase;

public final class BlockReporter extends ReportBase {
   private static String reportTag = StringDecoder.decode("");

   public BlockReporter(@Nullable Context context, int type) {
      super(context, StringDecoder.decode(""), type, reportTag);
   }
}
