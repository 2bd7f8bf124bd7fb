package com.zenravan.wordwrangle;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
