package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class BookmarkDialog extends Dialog {
  ArrayAdapter adapter;
  ArrayList items;
  /**
   * These fields are static, so every instance shares them. onCreate resets query and
   * selectedPosition; the constructor sets hasAccess.
   */
  public static String query = "";
  public static int selectedPosition;
  public static boolean hasAccess;

  protected BookmarkDialog(Context context, boolean _hasAccess) {
     super(context);
     hasAccess = _hasAccess;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
     // Window features must be requested before setContentView. Color 0 gives a transparent window
     // background.
     getWindow().requestFeature(1);
     setContentView(R.layout.dialog_bookmark);
     getWindow().setBackgroundDrawable(new ColorDrawable(0));
     Button addButton = (Button)findViewById(R.id.btnAddBookMark);
      ViewGroup rootLayout = (ViewGroup)findViewById(R.id.Root);
      ListView bookmarkList = (ListView)findViewById(R.id.lstBookMark);
      BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rootLayout);
      selectedPosition = 0;
      query = "";
     items = new ArrayList();
     // The list from getBookmarkFolders replaces the empty one created just above.
     items = BibleQuranApp.databaseManager.getBookmarkFolders();
     adapter = new BookmarkAdapter(items, new SaveSuccessListener(this));
     bookmarkList.setAdapter(adapter);
     adapter.notifyDataSetChanged();
     addButton.setOnClickListener(new AddBookmarkClickListener(this));
  }
}
