// Stand-in for com.dorvovan.libpboc.callback.AppInfo (EMV kernel callback data, not served): the
// candidate applications offered for selection.
package com.dorvovan.libpboc.callback;

import java.util.ArrayList;
import java.util.List;

public class AppInfo {
    private List<CandidateAppInfo> appInfoList = new ArrayList<>();
    private List<String> appNameList = new ArrayList<>();
    private boolean firstSelect;

    public List<CandidateAppInfo> getAppInfoList() {
        return appInfoList;
    }

    public List<String> getAppNameList() {
        return appNameList;
    }

    public boolean isFirstSelect() {
        return firstSelect;
    }
}
