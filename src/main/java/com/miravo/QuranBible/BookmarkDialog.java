/*
 * Dialog that lists bookmark folders from databaseManager and lets the user add one. onCreate
 * builds an untitled window with a transparent background, applies the main font to the root
 * layout, clears the static folderName and folderColor, fills a BookmarkAdapter with the folders
 * and wires the add button. Because forQuran is static, the value from the most recently
 * constructed dialog is the one every reader sees.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class BookmarkDialog extends Dialog {
  ArrayAdapter adapter;
  ArrayList items;
  /**
   * These fields are static, so every instance shares them. onCreate resets folderName and
   * folderColor; the constructor sets forQuran.
   */
  public static String folderName = "";
  public static int folderColor;
  public static boolean forQuran;

  protected BookmarkDialog(Context context, boolean forQuranVerse) {
     super(context);
     forQuran = forQuranVerse;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
     // requestFeature has to run before setContentView, or Android throws.
     getWindow().requestFeature(Window.FEATURE_NO_TITLE);
     setContentView(R.layout.dialog_bookmark);
     getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
     Button addButton = (Button)findViewById(R.id.btnAddBookMark);
      ViewGroup rootLayout = (ViewGroup)findViewById(R.id.Root);
      ListView bookmarkList = (ListView)findViewById(R.id.lstBookMark);
      BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rootLayout);
      // Resetting the shared values here means each newly created dialog starts without a name or
      // color left from an earlier one.
      folderColor = 0;
      folderName = "";
     items = BibleQuranApp.databaseManager.getBookmarkFolders();
     adapter = new BookmarkAdapter(items, new SaveSuccessListener(this));
     bookmarkList.setAdapter(adapter);
     adapter.notifyDataSetChanged();
     addButton.setOnClickListener(new AddBookmarkClickListener(this));
  }
}
