// Stand-in for the channel SDK (com.game.sdk): the logout listener.
package com.game.sdk.domain;

public interface LogoutCallBack {
    void logoutSuccess();
}
