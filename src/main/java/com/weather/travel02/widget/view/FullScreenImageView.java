package com.weather.travel02.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * setImageBitmap only stores the bitmap and asks for a layout. It is scaled and shown at the next
 * layout pass.
 */
public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private Bitmap mBitmap;
    private boolean mRescalePending;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mRescalePending limits the rescale to one layout pass per setImageBitmap call.
        if (null != mBitmap && mRescalePending) {
            mRescalePending = false;
            // View width is divided by bitmap width, and view height by bitmap height, so the bitmap
            // fills the view. A view 1080 wide with a bitmap 540 wide gives a scale of 2.0.
            float scaleWidth = getWidth() / (float) mBitmap.getWidth();
            float scaleHeight = getHeight() / (float) mBitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap scaledBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // The super call is needed because this class's own setImageBitmap only stores the
            // bitmap and never displays it.
            super.setImageBitmap(scaledBitmap);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mRescalePending = true;
        requestLayout();
    }
}
