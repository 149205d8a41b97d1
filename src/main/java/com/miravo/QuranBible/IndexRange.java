package com.miravo.QuranBible;

/**
 * A mutable start/end pair. Nothing enforces start <= end.
 */
public class IndexRange {
    public int start;
    public int end;
}
