/*
 * Works on the expandable custom-link list: contentMap maps each group item to its list of
 * children, and groupPosition and position taken from DeleteConfirmListener3 pick the child.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

import java.util.List;

/**
 * Yes on the custom-link delete dialog: removes the one linked verse from the database and from
 * its group.
 */
class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    final DeleteConfirmListener3 parent;

    DeleteConfirmListener2(DeleteConfirmListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        List children = (List) parent.owner.contentMap.get(parent.owner.items.get(parent.groupPosition));
        // The database row is deleted before the child leaves the list, because the child is read
        // from the list by its position.
        BibleQuranApp.databaseManager.deleteChildCustomLink((CustomLink) children.get(parent.position));
        children.remove(parent.position);
        parent.owner.notifyDataSetChanged();
    }
}
