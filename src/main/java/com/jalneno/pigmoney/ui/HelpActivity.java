/*
 * Shows a help screen: a list of question-and-answer pairs, a final row with the stored user ID,
 * and buttons that close the screen, open a QQ chat or group, or copy the ID. onCreate binds the
 * views first, because everything after it uses them. It then calls initView to wire the click
 * listeners and initData to create the empty list and its adapter. getData must run last, since it
 * fills the listData and adapter that initData creates. Every click goes through the single
 * onClick switch.
 */
package com.jalneno.pigmoney.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.HelpInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.list_item)
    MyListView list_item;
    @BindView(R.id.btn_qq_grou)
    LinearLayout btn_qq_grou;
    @BindView(R.id.btn_qq)
    LinearLayout btn_qq;
    @BindView(R.id.btn_right)
    LinearLayout btn_right;
    // Questions and answers are comma-separated and paired by index
    private String titles = "一、如何修改或删除已记录的存钱数据和记账数据？,二、如何修改或删除资产账户？,三、存钱计划可以存钱进来吗？,四、换手机我的数据还在吗？,五、数据出现错误怎么办？,六、开通永久会员后显示未开通？还需要再次充值？,七、为什么记账后保存不了？,八、如何修改头像？,九、遇到问题如何快速让客服解决？";
    /**
     * The blank line inside the first answer separates its two paragraphs. Answers may use only
     * full-width commas, because each ASCII comma starts a new answer.
     */
    private String descs = "App存钱主页面，在存钱列表左滑存钱计划会出现【修改】和【删除】的入口。\n" +
            "\n" +
            "App记账主页面，在记账列表左滑记账数据也会出现【修改】和【删除】的入口。,在设置页面找到【资产管理】的入口，点开资产列表左滑资产账户会出现【修改】入口。,存钱计划只是辅助大家存钱的一个计划，它会根据选择的存钱模式自动计算出要存入的金额，点击存钱相当于打卡记录，它不会发生真实的存钱交易，所以不涉及如何取现的问题。,懒猫记账本的数据默认是保存手机本地的，如果没有备 份操作，直接卸载了app，数据就会清空。所以，需 要更换手机时先手动点击设置页面的【数据备份】将 数据上传到云端，用新手机下载app后，点击【数据备份】的恢复云端数据，数据就会下载到新手机，不 用担心数据丢失。,数据出现错误，请点击设置页面的【校验数据】，会重新计算一次数据，千万不要卸载app，在没有备份的情况下，卸载app后数据会清空。,开通会员后登录app未显示会员，如遇到这种情况，请添加客服微信（service-1001）恢复会员信息。,记账数据无法保存时，可能是未登录状态，点击设置页面的【退出登录】按钮，再重新登录即可。,已登录状态下，点击头像可以修改头像，点击昵称可以修改昵称。,添加客服微信时，填写app名称和遇到的问题。如需查找账号信息，需提供个人专属ID，点击右上角【复制ID】发送给客服即可。";

    private CommonAdapter<HelpInfo.DataBean> adapter;
    private List<HelpInfo.DataBean> listData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        initView();
        initData();
        getData();
    }

    /**
     * Splits both strings on ASCII commas and pairs titles[i] with descs[i], so descs must yield
     * at least as many pieces as titles or des[i] throws ArrayIndexOutOfBoundsException. With the
     * current 9 titles and 9 answers, the loop adds 9 rows, and the account-ID row makes 10.
     */
    private void getData() {
        String[] ti = titles.split(",");
        String[] des = descs.split(",");
        for (int i = 0; i < ti.length; i++) {
            HelpInfo.DataBean dataBean = new HelpInfo.DataBean();
            dataBean.setTitle(ti[i]);
            dataBean.setContent(des[i]);
            listData.add(dataBean);
        }
        // The ID row is always appended after the questions, so it stays at the bottom of the
        // list.
        HelpInfo.DataBean dataBean = new HelpInfo.DataBean();
        dataBean.setTitle("账号ID");
        dataBean.setContent(PrefManager.getPrefString(Config.USER_ID, ""));
        listData.add(dataBean);
        adapter.setData(listData);
    }

    @Override
    protected void initView() {
        title.setText("帮助");
        cancel.setOnClickListener(this);
        btn_qq_grou.setOnClickListener(this);
        btn_qq.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // Each row shows the title in tv_name and the content in tv_desc, taken from the list_help
        // layout.
        adapter = new CommonAdapter<HelpInfo.DataBean>(this, listData, R.layout.list_help) {
            @Override
            public void bindData(int i, ViewHolder holder, HelpInfo.DataBean dataBean) {
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                TextView tv_desc = (TextView) holder.get(R.id.tv_desc);
                tv_desc.setText(dataBean.getContent());
                tv_name.setText(dataBean.getTitle());
            }
        };
        list_item.setAdapter(adapter);
    }

    /**
     * Both QQ buttons check that QQ is installed before starting an intent. Without a handler for
     * the custom URI scheme, startActivity would throw ActivityNotFoundException, so the user gets
     * a toast instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_qq:
                if (isQQClientAvailable()) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    ToastUtil.showLong("请安装QQ客户端");
                }
                break;
            case R.id.btn_qq_grou:
                if (isQQClientAvailable()) {
                    // qqGroup is appended after the percent-encoded prefix, so it becomes the end
                    // of the embedded url parameter value.
                    String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqGroup;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    ToastUtil.showLong("请安装QQ客户端");
                }
                break;
            case R.id.btn_right:
                // Copies the same stored ID that getData shows in the last row, so the user can
                // paste it to support staff.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", PrefManager.getPrefString(Config.USER_ID, ""));
                cmb.setPrimaryClip(clip);
                ToastUtil.showShort("ID复制成功");
                break;
        }
    }


    /**
     * qqNum and qqGroup are read only when the QQ URIs are built in onClick.
     */
    private String qqNum;
    private String qqGroup;

    /**
     * Scans every installed package for the exact name com.tencent.mobileqq. It returns false when
     * the list is null or has no match, and stops at the first match.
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
}
