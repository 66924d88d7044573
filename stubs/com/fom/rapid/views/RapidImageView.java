// Stand-in for the RapidImageView of the com.fom.rapid views library, which no registry serves:
// a plain ImageView, enough for the layouts that name it.
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RapidImageView extends ImageView {
    public RapidImageView(Context context) {
        super(context);
    }

    public RapidImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
