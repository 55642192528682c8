// Stand-in for the ads SDK's ad request, not the SDK: it only holds what its builder was given.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
  public final Map<Class<?>, Bundle> networkExtras;
  public final boolean childDirected;

  private AdRequest(Builder builder) {
    networkExtras = builder.networkExtras;
    childDirected = builder.childDirected;
  }

  public static class Builder {
    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
    private boolean childDirected;

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
      networkExtras.put(adapterClass, extras);
      return this;
    }

    public Builder tagForChildDirectedTreatment(boolean tag) {
      childDirected = tag;
      return this;
    }

    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
