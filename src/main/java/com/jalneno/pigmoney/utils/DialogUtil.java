/*
 * Builds and shows the app's modal dialogs from layout resources, keeping them in one static slot
 * that every creating method fills through getView, getView2 or getView3 and then returns. A
 * helper inflates the layout, creates the dialog with CustomDialog.Builder, shows it, and returns
 * null without building anything while another dialog is still showing; showSavePlan and
 * showVipStatus close the current one first with clsoeDialog(). Button handlers dismiss whatever
 * dialog the slot holds at click time and report choices through ResultListener, shared
 * preferences, Config.payType or EventBus. The static fields type, isSelcet and tv_desc carry
 * state from a dialog's creation to its later clicks or text updates.
 */
package com.jalneno.pigmoney.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.activity.FlexibleMoneyActivity;
import com.jalneno.pigmoney.activity.FreeMoneyActivity;
import com.jalneno.pigmoney.activity.MoneyActivity;
import com.jalneno.pigmoney.activity.VipActivity;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.listener.SpanClickable;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.utils.notify.MobileInfoUtil;
import com.jalneno.pigmoney.utils.notify.NotificationPermissionUtil;
import com.jalneno.pigmoney.utils.notify.SettingsCompat;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static, so dialog state is shared by every caller in the process rather than
 * kept per activity.
 */
public class DialogUtil {


    /**
     * Closes any open dialog first so that getView does not refuse. It then shows a plan picker
     * whose seven item buttons each store their number in type, open a PopWindowUtil popup
     * anchored on bView, and dismiss the picker. listener1 goes to the popup and later opens the
     * matching money screen.
     */
    public static Dialog showSavePlan(final BaseActivity context, final View bView){
        try {
            clsoeDialog();
            final View view = getView(context,R.layout.dialog_save_plan);
            LinearLayout btn_cancel = view.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(view1 -> {
                // The click vibration comes before the action, here and in most button handlers of
                // this class.
                VibratorUtil.instance().click();
                dialog.dismiss();
            });
            // Runs when the popup reports a saved plan and reads the static type at that moment,
            // so it relies on no other picker click having changed type in between. Type 5 goes to
            // FreeMoneyActivity, 7 to FlexibleMoneyActivity, and every other value to
            // MoneyActivity. data must be a SaveDataModel, or the cast throws.
            ResultListener listener1 = new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    if (type == 5){
                        FreeMoneyActivity.startActivity(context,(SaveDataModel) data);
                    }else if (type == 7){
                        FlexibleMoneyActivity.startActivity(context,(SaveDataModel) data);
                    }  else {
                        MoneyActivity.startActivity(context, (SaveDataModel) data);
                    }
                    //更新列表
                    EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
                }
            };
            // Items 5, 6 and 7 each open their own popup variant (showPlanSavaMoney2, 3 and 4).
            // Items 1 to 4 share showPlanSavaMoney and differ only in the number passed.
            view.findViewById(R.id.btn_item7).setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                // type is written before the popup opens so that listener1 sees this item's number
                // when the popup answers.
                type = 7;
                PopWindowUtil.showPlanSavaMoney4(context,bView,7,listener1);
                dialog.dismiss();
            });
            view.findViewById(R.id.btn_item6).setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                type = 6;
                PopWindowUtil.showPlanSavaMoney3(context,bView,6,listener1);
                dialog.dismiss();
            });
            view.findViewById(R.id.btn_item5).setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                type = 5;
                PopWindowUtil.showPlanSavaMoney2(context,bView,5,listener1);
                dialog.dismiss();
            });
            view.findViewById(R.id.btn_item4).setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                type = 4;
                PopWindowUtil.showPlanSavaMoney(context, bView,4, listener1);
                dialog.dismiss();
            });
            view.findViewById(R.id.btn_item3).setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                type = 3;
                PopWindowUtil.showPlanSavaMoney(context, bView,3, listener1);
                dialog.dismiss();
            });
            view.findViewById(R.id.btn_item2).setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                type = 2;
                PopWindowUtil.showPlanSavaMoney(context,bView,2,listener1);
                dialog.dismiss();
            });
            view.findViewById(R.id.btn_item1).setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                type = 1;
                PopWindowUtil.showPlanSavaMoney(context, bView,1, listener1);
                dialog.dismiss();
            });
            // The back key and outside touches are blocked, so the dialog closes only through its
            // buttons, including btn_left or close wired by getView.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }
    /**
     * Plan number of the last picker item clicked in showSavePlan. It is static so the listener
     * created in that call can read it after the popup returns.
     */
    private static int type;

    /**
     * Does not close an open dialog first. While one is showing, getView returns null, the first
     * findViewById throws into the catch, and the caller gets the existing dialog back.
     */
    public static Dialog showBackUpDialog(final Context context, final ResultListener lisener){
        try {
            final View view = getView(context, R.layout.dialog_backup_data);
            LinearLayout btn_cancel = view.findViewById(R.id.btn_cancel);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView btn_tips = view.findViewById(R.id.btn_tips);
            TextView btn_off = view.findViewById(R.id.btn_off);
            btn_cancel.setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
            });
            btn_right.setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
                if (lisener!=null){
                    // "1" tells the caller the right button was chosen; the other buttons never
                    // call the listener.
                    lisener.onResultLisener("1");
                }
            });
            btn_tips.setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
                // Counts rows across both stores on a new thread so the queries run outside the
                // click handler. For example, 12 save items and 30 records store 42 under
                // Config.SQL_COUNT_ALL. Any failure is dropped and the stored count stays as it
                // was.
                new Thread(() -> {
                    try {
                        int count = DBSaveItemUtil.getAll().size() + DBRecordUtil.getAll().size();
                        PrefManager.setPrefInt(Config.SQL_COUNT_ALL,count);
                    }catch (Exception e){}
                }).start();
            });
            btn_off.setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
                // Unlike btn_right, this only writes false to Config.IS_SQL_TIPS and does not call
                // lisener.
                PrefManager.setPrefBoolean(Config.IS_SQL_TIPS,false);
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Closes the current dialog first, shows content as the message, and opens VipActivity from
     * the right button. context must be an Activity, because the cast happens inside the click
     * handler, outside the try, so a wrong type throws there.
     */
    public static Dialog showVipStatus(final Context context, String content){
        try {
            clsoeDialog();
            final View view = getView(context,R.layout.dialog_open_vip);
            TextView btn_right = view.findViewById(R.id.btn_right);
            LinearLayout btn_cancel = view.findViewById(R.id.btn_cancel);
            TextView tc_content = view.findViewById(R.id.tc_content);
            tc_content.setText(content);
            btn_right.setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
                IntentUtils.startActivity((Activity) context, VipActivity.class);
            });
            btn_cancel.setOnClickListener(view1 -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.d("chbdialog","---"+e.toString());
        }
        return dialog;
    }

    /**
     * Shows three permission rows. Only the notification-listener row has a status icon, and it is
     * set from the current state when the dialog is built.
     */
    public static Dialog showPermiss(final Context context){
        try {
            final View view = getView(context,R.layout.dialog_permisss);
            RelativeLayout rl_tz = view.findViewById(R.id.rl_tz);
            RelativeLayout rl_zqd = view.findViewById(R.id.rl_zqd);
            RelativeLayout rl_notify = view.findViewById(R.id.rl_notify);
            ImageView iv_tz = view.findViewById(R.id.iv_tz);
            //开启权限
            LogUtil.d("showPermiss","canDrawOverlays: "+ SettingsCompat.canDrawOverlays(context));
            // The icon is chosen once at build time. Returning from the settings screen does not
            // refresh it; a later tap on rl_tz does.
            if (!NotificationPermissionUtil.isNotificationListenersEnabled(context)){
                iv_tz.setBackgroundResource(R.mipmap.img_off);
            }else{
                iv_tz.setBackgroundResource(R.mipmap.img_on);
            }
            //通知读取权限
            rl_tz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When access is still off, the tap opens the system access screen. When
                    // access is already on, the tap only turns the icon to img_on, so the icon is
                    // never switched back to img_off here.
                    if (!NotificationPermissionUtil.isNotificationListenersEnabled(context)) {
                        NotificationPermissionUtil.gotoNotificationAccessSetting(context);
                    }else{
                        iv_tz.setBackgroundResource(R.mipmap.img_on);
                    }
                }
            });
            //自启动权限
            rl_zqd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobileInfoUtil.jumpStartInterface(context);
                }
            });
            //通知权限
            rl_notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both branches send ACTION_APP_NOTIFICATION_SETTINGS. Only the extras differ
                    // by SDK level: EXTRA_APP_PACKAGE from O on, and the app_package and app_uid
                    // keys before it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", context.getApplicationContext().getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        context.startActivity(intent);
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Shows the amount and two payment rows and keeps the selection in the static Config.payType
     * (1 for the btn_wechat row, 2 for the btn_alipay row). On confirm it hands that value to
     * lisener as an Integer.
     */
    public static Dialog showPayVip(final Context context, String money,String showPay, final ResultListener lisener){
        try {
            final View view = getView(context,R.layout.dialog_pay_vip);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tv_content = view.findViewById(R.id.tv_content);
            ImageView iv_alipay = view.findViewById(R.id.iv_alipay);
            ImageView iv_wechat = view.findViewById(R.id.iv_wechat);

            RelativeLayout rl_wx_type = view.findViewById(R.id.rl_wx_type);
            RelativeLayout rl_ali_type = view.findViewById(R.id.rl_ali_type);

            LinearLayout btn_wechat = view.findViewById(R.id.btn_wechat);
            LinearLayout btn_alipay = view.findViewById(R.id.btn_alipay);
            // For money "30" the text reads 支付金额：30元. money is inserted as given, with no
            // formatting.
            tv_content.setText("支付金额："+money+"元");
            // showPay forces a single method: "1" hides rl_wx_type and selects 2, and "2" hides
            // rl_ali_type and selects 1. Any other value shows both rows and keeps whatever
            // payType is left from earlier.
            if ("1".equals(showPay)){
                rl_wx_type.setVisibility(View.GONE);
                Config.payType = 2;
            }else if ("2".equals(showPay)){
                rl_ali_type.setVisibility(View.GONE);
                Config.payType = 1;
            }
            // The icons mirror payType: 1 marks iv_wechat as pressed, and every other value, not
            // just 2, marks iv_alipay.
            if (Config.payType == 1){
                iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
            }else{
                iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_press);
            }

            btn_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                    iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    Config.payType = 1;
                }
            });
            btn_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_press);
                    Config.payType = 2;
                }
            });
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener!=null){
                        // payType is read at tap time, so it carries the last row tapped or the
                        // value forced by showPay.
                        lisener.onResultLisener(Config.payType);
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }


    /**
     * Shows the dialog_exit_out layout. Its right button dismisses and calls lisener with an empty
     * string, while btn_left or close, if the layout has them, only dismiss through getView's
     * wiring.
     */
    public static Dialog showZXLogin(final Context context, final ResultListener lisener){
        try {
            final View view = getView(context,R.layout.dialog_exit_out);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener!=null){
                        lisener.onResultLisener("");
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Same flow as showZXLogin, over dialog_exit_login; the two differ only in the layout
     * inflated.
     */
    public static Dialog showExitLogin(final Context context, final ResultListener lisener){
        try {
            final View view = getView(context,R.layout.dialog_exit_login);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener!=null){
                        lisener.onResultLisener("");
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Message view of the current progress dialog, kept so showProgress(String) can update it.
     * clsoeDialog() clears it.
     */
    private static TextView tv_desc;
    /**
     * Built through getView2, so no close buttons are wired and the dialog stays until code
     * dismisses it. The cancel flags are set after the catch and run even when building failed, so
     * the static dialog must be non-null by then.
     */
    public static Dialog showProgress(final Context context,String text){
        try {
            final View view = getView2(context,R.layout.dialog_progress);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_desc.setText(text);
        }catch (Exception e){
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Updates the text of the last progress dialog. It does nothing once clsoeDialog() has cleared
     * tv_desc, but a dismissal made any other way leaves tv_desc pointing at the closed dialog's
     * view.
     */
    public static void showProgress(String text){
        if (tv_desc!=null){
            tv_desc.setText(text);
        }
    }

    /**
     * Shows a title and a message whose first 【…】 block is colored. The right button reports "1",
     * and cancelling comes from btn_left or close wired by getView.
     */
    public static Dialog showDeleteDialog(final Context context,String title,String conten, final ResultListener lisener){
        try {
            final View view = getView(context,R.layout.dialog_delete_data);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tc_content = view.findViewById(R.id.tc_content);
            tv_title.setText(title);


            SpannableString span = new SpannableString(conten);
            // The span runs from the first 【 through the first 】 inclusive; for "x【ab】y" that is
            // index 1 up to 5, exclusive. If either bracket is missing, indexOf gives -1, setSpan
            // throws, and neither the message text nor the right-button handler is set.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8019")), conten.indexOf("【"), conten.indexOf("】") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tc_content.setText(span);

            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener!=null){
                        lisener.onResultLisener("1");
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }
    /**
     * 没有任何权限提示
     * @param context
     * @param s
     */
    public static Dialog showPermissionsTips(final Context context, String s, ResultListener listener){
        try {
            // getView3 wires no btn_left or close handler, so both buttons are handled here. The
            // back key and outside touches are already blocked by getView3.
            final View view = getView3(context,R.layout.dialog_permissions_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView btn_left = view.findViewById(R.id.btn_left);
            TextView tv_content = view.findViewById(R.id.tc_content);
            tv_content.setText(s);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting dialog to null after dismissing also makes a second tap skip the
                    // dismiss, because this check then fails.
                    if (dialog!=null){
                        dialog.dismiss();
                        dialog = null;
                    }
                    // The listener hears "100" after the dialog has closed.
                    if (listener!=null){
                        listener.onResultLisener("100");
                    }
                }
            });

            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The left button closes the dialog only when a listener was passed; with a
                    // null listener the tap does nothing. It never calls the listener.
                    if (listener!=null){
                        if (dialog!=null){
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Shows the exit prompt. Its right button dismisses and reports an empty string, and btn_left
     * or close from getView just dismiss. It keeps getView's settings, which already block the
     * back key and outside taps.
     */
    public static Dialog showExitTips(final Context context, final ResultListener listener){
        try {
            final View view = getView(context, R.layout.dialog_exit_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onResultLisener("");
                    }
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }
    /**
     * Checkbox state for the agreement dialog. It is static, so it is reset to false each time the
     * dialog is built.
     */
    private static boolean isSelcet;//是否勾选
    /**
     * Shows the terms dialog through getView2, so no close buttons are wired. Accepting works only
     * after the checkbox is ticked, and declining dismisses the dialog and finishes the activity
     * passed in.
     */
    public static Dialog showAgreementTips(final Activity context, final ResultListener listener){
        try {
            final View view = getView2(context,R.layout.dialog_agreement_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView btn_cancle = view.findViewById(R.id.btn_cancle);
            TextView tv_3 = view.findViewById(R.id.tv_3);
            TextView tv_6 = view.findViewById(R.id.tv_6);
            TextView tv_4 = view.findViewById(R.id.tv_4);
            String s = tv_4.getText().toString();
            SpannableString span = new SpannableString(s);
            // Underlines tv_4's layout text from the first 我们的产品 up to, but not including, ；以上SDK.
            // If that text lacks either marker, the exception ends setup early and every button
            // below is left without a handler.
            span.setSpan(new UnderlineSpan(), s.indexOf("我们的产品"), s.indexOf("；以上SDK"), 33);
            tv_4.setText(span);

            LinearLayout btn_select = view.findViewById(R.id.btn_select);
            ImageView iv_select = view.findViewById(R.id.iv_select);

            SpannableString spannableString = new SpannableString("为了更好的为您提供服务,请您在使用前仔细阅读《“懒猫记账”用户服务协议》及《懒猫记账隐私协议》。如您同意以上协议内容,请点击“同意并继续”,若选择不同意,将无法使用我们的产品与服务。");

            // Two span objects are needed because setting the same span object again on the same
            // text moves it instead of adding a second copy.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F6B756"));
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#F6B756"));

            // indexOf picks the first 《…》 pair and lastIndexOf the last one. In this fixed text
            // these are the two agreement titles, so the color and link ranges land on them.
            spannableString.setSpan(colorSpan, spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan1, spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Each SpanClickable covers the same range as its color span; the first is created
            // with the label 用户服务协议 and the second with 隐私政策.
            spannableString.setSpan(new SpanClickable(context, "用户服务协议", ""), spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new SpanClickable(context, "隐私政策", ""), spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what delivers taps to the clickable spans; without it the text
            // shows but does not react.
            tv_3.setMovementMethod(LinkMovementMethod.getInstance());
            //选中状态的颜色
            tv_3.setHighlightColor(Color.parseColor("#36969696"));
            tv_3.setText(spannableString);

            SpannableString s6 = new SpannableString("我已阅读并同意用户协议及隐私政策。");
            ForegroundColorSpan span6 = new ForegroundColorSpan(Color.parseColor("#F6B756"));
            ForegroundColorSpan span62 = new ForegroundColorSpan(Color.parseColor("#F6B756"));
            // Colors 用户协议 and 隐私政策 in the fixed sentence: 用 is at index 7 and 议 at 10, giving [7,
            // 11); 隐 is at 12 and 策 at 15, giving [12, 16).
            s6.setSpan(span6, "我已阅读并同意用户协议及隐私政策。".indexOf("用"), "我已阅读并同意用户协议及隐私政策。".indexOf("议") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            s6.setSpan(span62, "我已阅读并同意用户协议及隐私政策。".lastIndexOf("隐"), "我已阅读并同意用户协议及隐私政策。".lastIndexOf("策") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_6.setText(s6);

            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Declining also closes the host activity, so context must be the Activity
                    // that should end.
                    context.finish();
                }
            });
            // Reset here because isSelcet is static and would otherwise keep a tick from an
            // earlier showing, along with an icon that no longer matches it.
            isSelcet = false;
            iv_select.setBackgroundResource(R.mipmap.img_select_all_normal);
            btn_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isSelcet){
                        isSelcet = true;
                        iv_select.setBackgroundResource(R.mipmap.img_select_all_press);
                    }else{
                        isSelcet = false;
                        iv_select.setBackgroundResource(R.mipmap.img_select_all_normal);
                    }
                }
            });

            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a ticked box lets the user through. The dialog closes, the agreement
                    // pref is set to false, and listener is called without a null check, so a
                    // listener is required.
                    if (isSelcet){
                        dialog.dismiss();
                        PrefManager.setPrefBoolean("agreement",false);
                        listener.onResultLisener("");
                    }else{
                        ToastUtil.showLong("请勾选“我已阅读并同意用户协议及隐私协议");
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }


    /**
     * Styles the text from the first 元 to the end at 0.57 of the normal size, and type 1 also
     * greys that part. For "12.5元/天", 元 is at index 4, so [4, 7) is styled. A string without 元
     * makes indexOf return -1 and setSpan throw. Any other type value returns the text unstyled.
     */
    private static SpannableString getText(String s,int type){
        SpannableString spanString = new SpannableString(s);
        if (type == 0){
            spanString.setSpan(new RelativeSizeSpan(0.57f), s.indexOf("元"), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if (type ==1){
            spanString.setSpan(new RelativeSizeSpan(0.57f), s.indexOf("元"), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), s.indexOf("元"), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }
    /**
     * The one dialog slot shared by every show method and click handler. Handlers read it at click
     * time, so they act on whichever dialog is current then.
     */
    private static Dialog dialog;
    /**
     * Returns null without creating anything while the current dialog is showing, so callers must
     * close it first or end up in their catch. Otherwise it inflates the layout, creates a dialog
     * with CustomDialog.Builder.create(), shows it, and then puts the view into its window.
     */
    private static View getView(Context context, int layoutId){
        if (dialog!=null&&dialog.isShowing()){
            return null;
        }
        final View view = View.inflate(context, layoutId, null);
        //定义Dialog布局和参数
        dialog = new CustomDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        //关闭dialog
        clsoeDialog(view);
        return view;
    }
    /**
     * Same as getView but builds with create2() and wires no close buttons, so only the caller's
     * handlers can dismiss the dialog.
     */
    private static View getView2(Context context, int layoutId){
        if (dialog!=null&&dialog.isShowing()){
            return null;
        }
        final View view = View.inflate(context, layoutId, null);
        //定义Dialog布局和参数
        dialog = new CustomDialog.Builder(context).create2();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        return view;
    }

    /**
     * Same construction as getView, using create(), but without the close-button wiring;
     * showPermissionsTips depends on this to handle btn_left itself.
     */
    private static View getView3(Context context, int layoutId){
        if (dialog!=null&&dialog.isShowing()){
            return null;
        }
        final View view = View.inflate(context, layoutId, null);
        //定义Dialog布局和参数
        dialog = new CustomDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        return view;
    }


    /**
     * A layout may lack either id; findViewById then returns null and that button is skipped.
     */
    private static void clsoeDialog(View view) {
        TextView btn_left = view.findViewById(R.id.btn_left);
        LinearLayout close = view.findViewById(R.id.close);
        if (btn_left!=null) {
            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        }

        if (close!=null){
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Dismisses only a showing dialog, then clears the slot and tv_desc. A dialog that exists but
     * is not showing stays in the slot until getView replaces it.
     */
    public static void clsoeDialog(){
        try {
            if (dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
                dialog = null;
                tv_desc = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
