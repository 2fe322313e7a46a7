/*
 * Serves spinner rows from a list of BaseObject and shows each one's title. getCount and getItem
 * read that list, so ArrayAdapter's own storage stays unused.
 */
package com.daldanex.daldanex.ui.search.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.models.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String>{
    private List<BaseObject> items;

    public SpinnerAdapter(Context context) {
        super(context, R.layout.item_spinner);
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public String getItem(int position) {
        String title = items.get(position).getTitle();

        // A null title becomes an empty row rather than a null item.
        return title == null ? "" : title;
    }

    public List<BaseObject> getItems(){
        return items;
    }

    /**
     * Keeps the caller's list itself, and addItems later appends to it, so the list must allow
     * additions.
     */
    public void setItems(List<BaseObject> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<BaseObject> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
