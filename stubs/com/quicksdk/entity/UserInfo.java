// Stand-in for the host framework (com.quicksdk): the signed-in user's info.
package com.quicksdk.entity;

public class UserInfo {
    private String uid, userName, token, age, realName;

    public String getUID() { return uid; }
    public void setUID(String uid) { this.uid = uid; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
}
