/*
 * Application subclass that holds process-wide static state and shared UI helpers used by the rest
 * of the app. onCreate stores the application context and inflater, picks a language from the
 * "Prefs" preferences, applies it through setAppLanguage, and records it in the static language
 * field. The font, toast and digit helpers all read that field to choose between Persian and
 * English assets. attachBaseContext runs before onCreate, so on API 26+ it localizes the base
 * context with whatever the language field holds at that moment. Other classes reach the current
 * activity, storage paths, the shared CustomSyncService and the handlers through these static
 * fields.
 */
package com.miravo.QuranBible;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class BibleQuranApp extends Application {
    /**
     * Set in onCreate. setAppLanguage may later replace it with a configuration context on API
     * 17+, so it is not always the Application object itself.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * setAppLanguage checks this for null, but animateAndStart, showToast callers and the click
     * listeners pass it on without a check.
     */
    public static Activity currentActivity;
    public static ActivityMain mainActivity;
    public static Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    public static Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    /**
     * The no-argument Handler constructor binds to the Looper of whichever thread first
     * initializes this class.
     */
    public static Handler handler = new Handler();

    /**
     * Each folder path is the external storage root plus a fixed folder name with a trailing
     * slash, so callers append file names directly, e.g. dataPath + "dbBible_KOR.sqlite".
     */
    public static final String externalStoragePath =  Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String dataPath =  externalStoragePath + "/" + "BibleQuran/";
    public static String exportPath =  externalStoragePath + "/" + "BibleQuranExport/";
    public static String backupPath = externalStoragePath + "/" + "BibleQuranBackUp/";

    @SuppressLint("StaticFieldLeak")
    public static LayoutInflater layoutInflater;

    public static CustomSyncService databaseManager = new CustomSyncService();
    /**
     * Decides in onCreate whether the saved or system language is honoured or English is forced.
     */
    public static boolean bazaarBuild = BuildConfig.BAZAAR;
    public static final Handler mainHandler = new Handler();
    // Digits 0-9 as shown in Persian text
    static char[] arabicDigits = {
            '\u0660', '\u0661', '\u0662', '\u06f3', '\u06f4', '\u06f5', '\u06f6', '\u0667', '\u0668', '\u0669'
    };

    /**
     * Written only at the end of onCreate. Helpers compare it with "fa" to pick Persian fonts and
     * digits; any other value selects the English assets.
     */
    public static String language = "";

    // Replaces the ASCII digits of the text with Persian digits
    public static String toArabicDigits(String text) {
        StringBuilder sb = new StringBuilder();
        // A null input returns an empty string instead of throwing.
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '0' && c <= '9') {
                    // Indexes the table by the digit's offset from '0', e.g. "12" becomes
                    // arabicDigits[1] followed by arabicDigits[2]. All non-digit characters are
                    // copied unchanged.
                    sb.append(arabicDigits[c - '0']);
                } else {
                    sb.append(c);
                }
            }
        } else {
            return "";
        }
        return sb.toString();
    }

    /**
     * Starts a rotation on the image and a slide on the text view at the same moment. Only the
     * rotation carries the AnimationEndListener holding the intent, so whatever that listener does
     * is tied to the rotation ending. Both animations load with currentActivity as context.
     */
    public static void animateAndStart(TextView button1, ImageView imageView1, Intent intent) {
        // Load the animations
        Animation rotateAnim = AnimationUtils.loadAnimation(BibleQuranApp.currentActivity, R.anim.move_rotate_right);
        Animation slideAnim = AnimationUtils.loadAnimation(BibleQuranApp.currentActivity, R.anim.move_right);

        rotateAnim.setAnimationListener(new AnimationEndListener(intent));

        // Start both animations
        imageView1.startAnimation(rotateAnim);
        button1.startAnimation(slideAnim);
    }

    /**
     * Scans every network reported by getAllNetworkInfo and counts only WIFI or MOBILE types that
     * are connected. Other types are ignored. It relies on appContext having been set in onCreate.
     */
    public static boolean isNetworkConnected(){
        boolean flagWifiConn = false;
        boolean flagMobileConn = false;
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] ni = cm.getAllNetworkInfo();
        for (NetworkInfo netInfo : ni) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (netInfo.isConnected()) {
                    flagWifiConn = true;
                }
            }
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE")) {

                if (netInfo.isConnected()) {
                    flagMobileConn = true;
                }
            }
        }
        // Returns true exactly when at least one of the two flags was set.
        if (!flagWifiConn && !flagMobileConn) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Walks the view tree recursively and applies one asset font from fonts-fa/ to every TextView
     * leaf. Any exception is swallowed, including one from a null fontName or a missing asset, so
     * the remaining views keep their current font.
     */
    public static void applyFontFamily(Context context, View v, String fontName) {
        try {
            Log.i("testFont", fontName);
            Typeface tf;
            // An unrecognized name falls through to me_quran.ttf, the same file UTHMAN selects.
            String fontFile = "me_quran.ttf";

            if (fontName.equals("UTHMAN")) {
                fontFile = "me_quran.ttf";
            } else if (fontName.equals("MUSHAF")) {
                fontFile = "noor.ttf";
            } else if (fontName.equals("TRAD")) {
                fontFile = "trad.ttf";
            } else if (fontName.equals("LATIN1")) {
                fontFile = "latin1.ttf";
            } else if (fontName.equals("LATIN2")) {
                fontFile = "latin2.ttf";
            } else if (fontName.equals("LATIN3")) {
                fontFile = "latin3.ttf";
            } else if (fontName.equals("LATIN4")) {
                fontFile = "latin4.ttf";
            } else if (fontName.equals("LATIN5")) {
                fontFile = "latin5.ttf";
            } else if (fontName.equals("LATIN6")) {
                fontFile = "latin6.ttf";
            } else if (fontName.equals("LATIN7")) {
                fontFile = "latin7.ttf";
            } else if (fontName.equals("LATIN8")) {
                fontFile = "latin8.ttf";
            } else if (fontName.equals("LATIN9")) {
                fontFile = "latin9.ttf";
            }

            // Containers are only recursed into, with fontName passed unchanged, so the name is
            // re-resolved and logged at every level.
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    applyFontFamily(context, vg.getChildAt(i), fontName);
                }
            } else if (v instanceof TextView) {
                // A new Typeface is created from assets for each leaf view rather than shared.
                tf = Typeface.createFromAsset(context.getAssets(), "fonts-fa/" + fontFile);
                ((TextView) v).setTypeface(tf);
            } else if (v instanceof Button) {
                tf = Typeface.createFromAsset(context.getAssets(), "fonts-fa/" + fontFile);
                ((Button) v).setTypeface(tf);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Recursively sets the language-dependent main font on every TextView leaf: fonts-fa/main.ttf
     * when language is "fa", otherwise fonts-en/main.ttf. Failures are swallowed like in
     * applyFontFamily.
     */
    public static void applyMainFont(Context context, View v) {
        Typeface tf;
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    applyMainFont(context, vg.getChildAt(i));
                }
            } else if (v instanceof TextView) {
                if (BibleQuranApp.language.equals("fa")) {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts-fa/main.ttf");
                    ((TextView) v).setTypeface(tf);
                } else {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts-en/main.ttf");
                    ((TextView) v).setTypeface(tf);
                }
            } else if (v instanceof Button) {
                if (BibleQuranApp.language.equals("fa")) {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts-fa/main.ttf");
                    ((Button) v).setTypeface(tf);
                } else {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts-en/main.ttf");
                    ((Button) v).setTypeface(tf);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Same walk as applyMainFont, but it always uses fonts-fa/me_quran.ttf whatever the app
     * language is.
     */
    public static void applyQuranFont(Context context, View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    applyQuranFont(context, vg.getChildAt(i));
                }
            } else if (v instanceof TextView) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts-fa/me_quran.ttf");
                ((TextView) v).setTypeface(tf);
            } else if (v instanceof Button) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts-fa/me_quran.ttf");
                ((Button) v).setTypeface(tf);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @SuppressLint("NewApi")
    public static void setAppLanguage(String newLanguage) {

        // The code is used as the locale's language, e.g. "fa" or "en".
        Locale locale = new Locale(newLanguage);
        Resources res = null;
        Configuration conf = null;

        if (BibleQuranApp.currentActivity != null) {
            res = currentActivity.getResources();
            conf = res.getConfiguration();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                conf.setLocale(locale);
            } else {
                conf.locale = locale;
                res.updateConfiguration(conf, res.getDisplayMetrics());
            }
            Log.i("GooglePlay", "2-current language is:" + newLanguage);
        }

        res = appContext.getResources();
        conf = res.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(locale);
            appContext = appContext.createConfigurationContext(conf);
        } else {
            conf.locale = locale;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }

        Log.i("GooglePlay", "3-current language is:" + newLanguage);
        Log.i("GooglePlay", "3-current Locale:" + locale);

    }

    /**
     * Shows a long custom toast built from the activity_toast layout. The txtToast view must be a
     * MyTextView, or the cast fails.
     */
    public static void showToast(Activity activity, String message) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.activity_toast,
                (ViewGroup) activity.findViewById(R.id.toast_Root_layout));
        MyTextView text = (MyTextView) layout.findViewById(R.id.txtToast);
        // Under "fa", the digits in the message are converted to Persian form before display.
        if(BibleQuranApp.language.equals("fa")) {
            text.setText(BibleQuranApp.toArabicDigits(message));
        }else
            text.setText(message);

        text.setTextSize(13);
        Toast toast = new Toast(activity);

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Handles three API bands. On 24+ it sets a single-entry LocaleList, also makes that list the
     * process default, and builds a configuration context. Below 17 it updates the existing
     * resources in place and keeps the original context. On 17–23 it sets the locale and builds a
     * configuration context. In every band the Configuration taken from the context's resources is
     * itself modified, and the result is always wrapped in a new ContextWrapper.
     */
    public static ContextWrapper createLocalizedContext(Context context, String language) {
        Configuration configuration = context.getResources().getConfiguration();
        final Locale locale = new Locale(language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        } else {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        }

        return new ContextWrapper(context);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is localized only above N_MR1. Because onCreate has not run yet, this
        // uses the language field's current value rather than the saved preference.
        super.attachBaseContext(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 ? createLocalizedContext(base, language) : base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This local variable shadows the static field, which is not updated until setAppLanguage
        // has been called below.
        String language = "";
        appContext = getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(appContext);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // The saved choice is stored under the key "language" in the private "Prefs" file.
        SharedPreferences settings = getSharedPreferences("Prefs", MODE_PRIVATE);
        language = settings.getString("language", "");

        // On Bazaar builds a saved language wins. With none saved, the system locale's language is
        // used, and anything other than "fa" becomes "en" (e.g. "de" becomes "en"). Other builds
        // always use "en" and ignore the saved value.
        if (BibleQuranApp.bazaarBuild) {
            if (language.isEmpty()) {
                language = Resources.getSystem().getConfiguration().locale.getLanguage();
                Log.i("language",language.toString());
                if (!language.equals("fa")) {
                    language = "en";
                }
            }
        } else {
            language = "en";
        }
        Log.i("GooglePlay", "1-current language is:" + language);

        // The locale is applied first. Then the field that the font and digit helpers compare with
        // "fa" is set.
        setAppLanguage(language);
        BibleQuranApp.language = language;

    }
}
