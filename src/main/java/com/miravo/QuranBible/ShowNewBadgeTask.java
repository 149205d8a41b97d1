/*
 * Makes the owner's container visible when isNew is true. It logs on every run and never hides the
 * container when isNew is false.
 */
package com.miravo.QuranBible;

import android.util.Log;
import android.view.View;

class ShowNewBadgeTask implements Runnable{

    final boolean isNew;
    final UpdateCheckTask owner;

    ShowNewBadgeTask(UpdateCheckTask owner,boolean isNew){
        this.owner=owner;
        this.isNew=isNew;
    }
    @Override
    public void run() {

        Log.i("vvv","isNew");

        if (isNew){
            Log.i("vvv","isNew2");
            owner.container.setVisibility(View.VISIBLE);
        }
    }
}
