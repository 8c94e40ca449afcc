/*
 * Win or lose message panel with an optional award row. Callers inflate it and then use the
 * setters, each of which writes straight into the inflated view, so calling them before inflation
 * fails because view is not yet set. The next button only removes the panel and clears inflated.
 */
package com.dranovo.medivalwarriors2.core.view.library.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;
import com.dranovo.panel.PanelBase;
import com.dranovo.ui.FanButton;
import com.dranovo.ui.FanTextView;

public final class ResultMessageDialog extends PanelBase {
    private MainActivity mainActivity;
    private int descriptionId;
    /**
     * Defaults 10, 1 and 100 are kept in fields but appear on screen only when the matching setter
     * writes them.
     */
    private int coinReward, crystalReward, expReward;
    private boolean won;

    public ResultMessageDialog(MainActivity activity) {
        super(activity);
        coinReward = 10;
        crystalReward = 1;
        expReward = 100;
        mainActivity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_message;
    }

    /**
     * Takes a string resource id and shows it in the description view at once.
     */
    public final void setDescription(int id) {
        descriptionId = id;
        ((FanTextView) view.findViewById(ViewIds.text_desc)).
                setText(descriptionId);
    }

    /**
     * A win shows the luck header on the ribbon background and makes the award row visible. A loss
     * shows the failure header on ribbon_lose and sets the row to GONE, which also removes the
     * space it takes in the layout.
     */
    public final void setWon(boolean won) {
        this.won = won;

        LinearLayout awards;
        if (won) {
            ((FanTextView) view.findViewById(ViewIds.text_header)).setText(
                    mainActivity.getString(R.string.luck));
            ((FanTextView) view.findViewById(ViewIds.text_header)).setBackgroundResource(
                    R.drawable.ribbon);
            awards = view.findViewById(ViewIds.awards);
            awards.setVisibility(View.VISIBLE);
        } else {
            ((FanTextView) view.findViewById(ViewIds.text_header)).setText(
                    mainActivity.getString(R.string.failure));
            ((FanTextView) view.findViewById(ViewIds.text_header)).setBackgroundResource(
                    R.drawable.ribbon_lose);
            awards = view.findViewById(ViewIds.awards);
            awards.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInflated() {
        ((FanButton) view.findViewById(ViewIds.next)).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing only removes the view, so rewards shown here are not applied to
                        // progress by this panel.
                        container.removeView(ResultMessageDialog.this.view);
                        inflated = false;
                    }
                });
    }

    /**
     * Stores the value and shows it in the award_coin text, for example 10 is shown as "10".
     */
    public final void setCoinReward(int coinReward) {
        this.coinReward = coinReward;
        ((FanTextView) view.findViewById(ViewIds.award_coin)).setText(String.valueOf(coinReward));
    }

    /**
     * Stores the value and shows it in the award_crystal text.
     */
    public final void setCrystalReward(int crystalReward) {
        this.crystalReward = crystalReward;
        ((FanTextView) view.findViewById(ViewIds.award_crystal)).setText(String.valueOf(crystalReward));
    }

    /**
     * Stores the value and shows it in the award_exp text.
     */
    public final void setExpReward(int expReward) {
        this.expReward = expReward;
        ((FanTextView) view.findViewById(ViewIds.award_exp)).setText(String.valueOf(expReward));
    }
}
