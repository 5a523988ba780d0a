// Stand-in for the ad SDK's AdMob adapter: the app only uses the class as the key of its extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
