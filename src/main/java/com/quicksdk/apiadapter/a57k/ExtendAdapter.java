/*
 * Offers one extended function, code 105, which runs the HuosdkManager real-name flow on the UI
 * thread and turns its result into a JSON object. Both call paths route code 105 to
 * getVerifiedInfo, and isFunctionSupported reports that same single code. The call path that takes
 * a callback passes the JSON to it. The call path without a callback passes null, so the result
 * only updates the current user held by UserAdapter. On failure a fixed payload is sent and the
 * user record is left unchanged.
 */
package com.quicksdk.apiadapter.a57k;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.RealcallBack;
import com.game.sdk.domain.RealcallResultBean;
import com.quicksdk.BaseCallBack;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 扩展支持
 * <p>
 * <p>
 * 主要作用：
 * <p>
 * 实名认证
 * <p>
 */

public class ExtendAdapter implements IExtendAdapter {

    /**
     * Shares ActivityAdapter's log tag so all adapter logs appear under one tag.
     */
    String tag = ActivityAdapter.TAG;
    /**
     * The holder class is loaded on the first getInstance call, so INSTANCE is created lazily and
     * exactly once, with class initialization making that safe across threads.
     */
    private static class AdapterHolder {
        static final ExtendAdapter INSTANCE = new ExtendAdapter();
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }



    /**
     *  扩展功能 不带参数方法实现
     *
     * @param funcType     功能类型
     */
    @Override
    public String callFunction(Activity activity, int funcType) {

        // Each funcType is only logged, and the result is always the empty string.
        Log.d(tag, "callFunction &funcType:" + funcType);
        return "";
    }


    /**
     * 扩展功能 带回调方法实现
     *
     * @param callback 回调接口
     * @param params   输入参数
     */
    @Override
    public void callFunctionWithParamsCallBack(final Activity activity, final int funcType, BaseCallBack callback, Object... params) {

        // Only code 105 does anything; any other code returns without calling the callback.
        switch (funcType) {

        // 实名认证
        case 105:
            getVerifiedInfo(activity, callback);
            break;
        }
    }


    /**
     * 扩展功能 不带回调方法实现
     *
     * @param params     输入参数
     */
    @Override
    public void callFunctionWithParams(final Activity activity, int funcType, Object... params) {
        switch (funcType) {
        // 实名认证
        case 105:
        	// With a null callback, the result is stored only in the user info and the caller
        	// receives no notification.
        	getVerifiedInfo(activity, null);
            break;
        }
    }


    /**
     * 是否支持当前扩展功能
     *
     * @param funcType 输入参数
     */
    @Override
    public boolean isFunctionSupported(int funcType) {
        Log.d(tag, "isSupportedFunc == " + funcType);

        // Keep this code in step with the cases handled in the two switch statements above.
        if(funcType == 105) {
            return true;
        }
        return false;
    }

    /**
     * 实名认证
     *
     * @param activity
     * @param back
     */
    private void getVerifiedInfo(final Activity activity, final BaseCallBack back) {
        Log.d(tag, "getVerifiedInfo");
        activity.runOnUiThread(new Runnable() {
            public void run() {
                HuosdkManager.getInstance().setRealInfo(new RealcallBack() {
                    @Override
                    public void submitSuccess(RealcallResultBean r) {
                        JSONObject more = new JSONObject();
                        int age = r.age;
                        int verify_status = r.verify_status;
                        boolean realName =false;
                        // Real-name is true only for a nonzero age with a status other than 1 or
                        // 3, for example age 18 with status 2 gives true, while status 1 or age 0
                        // gives false.
                        if(age!=0&& verify_status!=1&&verify_status!=3){
                            realName = true;
                        }
                        JSONObject jsonObject = new JSONObject();
                        // The payload holds uid, age, realName, resumeGame (always true) and
                        // other, a nested object carrying the raw fields returned by the SDK.
                        try {
                            more.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
                            more.put("age", age);
                            more.put("realName", realName);
                            more.put("resumeGame", true);
                            jsonObject.put("oversea", r.oversea);
                            jsonObject.put("id", r.Id);
                            jsonObject.put("birthday", r.birthday);
                            jsonObject.put("id_type", r.id_type);
                            jsonObject.put("verify_status", verify_status);
                            more.put("other", jsonObject);
                        } catch (Exception e) {

                        }

                        Log.d(tag, "实名认证" + more.toString());

                        // Both values are stored as strings, for example "18" and "true".
                        UserAdapter.getInstance().getUserInfo(activity).setAge(age + "");
                        UserAdapter.getInstance().getUserInfo(activity).setRealName(realName + "");

                        if (back != null) {
                            back.onSuccess(more);
                        }
                    }

                    @Override
                    public void submitFail(String code, String msg) {
                        Log.e(tag, "实名认证失败code" + code + "msg" + msg);
                        JSONObject more = new JSONObject();

                        try {
                            more.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
                            // Failure sends a fixed payload of age -1, realName false and other as
                            // an empty string, while resumeGame stays true.
                            more.put("age", -1);
                            more.put("realName", false);
                            more.put("resumeGame", true);
                            more.put("other", "");
                        } catch (JSONException e) {

                        }
                        if (back != null) {
                            back.onFailed(more);
                        }
                    }
                });
            }
        });
    }
}
