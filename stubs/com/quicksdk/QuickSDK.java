// Stand-in for the host framework (com.quicksdk), which no registry serves: the notifiers the game sets and the adapter reads.
package com.quicksdk;

public class QuickSDK {

    public interface InitNotifier { void onSuccess(); void onFailed(String msg, String trace); }
    public interface LoginNotifier { void onSuccess(int loginType); }
    public interface LogoutNotifier { void onSuccess(); }
    public interface SwitchAccountNotifier { void onSuccess(); }
    public interface ExitNotifier { void onSuccess(); void onFailed(String msg, String trace); }

    private static final QuickSDK INSTANCE = new QuickSDK();
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private ExitNotifier exitNotifier;
    private int loginType;

    public static QuickSDK getInstance() { return INSTANCE; }

    public InitNotifier getInitNotifier() { return initNotifier; }
    public void setInitNotifier(InitNotifier notifier) { initNotifier = notifier; }
    public LoginNotifier getLoginNotifier() { return loginNotifier; }
    public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }
    public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
    public void setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; }
    public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
    public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; }
    public ExitNotifier getExitNotifier() { return exitNotifier; }
    public void setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; }
    public int getLoginType() { return loginType; }
    public void setLoginType(int type) { loginType = type; }
}
