/*
 * Tracks one IP address with an integer weight, a success flag and a float value that getLatency
 * returns. compareTo orders records by that value, so sorting puts lower values first. toString
 * joins the fields into one diagnostic string.
 */
package com.kwad.sdk.ip.direct;

import com.zenvafen.ice.ads.StringDecoder;

public final class IpRecord implements Comparable {
  private int aGM;
  private int aGL;
  private String ip;
  private StringBuffer aGN;
  private boolean success;
  private float aGH;
  private int weight;

  public IpRecord(String ip) {
    // The value -1 marks that no latency has been set. Such records compare below any measured
    // non-negative value.
    this.aGH = -1.0f;
    this.ip = ip;
    // aGM starts at 20 and aGL at 3. getRetryCount returns aGL, and no method here changes either
    // one.
    this.aGM = 20;
    this.aGL = 3;
    this.aGN = new StringBuffer();
  }

  // Orders by aGH; the difference is truncated to an int
  private int a(IpRecord other) {
    // For example, 12.9 against 12.1 gives 0, so the two compare as equal. 30.0 against 12.5 gives
    // 17, and -1 against 50 gives -51. Any gap under 1 compares as equal.
    return (int)(this.aGH - other.aGH);
  }

  /**
   * The argument is cast, so comparing with a non-IpRecord throws ClassCastException, and
   * comparing with null throws NullPointerException.
   */
  @Override
  public final int compareTo(Object obj) {
    return a((IpRecord)obj);
  }

  public final String getIp() {
    return this.ip;
  }

  public final int getWeight() {
    return this.weight;
  }

  public final float getLatency() {
    return this.aGH;
  }

  public final int getRetryCount() {
    return this.aGL;
  }

  public final boolean isSuccess() {
    return this.success;
  }

  public final void setWeight(int weight) {
    this.weight = weight;
  }

  public final void setLatency(float latency) {
    this.aGH = latency;
  }

  public final void setSuccess(boolean success) {
    this.success = success;
  }

  @Override
  public final String toString() {
    // Appends ip, aGL, aGM, latency and success in that order, with pieces from
    // StringDecoder.decode between them. weight is not included.
    return new StringBuilder(StringDecoder.decode("")).append(this.ip).append('\'').append(StringDecoder.decode("")).append(this.aGL).append(StringDecoder.decode("")).append(this.aGM).append(StringDecoder.decode("")).append(this.aGH).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(this.success).append('}').toString();
  }
}
