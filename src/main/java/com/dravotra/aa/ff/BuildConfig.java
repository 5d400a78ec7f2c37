package com.dravotra.aa.ff;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
