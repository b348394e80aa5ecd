/*
 * Supplies the participant list for choosing a new meeting host, taking its users from the shared
 * ZmAssignHostMgr singleton. Items are ordered co-hosts first, then talking, unmuted, muted and
 * the rest; the comparator breaks remaining ties by locale-aware screen name. dispatchItem sorts
 * each host item into a per-priority bucket and onAfterDispatch appends the buckets to the result
 * in enum order. getView marks which row is selected and records a default selection in the same
 * manager, so selection state outlives individual views.
 */
package com.belrozo.videobox.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrozo.videobox.confapp.ZmAssignHostMgr;
import com.belrozo.videobox.confapp.meeting.SelectHostItem;
import com.belrozo.videobox.view.SelectParticipantItem;
import com.belrozo.videobox.view.SelectParticipantsAdapter;

import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmLocaleUtils;
import us.zoom.androidlib.utils.ZmStringUtils;

public class SelectNewHostAdapter extends SelectParticipantsAdapter {
    /**
     * Declaration order matters: onAfterDispatch appends buckets in this order, which matches the
     * flag order used by the comparator and by dispatchItem.
     */
    private enum Priority {
        Cohost, Talking, Unmute, Mute, Other
    }

    private Context mContext;

    /**
     * Buckets keyed by Priority.name(); emptied both before and after a dispatch pass so no items
     * carry over between passes.
     */
    private HashMap<String, LinkedList<SelectParticipantItem>> mDispatchMap = new HashMap<>();

    public SelectNewHostAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected List<? extends SelectParticipantItem> getOriginalData() {
        return ZmAssignHostMgr.getInstance().getUserList();
    }

    @Override
    protected Comparator<SelectParticipantItem> getComparator() {
        // The first flag on which two host items differ decides the order; for example, a talking
        // non-co-host against a muted non-co-host ties on co-host, then returns -1 on talking, so
        // the talker sorts first.
        return new Comparator<SelectParticipantItem>() {
            // Created lazily on the first name comparison and reused by this comparator instance;
            // PRIMARY strength compares base letters only, so "anna" and "Anna" compare equal.
            private Collator mCollator;

            @Override
            public int compare(SelectParticipantItem o1, SelectParticipantItem o2) {
                if (o1 instanceof SelectHostItem && o2 instanceof SelectHostItem) {
                    SelectHostItem per1 = (SelectHostItem) o1;
                    SelectHostItem per2 = (SelectHostItem) o2;
                    if (per1.isCoHost() && !per2.isCoHost()) {
                        return -1;
                    }
                    if (per2.isCoHost() && !per1.isCoHost()) {
                        return 1;
                    }

                    if (per1.isTalking() && !per2.isTalking()) {
                        return -1;
                    }
                    if (per2.isTalking() && !per1.isTalking()) {
                        return 1;
                    }

                    if (per1.isUnMute() && !per2.isUnMute()) {
                        return -1;
                    }
                    if (per2.isUnMute() && !per1.isUnMute()) {
                        return 1;
                    }

                    if (per1.isMute() && !per2.isMute()) {
                        return -1;
                    }
                    if (per2.isMute() && !per1.isMute()) {
                        return 1;
                    }

                    if (mCollator == null) {
                        mCollator = Collator.getInstance(ZmLocaleUtils.getLocalDefault());
                        mCollator.setStrength(Collator.PRIMARY);
                    }

                    return mCollator.compare(ZmStringUtils.safeString(per1.getScreenName()),
                            ZmStringUtils.safeString(per2.getScreenName()));
                }

                // Any pair where either item is not a SelectHostItem compares equal, leaving those
                // items wherever the sort places ties.
                return 0;
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        ZMLog.d(SelectNewHostAdapter.class.getName(), "getView");
        // A non-host item or a null context yields a null view instead of an inflated row.
        if (item instanceof SelectHostItem && mContext != null) {
            SelectHostItem hostItem = (SelectHostItem) item;
            SelectHostItem selectItem = ZmAssignHostMgr.getInstance().getSelectItem();
            // With no stored selection, row 0 becomes the default and is saved to the manager, so
            // later rows compare against it; with rows A and B, A is selected and stored, and B
            // then fails equals and is unselected.
            if (position == 0 && selectItem == null) {
                hostItem.setSelect(true);
                ZmAssignHostMgr.getInstance().setSelectItem(hostItem);
            } else if (selectItem != null && selectItem.equals(hostItem)) {
                hostItem.setSelect(true);
            } else {
                hostItem.setSelect(false);
            }
            // The adapter's class name is passed along with the context and the recycled view.
            return hostItem.getView(mContext, convertView, SelectNewHostAdapter.class.getName());
        }

        return null;
    }

    @Override
    protected void onBeforeDispatch(LinkedList<SelectParticipantItem> result) {
        // Clearing here drops leftovers from an earlier pass before new buckets are filled.
        mDispatchMap.clear();
    }

    @Override
    protected void dispatchItem(SelectParticipantItem item, LinkedList<SelectParticipantItem> result) {
        // Items that are not SelectHostItem go into no bucket, so they are absent from the
        // dispatched result.
        if (item instanceof SelectHostItem) {
            SelectHostItem participantItem = (SelectHostItem) item;
            // The else-if chain puts each item into exactly one bucket, chosen by its first true
            // flag; a co-host who is also talking lands only in Cohost.
            if (participantItem.isCoHost()) {
                LinkedList<SelectParticipantItem> list = mDispatchMap.get(Priority.Cohost.name());
                if (list == null) {
                    list = new LinkedList<SelectParticipantItem>();
                    mDispatchMap.put(Priority.Cohost.name(), list);
                }
                list.addLast(participantItem);
            } else if (participantItem.isTalking()) {
                LinkedList<SelectParticipantItem> list = mDispatchMap.get(Priority.Talking.name());
                if (list == null) {
                    list = new LinkedList<SelectParticipantItem>();
                    mDispatchMap.put(Priority.Talking.name(), list);
                }
                list.addLast(participantItem);
            } else if (participantItem.isUnMute()) {
                LinkedList<SelectParticipantItem> list = mDispatchMap.get(Priority.Unmute.name());
                if (list == null) {
                    list = new LinkedList<SelectParticipantItem>();
                    mDispatchMap.put(Priority.Unmute.name(), list);
                }
                list.addLast(participantItem);
            } else if (participantItem.isMute()) {
                LinkedList<SelectParticipantItem> list = mDispatchMap.get(Priority.Mute.name());
                if (list == null) {
                    list = new LinkedList<SelectParticipantItem>();
                    mDispatchMap.put(Priority.Mute.name(), list);
                }
                list.addLast(participantItem);
            } else {
                LinkedList<SelectParticipantItem> list = mDispatchMap.get(Priority.Other.name());
                if (list == null) {
                    list = new LinkedList<SelectParticipantItem>();
                    mDispatchMap.put(Priority.Other.name(), list);
                }
                list.addLast(participantItem);
            }
        }
    }

    @Override
    protected void onAfterDispatch(LinkedList<SelectParticipantItem> result) {
        // Buckets are appended Cohost through Other; inside each bucket items keep the order in
        // which dispatchItem received them.
        for (Priority p : Priority.values()) {
            result.addAll(getListForGroup(p));
        }
        // addAll has already copied the elements into result, so clearing the map leaves result
        // intact.
        mDispatchMap.clear();
    }

    /**
     * A priority with no items yields a fresh empty list, so addAll adds nothing for it.
     */
    private LinkedList<SelectParticipantItem> getListForGroup(Priority g) {
        LinkedList<SelectParticipantItem> result = mDispatchMap.get(g.name());
        if (result == null) {
            result = new LinkedList<>();
        }
        return result;
    }

}
