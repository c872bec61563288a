/* Stand-in for the Audience Network SDK's AdError: the stand-ins only ever report NO_FILL. */
package com.facebook.ads;

public final class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
