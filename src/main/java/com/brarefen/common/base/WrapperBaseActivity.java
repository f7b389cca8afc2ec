package com.brarefen.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dtx.lolly.xinshu.R;

/**
 * A BaseActivity whose layout sits under a title bar: back image on the left (its click reaches
 * onClickCallback, then the screen closes unless that closed it), title in the middle, an
 * optional text button on the right.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenterContract> extends BaseActivity<B, P> {
    /**
     * Set in setDataBindingLayout, and the title methods need that to have run first.
     */
    private View titleBar;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with attachToRoot false and added by hand, so the bar keeps its own layout
        // params.
        titleBar = inflater.inflate(R.layout.layout_title_bar, root, false);
        root.addView(titleBar);
        // The binding is inflated into root rather than through setContentView, because root holds
        // the title bar too.
        binding = DataBindingUtil.inflate(inflater, layoutId, root, false);
        // A height of 0 with a weight of 1 makes the content fill what the title bar leaves.
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Set before initView, so a subclass may replace the back click there.
        getImageViewLeft().setOnClickListener(v -> {
            onClickCallback(v);
            // onClickCallback may already have finished the screen, so finish is called only once.
            if (!isFinishing()) {
                finish();
            }
        });
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        ((TextView) titleBar.findViewById(R.id.tv_title)).setText(title);
    }

    protected ImageView getImageViewLeft() {
        return titleBar.findViewById(R.id.iv_title_back);
    }

    /**
     * Labels the text button on the right of the title bar.
     */
    protected void setTitleResId(String text) {
        ((TextView) titleBar.findViewById(R.id.tv_title_right)).setText(text);
    }

    protected void showRightTitle() {
        titleBar.findViewById(R.id.tv_title_right).setVisibility(View.VISIBLE);
    }

    protected void setRightTitleOnClickListener() {
        // Clicks reach onClick and then onClickCallback.
        titleBar.findViewById(R.id.tv_title_right).setOnClickListener(this);
    }
}
