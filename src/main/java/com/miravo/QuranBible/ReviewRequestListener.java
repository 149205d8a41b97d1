package com.miravo.QuranBible;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;

class ReviewRequestListener
        implements b.a.a.b.a.e.a_2
{

        final ActivityMain activity;
        final com.google.android.play.core.review.c_2 reviewManager;

        ReviewRequestListener(ActivityMain activityMain, com.google.android.play.core.review.c_2 reviewManager)
        {
                this.activity = activityMain;
                this.reviewManager = reviewManager;
        }

        @Override
        public void a(b.a.a.b.a.e.e task) {
                // When task.h() is true, the ReviewInfo from task.f() is passed to reviewManager.a
                // along with the activity. A null ReviewInfo skips this step without telling the
                // user.
                if(task.h()) {
                        ReviewInfo reviewInfo = (ReviewInfo)task.f();
                        if(reviewInfo != null) {
                                reviewManager.a(activity, reviewInfo).a(new RateSuccessListener(this));
                        }
                } else {
                        // Otherwise the user sees a toast, and the message of task.e() is logged
                        // under "GooglePlay".
                        BibleQuranApp.showToast(BibleQuranApp.currentActivity, "for submit , please install Play Store app and sign in.");
                        Log.e("GooglePlay", "error in submit rate and comment : " + task.e().getMessage());
                }
        }
}
