package com.dranovo.medivalwarriors2.core.view.library

import android.view.ViewGroup
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.model.Hero
import com.dranovo.panel.BasePanel
import com.dranovo.ui.FanTextView

/**
 * The card of one hero, shown into a container: its name and image, set by each kind of card, and
 * its stats. Each card makes its own hero; a card that shows another hero overrides [hero].
 */
abstract class HeroCard(container: ViewGroup) : BasePanel(container, R.layout.c_hero_card) {

    open val hero: Hero by lazy { createHero() }

    abstract fun createHero(): Hero

    protected open fun showHeroInfo() {
        view.findViewById<FanTextView>(R.id.hero_stats).text = activity.getString(R.string.hero_stats,
                hero.strength, hero.agility, hero.intellect, hero.vitality, hero.maxHealth.toInt())
    }

    fun update() {
        showHeroInfo()
    }

    override fun onShown() {
        super.onShown()
        showHeroInfo()
    }
}
