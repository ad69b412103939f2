/*
 * Builds and sends the app's server requests through one lazily created shared instance that has a
 * method per remote operation. Each method serializes a request object to JSON with Gson, puts it
 * under the single key "param" in a map, and hands that map to a fresh HttpUtils instance as a
 * GET, a POST or a file download. Most requests identify the caller by the user id read from
 * PrefManager under Config.USER_ID, so that id should be stored before those calls. Results reach
 * the caller only through the supplied listener. The returned Call is null whenever the network
 * check fails or building the request throws, so callers must null-check it.
 */
package com.jalneno.pigmoney.okhttp;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.okhttp.listener.DownloadListener;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.req.ReqInfo;
import com.jalneno.pigmoney.req.ReqInfo2;
import com.jalneno.pigmoney.req.ReqPayInfo;
import com.jalneno.pigmoney.utils.BaseCodeUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.NetUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.Utils;

import java.util.HashMap;

import okhttp3.Call;

public class HttpManager extends HttpAddress {

    /**
     * The only shared instance, created on the first getInstance call and kept afterwards; the
     * class holds no other state, so every method works only from its arguments and stored
     * preferences.
     */
    private static HttpManager mInstance;

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpManager() {

    }

    public static HttpManager getInstance() {
        // The first null test skips the lock once the instance exists; the second test, inside the
        // lock, stops two threads that both saw null from each constructing an instance.
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 账号初始化
     */
    public Call openDevice(HttpListener httpListener) {
        // With no network the method returns null before touching the listener, so the listener
        // hears nothing in this case; the same early return opens every request method below.
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            // If no user id has been stored yet, an empty string is sent as the id, so the request
            // still goes out instead of failing locally.
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");

            // The JSON passes through BaseCodeUtil.encode before being sent as a GET parameter.
            // Endpoints below differ on whether the param is encoded and whether GET or POST is
            // used, so each must match what its server path expects.
            maps.put("param", BaseCodeUtil.encode(new Gson().toJson(user)));
            // The final 0 is passed unchanged to HttpUtils, as in every request here except the
            // download.
            return new HttpUtils().get(Config.HOST + "/savemoney/openDevice", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 登录
     */
    public Call login(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");

            // Unlike openDevice, the JSON here is posted without BaseCodeUtil.encode.
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-login--" + content);
            maps.put("param", content);
            return new HttpUtils().post(Config.HOST + "/savemoney/newlogin", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 新增用户
     */
    public Call insertUser(HttpListener httpListener, String userid, String nickname, String img_url) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            UserBean user = new UserBean();
            // One timestamp is captured and reused, so create_time and vip_time are computed from
            // the same instant.
            final long currentTimeMillis = System.currentTimeMillis();
            user.setImg_url(img_url);
            user.setUser_name(nickname);
            user.setUser_id(userid);
            user.setCreate_time(DateUtil.getDateToString(currentTimeMillis, DateUtil.pattern1));
            // The trial VIP expiry is three days ahead: 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms
            // is added to now, and the 24l literal makes the whole product long arithmetic. Both
            // times are formatted with DateUtil.pattern1.
            user.setVip_time(DateUtil.getDateToString(currentTimeMillis + 3 * 24l * 60 * 60 * 1000, DateUtil.pattern1));
            user.setVip_status("0");
            // If reading the device model, channel, OS release or app version throws, the wrapping
            // RuntimeException is caught by the outer catch, so the method returns null instead of
            // crashing.
            try {
                user.setModel(android.os.Build.MODEL);// 手机型号
                user.setChannel(Utils.getVersionChannel(GApp.instance()));// 渠道
                user.setOsversion(android.os.Build.VERSION.RELEASE);// 系统版本号
                user.setVersion(Utils.getBaseAppVersionName(GApp.instance()));// 版本号
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The expiry count is always sent as zero and the pid as the constant "803".
            long days = 0;
            user.setExpNum(days);
            user.setPid("803");

            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-login--" + content);
            maps.put("param", content);
            return new HttpUtils().post(Config.HOST + "/savemoney/new_insertUser", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取vip
     */
    public Call getVip(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-getVip--" + content);
            maps.put("param", content);
            return new HttpUtils().post(Config.HOST + "/savemoney/newgetVip", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 提交反馈
     */
    public Call proposal(HttpListener httpListener, String phone, String content, String name) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            user.nickname = name;
            user.contact = phone;
            user.content = content;
            // A second name is needed because the method parameter already uses content.
            String content2 = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-proposal--" + content2);
            // The feedback fields reuse the ReqInfo shape: name goes in nickname, phone in contact
            // and the text in content, then everything is encoded and sent by GET.
            maps.put("param", BaseCodeUtil.encode(content2));
            return new HttpUtils().get(Config.HOST + "/savemoney/proposal", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 检测vip是否过期
     */
    public Call checkVip(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-getVip--" + content);
            // Unlike getVip, which posts plain JSON to a different path, this sends the encoded
            // param by GET.
            maps.put("param", BaseCodeUtil.encode(content));
            return new HttpUtils().get(Config.HOST + "/savemoney/checkVip", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上报
     */
    public Call onReport(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-onReport--" + content);
            maps.put("param", BaseCodeUtil.encode(content));
            return new HttpUtils().get(Config.HOST + "/savemoney/onReport", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取版本
     */
    public Call getVersion(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-getVersion--" + content);
            maps.put("param", BaseCodeUtil.encode(content));
            return new HttpUtils().get(Config.HOST + "/savemoney/getVersion", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取协议
     */
    public Call getAgreement(HttpListener httpListener, String url) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            // ReqInfo2 is serialized with no fields assigned, so the request carries only its
            // default values, and the target url comes entirely from the caller rather than
            // Config.HOST.
            ReqInfo2 user = new ReqInfo2();
            String content = new Gson().toJson(user);
            maps.put("param", BaseCodeUtil.encode(content));
            return new HttpUtils().get(url, httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取帮助
     */
    public Call getHelp(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-getPrivacy--" + content);
            maps.put("param", BaseCodeUtil.encode(content));
            return new HttpUtils().get(Config.HOST + "/savemoney/help", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 分享
     */
    public Call share(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-share--" + content);
            maps.put("param", BaseCodeUtil.encode(content));
            return new HttpUtils().get(Config.HOST + "/savemoney/share", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取支付订单信息
     *
     * @param payType      支付方式
     * @param vipType      vip类型
     * @param money        钱数
     */
    public Call payOrder(HttpListener httpListener, int payType, int vipType, String money, String trade_type) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            // ReqPayInfo carries the payment method, VIP tier, amount and trade_type alongside the
            // user id; the amount stays the caller's string and is never parsed here.
            ReqPayInfo user = new ReqPayInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            user.payType = payType;
            user.trade_type = trade_type;
            user.vipType = vipType;
            user.money = money;
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-payOrder--" + content);
            maps.put("param", BaseCodeUtil.encode(content));
            // This is the only request here that combines BaseCodeUtil.encode with a POST.
            return new HttpUtils().post(Config.HOST + "/savemoney/payOrder", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 下载模板
     */
    public Call downTemplate(DownloadListener downloadListener, String url, String localPath) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        try {
            // Downloads skip the param map entirely and pass 1 rather than 0 as the last HttpUtils
            // argument; the listener and localPath are handed straight to HttpUtils.download.
            return new HttpUtils().download(url, localPath, downloadListener, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取OSSToken
     */
    public Call newGetOssToken(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String content = new Gson().toJson(user);
            maps.put("param", content);
            // This token request goes to the wardrobe path on Config.HOST rather than savemoney,
            // and posts plain JSON.
            return new HttpUtils().post(Config.HOST + "/wardrobe/newGetOssToken", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取备份数据
     */
    public Call getBackupData(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-getBackupData--" + content);
            maps.put("param", content);
            return new HttpUtils().post(Config.HOST + "/savemoney/getNewBackupData", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除备份数据
     */
    public Call deleteBackupdata(HttpListener httpListener, String dataKey, String backUpData) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            user.userid = PrefManager.getPrefString(Config.USER_ID, "");
            // The ReqInfo fields carry other meanings here: the data key travels in content and
            // the backup data in headimgurl, so the server reads them under those JSON names.
            user.content = dataKey;
            user.headimgurl = backUpData;
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-getBackupData--" + content);
            maps.put("param", content);
            return new HttpUtils().post(Config.HOST + "/savemoney/deleteBackupdata", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 微信获取token
     */
    public Call postWechat(HttpListener httpListener, String code) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        // The map stays empty; every value for the WeChat calls travels in the URL query string
        // instead.
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            // The host defaults to the public WeChat API unless the system property pigmoney.host
            // overrides it. The app id, secret constant and authorization code are concatenated
            // into the query as given.
            return new HttpUtils().post(System.getProperty("pigmoney.host", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=" + Config.WX_APPID + "&secret=" + Config.WX_APP_SECRET + "&grant_type=authorization_code&code=" + code, httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 微信获取用户信息
     */
    public Call getWechat(HttpListener httpListener, String access_token, String openId) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            // Uses the same host override as postWechat; the access token and open id are
            // concatenated into the userinfo query as given.
            return new HttpUtils().post(System.getProperty("pigmoney.host", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=" + access_token + "&openid=" + openId, httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发送验证码
     */
    public Call sendCode(HttpListener httpListener, String phone) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            ReqInfo user = new ReqInfo();
            // No user id is set here. The phone argument travels in the content field and is
            // posted to the email code path, so whatever contact string the caller passes is sent
            // as is.
            user.content = phone;
            String content = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-sendCode--" + content);
            maps.put("param", content);
            return new HttpUtils().post(Config.HOST + "/api/email/sendCode", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 邮箱登录
     */
    public Call emailLogin(HttpListener httpListener, String email, String code) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> maps = new HashMap<String, String>();
        try {
            UserBean user = new UserBean();
            // Builds the same UserBean as insertUser, but the email serves as both user name and
            // user id, with the same three-day trial expiry, device fields, zero count and fixed
            // pid.
            final long currentTimeMillis = System.currentTimeMillis();
            // 验证码通过 img_url 字段传给服务端
            user.setImg_url(code);
            user.setUser_name(email);
            user.setUser_id(email);
            user.setCreate_time(DateUtil.getDateToString(currentTimeMillis, DateUtil.pattern1));
            user.setVip_time(DateUtil.getDateToString(currentTimeMillis + 3 * 24l * 60 * 60 * 1000, DateUtil.pattern1));
            user.setVip_status("0");
            // As in insertUser, a failure reading device or app details becomes a RuntimeException
            // that the outer catch turns into a null return.
            try {
                user.setModel(android.os.Build.MODEL);// 手机型号
                user.setChannel(Utils.getVersionChannel(GApp.instance()));// 渠道
                user.setOsversion(android.os.Build.VERSION.RELEASE);// 系统版本号
                user.setVersion(Utils.getBaseAppVersionName(GApp.instance()));// 版本号
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            long days = 0;
            user.setExpNum(days);
            user.setPid("803");

            String content = new Gson().toJson(user);
            // Only a fixed tag is logged here, not the JSON content.
            Log.d(Config.LOG_CODE, "-emailLogin--");
            maps.put("param", content);
            return new HttpUtils().post(Config.HOST + "/api/email/login", httpListener, maps, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
