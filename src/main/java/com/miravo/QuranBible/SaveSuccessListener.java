/*
 * Reports a successful verse bookmark save. The callback receives the target folder name and shows
 * a toast that includes it, in Persian when the app language is "fa" and in English otherwise,
 * then closes the bookmark dialog.
 */
package com.miravo.QuranBible;

class SaveSuccessListener implements StringCallback {
    final BookmarkDialog dialog;

    SaveSuccessListener(BookmarkDialog dialogRef) {
        dialog = dialogRef;
    }

    @Override
    public void onResult(String folderName) {
        if (BibleQuranApp.language.equals("fa")) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, " \u0627\u06cc\u0646 \u0622\u06cc\u0647 \u062f\u0631 \u067e\u0648\u0634\u0647 " + folderName + " \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f ");
        } else {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, "this Verse save in  " + folderName + " Successfully ");
        }

        // The dialog closes only after the toast has been queued, on both language branches.
        dialog.dismiss();
    }
}
