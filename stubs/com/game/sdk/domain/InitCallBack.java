// Stand-in for the channel SDK (com.game.sdk): the answer of init.
package com.game.sdk.domain;

public interface InitCallBack {
    void initSuccess();
    void initFail(String msg);
}
