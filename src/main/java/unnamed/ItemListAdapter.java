/*
 * Lists the host's items while hiding the one currently selected. refreshExcludedIndex finds the
 * selected item's position, and getCount and getItem use it to shrink the count by one and step
 * over that slot. The index is recomputed only in the constructor and in notifyDataSetChanged, so
 * that method must be called after the items or the selection change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseAdapter {
    public final ItemListHost holder;
    /**
     * Position of the hidden item in the item list, or -1 when nothing is hidden.
     */
    public int excludedIndex = -1;

    public ItemListAdapter(ItemListHost listSection) {
        this.holder = listSection;
        refreshExcludedIndex();
    }

    public final void refreshExcludedIndex() {
        ItemSource selectable = this.holder.itemSource;
        ListItem selTemplate = selectable.selectedItem;
        if (selTemplate != null) {
            selectable.refreshItems();
            ArrayList<ListItem> templates = selectable.items;
            int index = 0;
            // Matches by identity, not equals; if the same object appears twice, the first
            // position is used.
            for (ListItem t : templates) {
                int i = index;
                index++;
                if (t == selTemplate) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }
        // Reached when nothing is selected or the selected item is not in the list, so all items
        // are shown.
        this.excludedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final ListItem getItem(int position) {
        ItemListHost section = this.holder;
        ItemSource selectable = section.itemSource;
        selectable.refreshItems();
        ArrayList<ListItem> templates = selectable.items;
        // With items A, B, C and B selected, excluded is 1: position 0 gives A and position 1
        // gives C.
        int excluded = this.excludedIndex;
        // Positions at or past the excluded entry map one slot further on
        return templates.get(excluded >= 0 && position >= excluded ? position + 1 : position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ItemListHost section = this.holder;
            convertView = section.inflater.inflate(section.itemLayout, parent, false);
        }
        // The inflated layout's root must be an ItemView, or this cast throws ClassCastException.
        ItemView itemView = (ItemView) convertView;
        itemView.bind(getItem(position));
        return convertView;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ItemListHost section = this.holder;
        ItemSource selectable = section.itemSource;
        selectable.refreshItems();
        int size = selectable.items.size();
        return this.excludedIndex < 0 ? size : size - 1;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        refreshExcludedIndex();
        super.notifyDataSetChanged();
    }
}
