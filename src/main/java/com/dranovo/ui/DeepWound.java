/*
 * Skill view built on skill_deep_wound and fon_rage; the short constructors pass through the
 * masked one to reach the three-argument one.
 */
package com.dranovo.ui;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.dranovo.hoc.R;

public final class DeepWound extends SkillView {
    public DeepWound(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only place SkillView is called; the drawable pair cannot be set from XML attributes.
        super(context, attrs, defStyleAttr, R.drawable.skill_deep_wound, R.drawable.fon_rage);
    }

    // Mask bit 2 replaces attrs with null, bit 4 replaces defStyleAttr with 0
    public DeepWound(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DeepWound(Context context, AttributeSet attrs) {
        // Mask 4: 4 & 2 is 0, keeping attrs; 4 & 4 is 4, setting style to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public DeepWound(Context context) {
        // Mask 6 sets both bits, giving null attrs and style 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }
}
