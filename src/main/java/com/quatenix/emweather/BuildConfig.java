package com.quatenix.emweather;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
