/*
 * Handles picking the Somali Quran translation. It moves the check mark to the Somali row, then
 * loads the translation when dbQuran_SOM.sqlite exists or shows the activity's download dialog
 * otherwise, and closes this dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SomaliQuranSelectListener implements View.OnClickListener {
	final TranslationTypeClickListener owner;
	final Dialog dialog;

	SomaliQuranSelectListener(TranslationTypeClickListener ownerRef, Dialog dialogRef) {
		owner = ownerRef;
		dialog = dialogRef;
	}

	@Override
	public void onClick(View v) {
		// Clearing first leaves Somali as the single checked row.
		owner.parent.activity.clearTranslationChecks();
		owner.parent.activity.checkSom.setImageResource(R.drawable.checkon);

		if (new File(BibleQuranApp.dataPath + "dbQuran_SOM.sqlite").exists()) {
			owner.parent.activity.loadTranslation("SOM");
		} else {
			owner.parent.activity.showDownloadDialog("SOM");
		}

		dialog.dismiss();
	}
}
