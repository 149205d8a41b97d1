/*
 * Minimal activity that only displays the platform's activity_list_item layout, with no data bound
 * to it.
 */
package com.miravo.QuranBible;

import android.app.Activity;
import android.os.Bundle;

public class QuranBibleActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(android.R.layout.activity_list_item);
  }
}
