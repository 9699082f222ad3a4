// Stand-in for the channel SDK (com.game.sdk): the real-name record that the user entered.
package com.game.sdk.domain;

public class RealcallResultBean {
    public int age, verify_status, id_type;
    public boolean oversea;
    public String Id, birthday;
}
