package com.miravo.QuranBible;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;

class ReviewRequestListener
        implements com.google.android.play.core.tasks.OnCompleteListener
{

        final ActivityMain activity;
        final com.google.android.play.core.review.ReviewManager reviewManager;

        ReviewRequestListener(ActivityMain activityMain, com.google.android.play.core.review.ReviewManager reviewManager)
        {
                this.activity = activityMain;
                this.reviewManager = reviewManager;
        }

        @Override
        public void onComplete(com.google.android.play.core.tasks.Task task) {
                // When task.isSuccessful(), the ReviewInfo from task.getResult() is passed to
                // reviewManager.launchReviewFlow along with the activity. A null ReviewInfo skips this step without telling the
                // user.
                if(task.isSuccessful()) {
                        ReviewInfo reviewInfo = (ReviewInfo)task.getResult();
                        if(reviewInfo != null) {
                                reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new RateSuccessListener(this));
                        }
                } else {
                        // Otherwise the user sees a toast, and the message of task.getException() is logged
                        // under "GooglePlay".
                        BibleQuranApp.showToast(BibleQuranApp.currentActivity, "for submit , please install Play Store app and sign in.");
                        Log.e("GooglePlay", "error in submit rate and comment : " + task.getException().getMessage());
                }
        }
}
