/*
 * A ConstraintLayout whose measuring passes the width spec as the height spec too, so its height
 * is constrained exactly as its width is.
 */
package com.daldanex.daldanex.customviews;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public class ConstraintLayoutGrid extends ConstraintLayout {
    public ConstraintLayoutGrid(Context context) {
        super(context);
        initView();
    }

    public ConstraintLayoutGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ConstraintLayoutGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, an EXACTLY 300px width spec makes the height 300px as well.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    private void initView() {
    }
}
