/*
 * Shows one ActionPair by adding a TripleDateView for each player-1 action into the
 * actions_player1 group, then one for each player-2 action into actions_player2, keeping list
 * order.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.view.ViewGroup;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.panel.SimplePanel;

import java.util.Iterator;

public final class ActionsView extends SimplePanel {
    private ActionPair action;

    public ActionsView(ViewGroup parent, ActionPair action) {
        super(parent, R.layout.s_actions);
        this.action = action;
    }


    @Override
    protected void onShown() {
        super.onShown();
        Iterator<TripleDate> iterator = this.action.getActionsPlayer1().iterator();

        // When the player-1 iterator runs out, the loop switches to the player-2 list, drains it
        // and breaks; empty lists add no rows, and both lists must be non-null since iterator() is
        // called on them.
        while(true) {
            if(!iterator.hasNext()) {
                iterator = this.action.getActionsPlayer2().iterator();

                while (iterator.hasNext()) {
                    TripleDate tripleDate = iterator.next();
                    ViewGroup group = view.findViewById(ViewIds.actions_player2);
                    (new TripleDateView(group, tripleDate)).show();
                }
                break;
            }

            TripleDate tripleDate = iterator.next();
            ViewGroup group = view.findViewById(ViewIds.actions_player1);
            (new TripleDateView(group, tripleDate)).show();
        }

    }
}
