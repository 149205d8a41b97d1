package com.miravo.QuranBible;

import android.util.Log;

import b.a.a.b.a.a.b_2;
import b.a.a.b.a.a.c_2;

class  UpdateListener implements c_2
{

    final UpdateCheckTask owner;
    UpdateListener(UpdateCheckTask owner){this.owner=owner;}


    @Override
    public void a(Object data) {
        onUpdateState((b_2) data);
    }
    public void onUpdateState(b_2 updateState) {

        if (updateState.d()==2){
            Log.e("Update","update downLoading");
        }
        if (updateState.d()==11){
            Log.e("Update","update downLoaded");
            owner.activity.appUpdateManager.e();
        }

    }
}
