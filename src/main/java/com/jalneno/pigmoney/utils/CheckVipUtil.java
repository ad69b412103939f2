/*
 * Puts features behind membership and starts third-party login. checkVip reads the single stored
 * user and sorts it into one of four cases: not logged in, active member, expired member, or ended
 * trial. Only in the active case does it hand control back to the caller through the listener;
 * isVip holds the date rule that checkVip relies on. wxLogin only sends the login request, and the
 * answer arrives later in other classes.
 */
package com.jalneno.pigmoney.utils;

import android.app.Activity;

import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.activity.LoginActivity;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.wxapi.QQLoginView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The VIP gate, and the start of the WeChat and QQ logins.
 */
public class CheckVipUtil {

    /**
     * Calls listener with the vip_status of the stored user when that user may use the feature:
     * status "2" (permanent), or "1" (paid) or "0" (the trial the server gives a new user) while
     * vip_time (pattern1) is still ahead. Otherwise it shows the VIP prompt, or opens login when
     * nobody is logged in.
     */
    public static void checkVip(ResultListener listener, Activity activity) {
        UserBean user = DBUserUtil.queryUser();
        // An empty user_id counts as logged out, the same as a missing row.
        if (user == null || StringUtils.isEmpty(user.getUser_id())) {
            ToastUtil.showShort("请先登录");
            IntentUtils.startActivity(activity, LoginActivity.class);
        } else if (isVip(user)) {
            listener.onResultLisener(user.getVip_status());
        } else if ("1".equals(user.getVip_status())) {
            DialogUtil.showVipStatus(activity, "您的会员权益已过期，续费会员后即可使用该功能");
        } else {
            DialogUtil.showVipStatus(activity, "您的免费体验已结束，开通会员后即可使用该功能");
        }
    }

    static boolean isVip(UserBean user) {
        String status = user.getVip_status();
        if ("2".equals(status)) {
            return true;
        }
        return ("1".equals(status) || "0".equals(status)) && !StringUtils.isEmpty(user.getVip_time())
                && DateUtil.getStringToDate(user.getVip_time(), DateUtil.pattern1) > System.currentTimeMillis();
    }

    /**
     * type "1" asks WeChat for an authorisation (answered in wxapi.WXEntryActivity), "2" starts
     * the QQ login (wxapi.QQLoginView). Both end with the user stored and the event "1000".
     */
    public static void wxLogin(BaseActivity activity, String type) {
        if ("1".equals(type)) {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, Config.WX_APPID, true);
            if (!api.isWXAppInstalled()) {
                ToastUtil.showShort("对不起!请先安装微信客户端");
                return;
            }
            api.registerApp(Config.WX_APPID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "pigmoney_login";
            api.sendReq(req);
        } else if ("2".equals(type)) {
            QQLoginView.instance().login(activity);
        }
    }
}
