// Stand-in for the SDK loader's public interface (the host program hands it in).
package com.kwad.sdk.api.core;

public interface IKsAdSDK {
}
