/*
 * Drives the new-host screen end to end with a played three-person meeting. It checks that the
 * first row starts marked, that a tap moves both the mark and the stored choice, and that the mark
 * follows the chosen participant after a reload reorders the rows.
 */
package com.belrozo.videobox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.belrozo.videobox.confapp.MeetingStandIn;
import com.belrozo.videobox.confapp.MeetingStandIn.Participant;
import com.belrozo.videobox.confapp.ZmAssignHostMgr;
import com.belrozo.videobox.view.adapter.SelectNewHostAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Also the start: plays a meeting, launches the screen and prints the rows that it shows. */
@RunWith(RobolectricTestRunner.class)
public class SelectNewHostActivityTest {
    @Test
    public void marksTheFirstRowThenTheTappedOneWhereverItsRowMoves() {
        // The participant list and the manager are both static and outlive a test, so both are
        // reset first.
        MeetingStandIn.clear();
        ZmAssignHostMgr mgr = ZmAssignHostMgr.getInstance();
        mgr.setSelectItem(null);
        MeetingStandIn.add(1, "Anna", false, false, true, true);
        MeetingStandIn.add(2, "Bob", false, false, true, true);
        Participant carl = MeetingStandIn.add(3, "Carl", false, false, true, true);

        SelectNewHostActivity activity = Robolectric.buildActivity(SelectNewHostActivity.class).setup().get();
        assertEquals(List.of("[x] Anna", "[ ] Bob", "[ ] Carl"), rows(activity));
        assertEquals("Anna", mgr.getSelectItem().getScreenName());

        ListView list = activity.getListView();
        // Clicks position 1, which reaches onListItemClick and stores Bob's item in the manager.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(List.of("[ ] Anna", "[x] Bob", "[ ] Carl"), rows(activity));
        assertEquals("Bob", mgr.getSelectItem().getScreenName());

        // All three participants are muted with audio on. Marking Carl as talking is expected to
        // lift him to the top, and Bob stays checked because the stored item matches the rebuilt
        // one by user id.
        carl.talking = true;
        ((SelectNewHostAdapter) activity.getListAdapter()).reloadAll();
        assertEquals(List.of("[ ] Carl", "[ ] Anna", "[x] Bob"), rows(activity));
    }

    private static List<String> rows(SelectNewHostActivity activity) {
        // Lets queued main-looper work, such as the redraw after a data change, run before the row
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getListView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckedTextView row = (CheckedTextView) list.getChildAt(i);
            rows.add((row.isChecked() ? "[x] " : "[ ] ") + row.getText());
        }
        System.out.println("Rows shown: " + rows);
        return rows;
    }
}
