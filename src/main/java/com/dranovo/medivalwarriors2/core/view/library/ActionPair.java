/*
 * Pairs the TripleDate lists of player 1 and player 2 in final fields, with equality and hashing
 * over both lists; ActionsView reads the two lists to build its rows.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActionPair {
    private final ArrayList<TripleDate> actionsPlayer1;
    private final ArrayList<TripleDate> actionsPlayer2;

    public ActionPair(ArrayList<TripleDate> actionsPlayer1, ArrayList<TripleDate> actionsPlayer2) {
        this.actionsPlayer1 = actionsPlayer1;
        this.actionsPlayer2 = actionsPlayer2;
    }

    public final ArrayList<TripleDate> getActionsPlayer1() {
        return actionsPlayer1;
    }

    public final ArrayList<TripleDate> getActionsPlayer2() {
        return actionsPlayer2;
    }


    @Override
    public boolean equals(Object other) {
        boolean result;
        // The same instance is equal at once; otherwise other must be an ActionPair whose lists
        // match by Intrinsics.areEqual, which treats two nulls as equal and otherwise uses
        // ArrayList.equals, element by element in order through TripleDate.equals.
        if(this != other) {
            if(other instanceof ActionPair) {
                ActionPair pair = (ActionPair)other;
                if(Intrinsics.areEqual(this.actionsPlayer1, pair.actionsPlayer1) && Intrinsics.areEqual(this.actionsPlayer2, pair.actionsPlayer2)) {
                    return true;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        ArrayList actions = this.actionsPlayer1;
        // A null list counts as 0; hashes 1 and 2 give 1*31 + 2 = 33, so swapping the lists
        // changes the hash.
        int result = ((actions != null?actions.hashCode():0) + 0)*31;
        actions = this.actionsPlayer2;
        int secondHash = 0;
        if(actions != null) {
            secondHash = actions.hashCode();
        }

        return result + secondHash;
    }

    @Override
    public String toString() {
        return "ActionDate(actionsPlayer1=" + this.actionsPlayer1 + ", actionsPlayer2=" + this.actionsPlayer2 + ")";
    }
}
