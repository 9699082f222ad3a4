/*
 * Connects the host SDK's lifecycle calls to HuosdkManager. init starts the channel SDK and
 * registers login and logout listeners, and it reports the outcome through QuickSDK's init
 * notifier. The login listener either hands UserAdapter a login result built from RuntimeCfg
 * values or notifies the login notifier. The logout listener uses RuntimeCfg.isChangeAccount to
 * tell an account switch from a plain logout. exit reports through the exit notifier and then
 * finishes the activity, and one holder-based singleton serves all of these calls.
 */
package com.quicksdk.apiadapter.a57k;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.InitCallBack;
import com.game.sdk.domain.LoginCallBack;
import com.game.sdk.domain.LoginResultBean;
import com.game.sdk.domain.LogoutCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 根据渠道适配对应的渠道功能
 *
 */
public class SdkAdapter implements ISdkAdapter {

    private final static String TAG = ActivityAdapter.TAG;
    private boolean showExitDialog = false;
    HuosdkManager huosdkManager = HuosdkManager.getInstance();
	/**
	 * Assigned in init before the listeners are registered, so the listeners can read it when they
	 * fire.
	 */
	UserAdapter userAdapter;

	@Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }


    /**
     *  单例持有类
     */
    private static class AdapterHolder {
    	static final SdkAdapter INSTANCE = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }


    /**
     * 打印异常堆栈
     *
     * @param e 异常
     */
    public static void printThrowableInfo(Throwable e) {
        Log.e(TAG, "====printThrowableInfo begin====");
        // The stack trace is collected into a string so it is logged as one entry between the
        // begin and end markers.
        StringWriter stackTrace = new StringWriter();
        e.printStackTrace(new PrintWriter(stackTrace));
        Log.e(TAG, stackTrace.toString());
        Log.e(TAG, "====printThrowableInfo end====");
    }

    @Override
 // 获取渠道适配器版本号
    public String getChannelSdkVersion() {
        // Fixed version strings reported to the host SDK.
        return "8.1";
    }

    @Override
    // 获取quicksdk 库版本号
    public String getSdkSubVersion() {

        return "17";
    }

    @Override
    // 检查更新
    public void checkUpdate(Activity activity) 
    {
    }


    /**
     * step1 初始化接口
     *
     * @param activity 渠道初始化 activity 必须为界面的 activity
     */
    @Override
    public void init(Activity activity) {
        Log.d(TAG, "init");
        userAdapter=UserAdapter.getInstance();

        try {
      	// initSdk reports its outcome asynchronously to initSuccessed or to initFailed(String).
      	HuosdkManager.getInstance().initSdk(activity, new InitCallBack() {
  			@Override
  			public void initSuccess() {
  				initSuccessed();
  			}

  			@Override
  			public void initFail(String msg) {
  				Log.d(TAG, "=======initFail==========");
  				initFailed(msg);
  			}
  		});
          
          HuosdkManager.getInstance().addLoginListener(new LoginCallBack() {
              @Override
              public void loginSuccess(LoginResultBean loginResultBean) {
                  // A login is ignored when no login notifier has been set.
                  if ( QuickSDK.getInstance().getLoginNotifier() != null) {
                	  Log.d(TAG, "===渠道===loginSuccess===");
                	  int loginType= QuickSDK.getInstance().getLoginType();
                	  // When no account switch is pending and the login type is 301, a login
                	  // result is built from RuntimeCfg's stored uid, username and token, using
                	  // the current milliseconds as the timestamp and the SDK's age, and it is
                	  // passed to UserAdapter. Otherwise only the notifier receives the login
                	  // type.
                	  if(RuntimeCfg.isChangeAccount==false&&loginType==301){
                		  userAdapter.getUserTokenSuccessed(LoginResultProt.createLoginResult(RuntimeCfg.debuguid, RuntimeCfg.debugusername, System.currentTimeMillis()+"", RuntimeCfg.debuggametoken,loginResultBean.getAge()+"", LoginResultProt.USERTYPE_OTHER), QuickSDK.getInstance().getLoginType());
                      }else {
                    	  QuickSDK.getInstance().getLoginNotifier().onSuccess(loginType);//登录成功的回调通知 
                      }
                   
                  }
              }
          });
          HuosdkManager.getInstance().addLogoutListener(new LogoutCallBack() {
              @Override
              public void logoutSuccess() {
            	  
            	// The flag is cleared before the switch is reported, so the next logout is treated
            	// as a plain logout unless the flag is set again.
            	if(RuntimeCfg.isChangeAccount) {
                	RuntimeCfg.isChangeAccount =false;
                	Log.d(TAG, "渠道log out--->切换账号");
                  userAdapter.accountSwitchSuccess("");
                  }else {
                	  Log.d(TAG, "渠道log Out--->退出游戏");
                	  userAdapter.logoutSuccessed();
            	  } 
                
              }
          });
          
        } catch (Exception e) {
            // An exception thrown while registering is reported to ExCollector under INIT and then
            // to the init notifier through the Throwable overload.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    public void initSuccessed() {
        Log.d(TAG, "init successed");
        // 初始化渠道成功后，回调游戏接口
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void initFailed(Throwable e) {
        Log.e(TAG, "init failed");
        printThrowableInfo(e);
        // 初始化渠道失败后，回调游戏接口
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // getMessage may be null and is passed on unchanged, unlike the String overload.
            QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void initFailed(String msg) {
        Log.e(TAG, "init failed:" + msg);
        // 初始化渠道失败后，回调游戏接口
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // A null message is sent as an empty string.
            QuickSDK.getInstance().getInitNotifier().onFailed(msg == null ? "" : msg, "");
        }
    }


    /**
     * 退出渠道
     *
     * @param activity 渠道初始化 Activity
     */
    @Override
    public void exit(Activity activity) {

        Log.d(TAG, "exit");
        try {
            // Success is reported before the activity is finished, and an exception from either
            // step is reported to ExCollector and then to exitFailed.
            exitSuccessed();
            activity.finish();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    public void exitSuccessed() {
        Log.d(TAG, "exit successed");
        // 退出游戏成功后，回调游戏接口
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    public void exitFailed(Throwable e) {
        Log.e(TAG, "exit failed");
        printThrowableInfo(e);
        // 退出游戏失败后，回调游戏接口
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void exitFailed(String msg) {
        Log.e(TAG, "exit failed :" + msg);
        // 退出游戏失败后，回调游戏接口
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            // A null message is sent as an empty string, matching initFailed(String).
            QuickSDK.getInstance().getExitNotifier().onFailed(msg == null ? "" : msg, "");
        }
    }

}
