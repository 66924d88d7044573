// Stand-in for the RapidRelativeLayout of the com.fom.rapid views library, which no registry serves:
// a plain RelativeLayout, enough for the layouts that name it.
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RapidRelativeLayout extends RelativeLayout {
    public RapidRelativeLayout(Context context) {
        super(context);
    }

    public RapidRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
