// Stand-in for com.lkl.cloudpos.aidl.magcard.TrackData (Lakala cloud POS magnetic card AIDL, not
// served): the tracks read from a swiped card.
package com.lkl.cloudpos.aidl.magcard;

public class TrackData {
    private final String secondTrackData;

    public TrackData(String secondTrackData) {
        this.secondTrackData = secondTrackData;
    }

    public String getSecondTrackData() {
        return secondTrackData;
    }
}
