package com.miravo.QuranBible;

/**
 * Build settings of this store build. BAZAAR is true for the Cafe Bazaar build (language row shown,
 * Bazaar billing and server action codes) and false for the Google Play build.
 */
public final class BuildConfig {
    public static final boolean BAZAAR = false;
}
