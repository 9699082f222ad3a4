// Stand-in for the host framework (com.quicksdk): the channel adapter that the host loads.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    boolean isShowExitDialog();
    String getChannelSdkVersion();
    String getSdkSubVersion();
    void checkUpdate(Activity activity);
    void init(Activity activity);
    void exit(Activity activity);
}
