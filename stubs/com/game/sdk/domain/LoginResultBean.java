// Stand-in for the channel SDK (com.game.sdk): what a login hands on.
package com.game.sdk.domain;

public class LoginResultBean {
    private final int age;

    public LoginResultBean(int age) { this.age = age; }
    public int getAge() { return age; }
}
