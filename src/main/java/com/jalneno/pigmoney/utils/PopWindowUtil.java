/*
 * Shows the app's bottom-sheet popups for picking dates, periods, accounts, account books and
 * icons, and for creating saving plans, categories, transfers, saving entries, reminders, exports
 * and backups. Most popups come from showPop, which halves the window alpha, slides the content up
 * and restores full alpha on dismiss. Forms chain into pickers such as showSelectImg,
 * showWheelTime and showSelectAccount, which return results through ResultListener or by writing
 * into the caller's views. All methods are static and share static fields for the picked date,
 * icon number, plan length, chosen accounts and reminder flags, so each form resets them on open
 * and reads them on confirm.
 */
package com.jalneno.pigmoney.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.AddAccountActivity;
import com.jalneno.pigmoney.activity.BackupHistoryActivity;
import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.activity.CustomTypeActivity;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.adapter.recycle.CommonRecyAdapter;
import com.jalneno.pigmoney.adapter.recycle.RecycleAdapter;
import com.jalneno.pigmoney.adapter.recycle.SimpleItemTouchHelperCallback;
import com.jalneno.pigmoney.bean.AppDataInfo;
import com.jalneno.pigmoney.bean.DataInfo;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.bean.TempIconInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.AlarmModel;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.imgedit.picchooser.SelectPictureActivity;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.bean.SumAllBean;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
import com.jalneno.pigmoney.view.MyGridView;
import com.jalneno.pigmoney.view.RoundImageView;
import com.jalneno.pigmoney.view.wheel.DateTimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopWindowUtil {


    /**
     * The date last chosen in any wheel picker. Some pickers reset it to now when opened and
     * replace it on each wheel change, and the others set it only on confirm.
     */
    private static Calendar startCalendar;
    /**
     * Date of the transfer or saving entry being edited. showTransferMoney,
     * showTargetConfirmation, showFreeSaveMoney and showFlexibleSaveMoney set it to now when they
     * open, and only the transfer form replaces it from its wheel; it is handed on with the
     * amounts when the form confirms.
     */
    private static Calendar mCalendar;
    /**
     * Length of the plan being built, counted in days, weeks or months depending on the plan. Each
     * plan form sets a default, and the fixed-amount period chooser or the duration field can
     * replace it. insertData, insertData2 and insertData3 pass it to CountUtil and store it in the
     * plan.
     */
    private static int dayNum;
    /**
     * Number of the icon chosen last. The forms set a default, or 0 for nothing chosen, and
     * showSelectImg overwrites it on a tap. Each confirm handler refuses to save while it is 0 and
     * builds the stored icon name from it.
     */
    private static int imgId;

    /**
     * Period chooser that passes 1, 2 or 3 to listener for the tv_year, tv_week and tv_month rows
     * and then closes; showPlanSavaMoney's fixed-amount plan maps these to 365 days, 52 weeks and
     * 12 months. It builds its own full-screen PopupWindow instead of calling showPop, so the
     * activity window is not dimmed while it is open.
     */
    public static void showSelectTimeType(final Activity context, View view, final ResultListener listener) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_data_list, null);
        // The last constructor argument makes the popup focusable, so it receives touches and the
        // Back key before the activity. The ColorDrawable background set below is what lets
        // outside touches and Back dismiss it.
        final PopupWindow popSlect = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popSlect.setTouchable(true);
        popSlect.setOutsideTouchable(true);
        popSlect.setBackgroundDrawable(new ColorDrawable());
        // The content starts one parent height below its place (y from 1 to 0 in
        // RELATIVE_TO_PARENT units) and accelerates up over 200 ms, so the sheet slides in from
        // the bottom edge. Every popup in this class repeats the same animation.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popSlect.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);
        // Resetting the shared date here discards whatever another picker left in startCalendar.
        startCalendar = Calendar.getInstance();
        TextView tvYear = contentView.findViewById(R.id.tv_year);
        TextView tvWeek = contentView.findViewById(R.id.tv_week);
        TextView tvMonth = contentView.findViewById(R.id.tv_month);
        // Tapping rlItem closes without calling listener, so the caller keeps its current period.
        RelativeLayout rlItem = contentView.findViewById(R.id.rlItem);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popSlect.dismiss();
            }
        });

        tvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(1);
                }
                popSlect.dismiss();
            }
        });
        tvWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(2);
                }
                popSlect.dismiss();
            }
        });
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(3);
                }
                popSlect.dismiss();
            }
        });

    }


    /**
     * Lists every stored account with its balance and marks the one saved under the "account_name"
     * preference. A tap saves that account's name there and hands the AccountModel to listener.
     * The transfer and saving forms use it for their pay and receive sides, so picking there also
     * changes that preference. The add button opens AddAccountActivity without reporting anything.
     */
    public static void showSelectAccount(final Activity context, View view, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_data_list4, null);
        final PopupWindow popTime = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popTime.setTouchable(true);
        popTime.setOutsideTouchable(true);
        popTime.setBackgroundDrawable(new ColorDrawable());
        popTime.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popTime.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);
        TextView btnAdd = contentView.findViewById(R.id.btn_add);
        ListView listItem = contentView.findViewById(R.id.list_item);
        LinearLayout cancel = contentView.findViewById(R.id.cancel);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                IntentUtils.startActivity(context, AddAccountActivity.class);
                popTime.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });
        // The adapter starts on this empty list. A worker thread reads all accounts into it and
        // setData then runs on the UI thread, so the list shows empty until the read finishes.
        List<AccountModel> lists = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<AccountModel>(context, lists, R.layout.list_account) {
            @Override
            public void bindData(int position, ViewHolder holder, final AccountModel data) {
                RelativeLayout llView = holder.get(R.id.ll_view);
                ImageView ivIcon = holder.get(R.id.iv_icon);
                TextView tvItemTitle = holder.get(R.id.tv_item_title);
                TextView tvItemMoney = holder.get(R.id.tv_item_money);
                TextView btnUpdata = holder.get(R.id.btn_updata);
                // getIdentifier resolves the stored icon name to a drawable in Config.PACKAGE; an
                // unknown name gives 0, which leaves the ImageView without an image.
                ivIcon.setImageResource(context.getResources().getIdentifier(data.getAccountIcon(), "drawable", Config.PACKAGE));
                btnUpdata.setVisibility(View.GONE);
                tvItemTitle.setText(data.getAccountName());
                // The balance is concatenated as a double, so 12.5 shows as "¥ 12.5" and a whole
                // amount such as 12 as "¥ 12.0".
                tvItemMoney.setText("¥ " + data.getMoney());
                // Accounts are matched by name, not id, so the highlight follows whichever account
                // carries the saved name. Both text colours are set in both branches because a row
                // view may be reused for another account.
                if (data.getAccountName().equals(PrefManager.getPrefString("account_name", ""))) {
                    tvItemTitle.setTextColor(Color.parseColor("#F6B756"));
                    tvItemMoney.setTextColor(Color.parseColor("#F6B756"));
                } else {
                    tvItemTitle.setTextColor(Color.parseColor("#333333"));
                    tvItemMoney.setTextColor(Color.parseColor("#333333"));
                }
                llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preference is written before listener runs, so the next opening of
                        // this list highlights the new choice.
                        PrefManager.setPrefString("account_name", data.getAccountName());
                        VibratorUtil.instance().click();
                        if (listener != null) {
                            listener.onResultLisener(data);
                        }
                        popTime.dismiss();
                    }
                });

            }
        };
        listItem.setAdapter(adapter);
        new Thread(() -> {
            lists.addAll(DBAccountUtil.getAll());
            context.runOnUiThread(()->{
                adapter.setData(lists);
            });
        }).start();
    }

    /**
     * Start-date picker for plans. On confirm it writes tv_start and, for types 1 to 3, also the
     * computed end date into tv_end. tv_end must be non-null for those types.
     */
    public static void showWheelTime(final Activity context, View view, final TextView tv_start, final TextView tv_end, String title, int type, int modle) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time, null);
        final PopupWindow popTime = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popTime.setTouchable(true);
        popTime.setOutsideTouchable(true);
        popTime.setBackgroundDrawable(new ColorDrawable());
        popTime.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popTime.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvDay = contentView.findViewById(R.id.tv_day);
        DateTimePickerView startTime = contentView.findViewById(R.id.start_time);
        // The wheels write into this local Calendar, so cancelling leaves the shared startCalendar
        // untouched; only confirm publishes the date.
        final Calendar picked = Calendar.getInstance();
        tvTitle.setText(title);
        RelativeLayout rlItem = contentView.findViewById(R.id.rlItem);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });
        // initTimeWheel limits the wheels to 20 years either side of now and already hides the
        // hour and minute wheels; the two checks below repeat that hiding.
        initTimeWheel(startTime, picked);
        if (startTime.getMinutePickerView() != null) {
            startTime.getMinutePickerView().setVisibility(View.GONE);
        }
        if (startTime.getHourPickerView() != null) {
            startTime.getHourPickerView().setVisibility(View.GONE);
        }
        // Mode 3 is the by-month code that showSelectMoldeType also uses, so only the year and
        // month wheels stay visible; the tv_day label is hidden together with the day wheel.
        if (modle == 3) {
            if (startTime.getDayPickerView() != null) {
                startTime.getDayPickerView().setVisibility(View.GONE);
                tvDay.setVisibility(View.GONE);
            }
        }

        startTime.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                // The millis are copied into picked rather than keeping the picker's own Calendar
                // object, so picked stays the one object that confirm publishes.
                picked.setTimeInMillis(calendar.getTimeInMillis());
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // startCalendar now refers to picked itself. insertData2 and insertData3 later add
                // the plan length to this same object to get the end date, and showSelectMoldeType
                // reformats tv_start from it.
                startCalendar = picked;
                Calendar c = Calendar.getInstance();
                // The end date is computed on a copy, so startCalendar keeps the start.
                c.setTimeInMillis(startCalendar.getTimeInMillis());
                // End date by plan type. Type 1 is 365 days after the start. Type 2 is 364 days,
                // which is 52 weeks × 7. Type 3 is 12 calendar months. Other types leave tv_end
                // as it is.
                if (type == 1) {
                    c.add(Calendar.DATE, 365);
                    tv_end.setText(DateUtil.getDateString(c));
                } else if (type == 2) {
                    c.add(Calendar.DATE, 364);
                    tv_end.setText(DateUtil.getDateString(c));
                } else if (type == 3) {
                    c.add(Calendar.MONTH, 12);
                    tv_end.setText(DateUtil.getDateString2(c,type));
                }
                // tv_start is formatted by DateUtil.getDateString2 with modle, the same code
                // showSelectMoldeType uses (0 for days, 3 for months), so the text matches the
                // mode that was picked.
                tv_start.setText(DateUtil.getDateString2(startCalendar,modle));
                popTime.dismiss();
            }
        });
    }

    /**
     * Full-screen year-month-day picker that passes the chosen Calendar to listener on confirm;
     * showTransferMoney uses it for the transfer date. The wheels run from 20 years before today
     * to the fixed end date set below. Unlike the plan picker above, it works directly on the
     * shared startCalendar.
     */
    public static void showWheelTime(final Activity context, View view, final ResultListener listener) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time, null);
        final PopupWindow popTime = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popTime.setTouchable(true);
        popTime.setOutsideTouchable(true);
        popTime.showAsDropDown(view);
        popTime.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popTime.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        DateTimePickerView startTime = contentView.findViewById(R.id.start_time);
        // Reset to now and handed to the picker as its selection, so confirming without turning a
        // wheel reports today.
        startCalendar = Calendar.getInstance();
        startTime.setStartDate(new GregorianCalendar(startCalendar.get(Calendar.YEAR) - 20, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE), 0, 0));
        startTime.setEndDate(new GregorianCalendar(2100, 12, 12, 0, 0));
        RelativeLayout rlItem = contentView.findViewById(R.id.rlItem);
        startTime.setSelectedDate(startCalendar);
        startTime.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
        if (startTime.getMinutePickerView() != null) {
            startTime.getMinutePickerView().setVisibility(View.GONE);
        }
        if (startTime.getHourPickerView() != null) {
            startTime.getHourPickerView().setVisibility(View.GONE);
        }
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTime.dismiss();
            }
        });
        startTime.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                // The picker's own Calendar object replaces the field, so listener receives
                // whatever the wheels last showed.
                startCalendar = calendar;
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(startCalendar);
                }
                popTime.dismiss();
            }
        });
    }

    /**
     * Picker for a report period. Type 1 keeps year and month, type 2 keeps only the year, and any
     * other type keeps year, month and day. The chosen Calendar goes to listener on confirm. It
     * goes through showPop, so the window is dimmed while open, and its year, month and day wheels
     * wrap around.
     */
    public static void showWheelTime2(final Activity context, View view, int type, final ResultListener listener) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time2, null);
        PopupWindow popTime = showPop(context, contentView, view);
        popTime.setBackgroundDrawable(new ColorDrawable());
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        TextView tvItem2 = contentView.findViewById(R.id.tv_item2);
        TextView tvItem3 = contentView.findViewById(R.id.tv_item3);
        DateTimePickerView startTime = contentView.findViewById(R.id.start_time);
        startCalendar = Calendar.getInstance();
        startTime.setStartDate(new GregorianCalendar(startCalendar.get(Calendar.YEAR) - 20, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE), 0, 0));
        startTime.setEndDate(new GregorianCalendar(2100, 12, 12, 0, 0));
        RelativeLayout rlItem = contentView.findViewById(R.id.rlItem);
        startTime.setSelectedDate(startCalendar);
        startTime.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
        startTime.getYearPickerView().setCyclic(true);
        startTime.getMonthPickerView().setCyclic(true);
        startTime.getDayPickerView().setCyclic(true);
        if (startTime.getMinutePickerView() != null) {
            startTime.getMinutePickerView().setVisibility(View.GONE);
        }
        if (startTime.getHourPickerView() != null) {
            startTime.getHourPickerView().setVisibility(View.GONE);
        }
        // tvItem3 is hidden together with the day wheel and tvItem2 together with the month wheel:
        // type 1 drops only the day, type 2 drops both.
        if (type == 1) {
            tvItem3.setVisibility(View.GONE);
            if (startTime.getDayPickerView() != null) {
                startTime.getDayPickerView().setVisibility(View.GONE);
            }
        } else if (type == 2) {
            tvItem2.setVisibility(View.GONE);
            tvItem3.setVisibility(View.GONE);
            if (startTime.getMonthPickerView() != null) {
                startTime.getMonthPickerView().setVisibility(View.GONE);
            }
            if (startTime.getDayPickerView() != null) {
                startTime.getDayPickerView().setVisibility(View.GONE);
            }
        }

        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTime.dismiss();
            }
        });
        startTime.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                // Every wheel change replaces startCalendar, so with type 2 the reported Calendar
                // carries the chosen year but today's month and day; callers read only the fields
                // that were visible.
                startCalendar = calendar;
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(startCalendar);
                }
                popTime.dismiss();
            }
        });
    }

    /**
     * Account-book chooser listing every stored book (NewIconModel type 3) with its total spending
     * and income, highlighting the one saved as the "account_book" preference. A tap passes
     * listener a new NewIconModel that holds only the book's name and icon; the custom button
     * opens CustomTypeActivity instead. Totals are summed on a worker thread and the list is
     * filled on the UI thread.
     */
    public static void showRecordType(final Activity context, View view, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_data_list2, null);
        PopupWindow popupWindow = showPop(context, contentView, view);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        RecyclerView listItem = contentView.findViewById(R.id.list_item);
        RelativeLayout btnCustom = contentView.findViewById(R.id.btn_custom);
        ImageView ivCancel = contentView.findViewById(R.id.cancel);
        List<TempIconInfo> lists = new ArrayList<>();
        CommonRecyAdapter adapter = new CommonRecyAdapter<TempIconInfo>(context, R.layout.list_type_item, lists) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                try {
                    RelativeLayout rlItem = holder.get(R.id.rlItem);
                    LinearLayout llItem1 = holder.get(R.id.ll_item1);
                    LinearLayout llItem2 = holder.get(R.id.ll_item2);
                    LinearLayout btnUse = holder.get(R.id.btn_use);
                    TextView tvName = holder.get(R.id.tv_name);
                    ImageView ivIcon = holder.get(R.id.iv_icon);
                    TextView tvDesc = holder.get(R.id.tv_desc);
                    TextView tvPayMoney = holder.get(R.id.tv_pay_money);
                    TextView tvInMoney = holder.get(R.id.tv_in_money);
                    // Inside this check position is below lists.size(), so the modulo returns
                    // position unchanged.
                    if (position < lists.size()) {
                        int posisation = position % lists.size();
                        TempIconInfo data = lists.get(posisation);
                        // Books are matched by title, with "默认账本" as the fallback when the
                        // preference is unset. The matched book gets btnUse and the pressed
                        // background, every other one the normal background, so a reused holder is
                        // reset either way.
                        if (data.getTitle().equals(PrefManager.getPrefString("account_book", "默认账本"))) {
                            btnUse.setVisibility(View.VISIBLE);
                            rlItem.setBackgroundResource(R.drawable.shape_item_press);
                        }else {
                            rlItem.setBackgroundResource(R.drawable.shape_item_normal);
                            btnUse.setVisibility(View.GONE);
                        }
                        // Titles other than "新建账本" show the two totals; that title shows tv_desc
                        // in their place.
                        if (!"新建账本".equals(data.getTitle())) {
                            tvDesc.setVisibility(View.GONE);
                            llItem1.setVisibility(View.VISIBLE);
                            llItem2.setVisibility(View.VISIBLE);
                            // %.2f renders 120.5 as "120.50"; String.format uses the default
                            // locale for the separator.
                            tvPayMoney.setText(String.format("%.2f", data.getPayMoney()));
                            tvInMoney.setText(String.format("%.2f", data.getInMoney()));
                        } else {
                            llItem1.setVisibility(View.GONE);
                            llItem2.setVisibility(View.GONE);
                            tvDesc.setVisibility(View.VISIBLE);
                        }
                        ivIcon.setImageResource(context.getResources().getIdentifier(data.getIcon(), "drawable", Config.PACKAGE));
                        tvName.setText(data.getTitle());
                        // The popup closes after a tap even when listener is null.
                        rlItem.setOnClickListener(v->{
                            VibratorUtil.instance().click();
                            if (listener != null) {
                                NewIconModel model = new NewIconModel();
                                model.setName(data.getTitle());
                                model.setIconId(data.getIcon());
                                listener.onResultLisener(model);
                            }
                            popupWindow.dismiss();
                        });
                    }
                } catch (Exception e) {
                    // Any exception while binding is printed, and the row stays as far as it was
                    // bound.
                    e.printStackTrace();
                }
            }
        };
        listItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listItem.setAdapter(adapter);
        // lists is handed to the adapter only after every book has its totals, so the list appears
        // in one step.
        new Thread(()->{
            // Type 3 selects the account books among the NewIconModel rows; showCustomRecord
            // stores books with this type.
            List<NewIconModel> newIconModels = NewIconDBUtil.queryAll(3);
            for (NewIconModel iconModel: newIconModels) {
                TempIconInfo info = new TempIconInfo();
                info.setIcon(iconModel.getIconId());
                info.setTitle(iconModel.getName());
                info.setInMoney(0.0);
                info.setPayMoney(0.0);
                // Each SumAllBean row is one total of this book: record type 1 becomes spending
                // and type 2 income, and a later row of the same type overwrites an earlier one.
                // For rows (1, 120.5) and (2, 300) the item shows 120.50 spent and 300.00
                // received; a book without records keeps 0.0 for both.
                List<SumAllBean> sumAllBeans = DBRecordUtil.getTypeNameSumMoney(iconModel.getName());
                for (SumAllBean bean:sumAllBeans) {
                    if (bean != null && bean.getRecordType() == 1){
                        info.setPayMoney(bean.getTotalMoney());
                    }else if (bean != null && bean.getRecordType() == 2){
                        info.setInMoney(bean.getTotalMoney());
                    }
                }
                lists.add(info);
            }
            TempIconInfo info = new TempIconInfo();
            info.setIcon("img_create_icon");
            info.setTitle("新建账本");
            info.setInMoney(0.0);
            info.setPayMoney(0.0);
            context.runOnUiThread(()->{
                adapter.setData(lists);
            });
        }).start();

        btnCustom.setOnClickListener(v->{
            VibratorUtil.instance().click();
            IntentUtils.startActivity(context, CustomTypeActivity.class);
            popupWindow.dismiss();
        });
        ivCancel.setOnClickListener(v->{
            popupWindow.dismiss();
            VibratorUtil.instance().click();
        });
    }

    /**
     * Chooses the plan mode for showPlanSavaMoney2 and showPlanSavaMoney3: it writes "天" or "月"
     * into tv_molde, which those forms compare with "天", and reformats tv_start from the shared
     * startCalendar with code 0 or 3. tv_start therefore matches the mode only while startCalendar
     * holds the displayed start, which those forms keep by resetting it on open and through
     * showWheelTime's confirm.
     */
    public static void showSelectMoldeType(final Activity context, View view, final TextView tv_molde, final TextView tv_start) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_data_molde, null);
        final PopupWindow popTime = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popTime.setTouchable(true);
        popTime.setOutsideTouchable(true);
        popTime.setBackgroundDrawable(new ColorDrawable());
        popTime.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popTime.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);

        TextView tvDay = contentView.findViewById(R.id.tv_day);
        TextView tvMonth = contentView.findViewById(R.id.tv_month);
        RelativeLayout rlItem = contentView.findViewById(R.id.rlItem);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });

        tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                tv_molde.setText("天");
                tv_start.setText(DateUtil.getDateString2(startCalendar,0));
                popTime.dismiss();
            }
        });
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                tv_molde.setText("月");
                tv_start.setText(DateUtil.getDateString2(startCalendar,3));
                popTime.dismiss();
            }
        });
    }

    /**
     * Icon picker. infos is a list of named groups, each a grid of icon numbers held as strings.
     * Type 1 uses drawables named "img_<n>" and any other type "img_s<n>", with an extra "m" for
     * the grid thumbnail. A tap stores n in the shared imgId and shows the full drawable in
     * imageView; the calling form reads imgId on confirm.
     */
    public static void showSelectImg(final Activity context, View view, final ImageView imageView, int type, final List<DataInfo> infos) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_img, null);
        final PopupWindow popTime = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popTime.setTouchable(true);
        popTime.setOutsideTouchable(true);
        popTime.setBackgroundDrawable(new ColorDrawable());
        popTime.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popTime.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);

        ListView listItem = contentView.findViewById(R.id.list_item);
        RelativeLayout rlItem = contentView.findViewById(R.id.rlItem);
        LinearLayout btnCancel = contentView.findViewById(R.id.btn_cancel);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });
        // Each group row builds its own grid adapter over data.getList(), so groups can hold
        // different numbers of icons.
        listItem.setAdapter(new CommonAdapter<DataInfo>(context, infos, R.layout.pop_select_img2) {
            @Override
            public void bindData(int position, ViewHolder holder, DataInfo data) {
                MyGridView gridView = holder.get(R.id.grid_view);
                TextView tvText = holder.get(R.id.tv_text);
                tvText.setText(data.getName());
                gridView.setAdapter(new CommonAdapter<String>(context, data.getList(), R.layout.list_img_item2) {
                    @Override
                    public void bindData(int position, ViewHolder holder, final String data) {
                        LinearLayout rlItem = holder.get(R.id.rlItem);
                        ImageView ivIcon = holder.get(R.id.icon);
                        if (type == 1) {
                            // For type 1 and the entry "7" the thumbnail is img_7m; for any other
                            // type it is img_s7m.
                            ivIcon.setBackgroundResource(context.getResources().getIdentifier("img_" + data + "m", "drawable", Config.PACKAGE));
                        } else {
                            ivIcon.setBackgroundResource(context.getResources().getIdentifier("img_s" + data + "m", "drawable", Config.PACKAGE));
                        }
                        rlItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VibratorUtil.instance().click();
                                // Entries must be decimal integers, as parseInt throws otherwise.
                                // With "7" imgId becomes 7, and the calling form later stores it
                                // as "7", "img_7", "img_s7" or "icon_zb7" depending on which form
                                // it is.
                                imgId = Integer.parseInt(data);
                                popTime.dismiss();
                                int icon = 0;
                                if (type == 1) {
                                    icon = context.getResources().getIdentifier("img_" + data, "drawable", Config.PACKAGE);
                                } else {
                                    icon = context.getResources().getIdentifier("img_s" + data, "drawable", Config.PACKAGE);
                                }
                                imageView.setImageResource(icon);
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Limits startTime to midnight 20 years before the given date up to midnight 20 years after
     * it, selects the given date and hides the hour and minute wheels. For day 5 of month M in
     * year Y the range runs from day 5 of M in Y−20 to day 5 of M in Y+20; GregorianCalendar takes
     * the same 0-based month that Calendar.MONTH returns, so no shift is needed.
     */
    public static void initTimeWheel(DateTimePickerView startTime, Calendar calendar) {
        startTime.setStartDate(new GregorianCalendar(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0));
        startTime.setEndDate(new GregorianCalendar(calendar.get(Calendar.YEAR) + 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0));
        startTime.setSelectedDate(calendar);
        startTime.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
        if (startTime.getMinutePickerView() != null) {
            startTime.getMinutePickerView().setVisibility(View.GONE);
        }
        if (startTime.getHourPickerView() != null) {
            startTime.getHourPickerView().setVisibility(View.GONE);
        }
    }

    /***
     * 分享
     * @param context
     * @param pview
     */
    public static void showShare(final Activity context, final View pview, final String path,  final int type) {

        // Type 1 shares path as plain text and any other type shares the file at path;
        // showExportExcel passes 2 with the exported file's path. The popup closes after either
        // choice.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        LinearLayout btnShareWechat = contentView.findViewById(R.id.btn_share_wechat);
        LinearLayout btnShareQq = contentView.findViewById(R.id.btn_share_qq);
        btnShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if(type==1)
                {
                    ShareUtils.wechatShareTxt(context,path);
                }else {
                    ShareUtils.wechatShareFile(context,path);
                }
                popupWindow.dismiss();
            }
        });
        btnShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if(type==1)
                {
                    ShareUtils.qqShareTxt(context,path);
                }else {
                    ShareUtils.shareQQFile(context,path);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Main bottom menu with three entries: a saving plan through DialogUtil.showSavePlan, a record
     * through RecordDataActivity.startActivity with null, and RecordDataActivity.startActivity2
     * with 2. Each entry dismisses first, so showPop's dismiss listener restores the window alpha
     * before the next dialog or screen appears.
     */
    public static void showMainBottom(final BaseActivity context, final View pview) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_main_bottom, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        LinearLayout btnSavamoney = contentView.findViewById(R.id.btn_savamoney);
        LinearLayout btnJizhang = contentView.findViewById(R.id.btn_jizhang);
        LinearLayout btnZz = contentView.findViewById(R.id.btn_zz);

        btnSavamoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                DialogUtil.showSavePlan(context, pview);
            }
        });

        btnJizhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                RecordDataActivity.startActivity(context, null);
            }
        });
        btnZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                RecordDataActivity.startActivity2(context, 2);
            }
        });
    }
    /**
     * Shows an account's name, balance and icon in the given views. A null model changes nothing
     * and each null view is skipped, so the saving forms pass null for tv_money to leave the
     * balance out. The icon is set as the view's background, not its image.
     */
    private static void setTransferMoneyView(Activity context,AccountModel model, TextView tv_account, TextView tv_money, ImageView iv_account) {
        if(model == null){
            return;
        }
        if (tv_account != null) {
            tv_account.setVisibility(View.VISIBLE);
            tv_account.setText(model.getAccountName());
        }
        if (tv_money != null) {
            tv_money.setText("¥ " + model.getMoney());
        }
        if (iv_account != null) {
            iv_account.setVisibility(View.VISIBLE);
            iv_account.setBackgroundResource(context.getResources().getIdentifier(model.getAccountIcon(), "drawable", Config.PACKAGE));
        }
    }
    /**
     * Cover chooser for the saving screen (type 1) or the records screen (any other type), kept in
     * the "extra_output_1" or "extra_output_2" preference. The grid offers six built-in covers; a
     * tap stores the cover number, sets Config.issetBg and posts the EventBus event "viewbg1" or
     * "viewbg2" so subscribers redraw. The custom button asks for photo permission and opens
     * SelectPictureActivity with the same type.
     */
    public static void showCustomImage(final BaseActivity context, View pView, final int type) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_custom_image, null);
        PopupWindow popupWindow = showPop(context, contentView, pView);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        RoundImageView ivBg = contentView.findViewById(R.id.iv_bg);
        TextView btnCustom = contentView.findViewById(R.id.btn_custom);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);

        LinearLayout cancel = contentView.findViewById(R.id.cancel);

        GridView gridView = contentView.findViewById(R.id.grid_view);
        String bgcolor ;
        if(type==1)
        {
            tvTitle.setText("存钱封面");
            bgcolor=PrefManager.getPrefString("extra_output_1","1");
        }else
        {
            tvTitle.setText("记账封面");
            bgcolor=PrefManager.getPrefString("extra_output_2","1");
        }
        if(bgcolor.length()==1){
            ivBg.setImageResource(context.getResources().getIdentifier("img_main_middle_bg"+bgcolor, "mipmap", Config.PACKAGE));
        }else {
            if(bgcolor.contains("content://")){
                Uri uri = Uri.parse(bgcolor);
                Glide.with(context).load(uri).into(ivBg);
            }else {
                Glide.with(context).load(imgId).into(ivBg);
            }
        }
        btnCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vibration, the picker launch and the dismiss all run inside the callback
                // handed to PermissionHelper.requestTakePermissions.
                PermissionHelper.requestTakePermissions(context, "封面设置，需”访问您设备上的照片“权限，如需要使用该功能请允许此操作。", new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        try {
                            VibratorUtil.instance().click();
                            Intent intent = new Intent(context, SelectPictureActivity.class);
                            intent.putExtra("type",type);
                            context.startActivity(intent);
                            popupWindow.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        List<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("2");
        strings.add("3");
        strings.add("4");
        strings.add("5");
        strings.add("6");

        gridView.setAdapter(new CommonAdapter<String>(context, strings, R.layout.list_custom_image) {
            @Override
            public void bindData(int position, ViewHolder holder, final String data) {
                RoundImageView ivIcon = holder.get(R.id.iv_icon);
                ImageView ivPress = holder.get(R.id.iv_press);
                ivIcon.setImageResource(context.getResources().getIdentifier("img_main_small_bg" + data, "mipmap", Config.PACKAGE));
                String chooseID ;
                if(type==1){
                    chooseID =PrefManager.getPrefString("extra_output_1", "");
                }else {
                    chooseID=PrefManager.getPrefString("extra_output_2", "");
                }
                // Grid items are "1" to "6", so position + 1 equals the stored number of the
                // current cover; a stored content URI matches no item and nothing is marked.
                if (chooseID.equals("" + (position + 1))) {
                    ivPress.setVisibility(View.VISIBLE);
                } else {
                    ivPress.setVisibility(View.GONE);
                }
            }
        });

        // strings.get(position) stores the same number the highlight check compares, and the event
        // is posted before the popup closes.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            VibratorUtil.instance().click();
            PrefManager.setPrefBoolean(Config.issetBg,true);
            if(type==1){
                PrefManager.setPrefString("extra_output_1",strings.get(position));
                EventBus.getDefault().post(new EventBusInfo("","viewbg1"));
            }else {
                PrefManager.setPrefString("extra_output_2",strings.get(position));
                EventBus.getDefault().post(new EventBusInfo("","viewbg2"));
            }
            popupWindow.dismiss();
        });
    }

    /**
     * Icon groups loaded last by a custom form; that form's icon button hands them to
     * showSelectImg.
     */
    private static List<DataInfo> infos;
    /**
     * Creates or renames an account book (NewIconModel type 3) with a name and an "icon_zb<n>"
     * icon. With model null it starts on icon 15; otherwise it loads the book's name and icon. A
     * new book is inserted on the UI thread unless its name already exists for type 3; an edit
     * renames the book's records and updates the row on a worker thread.
     */
    public static void showCustomRecord(final Activity context, final View pview, final NewIconModel model, final ResultListener listener) {
        // Clearing imgId first means a failed icon parse below leaves 0, which the confirm handler
        // rejects with a toast.
        imgId=0;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_custom_acc, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        EditText edCustom = contentView.findViewById(R.id.ed_custom);
        ImageView icTitle = contentView.findViewById(R.id.ic_title);
        LinearLayout llIcon = contentView.findViewById(R.id.ll_icon);
        TextView btnRight = contentView.findViewById(R.id.btn_right);
        TextView btnLeft = contentView.findViewById(R.id.btn_left);

        if (model != null) {
            tvTitle.setText("修改自定义账本");
            edCustom.setText(model.getName());
            if(!StringUtils.isEmpty(model.getIconId())){
                try {
                    // Both prefixes are stripped, so "icon_zb12" and "img_12" both give 12, which
                    // AppDataInfo.getZbItem(…, 1) then maps to the number used for the "img_<n>"
                    // preview.
                    imgId = Integer.parseInt(model.getIconId().replace("img_","").replace("icon_zb",""));
                    imgId = AppDataInfo.getZbItem(imgId,1);
                    int icon = context.getResources().getIdentifier("img_" + imgId, "drawable", Config.PACKAGE);
                    icTitle.setImageResource(icon);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        } else {
            try {
                // A new book starts on icon 15, shown as img_15; if it is not changed, confirm
                // stores it as "icon_zb15".
                imgId = 15;
                int icon = context.getResources().getIdentifier("img_" + imgId, "drawable", Config.PACKAGE);
                icTitle.setImageResource(icon);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Loaded after both branches into the shared infos field, which the icon button passes to
        // showSelectImg.
        infos = AppDataInfo.getZBData();
        llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectImg(context, pview, icTitle, 1, infos);
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String strName = edCustom.getText().toString();
                // Checks run in this order: an icon, then a non-empty name; either failure keeps
                // the popup open.
                if (imgId == 0) {
                    ToastUtil.showShort("请选择配图");
                    return;
                }
                if (StringUtils.isEmpty(strName)) {
                    ToastUtil.showShort("账本类型输入不能为空");
                    return;
                }
                // isExit decides by name within type 3. After the duplicate toast the listener
                // below still receives "" and the popup still closes, as on every path past the
                // two checks.
                if(model == null){
                    if(!NewIconDBUtil.isExit(strName,3)){
                        NewIconModel iconModel= new NewIconModel();
                        iconModel.setIconId("icon_zb"+imgId);
                        iconModel.setName(strName);
                        iconModel.setType(3);
                        NewIconDBUtil.insertData(iconModel);
                    }else {
                        ToastUtil.showShort("账本类型已存在，请重新输入");
                    }
                }else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Records are renamed from model.getName() before setName changes it,
                            // since the old name is what finds them.
                            DBRecordUtil.updateTypeName(model.getName(),strName);
                            model.setIconId("icon_zb"+imgId);
                            model.setName(strName);
                            NewIconDBUtil.updateData(model);
                        }
                    }).start();
                }
                // Called at once, so for an edit the listener may run before the worker thread has
                // written the rename.
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Creates or edits a category. Type 1 uses the icon groups from AppDataInfo.getData and
     * drawables "img_<n>" with icon 41 as default; any other type uses AppDataInfo.getSRData and
     * "img_s<n>" with icon 1. A new category is inserted with that type unless its name exists; an
     * edit renames matching record titles and updates the row on a worker thread.
     */
    public static void showCustomRecord(final Activity context, final View pview, final NewIconModel model, int type, final ResultListener listener) {
        imgId=0;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_custom_record, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        EditText edCustom = contentView.findViewById(R.id.ed_custom);
        ImageView icTitle = contentView.findViewById(R.id.ic_title);
        LinearLayout llIcon = contentView.findViewById(R.id.ll_icon);
        TextView btnRight = contentView.findViewById(R.id.btn_right);
        TextView btnLeft = contentView.findViewById(R.id.btn_left);

        try {
            if (type == 1) {
                // The default preview is set before a model, if any, overrides both the number and
                // the preview.
                imgId=41;
                infos = AppDataInfo.getData();
                tvTitle.setText("添加分类");
                int icon = context.getResources().getIdentifier("img_" + imgId, "drawable", Config.PACKAGE);
                icTitle.setImageResource(icon);
                icTitle.setImageResource(icon);
            } else {
                infos = AppDataInfo.getSRData();
                tvTitle.setText("添加分类");
                imgId = 1;
                int icon = context.getResources().getIdentifier("img_s" + imgId, "drawable", Config.PACKAGE);
                icTitle.setImageResource(icon);
                icTitle.setImageResource(icon);
            }
            if (model != null) {
                try {
                    // "img_s" is stripped before "img_": in the reverse order "img_s12" would turn
                    // into "s12" and parseInt would throw, while in this order both "img_s12" and
                    // "img_12" give 12.
                    imgId = Integer.parseInt(model.getIconId().replace("img_s", "").replace("img_", ""));
                    // The preview prefix follows the model's own type, while the saved prefix
                    // below follows finalType.
                    if (model.getType() == 1) {
                        tvTitle.setText("修改分类");
                        int icon = context.getResources().getIdentifier("img_" + imgId, "drawable", Config.PACKAGE);
                        icTitle.setImageResource(icon);
                    } else {
                        int icon = context.getResources().getIdentifier("img_s" + imgId, "drawable", Config.PACKAGE);
                        icTitle.setImageResource(icon);
                        tvTitle.setText("修改分类");
                    }
                    edCustom.setText(model.getName());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any failure other than the inner NumberFormatException is rethrown unchecked and
            // leaves this method before any click handler is attached.
            throw new RuntimeException(e);
        }
        int finalType = type;
        llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectImg(context, pview, icTitle, finalType, infos);
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String strName = edCustom.getText().toString();
                if (imgId == 0) {
                    ToastUtil.showShort("请选择配图");
                    return;
                }
                if (StringUtils.isEmpty(strName)) {
                    ToastUtil.showShort("账本类型输入不能为空");
                    return;
                }
                // With imgId 7 this gives "img_7" for type 1 and "img_s7" otherwise, matching the
                // drawables showSelectImg showed for the same type.
                String imgType = "";
                if(finalType == 1){
                    imgType = "img_"+imgId;
                }else {
                    imgType = "img_s"+imgId;
                }

                if (model == null) {
                    if(!NewIconDBUtil.isExit(strName,finalType)){
                        NewIconModel iconModel= new NewIconModel();
                        iconModel.setIconId(imgType);
                        iconModel.setName(strName);
                        iconModel.setType(finalType);
                        NewIconDBUtil.insertData(iconModel);
                    }else {
                        ToastUtil.showShort("账本类型已存在，请重新输入");
                    }
                } else {
                    String finalImgType = imgType;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Record titles are renamed from the old name before model.setName
                            // replaces it.
                            DBRecordUtil.updateTitleName(model.getName(),strName);
                            model.setIconId(finalImgType);
                            model.setName(strName);
                            NewIconDBUtil.updateData(model);
                        }
                    }).start();
                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Edits an existing saving plan's name and icon; model must not be null, as its target total
     * is shown first. The icon is stored as the bare number, so "12" shows as img_12. On confirm a
     * worker thread updates the model, saves it with DBSaveDataUtil.update and then calls listener
     * on the UI thread; the popup closes without waiting.
     */
    public static void showCustomPlan(final Activity context, final View pview, SaveDataModel model, String typename,final ResultListener listener) {
        imgId=0;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_custom_plan, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        EditText edCustom = contentView.findViewById(R.id.ed_custom);
        ImageView icTitle = contentView.findViewById(R.id.ic_title);
        LinearLayout llIcon = contentView.findViewById(R.id.ll_icon);
        TextView btnRight = contentView.findViewById(R.id.btn_right);
        TextView btnLeft = contentView.findViewById(R.id.btn_left);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        TextView tvMoney = contentView.findViewById(R.id.tv_money);


        tvTitle.setText("修改存钱计划");
        tvName.setText(typename);
        tvMoney.setText("目标金额："+model.getTotalMoney());
        if (model != null) {
            try {
                // A non-numeric icon name leaves imgId at 0 and the plan name unset, and the
                // confirm handler then asks for an icon.
                imgId = Integer.parseInt(model.getIconName());
                    int icon = context.getResources().getIdentifier("img_" + imgId, "drawable", Config.PACKAGE);
                    icTitle.setImageResource(icon);
                edCustom.setText(model.getPlanName());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        infos = AppDataInfo.getData();
        llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectImg(context, pview, icTitle, 1, infos);
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String strName = edCustom.getText().toString();
                if (imgId == 0) {
                    ToastUtil.showShort("请选择配图");
                    return;
                }
                if (StringUtils.isEmpty(strName)) {
                    ToastUtil.showShort("账本类型输入不能为空");
                    return;
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        model.setIconName(""+imgId);
                        model.setPlanName(strName);
                        DBSaveDataUtil.update(model);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onResultLisener("");
                                }
                            }
                        });
                    }
                }).start();
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Form for the four preset plans: type 1 saves for 365 days, type 2 for 52 weeks, type 3 for
     * 12 months and type 4 a fixed amount per period. Each type sets dayNum, a default start
     * amount, the default end and a description whose total comes from CountUtil.getTotalMoney.
     * The start and period buttons open showWheelTime and showSelectTimeType, the icon opens
     * showSelectImg, and confirm passes the VIP check before insertData builds the plan.
     */
    public static void showPlanSavaMoney(final BaseActivity context, final View pview, final int type, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_plan_savemoney, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Icon 1 is preselected to match the img_1 preview, so confirm works without opening the
        // icon picker.
        imgId = 1;
        LinearLayout llIcon = contentView.findViewById(R.id.ll_icon);
        RelativeLayout btnStarttime = contentView.findViewById(R.id.btn_starttime); //存钱的开始时间
        RelativeLayout btnEndtime = contentView.findViewById(R.id.btn_endtime);  //存钱的结束时间
        RelativeLayout rlMoney = contentView.findViewById(R.id.rl_money);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvEndTitle = contentView.findViewById(R.id.tv_end_title);
        TextView tv_end = contentView.findViewById(R.id.tv_end);
        TextView tv_start = contentView.findViewById(R.id.tv_start);
        TextView tv_desc = contentView.findViewById(R.id.tv_desc);
        EditText ed_money = contentView.findViewById(R.id.ed_money); //存钱开始初始金额
        EditText ed_plan = contentView.findViewById(R.id.ed_plan); //存钱计划
        ImageView ic_title = contentView.findViewById(R.id.ic_title); //存钱计划图标
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        // The start shows today formatted with type as the code, the same value later passed to
        // showWheelTime as modle.
        tv_start.setText(DateUtil.getDateString2(Calendar.getInstance(),type));
        // This local Calendar shadows the static startCalendar, so computing the default end
        // leaves the shared field as it is.
        Calendar startCalendar = Calendar.getInstance();
        int icon = context.getResources().getIdentifier("img_1", "drawable", Config.PACKAGE);
        ic_title.setImageResource(icon);
        btnStarttime.setVisibility(View.VISIBLE);
        btnEndtime.setVisibility(View.VISIBLE);
        rlMoney.setVisibility(View.VISIBLE);
        // For type 2 dayNum is 364 (52 × 7) while the text speaks of 52 weeks; type 3 keeps dayNum
        // at 365 and moves the end by 12 calendar months.
        if (type == 1) {
            dayNum = 365;
            tvTitle.setText("365天存钱");
            ed_money.setText("1");
            startCalendar.add(Calendar.DATE, 365);
            tv_end.setText(DateUtil.getDateString2(startCalendar,type));
            // The default texts name the ranges 1 to 365, 1 to 52 and 100 to 1200, each the start
            // amount times 365, 52 or 12, the same products the watcher prints after an edit.
            tv_desc.setText("从1存到365元，\n坚持365天，\n可以存" + CountUtil.getTotalMoney(type, "1", dayNum) + "元");
        } else if (type == 2) {
            dayNum = 364;
            tvTitle.setText("52周存钱");
            ed_money.setText("1");
            startCalendar.add(Calendar.DATE, 364);
            tv_end.setText(DateUtil.getDateString2(startCalendar,type));
            tv_desc.setText("从1存到52元，\n坚持52周，\n可以存" + CountUtil.getTotalMoney(type, "1", dayNum) + "元");
        } else if (type == 3) {
            dayNum = 365;
            tvTitle.setText("12月存钱");
            ed_money.setText("100");
            startCalendar.add(Calendar.MONTH, 12);
            tv_end.setText(DateUtil.getDateString2(startCalendar,type));
            tv_desc.setText("从100存到1200元，\n坚持12月，\n可以存" + CountUtil.getTotalMoney(type, "100", dayNum) + "元");
        } else if (type == 4) {
            dayNum = 365;
            tvTitle.setText("定额存钱");
            ed_money.setText("5");
            startCalendar.add(Calendar.DATE, 365);
            tvEndTitle.setText("选择周期");
            // Type 4 shows its period in tv_end instead of a date; the watcher and the period
            // chooser below read this text back.
            tv_end.setText("每天（365天计算）");
            tv_desc.setText("每次存入5元，\n坚持定额" + dayNum + "天，\n可以存" + CountUtil.getTotalMoney(type, "5", dayNum) + "元");
        }

        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the description on each edit, and empty text leaves it as it was.
                // With type 1 and "2" it reads from 2.0 to 730.0, since doubles concatenate with a
                // decimal, and the total comes from CountUtil.getTotalMoney(1, "2", 365).
                String strMoney = ed_money.getText().toString();
                if (!StringUtils.isEmpty(strMoney)) {
                    if (type == 1) {
                        tv_desc.setText("从" + Double.parseDouble(strMoney) + "存到" + Double.parseDouble(strMoney) * 365 + "元，" + "\n坚持365天，\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                    } else if (type == 2) {
                        tv_desc.setText("从" + Double.parseDouble(strMoney) + "存到" + Double.parseDouble(strMoney) * 52 + "元，" + "\n坚持52周，\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                    } else if (type == 3) {
                        tv_desc.setText("从" + Double.parseDouble(strMoney) + "存到" + Double.parseDouble(strMoney) * 12 + "元，" + "\n坚持12月，\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                    } else if (type == 4) {
                        // The unit is chosen from tv_end's text: "365" means days, then "52"
                        // weeks, then "12" months, matching the three texts the period chooser
                        // writes.
                        if (tv_end.getText().toString().contains("365")) {
                            tv_desc.setText("每次存入" + strMoney + "元，" + "\n坚持定额" + dayNum + "天，\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                        } else if (tv_end.getText().toString().contains("52")) {
                            tv_desc.setText("每次存入" + strMoney + "元，" + "\n坚持定额" + dayNum + "周，\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                        } else if (tv_end.getText().toString().contains("12")) {
                            tv_desc.setText("每次存入" + strMoney + "元，" + "\n坚持定额" + dayNum + "月，\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                        }
                    }

                }
            }
        });
        btnStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // type is passed as modle, so a 12-month plan (type 3) opens the picker without
                // the day wheel. A fixed-amount plan (type 4) passes 0 as type so that its period
                // text in tv_end is kept.
                showWheelTime(context, pview, tv_start, tv_end, "开始时间", type == 4 ? 0 : type, type);
            }
        });
        btnEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Only the fixed-amount plan has a period to choose; other types take their end
                // from the start, so the user is pointed to the start time.
                if (type == 4) {
                    PopWindowUtil.showSelectTimeType(context, pview, new ResultListener() {
                        @Override
                        public void onResultLisener(Object obj2) {
                            if (type == 4) {
                                Calendar calendar = Calendar.getInstance();
                                String strStartTime = tv_start.getText().toString();
                                calendar.setTime(new Date(DateUtil.getStringToDate(strStartTime, DateUtil.pattern2)));
                                String strType = "";
                                // The chooser reports 1, 2 or 3; dayNum becomes 365, 52 or 12 and
                                // tv_end gets the matching period text, which the description and
                                // insertData then use. For 52 weeks the local calendar moves 52 ×
                                // 7 = 364 days.
                                int select = (int) obj2;
                                if (select == 1) {
                                    dayNum = 365;
                                    tv_end.setText("每天（365天计算）");
                                    strType = "365天";
                                    calendar.add(Calendar.DATE, dayNum);
                                } else if (select == 2) {
                                    dayNum = 52;
                                    tv_end.setText("每周（52周计算）");
                                    strType = "52周";
                                    calendar.add(Calendar.DATE, dayNum * 7);
                                } else if (select == 3) {
                                    dayNum = 12;
                                    tv_end.setText("每月（12月计算）");
                                    strType = "12月";
                                    calendar.add(Calendar.MONTH, dayNum);
                                }
                                String strMoney = ed_money.getText().toString();
                                if (!StringUtils.isEmpty(strMoney)) {
                                    // The first test reads strType and the next two read tv_end's
                                    // new text; both come from the same selection.
                                    if (strType.contains("365")) {
                                        tv_desc.setText("每次存入" + strMoney + "元，" + "\n坚持定额" + dayNum + "天，\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                                    } else if (tv_end.getText().toString().contains("52")) {
                                        tv_desc.setText("每次存入" + strMoney + "元，" + "\n坚持定额" + dayNum + "周，\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                                    } else if (tv_end.getText().toString().contains("12")) {
                                        tv_desc.setText("每次存入" + strMoney + "元，" + "\n坚持定额" + dayNum + "月,\n可以存" + CountUtil.getTotalMoney(type, strMoney, dayNum) + "元");
                                    }
                                }
                            }
                        }
                    });
                } else {
                    ToastUtil.showShort("请修改开始时间");
                }
            }
        });
        // This local list shadows the static infos field and is handed straight to showSelectImg.
        List<DataInfo> infos = AppDataInfo.getData();
        llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectImg(context, pview, ic_title, 1, infos);
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // insertData runs only from CheckVipUtil's callback, so it reads dayNum, imgId and
                // the fields as they stand at that moment.
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        insertData(context, popupWindow, pview, tv_desc, tv_end, tv_start, ed_plan, ed_money, type, listener);
                    }
                },context);
            }
        });
    }

    /**
     * Form for a target-amount plan with a start date, a by-day or by-month mode and a duration.
     * It resets startCalendar to now, and both the start picker and the mode chooser work through
     * that field, which insertData2 advances by the duration to set the end date. Confirm passes
     * the VIP check before insertData2 validates and builds the plan.
     */
    public static void showPlanSavaMoney2(final BaseActivity context, final View pview, final int type, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_plan_savemoney2, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        LinearLayout llIcon = contentView.findViewById(R.id.ll_icon);
        RelativeLayout btnStarttime = contentView.findViewById(R.id.btn_starttime); //存钱的开始时间
        RelativeLayout btnModle = contentView.findViewById(R.id.btn_modle);  //存钱模式（按天/按月）
        TextView tv_start = contentView.findViewById(R.id.tv_start);
        TextView tv_modle = contentView.findViewById(R.id.tv_modle);
        EditText ed_money = contentView.findViewById(R.id.ed_money); //目标金额
        EditText ed_plan = contentView.findViewById(R.id.ed_plan); //存钱计划
        EditText ed_keep_time = contentView.findViewById(R.id.ed_keep_time); //持续时间
        ImageView ic_title = contentView.findViewById(R.id.ic_title); //存钱计划图标
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        startCalendar = Calendar.getInstance();
        imgId = 1;
        // Only a default: insertData2 replaces dayNum with the duration field.
        dayNum = 30;
        int icon = context.getResources().getIdentifier("img_1", "drawable", Config.PACKAGE);
        ic_title.setImageResource(icon);
        tv_start.setText(DateUtil.getDateString(Calendar.getInstance()));

        btnStarttime.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            // tv_modle holds "天" in day mode; any other text means months, and code 3 hides the
            // picker's day wheel.
            if ("天".equals(tv_modle.getText())) {
                // showWheelTime writes tv_end only for types 1 to 3. Passing null here therefore
                // requires this plan's type to be outside that range.
                showWheelTime(context, pview, tv_start, null, "开始时间", type, 0);
            } else {
                showWheelTime(context, pview, tv_start, null, "开始时间", type, 3);
            }
        });
        btnCancel.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            popupWindow.dismiss();
        });
        btnModle.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            showSelectMoldeType(context, pview, tv_modle, tv_start);
        });

        List<DataInfo> infos = AppDataInfo.getData();
        llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectImg(context, pview, ic_title, 1, infos);
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        insertData2(context, popupWindow, pview, tv_start, tv_modle, ed_plan, ed_money,ed_keep_time,  type, listener);
                    }
                },context);

            }
        });
    }
    /**
     * Form for an increasing plan: a start amount, an increase factor in ed_ratios, a duration and
     * a by-day or by-month mode. Opening the start picker first resets the duration to 100 days or
     * 12 months for the current mode. insertData3 later reads the duration, adds it to
     * startCalendar for the end date and computes the total with the factor.
     */
    public static void showPlanSavaMoney3(final BaseActivity context, final View pview, final int type, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_plan_savemoney3, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        LinearLayout llIcon = contentView.findViewById(R.id.ll_icon);
        RelativeLayout btnStarttime = contentView.findViewById(R.id.btn_starttime); //存钱的开始时间
        RelativeLayout btnModle = contentView.findViewById(R.id.btn_modle);  //存钱模式（按天/按月）
        EditText ed_keep_time = contentView.findViewById(R.id.ed_keep_time); //持续时间
        TextView tv_start = contentView.findViewById(R.id.tv_start);
        TextView tv_modle = contentView.findViewById(R.id.tv_modle);
        EditText ed_money = contentView.findViewById(R.id.ed_money); //存钱开始初始金额
        EditText ed_plan = contentView.findViewById(R.id.ed_plan); //存钱计划
        EditText ed_ratios = contentView.findViewById(R.id.ed_ratios); //递增系数
        ImageView ic_title = contentView.findViewById(R.id.ic_title); //存钱计划图标
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        startCalendar = Calendar.getInstance();
        imgId = 1;
        dayNum = 100;
        int icon = context.getResources().getIdentifier("img_1", "drawable", Config.PACKAGE);
        ic_title.setImageResource(icon);
        tv_start.setText(DateUtil.getDateString(Calendar.getInstance()));
        btnStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if ("天".equals(tv_modle.getText())) {
                    // The duration is reset here, not in the mode chooser, so changing the mode
                    // alone keeps the previous duration.
                    dayNum = 100;
                    ed_keep_time.setText(""+dayNum);
                    showWheelTime(context, pview, tv_start, null, "开始时间", type, 0);
                }else {
                    dayNum = 12;
                    ed_keep_time.setText(""+dayNum);
                    showWheelTime(context, pview, tv_start, null, "开始时间", type, 3);
                }

            }
        });
        btnCancel.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            popupWindow.dismiss();
        });
        btnModle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectMoldeType(context, pview, tv_modle, tv_start);
            }
        });

        List<DataInfo> infos = AppDataInfo.getData();
        llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectImg(context, pview, ic_title, 1, infos);
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        insertData3(context, popupWindow, pview, tv_start, tv_modle, ed_plan, ed_money,ed_keep_time,ed_ratios,  type, listener);
                    }
                },context);
            }
        });
    }
    /**
     * Form for a plan with only a name, an icon and a target amount; insertData4 dates it today
     * and gives it no end date.
     */
    public static void showPlanSavaMoney4(final BaseActivity context, final View pview, final int type, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_plan_savemoney4, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        LinearLayout llIcon = contentView.findViewById(R.id.ll_icon);
        EditText ed_money = contentView.findViewById(R.id.ed_money); //目标金额
        EditText ed_plan = contentView.findViewById(R.id.ed_plan); //存钱计划
        ImageView ic_title = contentView.findViewById(R.id.ic_title); //存钱计划图标
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        startCalendar = Calendar.getInstance();
        imgId = 1;
        dayNum = 30;
        int icon = context.getResources().getIdentifier("img_1", "drawable", Config.PACKAGE);
        ic_title.setImageResource(icon);
        List<DataInfo> infos = AppDataInfo.getData();
        llIcon.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            showSelectImg(context, pview, ic_title, 1, infos);
        });
        btnCancel.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            popupWindow.dismiss();
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        insertData4(context, popupWindow, pview, ed_plan, ed_money, type, listener);
                    }
                },context);
            }
        });
    }


    /**
     * Transfer form: a paying and a receiving account, a date, an amount, an optional fee and a
     * note, with the first two stored accounts preselected. Confirm checks both accounts, that
     * their names differ and that the amount is set, then on a worker thread moves the balances
     * and writes the transfer records; the popup closes without waiting.
     */
    public static void showTransferMoney(final Activity context, final View pView) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_transfer_money, null);
        PopupWindow popupWindow = showPop(context, contentView, pView);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        RelativeLayout btnRl1 = contentView.findViewById(R.id.btn_rl1);
        RelativeLayout btnRl2 = contentView.findViewById(R.id.btn_rl2);
        TextView tv_account1 = contentView.findViewById(R.id.tv_account1);
        TextView tv_account2 = contentView.findViewById(R.id.tv_account2);
        TextView tv_money1 = contentView.findViewById(R.id.tv_money1);
        TextView tv_money2 = contentView.findViewById(R.id.tv_money2);
        TextView tv_start = contentView.findViewById(R.id.tv_start);
        EditText ed_desc = contentView.findViewById(R.id.ed_desc);
        EditText ed_money1 = contentView.findViewById(R.id.ed_money);
        EditText ed_money2 = contentView.findViewById(R.id.ed_money2);
        ImageView btnSure = contentView.findViewById(R.id.btn_sure);
        ImageView iv_account = contentView.findViewById(R.id.iv_account);
        ImageView iv_account2 = contentView.findViewById(R.id.iv_account2);
        // mCalendar holds the transfer date; the picker below replaces it and the records take
        // their date fields from it.
        mCalendar = Calendar.getInstance();
        // Cleared so that accounts picked in an earlier form do not carry over.
        payAccount = null;
        inAccount = null;
        tv_start.setText(DateUtil.getDateToString(mCalendar.getTimeInMillis(), DateUtil.pattern2));
        // 默认取前两个账户作为转出和转入账户
        Runnable loadAccounts = new Runnable() {
            @Override
            public void run() {
                List<AccountModel> models = DBAccountUtil.getAll();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With fewer than two accounts nothing is preselected and confirm asks for
                        // an account.
                        if(models.size()>1)
                        {
                            payAccount=models.get(0);
                            inAccount= models.get(1);
                            setTransferMoneyView(context, models.get(0), tv_account1, tv_money1, iv_account);
                            setTransferMoneyView(context, models.get(1), tv_account2, tv_money2, iv_account2);
                        }
                    }
                });
            }
        };
        new Thread(loadAccounts).start();
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showWheelTime(context, pView, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        // The picker passes its own Calendar object, which becomes the transfer
                        // date.
                        mCalendar = (Calendar) obj2;
                        tv_start.setText(DateUtil.getDateToString(mCalendar.getTimeInMillis(), DateUtil.pattern2));
                    }
                });
            }
        });
        btnRl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectAccount(context, pView, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        payAccount = (AccountModel) obj2;
                        setTransferMoneyView(context, payAccount, tv_account1, tv_money1, iv_account);
                    }
                });
            }
        });
        btnRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectAccount(context, pView, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        inAccount = (AccountModel) obj2;
                        setTransferMoneyView(context, inAccount, tv_account2, tv_money2, iv_account2);
                    }
                });
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                try {
                    String strMoney1 = ed_money1.getText().toString();
                    String strMoney2 = ed_money2.getText().toString();
                    String strDesc = ed_desc.getText().toString();
                    if (payAccount == null) {
                        ToastUtil.showShort("转出账户不能为空");
                        return;
                    }
                    if (inAccount == null) {
                        ToastUtil.showShort("转入账户不能为空");
                        return;
                    }
                    // Accounts are compared by name, so picking the same account on both sides is
                    // refused even when the two objects differ.
                    if (payAccount.getAccountName().equals(inAccount.getAccountName())) {
                        ToastUtil.showShort("转出和转入账户不能相同");
                        return;
                    }
                    if (StringUtils.isEmpty(strMoney1)) {
                        ToastUtil.showShort("转账金额不能为空");
                        return;
                    }
                    // The database work runs off the UI thread and the popup closes at once, so a
                    // later parse failure is reported only by the toast below.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // An empty fee counts as "0", which also skips the fee record
                                // below.
                                String fee = "0";
                                if (!StringUtils.isEmpty(strMoney2)) {
                                    fee = strMoney2;
                                }
                                long tmillis = mCalendar.getTimeInMillis();
                                String timeStr = DateUtil.getDateToString(tmillis, DateUtil.pattern2);
                                String strWeek = DateUtil.getWeek(mCalendar);
                                int strYear = mCalendar.get(Calendar.YEAR);
                                // Calendar.MONTH is 0-based, so one is added for the stored month.
                                int strMonth = mCalendar.get(Calendar.MONTH) + 1;
                                int strDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                                long currTime = System.currentTimeMillis();
                                // Both amounts are parsed on this line before any update, so a
                                // malformed amount leaves balances and records untouched. The
                                // payer loses amount plus fee and the receiver gains only the
                                // amount: with 100 and a fee of 2, balances of 500 and 50 become
                                // 398 and 150.
                                payAccount.setMoney(payAccount.getMoney() - Double.parseDouble(strMoney1) - Double.parseDouble(fee));
                                inAccount.setMoney(inAccount.getMoney() + Double.parseDouble(strMoney1));
                                DBAccountUtil.update(payAccount);
                                DBAccountUtil.update(inAccount);
                                // The outgoing record has kind 3 and a title of "转入" followed by
                                // the receiver's name; showEiditAccount renames titles of this
                                // form when an account is renamed.
                                DBRecordUtil.insert(new RecordSingleModel(currTime, currTime, currTime, payAccount.getLinkId(), 3, Double.parseDouble(strMoney1), Config.TYPE_TRANSFER, "转入" + inAccount.getAccountName(), strDesc, "icon_zz", tmillis, timeStr, strYear, strMonth, strDay, strWeek, payAccount.getAccountName(), payAccount.getAccountIcon()));
                                if (!"0".equals(fee)) {
                                    // A fee record is written only when the fee text is not "0".
                                    // The first argument is currTime, currTime + 1 and currTime +
                                    // 2 across the three records, so records made in the same
                                    // millisecond still differ in it.
                                    DBRecordUtil.insert(new RecordSingleModel(currTime + 1, currTime, currTime, payAccount.getLinkId(), 3, Double.parseDouble(fee), Config.TYPE_TRANSFER, Config.TYPE_TRANSFER_SXF, strDesc, "icon_sxf", tmillis, timeStr, strYear, strMonth, strDay, strWeek, payAccount.getAccountName(), payAccount.getAccountIcon()));
                                }
                                // The incoming record has kind 4 and the title payer name followed
                                // by "转入", the other title form showEiditAccount renames.
                                DBRecordUtil.insert(new RecordSingleModel(currTime + 2, currTime, currTime, inAccount.getLinkId(), 4, Double.parseDouble(strMoney1), Config.TYPE_TRANSFER, payAccount.getAccountName() + "转入", strDesc, "icon_zz", tmillis, timeStr, strYear, strMonth, strDay, strWeek, inAccount.getAccountName(), inAccount.getAccountIcon()));
                            } catch (NumberFormatException e) {
                                // This runs on the worker thread, so a parse failure is reported
                                // on the UI thread instead of escaping this thread.
                                context.runOnUiThread(() -> ToastUtil.showShort("金额格式不正确"));
                            }
                        }
                    }).start();
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Accounts picked on the pay and receive sides of the open transfer or saving form; the forms
     * clear them on open, and showDelOrUpdataSaveMoney loads them from the entry being edited.
     */
    private static AccountModel payAccount;
    private static AccountModel inAccount;
    /**
     * Set only by showDelOrUpdataSaveMoney to the accounts the entry had when loaded, and passed
     * to CountUtil.updataSaveMoney next to the current choice.
     */
    private static AccountModel oldPayAccount;
    private static AccountModel oldInAccount;

    /**
     * Final confirmation for a new plan built by the insertData methods. It shows the plan's total
     * and, on confirm, inserts it with DBSaveDataUtil on a worker thread, then closes and calls
     * listener on the UI thread. Cancelling closes without saving, so the plan form's listener
     * never runs.
     */
    public static void showSureSavaMoney(final BaseActivity context, final SaveDataModel saveMoneyModel, final View pview, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_sure_savemoney, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView tvMoney = contentView.findViewById(R.id.tv_money);
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        try {
            tvMoney.setText("¥" + saveMoneyModel.getTotalMoney());
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DBSaveDataUtil.insert(saveMoneyModel);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.dismiss();
                                if (listener != null) {
                                    listener.onResultLisener("");
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }


    /**
     * Edits one saving entry of a plan: its note and the linked paying and receiving accounts. On
     * open it looks those accounts up by name on a worker thread and also keeps them in
     * oldPayAccount and oldInAccount. Confirm stores the note and passes old and new accounts to
     * CountUtil.updataSaveMoney; the cancel button instead closes and, for an entry with a
     * positive amount, deletes it through CountUtil.deleteItemSave.
     */
    public static void showDelOrUpdataSaveMoney(final BaseActivity context, final SaveDataModel saveMoneyModel, final SaveItemModel itemModel, final View pview, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_del_updata_savemoney, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView tvMoney = contentView.findViewById(R.id.tv_money);
        TextView ed_input = contentView.findViewById(R.id.ed_input);
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        RelativeLayout btnRl1 = contentView.findViewById(R.id.btn_rl1);
        RelativeLayout btnRl2 = contentView.findViewById(R.id.btn_rl2);
        TextView tv_account1 = contentView.findViewById(R.id.tv_account1);
        TextView tv_account2 = contentView.findViewById(R.id.tv_account2);
        ImageView iv_account = contentView.findViewById(R.id.iv_account);
        ImageView iv_account2 = contentView.findViewById(R.id.iv_account2);
        ImageView img_delete2 = contentView.findViewById(R.id.img_delete2);
        ImageView img_delete1 = contentView.findViewById(R.id.img_delete1);

        // Only an entry with a positive amount loads its note, its amount and its accounts.
        if (itemModel != null && itemModel.getSaveMoney()>0) {
            ed_input.setText("" + itemModel.getDetails());
            tvMoney.setText("¥" + itemModel.getSaveMoney());
            payAccount = null;
            inAccount = null;
            oldPayAccount = null;
            oldInAccount = null;
            mCalendar = Calendar.getInstance();
            LogUtil.d("chb111", "---inAccount-----" + itemModel.getInAccountName() + "--oldPayAccount---" + itemModel.getPayAccountName());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!StringUtils.isEmpty(itemModel.getPayAccountName())) {
                        payAccount = DBAccountUtil.findByName(itemModel.getPayAccountName());
                        // oldPayAccount is the same object as payAccount until a new pick replaces
                        // payAccount; the receiving side works the same way.
                        oldPayAccount = payAccount;
                    }
                    if (!StringUtils.isEmpty(itemModel.getInAccountName())) {
                        inAccount = DBAccountUtil.findByName(itemModel.getInAccountName());
                        oldInAccount = inAccount;
                    }
                    LogUtil.d("chb111", "---inAccount-----" + inAccount + "--oldPayAccount---" + oldPayAccount);
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each side is shown only if an account with its stored name was
                            // found.
                            if (payAccount != null) {
                                iv_account.setVisibility(View.VISIBLE);
                                tv_account1.setText(payAccount.getAccountName());
                                iv_account.setBackgroundResource(context.getResources().getIdentifier(payAccount.getAccountIcon(), "drawable", Config.PACKAGE));
                                img_delete1.setImageResource(R.mipmap.img_delete2);
                            }
                            if (inAccount != null) {
                                iv_account2.setVisibility(View.VISIBLE);
                                tv_account2.setText(inAccount.getAccountName());
                                iv_account2.setBackgroundResource(context.getResources().getIdentifier(inAccount.getAccountIcon(), "drawable", Config.PACKAGE));
                                img_delete2.setImageResource(R.mipmap.img_delete2);
                            }
                        }
                    });
                }
            }).start();
        }
        img_delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Clearing a side removes the account name from the plan model as well as from the
                // view.
                saveMoneyModel.setPayAccountName("");
                tv_account1.setText("");
                iv_account.setVisibility(View.INVISIBLE);
                img_delete1.setImageResource(R.drawable.right_grey);
            }
        });
        img_delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                saveMoneyModel.setInAccountName("");
                tv_account2.setText("");
                iv_account2.setVisibility(View.INVISIBLE);
                img_delete2.setImageResource(R.drawable.right_grey);
            }
        });

        btnRl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnRl1);
                showSelectAccount(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        img_delete1.setVisibility(View.VISIBLE);
                        img_delete1.setImageResource(R.mipmap.img_delete2);
                        payAccount = (AccountModel) obj2;
                        saveMoneyModel.setPayAccountName(payAccount.getAccountName());
                        setTransferMoneyView(context, payAccount, tv_account1, null, iv_account);
                    }
                });
            }
        });
        btnRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnRl2);
                showSelectAccount(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        inAccount = (AccountModel) obj2;
                        saveMoneyModel.setInAccountName(inAccount.getAccountName());
                        tv_account2.setText(inAccount.getAccountName());
                        iv_account2.setVisibility(View.VISIBLE);
                        iv_account2.setBackgroundResource(context.getResources().getIdentifier(inAccount.getAccountIcon(), "drawable", Config.PACKAGE));
                        img_delete2.setVisibility(View.VISIBLE);
                        img_delete2.setImageResource(R.mipmap.img_delete2);
                    }
                });
            }
        });

        // Here the cancel button deletes: after closing, an entry with a positive amount is
        // removed through CountUtil.deleteItemSave, which receives listener.
        btnCancel.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            popupWindow.dismiss();
            if(saveMoneyModel!=null&&itemModel!=null&&itemModel.getSaveMoney()>0){
                CountUtil.deleteItemSave(context, saveMoneyModel, itemModel, listener);
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // itemModel must not be null here, since the note is written into it.
                itemModel.setDetails(ed_input.getText().toString());
                CountUtil.updataSaveMoney(context, saveMoneyModel, itemModel, payAccount, inAccount, oldPayAccount, oldInAccount, listener);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Confirms saving a given amount into a plan, with optional paying and receiving accounts and
     * a note. The amount is shown through CountUtil.getDecimalFormat and passed unchanged to
     * CountUtil.insertSaveMoney together with mCalendar, which is set to now on open.
     */
    public static void showTargetConfirmation(final BaseActivity context, final SaveDataModel saveMoneyModel, final SaveItemModel itemModel, final View pview,final String money,  final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_target_confirmation, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView tvMoney = contentView.findViewById(R.id.tv_money);
        TextView ed_input = contentView.findViewById(R.id.ed_input);
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        RelativeLayout btnRl1 = contentView.findViewById(R.id.btn_rl1);
        RelativeLayout btnRl2 = contentView.findViewById(R.id.btn_rl2);
        TextView tv_account1 = contentView.findViewById(R.id.tv_account1);
        TextView tv_account2 = contentView.findViewById(R.id.tv_account2);
        ImageView iv_account = contentView.findViewById(R.id.iv_account);
        ImageView iv_account2 = contentView.findViewById(R.id.iv_account2);
        ImageView img_delete2 = contentView.findViewById(R.id.img_delete2);
        ImageView img_delete1 = contentView.findViewById(R.id.img_delete1);

        payAccount = null;
        inAccount = null;
        mCalendar = Calendar.getInstance();
        try {
            tvMoney.setText("¥" + CountUtil.getDecimalFormat(money));
        } catch (Exception e) {
            e.printStackTrace();
        }

        img_delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Clearing a side resets both the static account and the name on the plan, so
                // insertSaveMoney receives null for that side.
                payAccount = null;
                saveMoneyModel.setPayAccountName("");
                tv_account1.setText("");
                iv_account.setVisibility(View.INVISIBLE);
                img_delete1.setImageResource(R.drawable.right_grey);
            }
        });
        img_delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                inAccount = null;
                saveMoneyModel.setInAccountName("");
                tv_account2.setText("");
                iv_account2.setVisibility(View.INVISIBLE);
                img_delete2.setImageResource(R.drawable.right_grey);
            }
        });

        btnRl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnRl1);
                showSelectAccount(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        img_delete1.setVisibility(View.VISIBLE);
                        img_delete1.setImageResource(R.mipmap.img_delete2);
                        payAccount = (AccountModel) obj2;
                        saveMoneyModel.setPayAccountName(payAccount.getAccountName());
                        setTransferMoneyView(context, payAccount, tv_account1, null, iv_account);
                    }
                });
            }
        });
        btnRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnRl2);
                showSelectAccount(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        inAccount = (AccountModel) obj2;
                        saveMoneyModel.setInAccountName(inAccount.getAccountName());
                        tv_account2.setText(inAccount.getAccountName());
                        iv_account2.setVisibility(View.VISIBLE);
                        iv_account2.setBackgroundResource(context.getResources().getIdentifier(inAccount.getAccountIcon(), "drawable", Config.PACKAGE));
                        img_delete2.setVisibility(View.VISIBLE);
                        img_delete2.setImageResource(R.mipmap.img_delete2);
                    }
                });
            }
        });

        btnCancel.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            popupWindow.dismiss();
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CountUtil.insertSaveMoney(context, saveMoneyModel,itemModel, payAccount, inAccount,ed_input.getText().toString(), money,mCalendar, listener);
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Saves an amount typed by the user into a plan, with optional accounts and a note, dated now
     * through mCalendar. An empty amount is refused with a toast; any further checks are left to
     * CountUtil.insertSaveMoney.
     */
    public static void showFreeSaveMoney(final Activity context, final SaveDataModel saveMoneyModel, final View pview, final SaveItemModel itemModel, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_free_savemoney, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        RelativeLayout btnRl1 = contentView.findViewById(R.id.btn_rl1);
        RelativeLayout btnRl2 = contentView.findViewById(R.id.btn_rl2);

        EditText ed_money = contentView.findViewById(R.id.ed_money);
        EditText ed_input = contentView.findViewById(R.id.ed_input);

        TextView tv_account1 = contentView.findViewById(R.id.tv_account1);
        TextView tv_account2 = contentView.findViewById(R.id.tv_account2);
        ImageView iv_account = contentView.findViewById(R.id.iv_account);
        ImageView iv_account2 = contentView.findViewById(R.id.iv_account2);
        ImageView img_delete2 = contentView.findViewById(R.id.img_delete2);
        ImageView img_delete1 = contentView.findViewById(R.id.img_delete1);
        try {
            btnCancel.setText("取消");
            mCalendar = Calendar.getInstance();
            payAccount = null;
            inAccount = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        img_delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                payAccount = null;
                saveMoneyModel.setPayAccountName("");
                tv_account1.setText("");
                // Here clearing also hides the delete icon; choosing an account shows it again.
                iv_account.setVisibility(View.GONE);
                img_delete1.setVisibility(View.GONE);
            }
        });
        img_delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                inAccount = null;
                saveMoneyModel.setInAccountName("");
                tv_account2.setText("");
                iv_account2.setVisibility(View.GONE);
                img_delete2.setVisibility(View.GONE);
            }
        });

        btnRl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnRl1);
                showSelectAccount(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        img_delete1.setVisibility(View.VISIBLE);
                        payAccount = (AccountModel) obj2;
                        saveMoneyModel.setPayAccountName(payAccount.getAccountName());
                        setTransferMoneyView(context, payAccount, tv_account1, null, iv_account);
                    }
                });
            }
        });
        btnRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnRl2);
                showSelectAccount(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        img_delete2.setVisibility(View.VISIBLE);
                        inAccount = (AccountModel) obj2;
                        saveMoneyModel.setInAccountName(inAccount.getAccountName());
                        setTransferMoneyView(context, inAccount, tv_account2, null, iv_account2);
                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnSure);
                // The amount must be non-empty before anything is saved; the popup stays open
                // after the toast.
                if (StringUtils.isEmpty(ed_money.getText().toString())) {
                    ToastUtil.showLong("金额不能为空");
                    return;
                }
                CountUtil.insertSaveMoney(context, saveMoneyModel,itemModel, payAccount, inAccount,ed_input.getText().toString(), ed_money.getText().toString(),mCalendar, listener);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Like showFreeSaveMoney, but the user also picks the saving date. The picker writes only
     * tv_start, and that text is copied into itemModel before CountUtil.insertSaveMoney, while
     * mCalendar stays at the moment the popup opened.
     */
    public static void showFlexibleSaveMoney(final Activity context, final SaveDataModel saveMoneyModel, final View pview, final SaveItemModel itemModel, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_flexible_savemoney, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        TextView tv_start = contentView.findViewById(R.id.tv_start);
        RelativeLayout btnRl1 = contentView.findViewById(R.id.btn_rl1);
        RelativeLayout btnRl2 = contentView.findViewById(R.id.btn_rl2);
        RelativeLayout btnStarttime = contentView.findViewById(R.id.btn_starttime);
        EditText ed_money = contentView.findViewById(R.id.ed_money);
        EditText ed_input = contentView.findViewById(R.id.ed_input);

        TextView tv_account1 = contentView.findViewById(R.id.tv_account1);
        TextView tv_account2 = contentView.findViewById(R.id.tv_account2);
        ImageView iv_account = contentView.findViewById(R.id.iv_account);
        ImageView iv_account2 = contentView.findViewById(R.id.iv_account2);
        ImageView img_delete2 = contentView.findViewById(R.id.img_delete2);
        ImageView img_delete1 = contentView.findViewById(R.id.img_delete1);
        btnCancel.setText("取消");
        mCalendar = Calendar.getInstance();
        try {
            tv_start.setText(DateUtil.getDateString(mCalendar));
            btnStarttime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    KeyboardUtil.hideKeyboard(btnStarttime);
                    // Type 0 makes showWheelTime skip its end-date branch, so the null tv_end is
                    // never touched, and modle 0 formats the date by day.
                    showWheelTime(context, pview, tv_start, null, "存钱日期", 0, 0);
                }
            });
            payAccount = null;
            inAccount = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        img_delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                payAccount = null;
                saveMoneyModel.setPayAccountName("");
                tv_account1.setText("");
                iv_account.setVisibility(View.GONE);
                img_delete1.setVisibility(View.GONE);
            }
        });
        img_delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                inAccount = null;
                saveMoneyModel.setInAccountName("");
                tv_account2.setText("");
                iv_account2.setVisibility(View.GONE);
                img_delete2.setVisibility(View.GONE);
            }
        });

        btnRl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnRl1);
                showSelectAccount(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        img_delete1.setVisibility(View.VISIBLE);
                        payAccount = (AccountModel) obj2;
                        saveMoneyModel.setPayAccountName(payAccount.getAccountName());
                        setTransferMoneyView(context, payAccount, tv_account1, null, iv_account);
                    }
                });
            }
        });
        btnRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnRl2);
                showSelectAccount(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        img_delete2.setVisibility(View.VISIBLE);
                        inAccount = (AccountModel) obj2;
                        saveMoneyModel.setInAccountName(inAccount.getAccountName());
                        setTransferMoneyView(context, inAccount, tv_account2, null, iv_account2);
                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                KeyboardUtil.hideKeyboard(btnSure);
                if (StringUtils.isEmpty(ed_money.getText().toString())) {
                    ToastUtil.showLong("金额不能为空");
                    return;
                }
                if (StringUtils.isEmpty(tv_start.getText().toString())) {
                    ToastUtil.showLong("时间不能为空");
                    return;
                }
                // itemModel must not be null; the chosen date travels to it as text.
                itemModel.setTime(tv_start.getText().toString());
                CountUtil.insertSaveMoney(context, saveMoneyModel,itemModel, payAccount, inAccount,ed_input.getText().toString(), ed_money.getText().toString(),mCalendar, listener);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Reminder flags shared by showAlarm and showWheelAlarmTime; showAlarm sets isLoop to true and
     * resets the other two each time it opens.
     */
    private static boolean isLoop;
    /**
     * Whether the reminder is spoken; iv_kg toggles it and both the add and update paths store it.
     */
    private static boolean isTTS;
    private static boolean isType; //false day  true month
    private static int mPosition;

    /**
     * Creates, edits or deletes a reminder. Confirm on a new one refuses an empty time, a time
     * already stored and empty content, then stores an AlarmModel and schedules a JPush local
     * notification. With a model the add button is hidden and the panel with update and delete is
     * shown; update rewrites the model and schedules again under its creation time.
     */
    public static void showAlarm(final Activity context, final View pview, final AlarmModel model, final ResultListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_alarm, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        EditText ed_time = contentView.findViewById(R.id.ed_time);
        EditText ed_content = contentView.findViewById(R.id.ed_content);
        ImageView iv_kg = contentView.findViewById(R.id.iv_kg);
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView tv_type = contentView.findViewById(R.id.tv_type);
        ImageView iv_type = contentView.findViewById(R.id.iv_type);
        TextView btnUpdata = contentView.findViewById(R.id.btn_updata);
        TextView btnDelete = contentView.findViewById(R.id.btn_delete);
        RelativeLayout rlView = contentView.findViewById(R.id.rl_view);

        // Each opening resets the shared flags to not spoken, repeating and daily, and
        // startCalendar to now for a new reminder.
        isTTS = false;
        isLoop = true;
        isType = false;
        startCalendar = Calendar.getInstance();
        if (model != null) {
            rlView.setVisibility(View.VISIBLE);
            btnSure.setVisibility(View.GONE);
            ed_time.setText(model.getTime());
            ed_content.setText(model.getContent());
            isTTS = model.getIsTTs();
            if (isTTS) {
                iv_kg.setBackgroundResource(R.mipmap.img_on);
            } else {
                iv_kg.setBackgroundResource(R.mipmap.img_off);
            }
            // A stored time longer than five characters is monthly. It is parsed with pattern1 and
            // a shorter one with pattern7, the same patterns used when a time is picked below.
            if (model.getTime().length() > 5) {
                isType = true;
            }
            // An edit keeps the stored time until another one is picked.
            startCalendar.setTimeInMillis(DateUtil.getStringToDate(model.getTime(), isType ? DateUtil.pattern1 : DateUtil.pattern7));
            if (isType) {
                iv_type.setBackgroundResource(R.mipmap.img_month);
                tv_type.setText("每月");
            } else {
                iv_type.setBackgroundResource(R.mipmap.img_day);
                tv_type.setText("每天");
            }
        } else {
            iv_type.setBackgroundResource(R.mipmap.img_day);
            btnSure.setVisibility(View.VISIBLE);
            rlView.setVisibility(View.GONE);
        }
        iv_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (isTTS) {
                    isTTS = false;
                    iv_kg.setBackgroundResource(R.mipmap.img_off);
                } else {
                    isTTS = true;
                    iv_kg.setBackgroundResource(R.mipmap.img_on);
                }
            }
        });


        // showWheelAlarmTime reads isType when it opens to decide whether to show the day wheel,
        // so the type is meant to be set before the time is picked.
        iv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (isType) {
                    isType = false;
                    tv_type.setText("每天");
                    iv_type.setBackgroundResource(R.mipmap.img_day);
                } else {
                    isType = true;
                    tv_type.setText("每月");
                    iv_type.setBackgroundResource(R.mipmap.img_month);
                }
            }
        });

        ed_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showWheelAlarmTime(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        // The text is formatted with whatever type holds at this moment.
                        startCalendar = (Calendar) obj2;
                        if (isType) {
                            ed_time.setText(DateUtil.getDateToString(startCalendar.getTimeInMillis(), DateUtil.pattern1));
                        } else {
                            ed_time.setText(DateUtil.getDateToString(startCalendar.getTimeInMillis(), DateUtil.pattern7));
                        }
                    }
                });
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String strContent = ed_content.getText().toString();
                String strTime = ed_time.getText().toString();
                if (StringUtils.isEmpty(strTime)) {
                    ToastUtil.showShort("提醒时间不能为空");
                    return;
                }
                // A time text that is already stored blocks this add.
                AlarmModel model1 = AlarmDBUtil.queryTime(strTime);
                if (model1 != null) {
                    ToastUtil.showShort("提醒时间已存在，请重新设置");
                    return;
                }
                if (StringUtils.isEmpty(strContent)) {
                    ToastUtil.showShort("提醒内容不能为空");
                    return;
                }

                // createTime fills the AlarmModel's first two fields and serves as the
                // notification's builder and notification id, so the update path can take the id
                // back from the stored model.
                long createTime = System.currentTimeMillis();
                int hour = startCalendar.get(Calendar.HOUR_OF_DAY);
                int minut = startCalendar.get(Calendar.MINUTE);
                int day = startCalendar.get(Calendar.DAY_OF_MONTH);
                int month = startCalendar.get(Calendar.MONTH);
                LogUtil.i("cnn", "strTime: " + strTime + "  day:" + day + "  month:" + month);
                AlarmModel alarmModel = new AlarmModel(Long.valueOf(createTime), createTime, strTime, hour, minut, "懒猫记账提醒", "", strContent, isLoop, isTTS, 0);
                AlarmDBUtil.insertData(alarmModel);
                // Starts from now and takes the picked hour and minute, plus the day of month for
                // a monthly reminder; year and month stay the current ones.
                Calendar dateAndTime = Calendar.getInstance();
                dateAndTime.set(Calendar.HOUR_OF_DAY, hour);
                dateAndTime.set(Calendar.MINUTE, minut);
                if (strTime.length() > 5) {
                    dateAndTime.set(Calendar.DAY_OF_MONTH, day);
                }

                JPushLocalNotification ln = new JPushLocalNotification();
                ln.setBuilderId(createTime);
                ln.setContent(strContent);
                ln.setTitle("懒猫记账提醒");
                ln.setNotificationId(createTime);
                // 时间已过：按月提醒推到下个月，按天提醒推到明天
                if (Calendar.getInstance().getTimeInMillis() > dateAndTime.getTimeInMillis()) {
                    if (strTime.length() > 5) {
                        // A monthly reminder for day 5 checked on the 10th has already passed, so
                        // the month becomes startCalendar's month plus one; Calendar carries
                        // December plus one into January of the next year.
                        dateAndTime.set(Calendar.MONTH, month + 1);
                        ln.setBroadcastTime(dateAndTime.getTimeInMillis());
                    } else {
                        // A daily reminder for 08:30 set at 20:00 has passed today and is moved by
                        // 24 × 60 × 60 × 1000 = 86,400,000 ms to 08:30 tomorrow.
                        ln.setBroadcastTime(dateAndTime.getTimeInMillis() + 24 * 60 * 60 * 1000);
                    }
                } else {
                    ln.setBroadcastTime(dateAndTime.getTimeInMillis());
                }
                // The whole model travels as JSON in the notification extras.
                ln.setExtras(new Gson().toJson(alarmModel));
                JPushInterface.addLocalNotification(context, ln);
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
        btnUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String strContent = ed_content.getText().toString();
                String strTime = ed_time.getText().toString();
                if (StringUtils.isEmpty(strTime)) {
                    ToastUtil.showShort("提醒时间不能为空");
                    return;
                }
                if (StringUtils.isEmpty(strContent)) {
                    ToastUtil.showShort("提醒内容不能为空");
                    return;
                }
                // Without a model only the listener runs and the popup closes.
                if (model != null) {
                    // startCalendar holds the stored time parsed on open or a newer pick, so hour
                    // and minute come from the latest choice.
                    int hour = startCalendar.get(Calendar.HOUR_OF_DAY);
                    int minut = startCalendar.get(Calendar.MINUTE);
                    int day = startCalendar.get(Calendar.DAY_OF_MONTH);
                    int month = startCalendar.get(Calendar.MONTH);
                    model.setIsLoop(isLoop);
                    model.setIsTTs(isTTS);
                    model.setContent(strContent);
                    model.setTime(strTime);
                    model.setHour(hour);
                    model.setMinut(minut);
                    AlarmDBUtil.updateData(model);
                    Calendar dateAndTime = Calendar.getInstance();
                    dateAndTime.set(Calendar.HOUR_OF_DAY, hour);
                    dateAndTime.set(Calendar.MINUTE, minut);
                    if (strTime.length() > 5) {
                        dateAndTime.set(Calendar.DAY_OF_MONTH, day);
                    }
                    JPushLocalNotification ln = new JPushLocalNotification();
                    ln.setBuilderId(model.getCreatTime());
                    ln.setContent(strContent);
                    ln.setTitle("懒猫记账提醒");
                    ln.setNotificationId(model.getCreatTime());
                    // 时间已过：按月提醒推到下个月，按天提醒推到明天
                    if (Calendar.getInstance().getTimeInMillis() > dateAndTime.getTimeInMillis()) {
                        if (strTime.length() > 5) {
                            dateAndTime.set(Calendar.MONTH, month + 1);
                            ln.setBroadcastTime(dateAndTime.getTimeInMillis());
                        } else {
                            ln.setBroadcastTime(dateAndTime.getTimeInMillis() + 24 * 60 * 60 * 1000);
                        }
                    } else {
                        ln.setBroadcastTime(dateAndTime.getTimeInMillis());
                    }
                    ln.setExtras(new Gson().toJson(model));
                    JPushInterface.addLocalNotification(context, ln);
                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (model != null) {
                    AlarmDBUtil.deleteData(model);
                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Offers two CSV exports, saving plans and bookkeeping records, named from the current time.
     * Each choice closes the popup, shows a progress dialog and starts the export. The callback
     * returns to the UI thread, closes the dialog and either opens showShare with the file path or
     * shows a failure toast.
     */
    public static void showExportExcel(final Activity context, final View pview) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_export_excel, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView btnExport1 = contentView.findViewById(R.id.btn_export1);
        TextView btnExport2 = contentView.findViewById(R.id.btn_export2);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        LinearLayout btnCancel = contentView.findViewById(R.id.btn_cancel);
        tvContent.setText("文件存放位置：“" + Environment.getExternalStorageDirectory().getPath() + "/懒猫存钱”");

        String filename = DateUtil.getDateToString(System.currentTimeMillis(), DateUtil.pattern1);
        btnExport1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // Colons from the timestamp are replaced by dashes so the name works as a file
                // name.
                String name = "懒猫存钱" + filename.replace(":", "-");
                popupWindow.dismiss();
                DialogUtil.showProgress(context, "正在导出记录，请稍等...");
                ExcelUtils.exportSaveMoneyCsv(context, name, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty path means the export failed.
                                if (!StringUtils.isEmpty((String) obj2)) {
                                    popupWindow.dismiss();
                                    showShare(context, pview, (String) obj2, 2);
                                } else {
                                    ToastUtil.showLong("导出失败");
                                }
                                DialogUtil.clsoeDialog();
                            }
                        });
                    }
                });
            }
        });
        btnExport2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                String name = "懒猫记账" + filename.replace(":", "-");
                popupWindow.dismiss();
                DialogUtil.showProgress(context, "正在导出记录，请稍等...");
                ExcelUtils.exportCsv(context, name, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!StringUtils.isEmpty((String) obj2)) {
                                    popupWindow.dismiss();
                                    showShare(context, pview, (String) obj2, 2);
                                } else {
                                    ToastUtil.showLong("导出失败");
                                }
                                DialogUtil.clsoeDialog();
                            }
                        });
                    }
                });
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
    }

    public static void showBackUp(final Activity context, final View pview) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_backup, null);
        PopupWindow popupWindow = showPop(context, contentView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView btnExport1 = contentView.findViewById(R.id.btn_export1);
        RelativeLayout btnExport2 = contentView.findViewById(R.id.btn_export2);
        LinearLayout btnCancel = contentView.findViewById(R.id.btn_cancel);
        TextView tvBackupTime = contentView.findViewById(R.id.tv_backup_time);

        Long time = PrefManager.getPrefLong("longTime", 0L);
        // 0 is the default meaning no backup yet, which hides the line.
        if (time != 0) {
            tvBackupTime.setVisibility(View.VISIBLE);
            tvBackupTime.setText("最近备份：" + DateUtil.getDateToString(time, DateUtil.pattern1));
        } else {
            tvBackupTime.setVisibility(View.GONE);
        }
        btnExport1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                // The progress dialog opens before the permission request and is closed only by
                // the upload callbacks.
                DialogUtil.showProgress(context, "正在备份数据，请稍等...");
                // context must be a BaseActivity, as it is cast for the permission request.
                PermissionHelper.requestTakePermissions((BaseActivity) context, "使用数据备份，需”访问您设备读写文件“权限，如需要使用该功能请允许此操作。", new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        // Both upload callbacks post their UI work with runOnUiThread; a
                        // successful backup stores the current time under "longTime" for the line
                        // shown above.
                        AliYunOssUploadUtil.getInstance(context).writeTxt(context, new AliYunOssUploadUtil.OnUploadFile() {

                            @Override
                            public void onUploadFileSuccess(Object key) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.clsoeDialog();
                                        PrefManager.setPrefLong("longTime", System.currentTimeMillis());
                                        ToastUtil.showLong("备份成功");
                                    }
                                });

                            }

                            @Override
                            public void onUploadFileFailed(String errMag) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.clsoeDialog();
                                        ToastUtil.showLong("备份失败");
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        btnExport2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                PermissionHelper.requestTakePermissions((BaseActivity) context, "使用导出数据备份，需”访问您设备读写文件“权限，如需要使用该功能请允许此操作。", new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj2) {
                        IntentUtils.startActivity(context, BackupHistoryActivity.class);
                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Adds an account (model null) from title and icon, or edits or deletes model. Name and amount
     * must be set and the amount must parse as a number. Add refuses an existing name with a toast
     * and no callback; edit sets both current and initial balance to the amount and, if the name
     * changed, renames it in records. listener gets "1" after saving and "2" after deleting, or at
     * once when the left button is pressed on a new account.
     */
    public static void showEiditAccount(final Activity context, View view, String title, String icon, AccountModel model, final ResultListener listener) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_add_account, null);
        PopupWindow popupWindow = showPop(context, contentView, view);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        ImageView ivIcon = contentView.findViewById(R.id.iv_icon);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        TextView btnLeft = contentView.findViewById(R.id.btn_left);
        TextView btnRight = contentView.findViewById(R.id.btn_right);
        EditText ed_money = contentView.findViewById(R.id.ed_money);
        EditText ed_name = contentView.findViewById(R.id.ed_name);
        if (model == null) {
            btnLeft.setText("取消");
            btnRight.setText("添加");
            int id = context.getResources().getIdentifier(icon, "drawable", Config.PACKAGE);
            tvName.setText(title);
            ivIcon.setImageResource(id);
        } else {
            btnLeft.setText("删除");
            btnRight.setText("修改");
            ed_name.setText(model.getAccountName());
            tvName.setText(model.getAccountName());
            // %.2f shows a balance of 12.5 as "12.50".
            ed_money.setText(String.format("%.2f",model.getMoney()));
            ivIcon.setImageResource(context.getResources().getIdentifier(model.getAccountIcon(), "drawable", Config.PACKAGE));
        }

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                String strName = ed_name.getText().toString();
                String strMoney = ed_money.getText().toString();
                if (StringUtils.isEmpty(strName)) {
                    ToastUtil.showShort("输入名称不能为空");
                    return;
                }
                if (StringUtils.isEmpty(strMoney)) {
                    ToastUtil.showShort("输入金额不能为空");
                    return;
                }
                try {
                    // Parsed here only to reject bad input early, so the worker thread's later
                    // parses of the same text succeed.
                    Double.parseDouble(strMoney);
                } catch (NumberFormatException e) {
                    ToastUtil.showShort("输入金额格式不正确");
                    return;
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (model == null) {
                            AccountModel model2 = DBAccountUtil.findByName(strName);
                            if (model2 != null) {
                                context.runOnUiThread(() -> {
                                    ToastUtil.showShort("该账户名称已存在");
                                });
                                return;
                            }
                            long currTime = System.currentTimeMillis();
                            DBAccountUtil.insert(new AccountModel(currTime, currTime, currTime, currTime, Double.parseDouble(strMoney), Double.parseDouble(strMoney), strName, icon, ""));
                        } else {
                            model.setAccountName(strName);
                            model.setMoney(Double.parseDouble(strMoney));
                            model.setInitMoney(Double.parseDouble(strMoney));
                            DBAccountUtil.update(model);
                            // On edit, title must be the account's old name. A rename from A to B
                            // updates the account name in records, then titles "转入A" to "转入B" and
                            // "A转入" to "B转入", the two title forms showTransferMoney writes.
                            if (!title.equals(strName)) {
                                DBRecordUtil.updateAccountName(title, model.getAccountName());
                                DBRecordUtil.updateTitleName("转入" + title, "转入" + strName);
                                DBRecordUtil.updateTitleName(title + "转入", strName + "转入");
                            }
                        }
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onResultLisener("1");
                                }
                            }
                        });

                    }
                }).start();
                popupWindow.dismiss();
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (model != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DBAccountUtil.delete(model);
                            // "2" is delivered on the main thread after the delete, as the save
                            // path sends "1" after its database work.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onResultLisener("2");
                                    }
                                }
                            });
                        }
                    }).start();
                } else if (listener != null) {
                    listener.onResultLisener("2");
                }
                // The popup closes at once; the delete finishes later on the worker thread.
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Reminder time picker showing hours and minutes, plus the day-of-month wheel only while
     * isType marks a monthly reminder. The picked Calendar goes to listener on confirm; year and
     * month are hidden and keep today's values.
     */
    public static void showWheelAlarmTime(final Activity context, View view, final ResultListener listener) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time3, null);
        final PopupWindow popTime = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popTime.setTouchable(true);
        popTime.setOutsideTouchable(true);
        popTime.showAsDropDown(view);
        popTime.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popTime.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);
        TextView btnSure = contentView.findViewById(R.id.btn_sure);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        TextView tvDate = contentView.findViewById(R.id.tv_date);
        DateTimePickerView startTime = contentView.findViewById(R.id.start_time);
        RelativeLayout rlItem = contentView.findViewById(R.id.rlItem);
        // The wheels work on their own Calendar, so a cancelled wheel leaves startCalendar as it was.
        final Calendar picked = Calendar.getInstance();
        startTime.setStartDate(new GregorianCalendar(picked.get(Calendar.YEAR) - 20, picked.get(Calendar.MONTH), picked.get(Calendar.DATE), 0, 0));
        startTime.setEndDate(new GregorianCalendar(picked.get(Calendar.YEAR) + 20, 12, picked.get(Calendar.DATE), 23, 59));
        startTime.setSelectedDate(picked);
        startTime.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
        if (startTime.getYearPickerView() != null) {
            startTime.getYearPickerView().setVisibility(View.GONE);
        }
        if (startTime.getMonthPickerView() != null) {
            startTime.getMonthPickerView().setVisibility(View.GONE);
        }
        if (startTime.getDayPickerView() != null) {
            // Read when the picker opens, so the wheels reflect the type chosen before this popup
            // appeared.
            if (!isType) {
                startTime.getDayPickerView().setVisibility(View.GONE);
                tvDate.setVisibility(View.GONE);
            }
        }

        startTime.getHourPickerView().setCyclic(true);
        startTime.getMonthPickerView().setCyclic(true);
        startTime.getDayPickerView().setCyclic(true);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTime.dismiss();
            }
        });
        startTime.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                picked.setTimeInMillis(calendar.getTimeInMillis());
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popTime.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // listener receives picked itself, and showAlarm keeps it as startCalendar.
                    listener.onResultLisener(picked);
                }
                popTime.dismiss();
            }
        });
    }




    /**
     * Builds a preset plan from the showPlanSavaMoney form. Checks run in order: an icon in imgId,
     * a plan name, a start amount. The total comes from CountUtil.getTotalMoney(type, amount,
     * dayNum) as text and goes into the model with the start and end texts, the icon number and
     * the description. The form closes and showSureSavaMoney asks for confirmation; listener gets
     * the model only after that confirmation saves it.
     */
    private static void insertData(BaseActivity context, PopupWindow popupWindow, View pview, TextView tv_desc, TextView tv_end, TextView tv_start, EditText ed_plan, EditText ed_money, int type, final ResultListener listener) {
        try {
            String strPlan = ed_plan.getText().toString();
            if (imgId == 0) {
                ToastUtil.showShort("请选择配图");
                return;
            }
            if (StringUtils.isEmpty(strPlan)) {
                ToastUtil.showShort("存钱计划输入不能为空");
                return;
            }
            long createTime = System.currentTimeMillis();
            String strMoney = ed_money.getText().toString();
            if (StringUtils.isEmpty(strMoney)) {
                ToastUtil.showShort("起始金额输入不能为空");
                return;
            }
            // dayNum is read as it stands now, after any period chosen for a fixed-amount plan.
            String totalMoney = CountUtil.getTotalMoney(type, strMoney, dayNum);
            SaveDataModel saveDataModel = new SaveDataModel(createTime, createTime, createTime, strPlan, type, dayNum, 0, tv_start.getText().toString(), tv_end.getText().toString(), "" + imgId, tv_desc.getText().toString(), Double.parseDouble(strMoney), Double.parseDouble(totalMoney), 0, "0", "", "0", 0, createTime);
            // Closing first lets showPop's dismiss listener restore full alpha before the
            // confirmation dims the window again; in the other order the restore would run after
            // the new dim and leave the window undimmed under the confirmation.
            popupWindow.dismiss();
            showSureSavaMoney(context, saveDataModel, pview, new ResultListener() {
                @Override
                public void onResultLisener(Object obj2) {
                    if (listener != null) {
                        listener.onResultLisener(saveDataModel);
                    }
                }
            });
        } catch (Exception e) {
            // A malformed amount throws in parseDouble; the exception is printed and the form
            // stays open without a message.
            e.printStackTrace();
        }
    }
    /**
     * Builds a target-amount plan from showPlanSavaMoney4: it starts today, has no end date and no
     * length, and its total is the entered target. Confirmation then follows the same path as
     * insertData.
     */
    private static void insertData4(BaseActivity context, PopupWindow popupWindow, View pview,  EditText ed_plan, EditText ed_money, int type, final ResultListener listener) {
        try {
            String strPlan = ed_plan.getText().toString();
            if (imgId== 0) {
                ToastUtil.showShort("请选择配图");
                return;
            }
            if (StringUtils.isEmpty(strPlan)) {
                ToastUtil.showShort("存钱计划输入不能为空");
                return;
            }
            long createTime = System.currentTimeMillis();
            String strMoney = ed_money.getText().toString();
            if (StringUtils.isEmpty(strMoney)) {
                ToastUtil.showShort("目标金额输入不能为空");
                return;
            }
            SaveDataModel saveDataModel = new SaveDataModel(createTime, createTime, createTime, strPlan, type, 0, 0, DateUtil.getDateString(Calendar.getInstance()), "", "" + imgId, "", 0, Double.parseDouble(strMoney), 0, "0", "", "0", 0, createTime);
            popupWindow.dismiss();
            showSureSavaMoney(context, saveDataModel, pview, new ResultListener() {
                @Override
                public void onResultLisener(Object obj2) {
                    if (listener != null) {
                        listener.onResultLisener(saveDataModel);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a target-amount plan from showPlanSavaMoney2. The duration is parsed into dayNum
     * before the amount is checked, and the end date is startCalendar moved by that many days or
     * months, with the details set to "按天" or "按月".
     */
    private static void insertData2(BaseActivity context, PopupWindow popupWindow, View pview,  TextView tv_start,  TextView tv_modle, EditText ed_plan, EditText ed_money,  EditText ed_keep_time,int type, final ResultListener listener) {
        try {
            String strPlan = ed_plan.getText().toString();
            if (imgId== 0) {
                ToastUtil.showShort("请选择配图");
                return;
            }

            if (StringUtils.isEmpty(strPlan)) {
                ToastUtil.showShort("存钱计划输入不能为空");
                return;
            }
            String strMoney = ed_money.getText().toString();
            String strDay = ed_keep_time.getText().toString();
            if (StringUtils.isEmpty(strDay)) {
                ToastUtil.showShort("持续时间输入不能为空");
                return;
            }
            // A non-numeric duration throws NumberFormatException, which the catch below prints,
            // so the form stays open.
            dayNum = Integer.parseInt(strDay);
            if (StringUtils.isEmpty(strMoney)) {
                ToastUtil.showShort("目标金额输入不能为空");
                return;
            }
            long createTime = System.currentTimeMillis();
            SaveDataModel saveDataModel = new SaveDataModel(createTime, createTime, createTime, strPlan, type, dayNum, 0, tv_start.getText().toString(), "", "" + imgId, "", 0, Double.parseDouble(strMoney), 0, "0", "", "0", 0, createTime);
           if("天".equals(tv_modle.getText()))
           {
               saveDataModel.setDetails("按天");
               // add changes startCalendar itself, the Calendar showWheelTime published, so the
               // shared start becomes the end. From day 1 with 30 days the end is day 31 in a
               // 31-day month, or day 1 of the next month in a 30-day month.
               startCalendar.add(Calendar.DATE, dayNum);
               saveDataModel.setEndTime(DateUtil.getDateString(startCalendar));
           }else {
               saveDataModel.setDetails("按月");
               startCalendar.add(Calendar.MONTH, dayNum);
               // A month plan formats its end with code 3, matching tv_start in month mode.
               saveDataModel.setEndTime(DateUtil.getDateString2(startCalendar,3));
           }
            popupWindow.dismiss();
            showSureSavaMoney(context, saveDataModel, pview, new ResultListener() {
                @Override
                public void onResultLisener(Object obj2) {
                    if (listener != null) {
                        listener.onResultLisener(saveDataModel);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds an increasing plan from showPlanSavaMoney3. It checks icon, name, duration, start
     * amount and increase factor, computes the total with CountUtil.getTotalMoney including the
     * factor, and sets the end date from startCalendar as insertData2 does. The factor is stored
     * as an int.
     */
    private static void insertData3(BaseActivity context, PopupWindow popupWindow, View pview,  TextView tv_start,  TextView tv_modle, EditText ed_plan, EditText ed_money,  EditText ed_keep_time,EditText ed_ratios,int type, final ResultListener listener) {
        try {
            String strPlan = ed_plan.getText().toString();
            if (imgId== 0) {
                ToastUtil.showShort("请选择配图");
                return;
            }

            if (StringUtils.isEmpty(strPlan)) {
                ToastUtil.showShort("存钱计划输入不能为空");
                return;
            }
            long createTime = System.currentTimeMillis();
            String strMoney = ed_money.getText().toString();
            String strDay = ed_keep_time.getText().toString();
            String strRations = ed_ratios.getText().toString();
            if (StringUtils.isEmpty(strDay)) {
                ToastUtil.showShort("持续时间输入不能为空");
                return;
            }
            dayNum = Integer.parseInt(strDay);
            if (StringUtils.isEmpty(strMoney)) {
                ToastUtil.showShort("起始金额输入不能为空");
                return;
            }
            if (StringUtils.isEmpty(strRations)) {
                ToastUtil.showShort("递增系数输入不能为空");
                return;
            }
            String totalMoney = CountUtil.getTotalMoney(type, strMoney, dayNum,strRations);
            // Integer.parseInt rejects a factor such as "1.5"; the NumberFormatException is caught
            // below and the form stays open.
            SaveDataModel saveDataModel = new SaveDataModel(createTime, createTime, createTime, strPlan, type, dayNum,Integer.parseInt(strRations), tv_start.getText().toString(),  "", "" + imgId, "", Double.parseDouble(strMoney), Double.parseDouble(totalMoney), 0, "0", "", "0", 0, createTime);

            if("天".equals(tv_modle.getText()))
            {
                saveDataModel.setDetails("按天");
                startCalendar.add(Calendar.DATE, dayNum);
                saveDataModel.setEndTime(DateUtil.getDateString(startCalendar));
            }else {
                saveDataModel.setDetails("按月");
                startCalendar.add(Calendar.MONTH, dayNum);
                saveDataModel.setEndTime(DateUtil.getDateString2(startCalendar,3));
            }
            popupWindow.dismiss();
            showSureSavaMoney(context, saveDataModel, pview, new ResultListener() {
                @Override
                public void onResultLisener(Object obj2) {
                    if (listener != null) {
                        listener.onResultLisener(saveDataModel);
                    }
                }
            });
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here; other exceptions reach the caller.
            e.printStackTrace();
        }
    }




    /**
     * Shared popup setup: full width, content height, focusable, dismissed by outside touches,
     * placed at the bottom of pView's window with the slide-up animation. It dims the activity
     * window to alpha 0.5 while open and sets 1.0 on dismiss, so a showPop popup that closes while
     * another is still open restores full alpha under the remaining one. Callers get the window
     * back to attach their handlers.
     */
    public static PopupWindow showPop(final Activity context, View contentView, View pView) {
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });

        // The dim is applied after the dismiss listener is attached, so every popup shown here has
        // a matching restore.
        PopWindowUtil.backgroundAlpha(context, 0.5f);
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popupWindow.showAtLocation(pView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);
        return popupWindow;
    }

    /**
     * Same setup as showPop, but the popup drops below pView through showAsDropDown instead of
     * sitting at the window bottom.
     */
    public static PopupWindow showPopBelow(final Activity context, View contentView, View pView) {
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });

        PopWindowUtil.backgroundAlpha(context, 0.5f);
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0F);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popupWindow.showAsDropDown(pView);
        contentView.startAnimation(ta);
        return popupWindow;
    }

    /**
     * Sets the alpha of the whole activity window, so every view in it fades, not only the
     * background: 0.5 dims it behind a popup and 1.0 restores it.
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /***
     * 存钱计划列表
     * @param context
     * @param view
     */
    public static void showPlanList(final Activity context, final View view) {
        // The plan list is a comma-separated string in the "save_key" preference, defaulting to
        // the seven plan names, and RecycleAdapter receives the raw string.
        String listStr = PrefManager.getPrefString("save_key", "365天存钱,52周存钱,12月存钱,定额存钱,自由存钱,递增存钱,灵活存钱");
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_plan_list, null);
        PopupWindow popupWindow = showPopBelow(context, contentView, view);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        RecyclerView recyView = contentView.findViewById(R.id.recyView);
        try {
            RecycleAdapter adapter = new RecycleAdapter(context, listStr);
            // The drag helper is attached to the RecyclerView and handed to the adapter as well,
            // and SimpleItemTouchHelperCallback reports moves and swipes to that adapter.
            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
            ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(recyView);
            adapter.setItemHelper(mItemTouchHelper);
            recyView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The adapter's callback only closes the popup; the object it passes is ignored.
            adapter.setListener(new ResultListener() {
                @Override
                public void onResultLisener(Object obj2) {
                    popupWindow.dismiss();
                }
            });
            recyView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
