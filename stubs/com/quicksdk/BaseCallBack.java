// Stand-in for the host framework (com.quicksdk): the callback of an extended function.
package com.quicksdk;

import org.json.JSONObject;

public interface BaseCallBack {
    void onSuccess(JSONObject result);
    void onFailed(JSONObject result);
}
