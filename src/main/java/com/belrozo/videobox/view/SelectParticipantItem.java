package com.belrozo.videobox.view;

/** The base of the rows that a SelectParticipantsAdapter lists. */
public abstract class SelectParticipantItem {
}
