/*
 * Runs QQ login and stores the resulting user, and also holds the shared insertData step that the
 * WeChat login path reuses. login creates a Tencent instance and starts authorization with a
 * QQLoginListener. The hosting activity must pass its activity results to onResult, which routes
 * them to that listener. A completed login leads to initOpenIdAndToken, which calls getUserInfo,
 * which calls insertData. insertData registers the user with the server, saves the returned
 * UserBean locally and posts an EventBus event. The steps share the static singleton and the
 * mContext and mTencent fields, so login must run before any callback arrives.
 */
package com.jalneno.pigmoney.wxapi;

import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginView {

    /**
     * Passed as the app ID to Tencent.createInstance on every login call.
     */
    private String QQ_APP_ID = "YOUR_QQ_APP_ID";

    private QQLoginListener listener;
    /**
     * instance() returns this field, but the constructor also assigns it, so the most recently
     * constructed object is the one WXEntryActivity reaches.
     */
    private static QQLoginView qqLoginView;
    /**
     * login sets mContext and mTencent, and getUserInfo reads both, so they are null until login
     * has run.
     */
    private BaseActivity mContext;
    private Tencent mTencent;

    public QQLoginView() {
        qqLoginView = this;
        listener = new QQLoginListener();
    }

    public static QQLoginView instance(){
        if(qqLoginView == null) {
            qqLoginView = new QQLoginView();
        }
        return qqLoginView;
    }

    public void login(BaseActivity activity){
        try {
            mContext = activity;
            //创建Tencent实例
            mTencent = Tencent.createInstance(QQ_APP_ID, activity);
            // When QQ is not installed the user only sees a toast and no listener callback ever
            // follows.
            if (mTencent.isQQInstalled(activity)) {
                Tencent.setIsPermissionGranted(true, Build.MODEL);
                 //登录授权 SCOPE : 是需要获取的用户信息
                mTencent.login(activity, "get_user_info", listener);
                LogUtil.d("QQlogin", "login ");
            }else {
                ToastUtil.showShort("对不起!请先安装QQ客户端");
            }
        }catch (Exception e){
            // Any exception thrown while setting up the login is rethrown unchecked to the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * Expects a JSONObject carrying openid, access_token and expires_in. If a key is missing, the
     * JSONException is printed and the chain stops here, so no profile is fetched and no user is
     * inserted.
     */
    private void initOpenIdAndToken(Object object) {
        JSONObject jo = (JSONObject) object;
        try {
            String openid = jo.getString("openid");
            String access_token = jo.getString("access_token");
            String expires_in = jo.getString("expires_in");

            LogUtil.d("QQlogin", "initOpenIdAndToken openid: " + openid);

            mTencent.setOpenId(openid);
            //设置AccessToken
            mTencent.setAccessToken(access_token, expires_in);
            getUserInfo(openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getUserInfo(final String openid) {//结束授权后，获取用户信息
        QQToken qqToken = mTencent.getQQToken();
         UserInfo info = new UserInfo(mContext, qqToken);
         info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object object) {
                JSONObject jo = (JSONObject) object;
                try {
                    String nickname = jo.getString("nickname");
                    // figureurl_qq_2 from the profile response is stored as the avatar URL.
                    String headimgurl = jo.getString("figureurl_qq_2");
                    LogUtil.d("QQlogin", "getUserInfo object: " + jo);

                    insertData(openid, nickname, headimgurl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * Must be called from the activity's onActivityResult, or the login listener never receives
     * the authorization result.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    /**
     * Only onComplete continues the flow; errors, cancellation and warnings are ignored with no
     * message to the user.
     */
    private class QQLoginListener implements IUiListener {
        @Override
        public void onComplete(Object object) {
            initOpenIdAndToken(object);
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int warningCode) {

        }
    }

    /**
     * Both login paths end here: QQ through getUserInfo and WeChat through WXEntryActivity.
     */
    public void insertData(String openid,String nickname,String headimgurl){
        HttpManager.getInstance().insertUser(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int id) {
                try {
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        String DataStr = resultData.getDataStr();
                        LogUtil.d("chb_http","-login--insertData--"+resultData.getDataStr());
                        Gson gson = new Gson();
                        UserBean userBean = gson.fromJson(resultData.getDataStr(), UserBean.class);
                        // If the response has no user_id, nothing is stored and no event is
                        // posted.
                        if(userBean ==null || StringUtils.isEmpty(userBean.getUser_id())){
                            return;
                        }
                        PrefManager.setPrefString(Config.USER_ID,userBean.getUser_id());
                        // deleteData runs before insertData so that the new user replaces whatever
                        // was stored before.
                        DBUserUtil.deleteData();
                        DBUserUtil.insertData(userBean);
                        // Subscribers receive the raw response string tagged "1000", and only
                        // after the user id and the database row are saved.
                        EventBus.getDefault().post(new EventBusInfo(DataStr, "1000"));
                    }
                }catch (Exception e){
                    LogUtil.d("chb_http","-login--insertData--"+e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorId,Request request, int id) {
            }
        },openid,nickname,headimgurl);
    }

}
