/*
 * Shows one of the player's heroes at a time in a ShopHeroView, rebuilt inside the container on
 * each page turn. Showing the panel starts at the progress's current hero, and the previous and
 * next buttons step through the hero list with wraparound. The choose button writes the shown
 * index back to progress as the current hero, and the card's background shows whether the hero on
 * screen is that one.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.View
import android.view.ViewGroup
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel

/**
 * The player's heroes, one at a time: each hero's card, stats, items and spells, with the choice
 * of the hero that fights the campaign.
 */
class HeroesPanel(parent: ViewGroup) : BasePanel(parent, R.layout.a3_heroes) {

    private val mainActivity = activity as MainActivity
    private var index = 0

    override fun onInit() {
        super.onInit()
        view.findViewById<View>(R.id.hero_previous1).setOnClickListener { page(-1) }
        view.findViewById<View>(R.id.hero_next1).setOnClickListener { page(1) }
    }

    override fun onShown() {
        super.onShown()
        index = mainActivity.progress.currentHeroIndex
        showHero()
    }

    private fun page(step: Int) {
        val count = mainActivity.progress.heroes.size
        // Adding count keeps the dividend non-negative, because Kotlin's % takes the dividend's
        // sign: with 3 heroes, (0 - 1 + 3) % 3 = 2 wraps to the last hero, and (2 + 1 + 3) % 3 = 0
        // wraps back to the first.
        index = (index + step + count) % count
        showHero()
    }

    private fun showHero() {
        val container = view.findViewById<ViewGroup>(R.id.hero_container)
        // Clearing first leaves only the newly built hero view in the container.
        container.removeAllViews()
        val heroView = ShopHeroView(container, mainActivity.progress.heroes[index])
        heroView.show()
        markCurrent(heroView)
        // The lambda reads the index field when clicked, which matches this view because every
        // page turn replaces the view.
        heroView.setChooseClickListener {
            mainActivity.progress.setCurrentHeroIndex(index)
            markCurrent(heroView)
        }
    }

    private fun markCurrent(heroView: ShopHeroView) {
        // With a transparent background the hero is the current one; with a cleared background it
        // is not.
        if (index == mainActivity.progress.currentHeroIndex) heroView.setTransparentBackground()
        else heroView.clearBackground()
    }
}
