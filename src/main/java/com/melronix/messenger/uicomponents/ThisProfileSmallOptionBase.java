/*
 * Same profile row as its parent, but the parent constructor inflates
 * this_profile_small_option_base through the overridden getLayoutResource.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import com.melronix.messenger.R;

public class ThisProfileSmallOptionBase extends ThisProfileOptionBase {
    public ThisProfileSmallOptionBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.this_profile_small_option_base;
    }
}
