/*
 * Builds the "mine" tab: one click handler, attached through the data binding, routes taps on each
 * settings row to the about page, the feedback page, the agreement or privacy document viewer, or
 * a privacy settings dialog. initView also hides the privacy-settings row.
 */
package com.weather.travel02.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.PrivacySettingsDialog;
import com.weather.travel02.common.App;
import com.weather.travel02.databinding.FraMainMyBinding;

import dtx.lolly.xinshu.R;

/**
 * <p>description：我的模块
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenterContract> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The binding forwards clicks from the layout to onClickCallback, which dispatches on the
        // clicked view's id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message://用户反馈
                skipAct(FeedbackActivity.class);
                break;
            // The agreement and the privacy policy open the same document activity; the "type"
            // extra, the enum constant's name as a string, selects which document it shows, and
            // the two replay extras are passed alongside it.
            case R.id.ll_mine_tiaokuan://用户协议
                Intent yhxy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                yhxy.putExtra("type", UserPrivacyOrAgreementActivity.DocumentType.agreement.name());
                yhxy.putExtra("replayCompanyName","Example Co.");
                yhxy.putExtra("replayAppName","lolly助手");
                startActivity(yhxy);
                break;
            // Unlike the agreement, the privacy intent also carries the channel name and privacy
            // value held in static fields of App.
            case R.id.ll_mine_yinsi://隐私政策
                Intent yszc = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                yszc.putExtra("type", UserPrivacyOrAgreementActivity.DocumentType.privacy.name());
                yszc.putExtra("replayCompanyName","Example Co.");
                yszc.putExtra("replayAppName","lolly助手");
                yszc.putExtra("channelType", App.channelName);
                yszc.putExtra("app_privacy", App.appPrivacy);
                startActivity(yszc);
                break;
            case R.id.ll_yinsi_setting://隐私设置
                new PrivacySettingsDialog(getActivity()).show();
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
