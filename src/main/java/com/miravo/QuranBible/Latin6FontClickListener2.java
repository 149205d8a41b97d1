/*
 * Selects LATIN6 in the Latin font dialog: it moves the check mark to the eighth choice, records
 * LATIN6 as the chosen name and previews it on the sample text.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin6FontClickListener2 implements View.OnClickListener {
	final LatinFontDialogListener owner;
	final TextView textView;
	Latin6FontClickListener2(LatinFontDialogListener ownerRef, TextView textRef) {
		owner = ownerRef;
		textView = textRef;
	}

	@Override
	public void onClick(View v) {
		owner.settings.clearFontChecks();
		owner.settings.fontChoice8Check.setImageResource(R.drawable.checkon);
		// Nothing is written to preferences here; only the activity field and the preview change.
		owner.settings.latinFontName = "LATIN6";
		BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN6");
	}
}
