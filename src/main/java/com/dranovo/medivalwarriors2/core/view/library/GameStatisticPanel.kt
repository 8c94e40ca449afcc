/*
 * Shows the end-of-battle summary for two BattleTracker instances and offers a button back to the
 * main panel. Each time the panel is shown, onShown sets the ribbon backgrounds and the per-player
 * stat rows. It then merges both players' spell records into a time-ordered list of ActionPair
 * groups, stored in actions. The history toggle reads actions only when clicked, which is after
 * onShown has rebuilt it. player1 and player2 must be assigned before the panel is shown, or the
 * lateinit reads throw.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.model.BattleTracker
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel
import com.dranovo.ui.FanButton
import com.dranovo.ui.FanTextView

class GameStatisticPanel(parent: ViewGroup) : BasePanel(parent, R.layout.game_statistic) {
    private var parentContainer: ViewGroup = parent
    lateinit var player1: BattleTracker
    lateinit var player2: BattleTracker
    /**
     * The cast throws at construction if the panel's activity is not a MainActivity.
     */
    private val mainActivity: MainActivity = activity as MainActivity
    private object RibbonResourceMapper {
        /**
         * Picks the ribbon drawable from a tracker's isEnabled flag: true gives ribbon, false
         * gives ribbon_lose.
         */
        fun getRibbonResource(value: Boolean) = if (value) R.drawable.ribbon else R.drawable.ribbon_lose
    }

    /**
     * Rebuilt from scratch on every onShown; each element holds the actions of both players that
     * share one whole-number time.
     */
    lateinit var actions: ArrayList<ActionPair>

    override fun onShown() {
        super.onShown()

        // Clear previous history
        view.findViewById<LinearLayout>(R.id.spells_history).removeAllViews()

        // History toggle button
        view.findViewById<FanButton>(R.id.show_history).setOnClickListener {
            val history = view.findViewById<LinearLayout>(R.id.spells_history)
            // An empty container means onShown has just cleared the rows, so they are built from
            // actions. Otherwise the existing rows are kept and only shown or hidden, so repeated
            // clicks never duplicate them.
            if (history.childCount == 0) {
                actions.forEach { action ->
                    ActionsView(view.findViewById(R.id.spells_history), action).show()
                }
                history.visibility = View.VISIBLE
            } else {
                history.visibility = if (history.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        // Ribbon resources
        val ribbon = RibbonResourceMapper

        // Game end text and players background
        view.findViewById<FanTextView>(R.id.game_end).text = player1.elapsedText
        view.findViewById<FanTextView>(R.id.player1).setBackgroundResource(ribbon.getRibbonResource(player1.isEnabled))
        view.findViewById<FanTextView>(R.id.player2).setBackgroundResource(ribbon.getRibbonResource(player2.isEnabled))

        // Prepare the stats data
        val player1Stats = arrayOf(player1.totalDamage.toInt(), player1.peakDamage.toInt(), player1.damagePerSecond.toInt(),
            player1.healing.toInt(), player1.peakHeal.toInt())
        val player2Stats = arrayOf(player2.totalDamage.toInt(), player2.peakDamage.toInt(), player2.damagePerSecond.toInt(),
            player2.healing.toInt(), player2.peakHeal.toInt())
        val statLabels = arrayOf(R.string.damage, R.string.max_damage, R.string.a_damage, R.string.heal, R.string.max_heal)

        // Fill in player 1 stats
        val leftSide = view.findViewById<LinearLayout>(R.id.left_side)
        // The child count drives the loop, so each side must have at most five TextView children,
        // matching statLabels and the stats arrays; a sixth child would index past them. Each row
        // gets its label first, and the value is appended after it.
        for (i in 0 until leftSide.childCount) {
            (view.findViewById<LinearLayout>(R.id.left_side).getChildAt(i) as TextView).setText(statLabels[i])
            (view.findViewById<LinearLayout>(R.id.left_side).getChildAt(i) as TextView).append(player1Stats[i].toString())
        }

        // Fill in player 2 stats
        val rightSide = view.findViewById<LinearLayout>(R.id.right_side)
        for (j in 0 until rightSide.childCount) {
            (view.findViewById<LinearLayout>(R.id.right_side).getChildAt(j) as TextView).setText(statLabels[j])
            (view.findViewById<LinearLayout>(R.id.right_side).getChildAt(j) as TextView).append(player2Stats[j].toString())
        }

        // Build the action list
        actions = ArrayList()

        val times = ArrayList<Int>()
        val entries = ArrayList<TripleDate>()

        // Add player 1 actions
        for (i in player1.spells.indices) {
            val spell = player1.spells[i]
            val label = player1.spellLabels[i]
            val time = player1.spellValues[i]
            // spellLabels and spellValues are read at spells' indices, so both must be at least as
            // long as it.
            entries.add(TripleDate(spell, label, time, 1))
        }
        // Add player 2 actions
        for (i in player2.spells.indices) {
            val spell = player2.spells[i]
            val label = player2.spellLabels[i]
            val time = player2.spellValues[i]
            entries.add(TripleDate(spell, label, time, 2))
        }

        // Sort actions by time
        if (entries.size > 1) entries.sortWith(ActionTimeComparator())

        // Collect the distinct times
        for (i in entries.indices) {
            // Because entries are already sorted, the distinct truncated times come out in
            // ascending order.
            if (!times.contains(entries[i].time.toInt())) times.add(entries[i].time.toInt())
        }

        // Pair up the actions of each time
        for (time in times) {
            val actionPair = ActionPair(ArrayList(), ArrayList())
            val sameTime = ArrayList<TripleDate>()
            for (triple in entries) if (triple.time.toInt() == time) sameTime.add(triple)
            for (entry in sameTime) {
                when (entry.player) {
                    1 -> actionPair.actionsPlayer1.add(entry)
                    2 -> actionPair.actionsPlayer2.add(entry)
                }
            }
            actions.add(actionPair)
        }
    }

    override fun onInit() {
        super.onInit()
        view.findViewById<FanButton>(R.id.next).setOnClickListener {
            // The panel history is cleared before the main panel is shown, and views are refreshed
            // last so they reflect the state after the switch.
            mainActivity.getPanelHistory().clear()
            mainActivity.showPanel(mainActivity.getMainPanel())
            mainActivity.refreshViews()
        }
    }

    /**
     * Orders actions by their time.
     */
    class ActionTimeComparator<T> : Comparator<T> {
        /**
         * Both arguments are cast to TripleDate whatever T is, so any other element type throws
         * ClassCastException; compareValues orders them by time.
         */
        override fun compare(o1: T, o2: T) = compareValues((o1 as TripleDate).time, (o2 as TripleDate).time)
    }
}
