/*
 * A screen for creating a new account: the user picks one of eight icons from a horizontal list,
 * enters a name and an opening amount, and taps save. Input is checked on the UI thread. A
 * background thread then rejects a name that already exists and inserts the new row. The chosen
 * icon is kept in selectIcon, which the adapter reads while binding; a row tap rewrites it and
 * rebinds every row. A successful save posts an "updata_account" event so listening screens
 * reload, then closes this screen.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.recycle.CommonRecyAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.databinding.ActivityAddAccountBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAccountActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    private CommonRecyAdapter<String> adapter;
    /**
     * Drawable name of the chosen icon, stored with the account and compared by string against the
     * names built in initData, so it must use those exact names.
     */
    private String selectIcon = "";//选中图标
    private ActivityAddAccountBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivityAddAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    /**
     * Drawable ids in the same order as the icon names in initData; one position indexes both, so
     * a new icon must be added to both at the same index.
     */
    private int[] icons = {R.drawable.img_account1
            , R.drawable.img_account2,
            R.drawable.img_account3,
            R.drawable.img_account4,
            R.drawable.img_account5,
            R.drawable.img_account6,
            R.drawable.img_account7,
            R.drawable.img_account8,
    };

    @Override
    public void initData() {
        List<String> list = new ArrayList<>();
        list.add("img_account1");
        list.add("img_account2");
        list.add("img_account3");
        list.add("img_account4");
        list.add("img_account5");
        list.add("img_account6");
        list.add("img_account7");
        list.add("img_account8");

        // Selects the first icon by default, so a save with no tap still stores a valid icon name
        // and the first row renders highlighted.
        selectIcon = "img_account1";
        binding.cancel.setOnClickListener(this);

        adapter = new CommonRecyAdapter<String>(AddAccountActivity.this, R.layout.list_img_item3, list) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                LinearLayout layoutItem = holder.get(R.id.rlItem);
                ImageView ivIcon = holder.get(R.id.icon);

                if (position < list.size()) {
                    int newPos = position % list.size();
                    String iconName = list.get(newPos);
                    ivIcon.setBackgroundResource(icons[newPos]);
                    layoutItem.setBackgroundResource(R.drawable.shape_item_press);
                    //第一个默认选中
                    if (selectIcon.equals(iconName)) {
                        binding.ivSelectIcon.setImageResource(icons[newPos]);
                        layoutItem.setBackgroundResource(R.drawable.shape_item_press);
                    } else {
                        layoutItem.setBackgroundResource(R.drawable.shape_item_normal);
                    }
                    layoutItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VibratorUtil.instance().click();
                            // Updates the shared selection and rebinds all rows, so the old
                            // highlight clears and the preview follows the new choice.
                            selectIcon = list.get(newPos);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        };

        // A horizontal manager makes the eight icons one scrollable row.
        LinearLayoutManager manager = new LinearLayoutManager(AddAccountActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyView.setLayoutManager(manager);
        binding.recyView.setAdapter(adapter);
        adapter.setData(list);
    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(AddAccountActivity.this);
        binding.btnRight.setOnClickListener(AddAccountActivity.this);
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_right) {
            VibratorUtil.instance().click();
            String newName = binding.inputName.getText().toString();;
            String strMoney = binding.inputMoney.getText().toString();

            // Name is checked before amount, so only one toast shows at a time and only for the
            // first empty field.
            if (StringUtils.isEmpty(newName)){
                ToastUtil.showShort("输入名称不能为空");
            }else if (StringUtils.isEmpty(strMoney)){
                ToastUtil.showShort("输入金额不能为空");
            }else {
                final double money;
                try {
                    // An input such as "12.5" parses, while "abc" throws and stops the save with a
                    // format message before any database work begins.
                    money = Double.parseDouble(strMoney);
                } catch (NumberFormatException e) {
                    ToastUtil.showShort("输入金额格式不正确");
                    return;
                }
                // Database calls run off the main thread, and every toast and finish is posted
                // back with runOnUiThread, because widgets must be touched on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The duplicate check is by exact name; a match shows a toast and skips
                        // the insert, leaving the screen open.
                        AccountModel model = DBAccountUtil.findByName(newName);
                        if (model != null) {
                            AddAccountActivity.this.runOnUiThread(() -> ToastUtil.showShort("该账户名称已存在"));
                        } else {

                            // One timestamp fills all four time fields and the parsed amount fills
                            // both money fields, so a new account starts with its balance equal to
                            // its opening amount.
                            long now = System.currentTimeMillis();
                            // The amount was parsed and checked on the UI thread above.
                            AccountModel accountModel = new AccountModel(now, now, now, now, money, money, newName, selectIcon, "");
                            DBAccountUtil.insert(accountModel);

                            AddAccountActivity.this.runOnUiThread(() -> {
                                ToastUtil.showLong("添加成功");
                                EventBus.getDefault().post(new EventBusInfo("", "updata_account"));
                                LogUtil.d("chb111","-------------添加账户成功------------");
                                finish();
                            });
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Opens the shared edit-account popup anchored on the cancel view, with this activity as the
     * listener that receives onResultLisener.
     */
    private void jump(String name, String iconid) {
        PopWindowUtil.showEiditAccount(this, binding.cancel, name, iconid, null, this);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResultLisener(Object data) {
        ToastUtil.showLong("添加成功");
        EventBus.getDefault().post(new EventBusInfo("", "updata_account"));
    }
}
