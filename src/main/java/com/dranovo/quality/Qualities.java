/*
 * Two parallel tables indexed by quality level 0 to 6: entry i of colorQualities is the background
 * drawable and entry i of qualityNames the name string for that level. ItemView checks bounds only
 * against the colour table, so both must keep the same length.
 */
package com.dranovo.quality;

import com.dranovo.hoc.R;

public final class Qualities {

    private final static Integer[] colorQualities = new Integer[]{Integer.valueOf(R.drawable.color_quality_1),
            Integer.valueOf(R.drawable.color_quality_2),
            Integer.valueOf(R.drawable.color_quality_3),
            Integer.valueOf(R.drawable.color_quality_4),
            Integer.valueOf(R.drawable.color_quality_5),
            Integer.valueOf(R.drawable.color_quality_6),
            Integer.valueOf(R.drawable.color_quality_7)};

    private final static Integer[] qualityNames = new Integer[]{Integer.valueOf(R.string.quality_1),
            Integer.valueOf(R.string.quality_2), Integer.valueOf(R.string.quality_3),
            Integer.valueOf(R.string.quality_4), Integer.valueOf(R.string.quality_5),
            Integer.valueOf(R.string.quality_6), Integer.valueOf(R.string.quality_7)};

    public final static Integer[] getColorQualities() {
        return colorQualities;
    }

    public final static Integer[] getQualityNames() {
        return qualityNames;
    }
}
