/*
 * Runs the whole flow once and prints it. Every host notifier prints a host line, each step prints
 * a step line, and Log output goes to standard output too. It uses debug login type 301 with a
 * RuntimeCfg account, then initialises, logs in, runs real-name first without and then with a
 * record, switches account, logs out and exits.
 */
package com.quicksdk.apiadapter.a57k;

import android.app.Activity;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.RealcallResultBean;
import com.quicksdk.BaseCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the host framework's part and calls the adapter as a game would. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    static void say(String line) {
        System.out.println(line);
    }

    @Test
    public void run() {
        // The adapter's channel.a57k log lines then interleave with the say lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuickSDK host = QuickSDK.getInstance();
        host.setInitNotifier(new QuickSDK.InitNotifier() {
            public void onSuccess() { say("host: init success"); }
            public void onFailed(String msg, String trace) { say("host: init failed " + msg); }
        });
        host.setLoginNotifier(type -> say("host: login success, login type " + type));
        host.setLogoutNotifier(() -> say("host: logout success"));
        host.setSwitchAccountNotifier(() -> say("host: switch account success"));
        host.setExitNotifier(new QuickSDK.ExitNotifier() {
            public void onSuccess() { say("host: exit success"); }
            public void onFailed(String msg, String trace) { say("host: exit failed " + msg); }
        });
        BaseCallBack realName = new BaseCallBack() {
            public void onSuccess(JSONObject result) { say("host: real-name success " + result); }
            public void onFailed(JSONObject result) { say("host: real-name failed " + result); }
        };
        // Set before login: the host gets this type, and 301 makes the debug account below the
        // signed-in user.
        host.setLoginType(301);
        RuntimeCfg.debuguid = "10001";
        RuntimeCfg.debugusername = "player";
        RuntimeCfg.debuggametoken = "token";
        SdkAdapter sdk = SdkAdapter.getInstance();
        HuosdkManager channel = HuosdkManager.getInstance();

        say("step: init");
        sdk.init(activity);
        say("step: versions " + sdk.getChannelSdkVersion() + " / " + sdk.getSdkSubVersion() + ", exit dialog " + sdk.isShowExitDialog());
        say("step: the channel's user logs in, aged 20");
        // The channel passes only age 20; uid, name and token come from the debug values.
        channel.login(20);
        say("step: real-name with no record entered");
        // No record has been entered yet, so this is expected to print a real-name failed line
        // with age -1.
        ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105, realName);
        say("step: real-name with a record entered");
        RealcallResultBean record = new RealcallResultBean();
        record.age = 20;
        record.verify_status = 2;
        record.id_type = 1;
        record.Id = "110101200601010000";
        record.birthday = "2006-01-01";
        channel.enterRealInfo(record);
        ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105, realName);
        UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
        say("step: user info age " + user.getAge() + ", realName " + user.getRealName());
        say("step: account switch");
        // The flag turns the next channel logout into an account switch and clears it, so the
        // following logout is a plain logout.
        RuntimeCfg.isChangeAccount = true;
        channel.logout();
        say("step: logout");
        channel.logout();
        say("step: exit");
        sdk.exit(activity);
    }
}
