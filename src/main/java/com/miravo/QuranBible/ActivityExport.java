/*
 * Lets the user pick which saved items (notes, custom links, bookmarks) to export, then either
 * export or share them on a background thread. Row click listeners and the two button listeners
 * all receive this activity. The export and share buttons lead to startExport, which reads the
 * three selection flags and hands the work to an ExportTask thread while a waiting layout is
 * shown. onResume registers this screen as the app's current activity, which startExport's toast
 * relies on.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

public class ActivityExport extends BaseActivity {

    ArrayList<String> lstAction=new ArrayList<>();
    /**
     * Selection flags all start false, so nothing is selected when the screen opens; startExport
     * needs at least one of them true before it starts a thread.
     */
    boolean customLinksSelected = false;
    boolean notesSelected = false;
    boolean bookMarksSelected = false;


    /**
     * Disables the tapped button first so repeated taps cannot start a second thread. The button
     * is re-enabled here only when nothing is selected; otherwise the task receives the button,
     * the waiting layout and the share flag.
     */
    final void startExport(boolean share, final ViewGroup lytWaiting, final Button btn){
        Log.i("share", "start");
        btn.setEnabled(false);
        if(notesSelected || customLinksSelected || bookMarksSelected) {
            lytWaiting.setVisibility(View.VISIBLE);
            Thread t = new Thread(new ExportTask(ActivityExport.this, share, lytWaiting, btn));
            lytWaiting.setVisibility(View.VISIBLE);
            t.start();
        } else {
            // The toast targets BibleQuranApp.currentActivity, which onResume sets to this screen.
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,getString(R.string.msg_alarm_export));
            btn.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data)
    {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // A result for request code 1101 is consumed here and never reaches the base class; any
        // other code goes to super.
        if(requestCode==1101) {
        }
        else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_export);
        final ViewGroup lytRoot=(ViewGroup) findViewById(R.id.Root);
        final TextView txtHeaderResult=(TextView)findViewById(R.id.txtHeaderResult);
        final TextView txtProgress=(TextView)findViewById(R.id.txtProgress);
        final TextView txtNotes=(TextView)findViewById(R.id.txtNotes);
        final TextView txtCustomLinks=(TextView)findViewById(R.id.txtCustomLinks);
        final TextView txtBookMarks=(TextView) findViewById(R.id.txtBookMarks);
        final Button btnExport=(Button)findViewById(R.id.btnExport);
        final Button btnShare=(Button) findViewById(R.id.btnShare);
        final ImageView imgCustomLinks=(ImageView)findViewById(R.id.imgCustomLinks);
        final ImageView imgNotes=(ImageView)findViewById(R.id.imgNotes);
        final ImageView imgBookMarks=(ImageView)findViewById(R.id.imgBookMarks);
        final ViewGroup lytCustomLinks=(ViewGroup)findViewById(R.id.lytCustomLinks);
        final ViewGroup lytNotes=(ViewGroup)findViewById(R.id.lytNotes);
        ViewGroup lytBookMarks=(ViewGroup)findViewById(R.id.lytBookMarks);
        final ViewGroup lytWaiting=(ViewGroup)findViewById(R.id.lytWaiting);
        final ViewGroup lytNewBackUp=(ViewGroup)findViewById(R.id.lytNewBackUp);
        final ProgressBar prgWaiting=(ProgressBar)findViewById(R.id.prgWaiting);
        ExpandableListView expandLstBookMark=(ExpandableListView)findViewById(R.id.expandLstBookMark);

        BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // Each option row gets a listener holding this activity and the row's indicator image.
        lytCustomLinks.setOnClickListener(new ExportToggleListener(this,imgCustomLinks));
        lytNotes.setOnClickListener(new NotesClickListener(this,imgNotes));
        lytBookMarks.setOnClickListener(new ToggleImageClickListener(this, imgBookMarks));
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, lytRoot);
        // Share and export use the same waiting layout; each listener is given its own button so
        // startExport can disable the one that was tapped.
        btnShare.setOnClickListener(new ExportShareClickListener(this,lytWaiting, btnShare));
        btnExport.setOnClickListener(new ExportClickListener(this,lytWaiting,btnExport));
    }

    @Override
    public void onResume(){
        // Set before super.onResume so helpers that read BibleQuranApp.currentActivity, such as the toast in
        // startExport, target this screen.
        BibleQuranApp.currentActivity = this;
        super.onResume();
    }
}
