package com.dranovo.medivalwarriors2.core.view.library

import android.view.ViewGroup
import android.widget.ImageView
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.model.Spell
import com.dranovo.panel.SimplePanel
import com.dranovo.ui.FanTextView

/**
 * The card of one spell, added to its container beside the others: icon, name, description, cost
 * in its resource and cooldown.
 */
class SpellCard(private val spell: Spell, container: ViewGroup) : SimplePanel(container, R.layout.c_spell_card) {

    override fun onShown() {
        super.onShown()
        view.findViewById<ImageView>(R.id.icon).setImageResource(spell.view.skillIcon.iconId)
        view.findViewById<FanTextView>(R.id.name).text = spell.name
        view.findViewById<FanTextView>(R.id.desc).text = spell.description
        view.findViewById<FanTextView>(R.id.cost).text =
                activity.getString(R.string.spell_cost, spell.manaCost, activity.getString(spell.resId))
        view.findViewById<FanTextView>(R.id.time).text = activity.getString(R.string.spell_cooldown, spell.cooldown)
    }
}
