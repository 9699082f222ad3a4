// Stand-in for the host framework (com.quicksdk): the extended functions that the host loads.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {
    String callFunction(Activity activity, int funcType);
    void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack callback, Object... params);
    void callFunctionWithParams(Activity activity, int funcType, Object... params);
    boolean isFunctionSupported(int funcType);
}
