// Stand-in for the ad service's banner sizes (outside code, not rebuilt): only the one the screens use.
package com.google.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
