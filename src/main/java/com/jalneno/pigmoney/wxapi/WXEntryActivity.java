/*
 * Receives WeChat's login authorization result and turns it into a stored app user. The WeChat SDK
 * starts this activity, and handleIntent routes its response to onResp. On success the
 * authorization code goes to postWechat, which returns access_token and openid. getUserInfo then
 * passes these to getWechat, and the profile it returns is handed to
 * QQLoginView.instance().insertData. Every outcome finishes the activity, and other results only
 * show a toast.
 */
package com.jalneno.pigmoney.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.StringUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理微信登陆授权回调。
 */
public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private IWXAPI mWeixinAPI;

    public static final String TAG = "wx_login";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The third argument asks the WeChat SDK to check the app signature.
        mWeixinAPI = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        mWeixinAPI.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() consistent with the newly delivered intent before it is
        // handled.
        setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG,"--微信登陆授权-onResp-");

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //授权成功，获取Code
                final String code = ((SendAuth.Resp) resp).code;
                LogUtil.d(TAG,"--code---");
                // code换取access_token
                HttpManager.getInstance().postWechat(new HttpListener() {
                                                         @Override
                                                         public void onSuccess(ResultData resultData, int id) {
                                                             try{
                                                                 if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                                                                     LogUtil.d(TAG,"--postWechat---");
                                                                     JSONObject jo = new JSONObject(resultData.getDataStr());
                                                                     String access_token = jo.getString("access_token");
                                                                     String openid = jo.getString("openid");

                                                                     getUserInfo(access_token,openid);

                                                                 }
                                                             }catch (JSONException e){
                                                                 e.printStackTrace();
                                                             }

                                                         }

                                                         @Override
                                                         public void onFailure(int errorId, Request request, int id) {

                                                         }
                                                     }
                        , code);

                // finish() runs as soon as the request is queued, not after it completes. The
                // callbacks touch no views of this activity, so the chain still continues after it
                // closes.
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Cancellation, denial and any other code each show a toast and close the activity
                // without contacting the server.
                Toast.makeText(this,"发送取消",Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this,"发送被拒绝",Toast.LENGTH_LONG).show();
                finish();
                break;
            default:
                Toast.makeText(this,"发送返回",Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }

    private void getUserInfo(final String access_token, final String openid){
        HttpManager.getInstance().getWechat(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int id) {
                try{
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        LogUtil.d(TAG,"--getWechat---" + resultData.getDataStr());

                        JSONObject jo = new JSONObject(resultData.getDataStr());
                        // The openid from the profile response shadows the parameter and is the
                        // one that gets stored.
                        String openid = jo.getString("openid");
                        String nickname = jo.getString("nickname");
                        String headimgurl = jo.getString("headimgurl");

                        // Reuses the QQ flow's server registration, local save and "1000" event.
                        QQLoginView.instance().insertData(openid,nickname,headimgurl);

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorId, Request request, int id) {
            }

        },access_token, openid);
    }
}
