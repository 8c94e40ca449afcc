/*
 * Lets the player hire one of six hero types for stamina. The icons array, the children of
 * unit_selector and the cases of createUnit all share one order. A tapped icon's position among
 * unit_selector's children therefore picks both the highlight and the hero class. heroCost is kept
 * in a field and recomputed from the hero count after each purchase, and the buy button's label
 * and enabled state follow it.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.ResourceIds
import com.dranovo.medivalwarriors2.core.model.BerserkerUnit
import com.dranovo.medivalwarriors2.core.model.Hero
import com.dranovo.medivalwarriors2.core.model.HunterUnit
import com.dranovo.medivalwarriors2.core.model.MageUnit
import com.dranovo.medivalwarriors2.core.model.PaladinUnit
import com.dranovo.medivalwarriors2.core.model.RogueHero
import com.dranovo.medivalwarriors2.core.model.Warrior
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel

class HireHeroPanel(parent: ViewGroup)
    : BasePanel(parent, R.layout.a8_hire_hero) {

    val mainActivity = activity as MainActivity
    val icons: Array<ImageView>
    /**
     * Position of the chosen hero; the default 0 selects Warrior both in the icons array and in
     * createUnit.
     */
    var selectedIndex = 0
    // Each hero already hired raises the price by 200
    var heroCost = mainActivity.progress.heroes.size * 200

    /**
     * Maps a selector position to a new hero; any index outside 0 to 5 yields a Warrior.
     */
    private fun createUnit(index: Int): Hero {
        when (index) {
            0 -> return Warrior()
            1 -> return HunterUnit()
            2 -> return MageUnit()
            3 -> return RogueHero()
            4 -> return PaladinUnit()
            5 -> return BerserkerUnit()
            else -> return Warrior()
        }
    }

    private fun highlightIcon(icon: ImageView) {
        clearHighlights()
        icon.setBackgroundResource(R.drawable.fon_icon2)
    }

    /**
     * Resets the background of every child of unit_selector, so every child there must be an
     * ImageView or the cast fails.
     */
    private fun clearHighlights() {
        val unitSelector = view.findViewById<LinearLayout>(ResourceIds.ViewIds.unit_selector)
        for (i in 0..(unitSelector.childCount - 1)) {
            val child = unitSelector.getChildAt(i) as ImageView
            child.setBackgroundResource(R.drawable.fon_icon1)
        }
    }

    init {
        icons = arrayOf<ImageView>(
                view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_warrior),
                view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_hunter),
                view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_mage),
                view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_rogue),
                view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_paladin),
                view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_berserk)
        )
    }

    @Override
    override fun onShown() {
        mainActivity.setTitleRes(R.string.b_search_for_heroes)

        val unitSelector = view.findViewById<LinearLayout>(R.id.unit_selector)
        val buy = view.findViewById<Button>(R.id.buy)

        // setOnClickListener replaces any earlier listener, so running onShown again does not
        // stack handlers.
        for (icon in icons) {
            icon.setOnClickListener {
                // The index comes from the view's position among unit_selector's children, not
                // from the icons array, so the layout must list the icons in the same order as
                // icons and createUnit.
                selectedIndex = unitSelector.indexOfChild(it)
                highlightIcon(icons.get(selectedIndex))
            }
        }

        // Enabled only when stamina covers the current cost; the click handler checks stamina
        // again before spending it.
        buy.isEnabled = heroCost <= mainActivity.progress.stamina
        highlightIcon(icons.get(selectedIndex))
        buy.setText(heroCost.toString())

        buy.setOnClickListener {
            if (mainActivity.progress.stamina >= heroCost) {
                val hero = createUnit(selectedIndex)

                // Spells are initialised before the hero is added to progress.
                hero.initSpells(mainActivity)

                mainActivity.progress.heroes.add(hero)

                mainActivity.progress.stamina -= heroCost
                // Example: with 2 heroes and 1000 stamina the cost is 400. After buying, stamina
                // is 600, there are 3 heroes and the new cost is 600, so the check below passes
                // and screen 2 is shown.
                heroCost = mainActivity.progress.heroes.size * 200
                if (mainActivity.progress.stamina >= heroCost) {
                    mainActivity.showScreen(2)
                }
                buy.setText(heroCost.toString())
                buy.isEnabled = heroCost <= mainActivity.progress.stamina
            }
        }

        val closeDialog = view.findViewById<ImageView>(ResourceIds.ViewIds.close_dialog)
        // Closing is routed through the activity's back handling.
        closeDialog.setOnClickListener { mainActivity.onBackPressed() }
    }
}
