/*
 * Carries one login's values to UserAdapter.getUserTokenSuccessed, which copies uid, userName,
 * token and age into the host's user info.
 */
package com.quicksdk.apiadapter.a57k;

/**
 * The login result that UserAdapter.getUserTokenSuccessed takes.
 */
public class LoginResultProt {

    public final static int USERTYPE_OTHER = 0;

    String uid, userName, loginTime, token, age;
    int userType;

    /**
     * The fields are package-private and have no setters, so this factory is the way to fill them
     * from outside the package.
     */
    public static LoginResultProt createLoginResult(String uid, String userName, String loginTime, String token, String age, int userType) {
        LoginResultProt result = new LoginResultProt();
        result.uid = uid;
        result.userName = userName;
        result.loginTime = loginTime;
        result.token = token;
        result.age = age;
        result.userType = userType;
        return result;
    }
}
