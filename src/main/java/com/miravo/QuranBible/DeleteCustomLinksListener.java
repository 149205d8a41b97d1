/*
 * Confirms deleting a whole custom-link group: every link stored under the item's main verse
 * address is removed from the database, then the item leaves the adapter's list.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class DeleteCustomLinksListener implements  DialogInterface.OnClickListener{

    final DeleteAllClickListener2 parent;
    DeleteCustomLinksListener(DeleteAllClickListener2 deleteAllClickListener2) {
        parent=deleteAllClickListener2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        // Database rows are deleted first, using the item still at index. Removing the item first
        // would look up the wrong item or an item that is gone.
        BibleQuranApp.databaseManager.deleteCustomLinks(parent.owner.items.get(parent.index).mainVerseAddress, parent.owner.items.get(parent.index).isQuran);
        parent.owner.items.remove(parent.index);
        // The redraw drops the removed row; every later row moves up one index.
        parent.owner.notifyDataSetChanged();

    }
}
