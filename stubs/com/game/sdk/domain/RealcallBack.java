// Stand-in for the channel SDK (com.game.sdk): the answer of the real-name form.
package com.game.sdk.domain;

public interface RealcallBack {
    void submitSuccess(RealcallResultBean result);
    void submitFail(String code, String msg);
}
