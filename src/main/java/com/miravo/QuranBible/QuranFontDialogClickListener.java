/*
 * Opens the Quran font dialog from the sura menu. The saved font name and size are loaded into
 * owner.activity, and the dialog's check images, size bar, size label and preview are set from
 * them. Each row, the seek bar and both buttons then get a listener. These listeners receive this
 * object along with the views they change, so they share the preview, size label and check images
 * with this dialog. The menu dialog is dismissed only at the end, after the new dialog is already
 * showing.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

class QuranFontDialogClickListener
        implements View.OnClickListener
{

    final ChapterMenuClickListener2 owner;
    final Dialog menuDialog;

    QuranFontDialogClickListener(ChapterMenuClickListener2 owner, Dialog dialog)
    {
        this.owner = owner;
        this.menuDialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The values are read again from Prefs on every open. UTHMAN and 18 are the defaults when
        // nothing is stored.
        SharedPreferences sharedpreferences = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        owner.activity.quranFontChoice = sharedpreferences.getString("QURAN_FONT_TYPE", "UTHMAN");
        owner.activity.quranFontSizeChoice = sharedpreferences.getInt("QURAN_FONT_SIZE", 18);
        Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font_quran);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup viewgroup = (ViewGroup)dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, viewgroup);
        ViewGroup uthmaniRow = (ViewGroup)dialog.findViewById(R.id.lytFont_Uthmani);
        ViewGroup mushafRow = (ViewGroup)dialog.findViewById(R.id.lytFont_Mushaf);
        ViewGroup tradRow = (ViewGroup)dialog.findViewById(R.id.lytFont_Trad);
        TextView sizeText = (TextView)dialog.findViewById(R.id.txtFontSize);
        TextView fontPreview = (TextView)dialog.findViewById(R.id.txtSample);
        ImageView ivsFontMushaf = (ImageView)dialog.findViewById(R.id.imgFontMushaf);
        ImageView ivsFontTrad = (ImageView)dialog.findViewById(R.id.imgFontTrad);
        ImageView ivsFontUthman = (ImageView)dialog.findViewById(R.id.imgFontUthman);
        Button button = (Button)dialog.findViewById(R.id.btnOK);
        Button button1 = (Button)dialog.findViewById(R.id.btnCancel);
        SeekBar seekbar = (SeekBar)dialog.findViewById(R.id.seekFontArabic);
        // The sura menu has its own Arabic on/off row; the Settings dialog's row is not shown here.
        dialog.findViewById(R.id.lytShowArabicVerse).setVisibility(View.GONE);
        dialog.show();
        // The bar runs 0..50 and is offset by 10, so it covers sizes 10..60. For example, the
        // default 18 gives progress 8. A stored size below 10 gives negative progress, which
        // SeekBar clamps to 0.
        seekbar.setMax(50);
        seekbar.setProgress(-10 + owner.activity.quranFontSizeChoice);
        sizeText.setText("" + owner.activity.quranFontSizeChoice);
        // The int size goes through a decimal string to become a float, so 18 becomes 18.0f.
        // setTextSize(float) treats this value as sp.
        fontPreview.setTextSize(Float.valueOf("" + owner.activity.quranFontSizeChoice));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontPreview, owner.activity.quranFontChoice);
        // Only the three known names tick a row. Any other stored value leaves the images as the
        // layout defines them.
        if(owner.activity.quranFontChoice.equals("UTHMAN"))
        {
            ivsFontMushaf.setImageResource(R.drawable.checkoff);
            ivsFontTrad.setImageResource(R.drawable.checkoff);
            ivsFontUthman.setImageResource(R.drawable.checkon);
        } else
        if(owner.activity.quranFontChoice.equals("MUSHAF"))
        {
            ivsFontUthman.setImageResource(R.drawable.checkoff);
            ivsFontTrad.setImageResource(R.drawable.checkoff);
            ivsFontMushaf.setImageResource(R.drawable.checkon);
        } else
        if(owner.activity.quranFontChoice.equals("TRAD"))
        {
            ivsFontMushaf.setImageResource(R.drawable.checkoff);
            ivsFontUthman.setImageResource(R.drawable.checkoff);
            ivsFontTrad.setImageResource(R.drawable.checkon);
        }
        // The three row listeners each get all three check images, in a different order, together
        // with the preview. OK receives the size label and this dialog.
        seekbar.setOnSeekBarChangeListener(new FontSizeSeekListener2(this, sizeText, fontPreview));
        uthmaniRow.setOnClickListener(new UthmanScriptClickListener3(this, ivsFontTrad, ivsFontMushaf, ivsFontUthman, fontPreview));
        mushafRow.setOnClickListener(new MushafClickListener(this, ivsFontTrad, ivsFontUthman, ivsFontMushaf, fontPreview));
        tradRow.setOnClickListener(new TraditionalFontListener(this, ivsFontMushaf, ivsFontUthman, ivsFontTrad, fontPreview));
        button.setOnClickListener(new FontSizeApplyListener(this, sizeText, dialog));
        button1.setOnClickListener(new DismissDialogListener3(this, dialog));
        // Closing the menu last keeps it open until the font dialog has been built and shown.
        menuDialog.dismiss();
    }
}
