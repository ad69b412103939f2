/*
 * Sends content out of the app in two ways: Android share intents, and the ShareSDK library. The
 * intent helpers send text, files or an SMS, either through the system chooser or pinned to the
 * WeChat or QQ share activities. The ShareSDK helpers either open the OnekeyShare panel or fill
 * Platform.ShareParams and share straight to WeChat, Moments, QQ or QZone after checking that the
 * client is installed. No state is kept between calls; every method builds what it needs from its
 * arguments.
 */
package com.jalneno.pigmoney.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.constant.Config;

import java.io.File;
import java.util.HashMap;

public class ShareUtils {





    /**
     * Sends the string from Utils.getUserId() as plain text through the system chooser titled
     * "分享到".
     */
    public void  shareText(Context context,View view){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, Utils.getUserId());
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "分享到"));

    }


    /**
     * Same plain-text chooser, but the text is the string read through PrefManager.getPrefString.
     */
    public void  shareDownUrlText(Context context,View view){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, PrefManager.getPrefString("",""));
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "分享到"));

    }










    /**
     * 分享文字内容
     *
     * @param str      内容
     * @param activity
     */


    public static void wechatShareTxt(Context activity, String str) {
        // The explicit component pins the WeChat share activity, so only that app is a target. Any
        // exception from starting it is printed and swallowed.
        try {
            Intent intent = new Intent();
            ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setAction(Intent.ACTION_SEND);
            intent.setComponent(cop);
            intent.putExtra(Intent.EXTRA_TEXT, str);
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, "分享到"));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @param activity
     * @param filePath
     */
    public static void wechatShareFile(Context activity, String filePath) {
        try {

            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(cop);
            //通过FileProvider创建一个content类型的Uri
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(filePath));
            // FileProvider needs a provider declared with the authority package name + ".provider"
            // whose paths cover filePath. Otherwise getUriForFile throws, and the catch below
            // swallows it.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权

            intent.setType("*/*");//此处可发送多种文件
            // NEW_TASK lets a non-Activity context start the chooser.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(intent, "分享文件"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param activity
     * @param content
     */
    public static void sendSMS(Activity activity, String content) {
        // smsto with no address opens the messaging screen with no recipient, prefilled with
        // content through the sms_body extra.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        // 短信内容
        intent.putExtra("sms_body", content);
        // type是短信内容的类型
        intent.setType("vnd.android-dir/mms-sms");
        // The result comes back to the activity's onActivityResult with request code 1002.
        activity.startActivityForResult(intent, 1002);
    }

    /**
     * 跳转到QQ分享
     *
     * @param shareText
     * @param activity
     */
    public static void qqShareTxt(Context activity, String shareText) {
        // The text is first aimed at the QQ share activity through a chooser. If that start
        // throws, the same intent is started directly, outside any try.
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, shareText);
        i.setType("text/plain");
        // 设置分享列表的标题，并且每次都显示分享列表
        try {
            ComponentName cop = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
            i.setComponent(cop);
            Intent it = Intent.createChooser(i, "选择分享途径");
            if (it == null) {
                return;
            }
            activity.startActivity(it);
        }catch(Exception e){
            activity.startActivity(i);
        }


    }

    public static void shareQQFile(Context context, String filePath) {

        try {
            // An empty or null path ends the call with nothing shared.
            if(TextUtils.isEmpty(filePath)){
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName cop = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
            intent.setComponent(cop);
            intent.setType("*/*");
            // The app's own file goes out as a content Uri that QQ may read, as for WeChat.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath)));
            // The read grant and new-task flag are combined here, as the WeChat file share sets
            // them separately.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, "分享" ));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 分享App到微信
     *
     * @param context
     * @param shortweb 分享链接
     */
    public static void shareAppWechat(Context context, String title, String shortweb,String str) {
        // Opens the ShareSDK panel. The same link is used for the title URL, web URL and site URL,
        // and the same text for the body and comment.
        OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网、QQ和QQ空间使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(shortweb);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(str);

        //微信网页分享需要设置的网络网页地址
        oks.setUrl(shortweb);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(str);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(title);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(shortweb);

        // The shared image is always the app's launcher icon, decoded from resources.
        oks.setImageData(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.ic_launcher));
        // 启动分享
        oks.show(context);
    }




    //分享到微信或QQ
    public static void share(Context context, int id, String  shareTitle, String shareText,String shareImageUrl, String shareUrl ) {

        // id picks one of four platforms; any other id does nothing. Each branch checks that the
        // client is installed, and if not it shows a toast and returns without sharing. Results go
        // to a listener whose callbacks are empty.
        MyShareListener mShareListener = new MyShareListener();
        Platform.ShareParams sp = new Platform.ShareParams();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);


        if (id == Config.SHARE_WECHAT) {//分享到微信好友
            sp.setShareType(Platform.SHARE_WEBPAGE);
            setSharePlatform(sp, shareTitle, shareText, shareImageUrl, bitmap, shareUrl);
            // A title URL is set only for a non-empty link; the web URL itself is always set by
            // setSharePlatform.
            if (shareUrl != null && !shareUrl.equalsIgnoreCase("")) {
                sp.setTitleUrl(shareUrl);
            }
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            if (!wechat.isClientValid()) {
                ToastUtil.showLong("未安装微信");
                return;
            }
            wechat.setPlatformActionListener(mShareListener);
            wechat.share(sp);
        } else if (id == Config.SHARE_WECHAT_CIRCLE) {//分享到微信朋友圈
            // Here the install check runs before the parameters are built, unlike the other
            // branches.
            Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
            if (!wechatmoments.isClientValid()) {
                ToastUtil.showLong("未安装微信");
                return;
            }

            sp.setShareType(Platform.SHARE_WEBPAGE);
            // Moments gets null text, so setSharePlatform leaves the text unset and only the title
            // and link are sent.
            setSharePlatform(sp, shareTitle, null, shareImageUrl, bitmap, shareUrl);
            if (shareUrl != null && !shareUrl.equalsIgnoreCase("")) {
                sp.setTitleUrl(shareUrl);
            }
            wechatmoments.setPlatformActionListener(mShareListener);
            wechatmoments.share(sp);
        } else if (id == Config.SHARE_QQ) {//分享到QQ好友
            setSharePlatform(sp, shareTitle, shareText, shareImageUrl, bitmap, shareUrl);
            if (shareUrl != null && !shareUrl.equalsIgnoreCase("")) {
                sp.setTitleUrl(shareUrl);
            }
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            if (!qq.isClientValid()) {
                ToastUtil.showLong("未安装QQ");
                return;
            }
            qq.setPlatformActionListener(mShareListener);
            qq.share(sp);
        } else if (id == Config.SHARE_QQ_ZONE) {//分享到QQ空间

            setSharePlatform(sp, shareTitle, shareText, shareImageUrl, bitmap, shareUrl);
            if (shareUrl != null && !shareUrl.equalsIgnoreCase("")) {
                sp.setTitleUrl(shareUrl);
            }
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform qzone = ShareSDK.getPlatform(QZone.NAME);
            if (!qzone.isClientValid()) {
                ToastUtil.showLong("未安装QQ");
                return;
            }
            qzone.setPlatformActionListener(mShareListener);
            qzone.share(sp);
        }
    }


    /**
     * Fills the webpage-share parameters. Text is set only when non-empty. A non-empty image URL
     * is used as given; otherwise the logo bitmap is attached. For example, an empty shareImageUrl
     * sends the launcher icon.
     */
    private static void setSharePlatform(Platform.ShareParams sharePlatform, String shareTitle, String shareText,
                                         String shareImageUrl, Bitmap logo, String url) {

        sharePlatform.setShareType(Platform.SHARE_WEBPAGE);
        sharePlatform.setTitle(shareTitle);
        if (shareText != null && !shareText.equalsIgnoreCase("")) {
            sharePlatform.setText(shareText);
        }
        if (shareImageUrl != null && !shareImageUrl.equalsIgnoreCase("")) {
            sharePlatform.setImageUrl(shareImageUrl);
        } else {
            sharePlatform.setImageData(logo);
        }
        sharePlatform.setUrl(url);
    }


    /**
     * All three callbacks are empty, so success, failure and cancel are all ignored.
     */
    static class MyShareListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    }




}
