/*
 * Static panel that inflates the a7_player_statistic layout into the parent with no logic of its
 * own.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.view.ViewGroup;

import com.dranovo.hoc.R;
import com.dranovo.panel.BasePanel;

public final class PlayerStatisticView extends BasePanel {
    public PlayerStatisticView(ViewGroup parent) {
        super(parent, R.layout.a7_player_statistic);
    }
}
