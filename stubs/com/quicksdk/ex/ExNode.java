// Stand-in for the host framework (com.quicksdk): where an error was reported.
package com.quicksdk.ex;

public enum ExNode {
    INIT, EXIT
}
