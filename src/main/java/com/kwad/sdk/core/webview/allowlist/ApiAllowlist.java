/*
 * Holds a fixed set of API names filled once when the class loads and answers membership checks
 * against it. Nothing adds to or removes from the list after the static block, and isAllowed only
 * reads it.
 */
package com.kwad.sdk.core.webview.allowlist;

import com.zenvafen.ice.ads.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ApiAllowlist {
  private static final List<String> allowedNames = new ArrayList<>();

  static {
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
    allowedNames.add(StringDecoder.decode(""));
  }

  /**
   * Exact, case-sensitive match through List.contains, which scans the entries one by one; a null
   * apiName returns true only if some entry is null.
   */
  public static boolean isAllowed(String apiName) {
    return allowedNames.contains(apiName);
  }
}
