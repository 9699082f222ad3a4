// Stand-in for the host framework (com.quicksdk): logs an error with its node.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable e, ExNode node) {
        Log.e("ExCollector", node + ": " + e, e);
    }
}
