/* Stand-in for the ad SDK's AdError, which is not rebuilt here: just what the readers call, serving no ads. */
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries an error code and message.
 */
public class AdError {
}
