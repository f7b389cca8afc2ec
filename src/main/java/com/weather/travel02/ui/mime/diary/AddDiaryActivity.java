/*
 * Shows a form for a title, body text and at most one picture, and saves them as a new diary entry
 * for the date passed in the "time" extra. initView reads that date and binds a three-column photo
 * grid to photoList. pickPhoto adds to photoList after the storage permission is granted and a
 * gallery pick is made. save checks the text fields, inserts the entry and returns RESULT_OK, so
 * the calling screen can reload its list.
 */
package com.weather.travel02.ui.mime.diary;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.utils.PermissionHelper;
import com.brarefen.common.util.ToastHelper;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityAddDiaryBinding;
import com.weather.travel02.entitys.TravelDiaryEntity;
import com.weather.travel02.ui.adapter.DiaryPhotoAdapter;
import com.weather.travel02.utils.GlideEngine2;
import com.weather.travel02.utils.VTBStringUtils;
import com.weather.travel02.utils.VTBTimeUtils;

import dtx.lolly.xinshu.R;

import java.util.ArrayList;
import java.util.List;

public class AddDiaryActivity extends BaseActivity<ActivityAddDiaryBinding, BasePresenterContract> {

    /**
     * Paths of the chosen pictures; the same list object is given to the adapter and is stored
     * whole on the saved entity. pickPhoto refuses once it holds one entry, so it never holds more
     * than one.
     */
    private List<String> photoList;
    private DiaryPhotoAdapter adapter;
    /**
     * Day key built by TravelDiaryActivity as year-month-day with two-digit month and day; null if
     * the screen is opened without the extra, and stored as is.
     */
    private String time;

    @Override
    public void bindEvent() {
        // One listener serves every clickable view in the layout; onClickCallback routes by view
        // id.
        binding.setOnClickListener(v -> {
            onClickCallback(v);
        });
    }

    @Override
    public void initView() {
        time = getIntent().getStringExtra("time");
        photoList = new ArrayList<>();
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        // The adapter receives photoList itself, so picker results added to it later are the rows
        // it shows.
        adapter = new DiaryPhotoAdapter(mContext, photoList, R.layout.item_photo);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks on any id not listed here are ignored.
        switch (v.getId()) {
            case R.id.iv_save:
                save();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_01:
                pickPhoto();
                break;
        }
    }

    private void save() {
        String content = binding.etContent.getText().toString();
        String title = binding.etTitle.getText().toString();
        // Both fields are required; if either is blank, a toast is shown and nothing is written.
        // Text made only of spaces has nonzero length, so it passes this check.
        if (StringUtils.isEmpty(content) || StringUtils.isEmpty(title)) {
            ToastHelper.show("标题或内容不能为空");
            return;
        }
        TravelDiaryEntity entity = new TravelDiaryEntity();
        entity.setTitle(title);
        entity.setContext(content);
        // The whole path list is stored, and it is empty when no picture was picked.
        entity.setImagePath(photoList);
        entity.setStartTimeStr(time);
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        // The insert runs directly on the UI thread inside the click handler, before the result is
        // set.
        DatabaseManager.getInstance(mContext).getTravelDiaryDao().insert(entity);
        // RESULT_OK makes the list screen's launcher reload the selected day; back or iv_back
        // returns without it, and the list is left unchanged.
        setResult(RESULT_OK);
        finish();
    }

    private void pickPhoto() {
        // The limit is checked before asking for permission, so a second tap after one pick never
        // opens the gallery.
        if(photoList.size()>=1){
            ToastHelper.show("最多选择1张图片");
            return;
        }

        // The gallery opens only when the callback reports success; if the permission is refused,
        // nothing else happens.
        PermissionHelper.requestPermissions(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // 进入相册
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Each LocalMedia is turned into a path string by the
                                            // helper; with setMaxSelectNum(1) the result holds at
                                            // most one item.
                                            List<String> paths = new ArrayList<>();
                                            for (int i = 0; i < result.size(); i++) {
                                                paths.add(VTBStringUtils.getPictureSelectorPath(mContext, result.get(i)));
                                            }
                                            photoList.addAll(paths);
                                            adapter.addAllAndClear(photoList);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_diary);
    }
}
