/*
 * Robolectric tests that drive the adapter from both ends. HuosdkManager plays the channel's user
 * logging in, logging out or entering a real-name record, and every QuickSDK notifier appends a
 * short tag to events. Each test compares the ordered events list, which checks both which
 * notifications fire and in what order. Because QuickSDK, HuosdkManager, UserAdapter and
 * RuntimeCfg keep state across tests in one JVM, setUp gives the shared user the uid u1 and
 * tearDown resets every notifier, static field and record.
 */
package com.quicksdk.apiadapter.a57k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.RealcallResultBean;
import com.quicksdk.BaseCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    /**
     * BaseCallBack results are appended with their JSON, so the assertions compare exact strings.
     */
    private final List<String> events = new ArrayList<>();
    private final BaseCallBack callBack = new BaseCallBack() {
        public void onSuccess(JSONObject result) { events.add("ok " + result); }
        public void onFailed(JSONObject result) { events.add("failed " + result); }
    };
    private final QuickSDK host = QuickSDK.getInstance();
    private final HuosdkManager channel = HuosdkManager.getInstance();
    private final SdkAdapter sdk = SdkAdapter.getInstance();
    private final ExtendAdapter extend = ExtendAdapter.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The real-name JSON carries this uid, as the expected strings in the real-name tests
        // show.
        UserAdapter.getInstance().getUserInfo(activity).setUID("u1");
        host.setInitNotifier(new QuickSDK.InitNotifier() {
            public void onSuccess() { events.add("init"); }
            public void onFailed(String msg, String trace) { events.add("init failed"); }
        });
        host.setLoginNotifier(type -> events.add("login " + type));
        host.setLogoutNotifier(() -> events.add("logout"));
        host.setSwitchAccountNotifier(() -> events.add("switch"));
        host.setExitNotifier(new QuickSDK.ExitNotifier() {
            public void onSuccess() { events.add("exit"); }
            public void onFailed(String msg, String trace) { events.add("exit failed"); }
        });
    }

    @After
    public void tearDown() {
        // Runs while the logout notifier is still set, so it appends logout to this test's events
        // after all assertions have run, and it drops the user a test left behind.
        UserAdapter.getInstance().logoutSuccessed();
        host.setInitNotifier(null);
        host.setLoginNotifier(null);
        host.setLogoutNotifier(null);
        host.setSwitchAccountNotifier(null);
        host.setExitNotifier(null);
        host.setLoginType(0);
        RuntimeCfg.isChangeAccount = false;
        RuntimeCfg.debuguid = RuntimeCfg.debugusername = RuntimeCfg.debuggametoken = null;
        // null clears the channel's record, so realNameWithNoRecordFails never sees a record left
        // by an earlier test.
        channel.enterRealInfo(null);
    }

    @Test
    public void initTellsTheHostOfSuccessOrFailure() {
        sdk.init(activity);
        // A null activity is expected to reach the init notifier's onFailed rather than throw.
        sdk.init(null);
        assertEquals(Arrays.asList("init", "init failed"), events);
    }

    @Test
    public void loginTellsTheHostsLoginType() {
        sdk.init(activity);
        // The reported type comes from the host's setLoginType, not from the channel: login(18)
        // passes only an age, and the notifier gets 2.
        host.setLoginType(2);
        channel.login(18);
        assertEquals(Arrays.asList("init", "login 2"), events);
    }

    @Test
    public void loginType301SignsInTheDebugAccountWithTheChannelsAge() {
        sdk.init(activity);
        host.setLoginType(301);
        RuntimeCfg.debuguid = "u1";
        RuntimeCfg.debugusername = "name";
        RuntimeCfg.debuggametoken = "token";
        // With type 301, uid, name and token come from the RuntimeCfg debug values, while the age
        // comes from the channel login, so 16 becomes the string "16".
        channel.login(16);
        UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
        assertEquals(Arrays.asList("u1", "name", "token", "16"),
                Arrays.asList(user.getUID(), user.getUserName(), user.getToken(), user.getAge()));
        assertEquals(Arrays.asList("init", "login 301"), events);
    }

    @Test
    public void channelLogoutIsALogoutOrAPendingSwitch() {
        sdk.init(activity);
        channel.logout();
        // The first logout has no switch pending and gives logout. With the flag set, the same
        // channel event gives switch and clears the flag.
        RuntimeCfg.isChangeAccount = true;
        channel.logout();
        assertFalse(RuntimeCfg.isChangeAccount);
        assertEquals(Arrays.asList("init", "logout", "switch"), events);
    }

    @Test
    public void exitTellsTheHostAndFinishesTheActivity() {
        sdk.exit(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("exit"), events);
        // Only the last event is checked here, which is expected to be exit failed when the
        // activity is null.
        sdk.exit(null);
        assertEquals("exit failed", events.get(events.size() - 1));
    }

    @Test
    public void realNameAnswersWithTheEnteredRecord() {
        // Age 20 with verify_status 2 gives realName true. The other object repeats the record's
        // fields, with Id written as id.
        channel.enterRealInfo(record(20, 2));
        extend.callFunctionWithParamsCallBack(activity, 105, callBack);
        assertEquals(Arrays.asList("ok {\"uid\":\"u1\",\"age\":20,\"realName\":true,\"resumeGame\":true,\"other\":"
                + "{\"oversea\":true,\"id\":\"id\",\"birthday\":\"2006-01-01\",\"id_type\":1,\"verify_status\":2}}"), events);
        UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
        assertEquals(Arrays.asList("20", "true"), Arrays.asList(user.getAge(), user.getRealName()));
    }

    @Test
    public void realNameNeedsAnAgeAndAStatusOtherThan1Or3() {
        // Each pair is {age, verify_status}. Age 0 or status 1 or 3 gives false; age 20 with
        // status 0 gives true. The same UserInfo is reused, so each run overwrites realName.
        int[][] cases = {{0, 2}, {20, 1}, {20, 3}, {20, 0}};
        List<String> realNames = new ArrayList<>();
        for (int[] c : cases) {
            channel.enterRealInfo(record(c[0], c[1]));
            extend.callFunctionWithParams(activity, 105);
            realNames.add(UserAdapter.getInstance().getUserInfo(activity).getRealName());
        }
        assertEquals(Arrays.asList("false", "false", "false", "true"), realNames);
    }

    @Test
    public void realNameWithNoRecordFails() {
        extend.callFunctionWithParamsCallBack(activity, 105, callBack);
        // With no record the answer is onFailed with age -1, realName false, other an empty string
        // and uid still u1.
        assertEquals(Arrays.asList("failed {\"uid\":\"u1\",\"age\":-1,\"realName\":false,\"resumeGame\":true,\"other\":\"\"}"), events);
    }

    @Test
    public void onlyRealNameIsSupported() {
        assertTrue(extend.isFunctionSupported(105));
        assertFalse(extend.isFunctionSupported(106));
        channel.enterRealInfo(record(20, 2));
        // Even with a record entered, calling unsupported 106 is expected to produce no callback
        // at all.
        extend.callFunctionWithParamsCallBack(activity, 106, callBack);
        assertTrue(events.isEmpty());
    }

    /**
     * The identity fields are fixed, so only age and verify_status vary between tests.
     */
    private static RealcallResultBean record(int age, int verifyStatus) {
        RealcallResultBean r = new RealcallResultBean();
        r.age = age;
        r.verify_status = verifyStatus;
        r.oversea = true;
        r.id_type = 1;
        r.Id = "id";
        r.birthday = "2006-01-01";
        return r;
    }
}
