package com.miravo.QuranBible;

import android.content.DialogInterface;

class  ClearSelectionListener implements DialogInterface.OnClickListener{

    final DeleteConfirmListener owner;

    ClearSelectionListener(DeleteConfirmListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        owner.dialog.dismiss();
        BibleQuranApp.databaseManager.deleteNote(owner.owner.item.noteId,false);
        owner.owner.item.noteId=-1;
        owner.owner.item.verseNote="";
        owner.owner.owner.adapter.notifyDataSetChanged();

    }
}
