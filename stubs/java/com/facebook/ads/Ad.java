/* Stand-in for the Audience Network SDK's Ad: what the listeners are told about. */
package com.facebook.ads;

public interface Ad {
}
