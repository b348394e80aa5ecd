/*
 * Shows the meeting's participants in a single-choice list and records the tapped one as the
 * chosen new host in the shared ZmAssignHostMgr singleton. The adapter is filled once, when the
 * screen is created.
 */
package com.belrozo.videobox;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.belrozo.videobox.confapp.ZmAssignHostMgr;
import com.belrozo.videobox.confapp.meeting.SelectHostItem;
import com.belrozo.videobox.view.adapter.SelectNewHostAdapter;

/** The leaving host picks the new host from the participants. */
public class SelectNewHostActivity extends ListActivity {
    private SelectNewHostAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new SelectNewHostAdapter(this);
        setListAdapter(mAdapter);
        mAdapter.reloadAll();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Only the shared manager is updated here. The redraw that follows lets the rows pick up
        // the new check mark.
        ZmAssignHostMgr.getInstance().setSelectItem((SelectHostItem) mAdapter.getItem(position));
        mAdapter.notifyDataSetChanged();
    }
}
