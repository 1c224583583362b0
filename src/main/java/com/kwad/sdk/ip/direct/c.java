package com.kwad.sdk.ip.direct;

import com.zenvafen.ice.ads.StringDecoder;

public final class c implements Comparable {
  private int aGM;
  private int aGL;
  private String ip;
  private StringBuffer aGN;
  private boolean success;
  private float aGH;
  private int weight;

  public c(String ip) {
    this.aGH = -1.0f;
    this.ip = ip;
    this.aGM = 20;
    this.aGL = 3;
    this.aGN = new StringBuffer();
  }

  // Orders by aGH; the difference is truncated to an int
  private int a(c other) {
    return (int)(this.aGH - other.aGH);
  }

  @Override
  public final int compareTo(Object obj) {
    return a((c)obj);
  }

  public final String getIp() {
    return this.ip;
  }

  public final int getWeight() {
    return this.weight;
  }

  public final float Hh() {
    return this.aGH;
  }

  public final int Hg() {
    return this.aGL;
  }

  public final boolean isSuccess() {
    return this.success;
  }

  public final void cV(int weight) {
    this.weight = weight;
  }

  public final void i(float latency) {
    this.aGH = latency;
  }

  public final void bw(boolean success) {
    this.success = success;
  }

  @Override
  public final String toString() {
    return new StringBuilder(StringDecoder.decode("")).append(this.ip).append('\'').append(StringDecoder.decode("")).append(this.aGL).append(StringDecoder.decode("")).append(this.aGM).append(StringDecoder.decode("")).append(this.aGH).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(this.success).append('}').toString();
  }
}
