// Stand-in for Play Core's ReviewInfo (called members only).
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
