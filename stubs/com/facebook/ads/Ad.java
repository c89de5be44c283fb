/* Stand-in for the ad SDK's Ad, which is not rebuilt here: just what the readers call, serving no ads. */
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares methods such as destroy.
 */
public interface Ad {
}
