// Stand-in for the meeting engine's live participant list, a host that these machines lack.
// It has no participants of its own: whoever plays the meeting (the start, a test) adds and clears them.
package com.belrozo.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

public class MeetingStandIn {
    public static class Participant {
        public long userId;
        public String screenName;
        public boolean coHost;
        public boolean talking;
        public boolean audio;
        public boolean muted;
    }

    private static final List<Participant> sParticipants = new ArrayList<>();

    public static List<Participant> getParticipants() {
        return sParticipants;
    }

    public static Participant add(long userId, String screenName, boolean coHost, boolean talking, boolean audio,
            boolean muted) {
        Participant participant = new Participant();
        participant.userId = userId;
        participant.screenName = screenName;
        participant.coHost = coHost;
        participant.talking = talking;
        participant.audio = audio;
        participant.muted = muted;
        sParticipants.add(participant);
        return participant;
    }

    public static void clear() {
        sParticipants.clear();
    }
}
