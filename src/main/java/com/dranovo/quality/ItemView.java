/*
 * Builds one item tile from the item layout. It sets the icon, shows the count only when it is
 * above one, and tracks a quality index. That index selects a background drawable and a name
 * string from the parallel Qualities tables. Quality starts at 0 and changes only through
 * setQuality, which ignores indices outside the tables.
 */
package com.dranovo.quality;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

import com.dranovo.hoc.R;

public class ItemView {

    private final View view;
    private final ImageView icon;
    private int quality;
    private String qualityName;
    private Context context;
    private int count;

    public ItemView(final Context context, final int iconResId, final int count) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.count = count;
        View inflated = View.inflate(this.context, R.layout.item, null);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "View.inflate(context, R.layout.item, null)");
        this.view = inflated;
        View iconView = this.view.findViewById(R.id.item_icon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "view.findViewById(R.id.item_icon)");
        this.icon = (ImageView) iconView;
        // Quality is still 0 here, so the stored name is always the first quality's; setQuality
        // doesn't refresh it, while getQualityName looks the name up again each time.
        String name = this.context.getString(Qualities.getQualityNames()[this.quality].intValue());
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(qualitiesNameId[quality])");
        this.qualityName = name;
        // With a count of 0 or 1, the count text keeps whatever the layout gives it.
        if (this.count > 1) {
            ((TextView) this.view.findViewById(R.id.count))
                    .setText(String.valueOf(this.count));
        }

        this.icon.setImageResource(iconResId);
    }

    public final View getView() {
        return this.view;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final void setQuality(final int quality) {
        // The colour table's length bounds both lookups, which holds while both tables have seven
        // entries. For example, 6 is applied, while 7 or -1 leave quality and background as they
        // were.
        if (quality < Qualities.getColorQualities().length && quality >= 0) {
            this.quality = quality;
            ((RelativeLayout) this.view.findViewById(R.id.item_root))
                    .setBackgroundResource(Qualities.getColorQualities()[quality]);
        }

    }

    public final String getQualityName() {
        String name = this.context.getString(Qualities.getQualityNames()[this.quality].intValue());
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(qualitiesNameId[quality])");
        return name;
    }
}
