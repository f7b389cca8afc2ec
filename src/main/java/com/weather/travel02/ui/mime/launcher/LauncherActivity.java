/*
 * Drives app launch: after binding the layout it creates the presenter with this activity as its
 * view, then checks a stored privacy-agreement flag. Without agreement it shows a consent dialog
 * whose agree callback asks the presenter to proceed and records the flag. With agreement it asks
 * the presenter at once. toMain initialises AdManager, whose close listener shows a splash ad in
 * the container; when that finishes, MainActivity opens and this activity finishes. While an ad
 * shows, a touch mask consumes touches.
 */
package com.weather.travel02.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.SpHelper;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.weather.travel02.common.App;
import com.weather.travel02.databinding.ActivityLauncherBinding;
import com.weather.travel02.ui.mime.main.MainActivity;

import dtx.lolly.xinshu.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, since both of its paths end in
        // presenter.proceedAfterPermission.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes touches on the mask only while an ad is showing; false
                // leaves them unhandled by this listener.
                return AdManager.getInstance().isShowing();
            }
        });

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // start runs only from the close listener, so the splash is shown only after ad
        // initialisation reports close.
        AdManager.getInstance().init(this, App.channelName, new AdManager.AdCloseListener() {
            @Override
            public void onClose() {
                start();
            }
        });
    }

    private void permissionsCheck() {
        if (!SpHelper.isPrivacyAgreed(this)) {//未显示
            showPermissionsDialog();
        } else {
            presenter.proceedAfterPermission();
        }
    }

    /**
     * 隐私政策弹窗
     */
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.PermissionListener() {
            @Override
            public void onDecline() {
                // Declining does not call proceedAfterPermission, so the launch does not move on
                // from this callback.
                VTBApplication.getInstance().onPrivacyDeclined();
            }

            @Override
            public void onAgree() {
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.proceedAfterPermission();
                // The flag is saved after proceeding; once it is true, later launches skip the
                // dialog in permissionsCheck.
                SpHelper.setPrivacyAgreed(LauncherActivity.this, true);
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocumentType.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "lolly助手");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                // Unlike the privacy page, no channelType or app_privacy extras are passed here.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocumentType.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "lolly助手");
                startActivity(intent);
            }
        });
        // Skips the dialog if the activity is already finishing, because showing a dialog on a
        // finishing activity's window can fail.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.AdShowListener() {
            @Override
            public void onFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher, so Back from the main screen does not return
                // here.
                finish();
            }
        });
    }
}
