/* Stand-in for the Audience Network SDK's AdSettings: test devices change nothing, as no ad ever fills. */
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceHash) {
    }
}
