/*
 * Keeps one process-wide UserInfo for the signed-in user and passes the channel's events on to the
 * host's notifiers. A successful token first fills the user info from a LoginResultProt and then
 * reports the login type. Logout and account switch each replace the info with a fresh, empty
 * UserInfo before notifying. Each notifier is looked up on QuickSDK at call time and is skipped
 * when it is unset.
 */
package com.quicksdk.apiadapter.a57k;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

/**
 * Holds the signed-in user's info and tells the host of login, logout and account switch.
 */
public class UserAdapter {

    private final static String TAG = ActivityAdapter.TAG;
    /**
     * Never null: the real-name job reads and writes it even before a login.
     */
    private UserInfo userInfo = new UserInfo();

    /**
     * The holder class is loaded on the first getInstance, and class initialisation creates the
     * single instance exactly once.
     */
    private static class AdapterHolder {
        static final UserAdapter INSTANCE = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    /**
     * The activity is ignored. Callers get the current object, so a reference kept from before a
     * logout or switch still holds the old values.
     */
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    public void getUserTokenSuccessed(LoginResultProt loginResult, int loginType) {
        Log.d(TAG, "login successed");
        userInfo.setUID(loginResult.uid);
        userInfo.setUserName(loginResult.userName);
        userInfo.setToken(loginResult.token);
        userInfo.setAge(loginResult.age);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onSuccess(loginType);
        }
    }

    public void logoutSuccessed() {
        Log.d(TAG, "logout successed");
        // Replaced, not cleared, so uid, age and realName are all dropped, including what the
        // real-name job wrote.
        userInfo = new UserInfo();
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void accountSwitchSuccess(String msg) {
        Log.d(TAG, "account switch successed " + msg);
        userInfo = new UserInfo();
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess();
        }
    }
}
