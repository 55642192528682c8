// Stand-in for the ads SDK's AdMob adapter, not the SDK: only the key of a request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
