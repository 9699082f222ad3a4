// Stand-in for the channel SDK (com.game.sdk): the login listener.
package com.game.sdk.domain;

public interface LoginCallBack {
    void loginSuccess(LoginResultBean loginResultBean);
}
