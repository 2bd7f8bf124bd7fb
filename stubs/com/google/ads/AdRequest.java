// Stand-in for the ad service's request (outside code, not rebuilt): it carries nothing.
package com.google.ads;

public class AdRequest {
}
