/*
 * Runs the settings screen and holds the chosen Bible translation code, Quran translation code,
 * three font names and sizes, and whether Arabic verses are hidden. onCreate inflates the layout,
 * applies the main font and gives each of eight buttons a listener built with this activity.
 * selectTranslation and selectQuranCheck turn a stored code into one visible tick by first
 * resetting their own group through clearTranslationChecks or clearQuranChecks, then setting that
 * code's image to checkon. clearFontChecks resets the eleven font ticks. The tick fields are not
 * bound in onCreate, so views must be assigned to them before the select or clear methods run.
 */
package com.miravo.QuranBible;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

public class ActivitySetting  extends BaseActivity {

    /**
     * Static, so one value is shared by every instance of this screen and can be read without one.
     * It starts false.
     */
    public static boolean languageChanged=false;
    /**
     * Bible translation ticks, 24 in all, one for each code that selectTranslation accepts. Each
     * shows either the checkon or the checkoff drawable.
     */
    ImageView asvCheck;
    ImageView nivCheck;
    ImageView esvCheck;
    ImageView rsvCheck;
    ImageView kjvCheck;
    ImageView ar1Check;
    ImageView ar2Check;
    ImageView fa1Check;
    ImageView fa2Check;
    ImageView fr1Check;
    ImageView fr2Check;
    ImageView gerCheck;
    ImageView grkCheck;
    ImageView hebCheck;
    ImageView itaCheck;
    ImageView rusCheck;
    ImageView espCheck;
    ImageView chnCheck;
    ImageView hinCheck;
    ImageView indCheck;
    ImageView korCheck;
    ImageView malCheck;
    ImageView turCheck;
    ImageView urdCheck;

    /**
     * Quran translation ticks, 27 in all. Several Quran codes repeat Bible codes (FA1, CHN, GER,
     * ESP and others), so these use separate Quran fields and the two groups never share an image.
     */
    ImageView en1Check;
    ImageView en2Check;
    ImageView en3Check;
    ImageView en4Check;
    ImageView en5Check;
    ImageView en6Check;
    ImageView en7Check;
    ImageView fa1QuranCheck;
    ImageView fa2QuranCheck;
    ImageView azrCheck;
    ImageView chnQuranCheck;
    ImageView espQuranCheck;
    ImageView fraCheck;
    ImageView gerQuranCheck;
    ImageView hinQuranCheck;
    ImageView indQuranCheck;
    ImageView itaQuranCheck;
    ImageView korQuranCheck;
    ImageView kurdCheck;
    ImageView mal1Check;
    ImageView mal2Check;
    ImageView rus1Check;
    ImageView rus2Check;
    ImageView somCheck;
    ImageView turQuranCheck;
    ImageView urdQuranCheck;
    ImageView uzbCheck;

    /**
     * Eleven font choice ticks. clearFontChecks resets all of them together.
     */
    ImageView fontChoice1Check;
    ImageView fontChoice2Check;
    ImageView fontChoice3Check;
    ImageView fontChoice4Check;
    ImageView fontChoice5Check;
    ImageView fontChoice6Check;
    ImageView fontChoice7Check;
    ImageView fontChoice8Check;
    ImageView fontChoice9Check;
    ImageView fontChoice10Check;
   ImageView fontChoice11Check;
    /**
     * Defaults before any saved value is applied: Arabic verses are hidden, and each of the three
     * fonts has an empty name and size 18.
     */
    boolean hideArabicVerses=true;
    String arabicFontName="";
    int arabicFontSize=18;
    String latinFontName="";
    int latinFontSize=18;
    String noteFontName="";
    int noteFontSize=18;
    /**
     * Codes are compared with String.equals, so matching is exact and case-sensitive: "kjv" or
     * "KJV " matches no branch. Until a real code is stored here, neither select method changes
     * any tick.
     */
    String translationCode="";
    String quranTranslationCode="";


    /**
     * setContentView must come before the findViewById lookups, because they search the layout it
     * inflates. The buttons are then bound to listeners, and none of the tick images are set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.miravo.QuranBible.R.layout.activity_setting);
        ViewGroup layout=(ViewGroup)findViewById(com.miravo.QuranBible.R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, layout);
        Button btnTransQuran=(Button)findViewById(com.miravo.QuranBible.R.id.btnTranslationQuran);
        Button btnTransBible=(Button)findViewById(com.miravo.QuranBible.R.id.btnTranslationBible);
        Button btnFontAr=(Button)findViewById(com.miravo.QuranBible.R.id.btnFontArabic);
        Button btnFontLa=(Button)findViewById(com.miravo.QuranBible.R.id.btnFontLatin);
        Button btnFontNote=(Button)findViewById(com.miravo.QuranBible.R.id.btnFontNote);
        Button btnLang=(Button)findViewById(com.miravo.QuranBible.R.id.btnLang);
        Button btnBackUpRestore=(Button)findViewById(com.miravo.QuranBible.R.id.btnBackUpRestore);
        Button btnExport=(Button)findViewById(com.miravo.QuranBible.R.id.btnExport);
        ViewGroup lytLang=(ViewGroup)findViewById(com.miravo.QuranBible.R.id.lytLang);
        // The whole language row is hidden when bazaarBuild is false. btnLang is still
        // given a listener below.
        if(!BibleQuranApp.bazaarBuild) lytLang.setVisibility(View.GONE);

        // Each listener is built with this activity as its only argument. What each button opens
        // or changes is decided inside its listener class.
        btnFontAr.setOnClickListener(new FontSettingsClickListener(this));
        btnFontLa.setOnClickListener(new LatinFontDialogListener(this));
        btnFontNote.setOnClickListener(new FontDialogOpenListener(this));
        btnTransQuran.setOnClickListener(new TranslationDialogClickListener(this));
        btnTransBible.setOnClickListener(new TranslationDialogListener(this));
        btnLang.setOnClickListener(new LanguageDialogOpener(this));
        btnExport.setOnClickListener(new ExportClickListener2(this));
        btnBackUpRestore.setOnClickListener(new BackupClickListener(this));




    }

     /**
      * Turns translationCode into a single tick in the Bible group. Only a matching branch resets
      * the group, so an unknown code leaves the ticks exactly as they were, including one that is
      * already on. Every tick field is used without a null check, so all 24 must hold views before
      * this is called.
      */
     final void selectTranslation(){
        // Example: for "KJV" the ASV, NIV, ESV and RSV tests fail. The KJV branch then sets all 24
        // ticks to checkoff and kjvCheck to checkon, which leaves exactly one tick on.
        if(translationCode.equals("ASV")){
            clearTranslationChecks();
            asvCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("NIV")){
            clearTranslationChecks();
            nivCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("ESV")){
            clearTranslationChecks();
            esvCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("RSV")){
            clearTranslationChecks();
            rsvCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("KJV")){
            clearTranslationChecks();
            kjvCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("AR1")){
            clearTranslationChecks();
            ar1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("AR2")){
            clearTranslationChecks();
            ar2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("FA1")){
            clearTranslationChecks();
            fa1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("FA2")){
            clearTranslationChecks();
            fa2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("FR1")){
            clearTranslationChecks();
            fr1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("FR2")){
            clearTranslationChecks();
            fr2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("GER")){
            clearTranslationChecks();
            gerCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("GRK")){
            clearTranslationChecks();
            grkCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("HEB")){
            clearTranslationChecks();
            hebCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("ITA")){
            clearTranslationChecks();
            itaCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("RUS")){
            clearTranslationChecks();
            rusCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("ESP")){
            clearTranslationChecks();
            espCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("CHN")){
            clearTranslationChecks();
            chnCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("HIN")){
            clearTranslationChecks();
            hinCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("IND")){
            clearTranslationChecks();
            indCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("KOR")){
            clearTranslationChecks();
            korCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("MAL")){
            clearTranslationChecks();
            malCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("TUR")){
            clearTranslationChecks();
            turCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(translationCode.equals("URD")){
            clearTranslationChecks();
            urdCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }

    }
     /**
      * Same pattern for quranTranslationCode. Codes are three or four characters (EN1, KURD, MAL1). FA1
      * here ticks fa1QuranCheck, not the Bible group's fa1Check.
      */
     final void selectQuranCheck(){
        // Example: "KURD" fails the 18 tests above it and reaches its own branch, which resets all
        // 27 Quran ticks and turns kurdCheck on. "KUR" matches no branch and changes nothing, as
        // does any other unknown code. All 27 fields must hold views before this runs.
        if(quranTranslationCode.equals("EN1")){
            clearQuranChecks();
            en1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("EN2")){
            clearQuranChecks();
            en2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("EN3")){
            clearQuranChecks();
            en3Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("EN4")){
            clearQuranChecks();
            en4Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("EN5")){
            clearQuranChecks();
            en5Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("EN6")){
            clearQuranChecks();
            en6Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("EN7")){
            clearQuranChecks();
            en7Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("FA1")){
            clearQuranChecks();
            fa1QuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("FA2")){
            clearQuranChecks();
            fa2QuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("AZR")){
            clearQuranChecks();
            azrCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("CHN")){
            clearQuranChecks();
            chnQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("ESP")){
            clearQuranChecks();
            espQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("FRA")){
            clearQuranChecks();
            fraCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("GER")){
            clearQuranChecks();
            gerQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("HIN")){
            clearQuranChecks();
            hinQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("IND")){
            clearQuranChecks();
            indQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("ITA")){
            clearQuranChecks();
            itaQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("KOR")){
            clearQuranChecks();
            korQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("KURD")){
            clearQuranChecks();
            kurdCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("MAL1")){
            clearQuranChecks();
            mal1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("MAL2")){
            clearQuranChecks();
            mal2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("RUS1")){
            clearQuranChecks();
            rus1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("RUS2")){
            clearQuranChecks();
            rus2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("SOM")){
            clearQuranChecks();
            somCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("TUR")){
            clearQuranChecks();
            turQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("URD")){
            clearQuranChecks();
            urdQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }
        else if(quranTranslationCode.equals("UZB")){
            clearQuranChecks();
            uzbCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkon);
        }

    }

     /**
      * Sets every Bible tick to checkoff. selectTranslation calls it in the matched branch just
      * before turning one tick back on, so the group ends with one tick showing. A new Bible code
      * needs a field, a branch in selectTranslation and a line here; without the line here, its
      * tick would stay on after another code is chosen.
      */
     final void clearTranslationChecks(){
        asvCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        nivCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        esvCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        rsvCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        kjvCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        ar1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        ar2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fa1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fa2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fr1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fr2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        gerCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        itaCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        rusCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        espCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        chnCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        hinCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        indCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        korCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        malCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        turCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        urdCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        // HEB and GRK are reset last, out of field order, but the lines here cover the same 24
        // fields as the field list.
        hebCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        grkCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
    }

     /**
      * Only resets the ticks and turns none back on, so the caller must set the chosen font's tick
      * afterwards or no font shows as selected. All eleven fields must hold views before this is
      * called.
      */
     final void clearFontChecks(){
        fontChoice1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice3Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice4Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice5Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice6Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice7Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice8Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice9Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice10Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fontChoice11Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);

    }
     /**
      * Resets all 27 Quran translation ticks. The order differs from the field list, with EN5 to
      * EN7 last, but none is missing.
      */
     final void clearQuranChecks(){
        // selectQuranCheck calls this at the start of each matched branch, just before turning a
        // single tick on.
        en1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        en2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        en3Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        en4Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fa1QuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fa2QuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        azrCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        chnQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        espQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        fraCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        gerQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        hinQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        indQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        itaQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        korQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        kurdCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);

        mal1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        mal2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        rus1Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        rus2Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        somCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        turQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        urdQuranCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        uzbCheck.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);

        en5Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        en6Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);
        en7Check.setImageResource(com.miravo.QuranBible.R.drawable.checkoff);

    }
    @Override
    public void onResume(){
        // Set before super.onResume() so that code reached from the superclass resume already sees
        // this screen as current.
        BibleQuranApp.currentActivity=this;
        super.onResume();

    }
}
