/*
 * Wraps one meeting participant as a list row: it exposes the participant's co-host, talking and
 * audio flags and name, draws itself as a checked text row, and compares by user id.
 */
package com.belrozo.videobox.confapp.meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.belrozo.videobox.confapp.MeetingStandIn.Participant;
import com.belrozo.videobox.view.SelectParticipantItem;

/** One participant of the meeting, as a candidate for new host. */
public class SelectHostItem extends SelectParticipantItem {
    private final Participant mUser;
    private boolean mSelect;

    public SelectHostItem(Participant user) {
        mUser = user;
    }

    public boolean isCoHost() {
        return mUser.coHost;
    }

    public boolean isTalking() {
        return mUser.talking;
    }

    /**
     * Both this and isMute are false for a participant without audio, whatever the muted flag
     * says.
     */
    public boolean isUnMute() {
        return mUser.audio && !mUser.muted;
    }

    public boolean isMute() {
        return mUser.audio && mUser.muted;
    }

    public String getScreenName() {
        return mUser.screenName;
    }

    public void setSelect(boolean select) {
        mSelect = select;
    }

    public View getView(Context context, View convertView, String tag) {
        // Reuses the recycled row when it is a CheckedTextView; otherwise it inflates the platform
        // single-choice row with no parent.
        CheckedTextView view = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) LayoutInflater.from(context)
                        .inflate(android.R.layout.simple_list_item_single_choice, null);
        view.setText(getScreenName());
        // Shows unchecked by default, since mSelect starts false until setSelect is called.
        view.setChecked(mSelect);
        return view;
    }

    // Items are built anew at each rebuild, so a stored selection matches by the participant's user id.
    @Override
    public boolean equals(Object o) {
        return o instanceof SelectHostItem && ((SelectHostItem) o).mUser.userId == mUser.userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same user id that equals compares, so equal items share a hash.
        return Long.hashCode(mUser.userId);
    }
}
