package com.quicksdk.apiadapter.a57k;

/**
 * Runtime values that the host sets.
 */
public class RuntimeCfg {

    /**
     * A switch of account is pending; SdkAdapter clears it on the channel's logout.
     */
    public static boolean isChangeAccount = false;

    /**
     * Debug account used for login type 301.
     */
    public static String debuguid, debugusername, debuggametoken;
}
