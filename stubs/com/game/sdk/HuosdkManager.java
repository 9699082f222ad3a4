// Stand-in for the channel SDK (com.game.sdk), which no registry serves. login, logout and
// enterRealInfo act as the channel's user.
package com.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.game.sdk.domain.InitCallBack;
import com.game.sdk.domain.LoginCallBack;
import com.game.sdk.domain.LoginResultBean;
import com.game.sdk.domain.LogoutCallBack;
import com.game.sdk.domain.RealcallBack;
import com.game.sdk.domain.RealcallResultBean;

public class HuosdkManager {
    private static final HuosdkManager INSTANCE = new HuosdkManager();
    private Context context;
    private LoginCallBack loginListener;
    private LogoutCallBack logoutListener;
    private RealcallResultBean realInfo;

    public static HuosdkManager getInstance() { return INSTANCE; }

    public void initSdk(Activity activity, InitCallBack callBack) {
        context = activity.getApplicationContext();
        callBack.initSuccess();
    }

    public void addLoginListener(LoginCallBack listener) { loginListener = listener; }
    public void addLogoutListener(LogoutCallBack listener) { logoutListener = listener; }

    /** The real-name form: answers with the record that the user entered. */
    public void setRealInfo(RealcallBack callBack) {
        if (realInfo == null) {
            callBack.submitFail("-1", "no real-name record entered");
        } else {
            callBack.submitSuccess(realInfo);
        }
    }

    public void login(int age) { loginListener.loginSuccess(new LoginResultBean(age)); }
    public void logout() { logoutListener.logoutSuccess(); }
    /** null clears the record. */
    public void enterRealInfo(RealcallResultBean record) { realInfo = record; }
}
