// Stand-in for FabOptions (com.joaquimley.faboptions), a menu widget that is not served here:
// a plain row of the buttons the layout puts in it, each handed the click listener.
package com.joaquimley.faboptions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FabOptions extends LinearLayout {

    public FabOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }
}
