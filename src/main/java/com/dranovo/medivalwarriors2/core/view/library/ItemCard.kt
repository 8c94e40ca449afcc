/*
 * Renders one item as a card showing an ItemView with icon, stack size and quality, plus one text
 * row per effect. It also shows the name, the tier and quality lines, the price on the buy button
 * and an icon for the item's hero class. onShown fills in all of these. The owning panel sets the
 * buy button's action through setBuyListener and setBuyEnabled, and takes the card off screen with
 * detach.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.ResourceIds
import com.dranovo.medivalwarriors2.core.loot.HeroClass
import com.dranovo.medivalwarriors2.core.loot.Item
import com.dranovo.panel.SimplePanel
import com.dranovo.quality.ItemView
import com.dranovo.ui.FanButton
import com.dranovo.ui.FanTextView

class ItemCard(parent: ViewGroup, item: Item) : SimplePanel(parent, R.layout.c_item) {
    /**
     * Assigned only in onShown; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var itemView: ItemView; internal set
    var item: Item
        private set

    init {
        this.item = item
    }

    /**
     * Hero classes without a dedicated icon fall back to icon_group.
     */
    private fun iconResourceFor(heroClass: HeroClass): Int {
        return when (heroClass) {
            HeroClass.Warrior -> R.drawable.icon_warrior
            HeroClass.Hunter -> R.drawable.icon_hunter
            HeroClass.Mage -> R.drawable.icon_mage
            HeroClass.Rogue -> R.drawable.icon_rogue
            HeroClass.Paladin -> R.drawable.icon_paladin
            HeroClass.Berserk -> R.drawable.icon_berserk
            else -> R.drawable.icon_group
        }
    }


    @Override
    override fun onShown() {
        super.onShown()

        // The ItemView's quality comes from item.level, while the description line below shows
        // item.tier.
        itemView = ItemView(activity, item.icon, item.stackSize)
        itemView.quality = item.level

        view.findViewById<RelativeLayout>(ResourceIds.ViewIds.item_view_container)
                .addView(itemView.getView())
        // A click listener makes the view clickable, so taps on it are consumed and do nothing.
        itemView.getView().setOnClickListener { }

        // Rows are only appended, and nothing here clears stats_container, so each run of onShown
        // adds a full set.
        for (effect in item.effects) {
            val statView: TextView = View.inflate(activity, R.layout.stat_text, null) as TextView
            statView.text = effect.describe(activity)

            view.findViewById<LinearLayout>(ResourceIds.ViewIds.stats_container).addView(statView)
        }

        // Children 0 and 1 of item_description get their labels through setText first, and the
        // appends below add the tier and quality name after them. This order must hold, since a
        // later setText would wipe the appended value.
        view.findViewById<FanTextView>(ResourceIds.ViewIds.item_name).setText(item.label)
        (view.findViewById<LinearLayout>(ResourceIds.ViewIds.item_description)
                .getChildAt(0) as TextView)
                .setText(R.string.r_lvl)

        (view.findViewById<LinearLayout>(ResourceIds.ViewIds.item_description)
                .getChildAt(1) as TextView)
                .setText(R.string.item_quality)
        view.findViewById<FanButton>(ResourceIds.ViewIds.buy).text = item.price.toString()

        (view.findViewById<LinearLayout>(ResourceIds.ViewIds.item_description)
                .getChildAt(0) as TextView)
                .append(item.tier.toString())

        (view.findViewById<LinearLayout>(ResourceIds.ViewIds.item_description)
                .getChildAt(1) as TextView)
                .append(itemView.qualityName)

        view.findViewById<ImageButton>(ResourceIds.ViewIds.icon)
                .setImageResource(iconResourceFor(item.heroClass))
    }

    /**
     * The buy button is looked up on each call; InventoryPanel uses this listener to sell the
     * item.
     */
    fun setBuyListener(listener: View.OnClickListener) {
        view.findViewById<FanButton>(ResourceIds.ViewIds.buy).setOnClickListener(listener)
    }

    fun setBuyEnabled(value: Boolean) {
        view.findViewById<FanButton>(ResourceIds.ViewIds.buy).isEnabled = value
    }

    fun detach() {
        // Removes only the view from container; the Item and any list holding this card are left
        // untouched.
        container.removeView(view)
    }
}
