// Stand-in for com.dorvovan.face.entity.ResultInfo (face recognition service data, not served):
// the result passed with a face detection callback. No face service runs here, so none is made.
package com.dorvovan.face.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultInfo implements Parcelable {
    public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel in) {
            return new ResultInfo();
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
