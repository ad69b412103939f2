/*
 * Shows a static help screen. getData splits two comma-separated strings of questions and answers
 * into pairs, appends a row holding the stored user ID, and hands the list to the CommonAdapter
 * built in initData. onCreate must call initData before getData, because getData fills listData
 * and uses the adapter that initData creates. Clicks close the screen, open QQ chat or group links
 * when the QQ package is installed, or copy the stored user ID to the clipboard.
 */
package com.jalneno.pigmoney.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.HelpInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityHelpBinding;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    private ActivityHelpBinding binding;
    private CommonAdapter<HelpInfo.DataBean> adapter;
    private String qqNum;
    private String qqGroup;
    private List<HelpInfo.DataBean> listData;
    private String titles = "一、如何修改或删除已记录的存钱数据和记账数据？,二、如何修改或删除资产账户？,三、存钱计划可以存钱进来吗？,四、换手机我的数据还在吗？,五、数据出现错误怎么办？,六、开通永久会员后显示未开通？还需要再次充值？,七、为什么记账后保存不了？,八、如何修改头像？,九、遇到问题如何快速让客服解决？";
    /**
     * Answers, split on ASCII commas. The n-th piece pairs with the n-th title, so inside an
     * answer only full-width commas may appear, since split ignores them.
     */
    private String descs ="App存钱主页面，在存钱列表左滑存钱计划会出现【修改】和【删除】的入口。\n" +
            "\n" +
            "App记账主页面，在记账列表左滑记账数据也会出现【修改】和【删除】的入口。,在【我的】页面找到【我的资产】的入口，点开资产列表左滑资产账户会出现【修改】入口。,存钱计划只是辅助大家存钱的一个计划，它会根据选择的存钱模式自动计算出要存入的金额，点击存钱相当于打卡记录，它不会发生真实的存钱交易，所以不涉及如何取现的问题。,懒猫记账本的数据默认是保存手机本地的，如果没有备 份操作，直接卸载了app，数据就会清空。所以，需 要更换手机时先手动点击【我的】页面的【数据备份与恢复】将 数据上传到云端，用新手机下载app后，点击【数据备份与恢复】的【从云端恢复】数据，数据就会下载到新手机，不 用担心数据丢失。,数据出现错误，请点击【我的】页面的【校验数据】，会重新计算一次数据，千万不要卸载app，在没有备份的情况下，卸载app后数据会清空。,开通会员后登录app未显示会员，如遇到这种情况，请添加客服微信（demo-0001）恢复会员信息。,记账数据无法保存时，可能是未登录状态，点击设置页面的【退出登录】按钮，再重新登录即可。,已登录状态下，点击头像可以修改头像，点击昵称可以修改昵称。,添加客服微信时，填写app名称和遇到的问题。如需查找账号信息，需提供个人专属ID，点击右上角【复制ID】发送给客服即可。";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
        getData();
    }

    private void getData() {
        // The titles split into nine pieces here. split1 is indexed by the same i, so descs must
        // yield at least as many pieces or the loop throws ArrayIndexOutOfBoundsException.
        String[] split = titles.split(",");
        String[] split1 = descs.split(",");
        for (int i = 0; i < split.length; i++) {
            HelpInfo.DataBean bean = new HelpInfo.DataBean();
            bean.setTitle(split[i]);
            bean.setContent(split1[i]);
            listData.add(bean);
        }
        // The user ID row always comes after the help entries. It shows the preference value, or
        // an empty string when no ID is stored.
        HelpInfo.DataBean dataBean = new HelpInfo.DataBean();
        dataBean.setTitle("账号ID");
        dataBean.setContent(PrefManager.getPrefString(Config.USER_ID,""));
        listData.add(dataBean);

        adapter.setData(listData);
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("帮助");
        binding.cancel.setOnClickListener(this);
        binding.btnQqGrou.setOnClickListener(this);
        binding.btnQq.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // Each row of list_help binds the item's title to tv_name and its content to tv_desc.
        adapter = new CommonAdapter<HelpInfo.DataBean>(this,listData,R.layout.list_help) {
            @Override
            public void bindData(int pos, ViewHolder holder, HelpInfo.DataBean item) {
                TextView tvName = holder.get(R.id.tv_name);
                TextView tvDesc = holder.get(R.id.tv_desc);
                tvDesc.setText(item.getContent());
                tvName.setText(item.getTitle());
            }
        };
        binding.listItem.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every click vibrates before the id dispatch, the close button included.
        VibratorUtil.instance().click();
        if (id==R.id.cancel){
            finish();
        } else if (id==R.id.btn_qq) {
            // The chat link is opened only when isQQClientAvailable finds the package; otherwise a
            // long toast asks the user to install the client.
            if (isQQClientAvailable()) {
                String url="mqqwpa://im/chat?chat_type=wpa&uin="+qqNum+"&version=1";
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
            }else {
                ToastUtil.showLong("请安装QQ客户端");
            }
        }else if (id==R.id.btn_qq_grou) {
            if (isQQClientAvailable()) {
                // qqGroup is appended to an already percent-encoded inner URL, so it becomes the
                // value of that URL's final k parameter.
                String url="mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"+qqGroup;
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
            }else {
                ToastUtil.showLong("请安装QQ客户端");
            }
        }else if (id==R.id.btn_right) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取剪贴板管理器：
            String label = "Label";
            // Copies the same preference value shown in the last list row, which is empty when no
            // ID is stored.
            ClipData clip = ClipData.newPlainText(label, PrefManager.getPrefString(Config.USER_ID,""));
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("ID复制成功");
        }
    }

    /**
     * Scans the installed packages for an exact package-name match. A null list is treated as not
     * installed, and the scan stops at the first hit.
     */
    public boolean isQQClientAvailable() {
        final PackageManager packageManager = getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The binding reference is cleared before super.onDestroy, so this field no longer holds
        // the destroyed view tree.
        binding =null;
        super.onDestroy();
    }
}
