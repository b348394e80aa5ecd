package com.belrozo.videobox.confapp;

import com.belrozo.videobox.confapp.meeting.SelectHostItem;

import java.util.ArrayList;
import java.util.List;

/** Holds the candidates for new host and the one chosen. */
public class ZmAssignHostMgr {
    private static final ZmAssignHostMgr sInstance = new ZmAssignHostMgr();

    private SelectHostItem mSelectItem;

    public static ZmAssignHostMgr getInstance() {
        return sInstance;
    }

    /** The meeting's current participants, read at each call. */
    public List<SelectHostItem> getUserList() {
        List<SelectHostItem> list = new ArrayList<>();
        for (MeetingStandIn.Participant user : MeetingStandIn.getParticipants()) {
            list.add(new SelectHostItem(user));
        }
        return list;
    }

    public SelectHostItem getSelectItem() {
        return mSelectItem;
    }

    public void setSelectItem(SelectHostItem selectItem) {
        mSelectItem = selectItem;
    }
}
