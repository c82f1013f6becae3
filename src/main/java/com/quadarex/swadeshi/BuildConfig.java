package com.quadarex.swadeshi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
