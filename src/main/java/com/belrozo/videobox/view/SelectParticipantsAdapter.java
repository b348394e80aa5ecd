/*
 * Holds the rows of a participant picker. reloadAll pulls the subclass's data, sorts it, and
 * passes each item through the subclass's before, per-item and after hooks to build the list that
 * getCount and getItem serve.
 */
package com.belrozo.videobox.view;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public abstract class SelectParticipantsAdapter extends BaseAdapter {
    private List<SelectParticipantItem> mList = new LinkedList<>();

    protected abstract List<? extends SelectParticipantItem> getOriginalData();

    protected abstract Comparator<SelectParticipantItem> getComparator();

    protected abstract void onBeforeDispatch(LinkedList<SelectParticipantItem> result);

    protected abstract void dispatchItem(SelectParticipantItem item, LinkedList<SelectParticipantItem> result);

    protected abstract void onAfterDispatch(LinkedList<SelectParticipantItem> result);

    /** Rebuilds the list: the original data sorted by the comparator, then dispatched item by item. */
    public void reloadAll() {
        // Sorting a fresh copy leaves the list returned by getOriginalData untouched. List.sort is
        // stable, so items the comparator ties keep their source order.
        List<SelectParticipantItem> data = new ArrayList<>(getOriginalData());
        data.sort(getComparator());
        LinkedList<SelectParticipantItem> result = new LinkedList<>();
        onBeforeDispatch(result);
        for (SelectParticipantItem item : data) {
            dispatchItem(item, result);
        }
        onAfterDispatch(result);
        // The old list is replaced only once the new one is complete; then views are told to
        // redraw.
        mList = result;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
