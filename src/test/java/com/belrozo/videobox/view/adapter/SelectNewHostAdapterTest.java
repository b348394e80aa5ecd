/*
 * Checks the order that SelectNewHostAdapter gives eight played participants, including a null
 * name and two names that differ only in case.
 */
package com.belrozo.videobox.view.adapter;

import static org.junit.Assert.assertEquals;

import com.belrozo.videobox.confapp.MeetingStandIn;
import com.belrozo.videobox.confapp.meeting.SelectHostItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectNewHostAdapterTest {
    @Test
    public void listsCoHostsThenTalkingThenUnmutedThenMutedThenTheRestByNameIgnoringCase() {
        MeetingStandIn.clear();
        MeetingStandIn.add(1, "zed", false, false, false, false);
        MeetingStandIn.add(2, "eve", false, false, true, true);
        MeetingStandIn.add(3, "Anna", false, false, true, false);
        MeetingStandIn.add(4, "Dave", true, true, true, false);
        MeetingStandIn.add(5, null, false, false, true, false);
        MeetingStandIn.add(6, "bob", false, true, true, true);
        MeetingStandIn.add(7, "anna", false, false, true, false);
        MeetingStandIn.add(8, "carol", true, false, false, false);

        // No context is passed, because the test reads items only through getCount and getItem and
        // never builds a row view.
        SelectNewHostAdapter adapter = new SelectNewHostAdapter(null);
        adapter.reloadAll();

        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((SelectHostItem) adapter.getItem(i)).getScreenName());
        }
        // The null name leads the unmuted group. Anna and anna tie when case is ignored and keep
        // their insertion order, ids 3 then 7.
        assertEquals(Arrays.asList("Dave", "carol", "bob", null, "Anna", "anna", "eve", "zed"), names);
    }
}
