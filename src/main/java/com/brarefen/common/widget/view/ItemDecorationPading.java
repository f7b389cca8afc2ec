package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a list: half the given dp on each side, so neighbours are that far apart.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int paddingDp;

    public ItemDecorationPading(int paddingDp) {
        this.paddingDp = paddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // From dp to px, e.g. 10 dp at density 2.75 gives round(27.5) = 28 px, 14 on each side. An
        // odd count loses one: 9 px gives 4 and 4, 8 apart. The list's outer edges get the half
        // too.
        int px = Math.round(paddingDp * view.getResources().getDisplayMetrics().density);
        outRect.set(px / 2, px / 2, px / 2, px / 2);
    }
}
