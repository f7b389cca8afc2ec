/*
 * Base for the app's screens, which bind their layouts through data binding. A subclass calls
 * setDataBindingLayout from its own onCreate; that sets the binding, then runs initView and then
 * bindEvent. A presenter is held only if the subclass calls createPresenter. Views given this
 * screen as their click listener reach onClickCallback. One non-cancelable loading dialog is built
 * on first use and reused after that.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dtx.lolly.xinshu.R;

/**
 * Base of every screen: a data-binding layout, an optional presenter, the loading dialog, and
 * clicks handed to onClickCallback.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenterContract> extends AppCompatActivity implements View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected Activity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so a subclass that calls super first can use mContext in the rest of its
        // onCreate.
        mContext = this;
    }

    /**
     * Sets the layout as the content view through data binding, then runs initView and bindEvent.
     */
    protected void setDataBindingLayout(int layoutId) {
        // binding is null until this line, so initView and bindEvent can use it only because they
        // run after it.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    protected void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
        }
        // A screen that is finishing keeps its dialog hidden.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
