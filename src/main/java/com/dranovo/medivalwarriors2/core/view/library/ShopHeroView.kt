/*
 * Shows one hero in a shop panel built from the c_shop_hero layout: a preview card chosen by hero
 * type, the four stats with level, experience and unspent points, equipment slots, spells and an
 * add-item button. onShown builds everything in order: bindCard, updateStats, updateStatControls,
 * populateSlots, then the stat-spending click listeners. Clicking a slot or the add button sets up
 * mainActivity.itemChooser with this hero and this panel as owner, then shows it in the activity's
 * content layout. refresh repeats the fill steps and uses the card that an earlier onShown must
 * have set.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds
import com.dranovo.medivalwarriors2.core.loot.HealthFlask
import com.dranovo.medivalwarriors2.core.loot.HeroClass
import com.dranovo.medivalwarriors2.core.loot.ManaFlask
import com.dranovo.medivalwarriors2.core.model.BerserkerUnit
import com.dranovo.medivalwarriors2.core.model.Hero
import com.dranovo.medivalwarriors2.core.model.HunterUnit
import com.dranovo.medivalwarriors2.core.model.MageUnit
import com.dranovo.medivalwarriors2.core.model.PaladinUnit
import com.dranovo.medivalwarriors2.core.model.RogueHero
import com.dranovo.medivalwarriors2.core.model.Warrior
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.SimplePanel
import com.dranovo.quality.ItemView
import com.dranovo.ui.FanButton
import com.dranovo.ui.FanTextView
import com.dranovo.ui.ProgressBar

class ShopHeroView(parent: ViewGroup, private val hero: Hero) : SimplePanel(parent, R.layout.c_shop_hero) {

    /**
     * One-method callback; onShown builds one per stat so that a controller child's position
     * selects which stat to raise.
     */
    interface StatAction {
        fun act()
    }

    /**
     * Assigned only inside bindCard, so update() calls in refresh or the stat listeners need
     * bindCard to have matched a hero type first, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var card: HeroCard
    private val parentView: ViewGroup = parent
    /**
     * The cast runs at construction, so the panel must live in a MainActivity or a
     * ClassCastException is thrown.
     */
    val mainActivity: MainActivity = activity as MainActivity

    private fun bindCard() {
        val container = view.findViewById<RelativeLayout>(ViewIds.hero_card_container)!!
        // The first matching branch wins, and each anonymous preview overrides hero to return this
        // panel's hero; any other hero type returns early, leaving card unset and hidden.
        card = when (hero) {
            is Warrior      -> object : WarriorPreview(container) {
                override val hero: Hero
                    get() = this@ShopHeroView.hero
            }
            is HunterUnit   -> object : HunterPreview(container) {
                override val hero: Hero
                    get() = this@ShopHeroView.hero
            }
            is MageUnit     -> object : MagePreview(container) {
                override val hero: Hero
                    get() = this@ShopHeroView.hero
            }
            is RogueHero    -> object : RoguePreview(container) {
                override val hero: Hero
                    get() = this@ShopHeroView.hero
            }
            is PaladinUnit  -> object : PaladinPreview(container) {
                override val hero: Hero
                    get() = this@ShopHeroView.hero
            }
            is BerserkerUnit -> object : BerserkView(container) {
                override val hero: Hero
                    get() = this@ShopHeroView.hero
            }
            else -> return
        }
        card.show()
    }

    private fun updateStats() {
        view.findViewById<FanTextView>(ViewIds.hero_name)!!.setText(hero.cost)
        view.findViewById<FanTextView>(ViewIds.stat_str)!!.text    = hero.strength.toString()
        view.findViewById<FanTextView>(ViewIds.stat_agility)!!.text= hero.agility.toString()
        view.findViewById<FanTextView>(ViewIds.stat_mind)!!.text   = hero.intellect.toString()
        view.findViewById<FanTextView>(ViewIds.stat_e)!!.text      = hero.vitality.toString()
        view.findViewById<ProgressBar>(ViewIds.exp)!!.setMaxValue(hero.requiredExperience)
        view.findViewById<ProgressBar>(ViewIds.exp)!!.value = hero.experience.toDouble()
        view.findViewById<FanTextView>(ViewIds.lvl)!!.text         = hero.level.toString()
        view.findViewById<FanTextView>(ViewIds.points)!!.text      = hero.abilityPoints.toString()
    }

    private fun updateStatControls() {
        // INVISIBLE keeps the controller's space in the layout, unlike the GONE used for the add
        // button.
        val visibility = if (hero.abilityPoints > 0) View.VISIBLE else View.INVISIBLE
        view.findViewById<LinearLayout>(ViewIds.stat_controller)!!.visibility = visibility
    }

    private fun onUpdate() {}

    private fun populateSlots() {
        // Both rows are emptied first so repeated calls through onShown and refresh do not
        // duplicate views.
        view.findViewById<LinearLayout>(ViewIds.hero_slots)!!.removeAllViews()
        view.findViewById<LinearLayout>(ViewIds.spells)!!.removeAllViews()

        val itemViews = ArrayList<ItemView>()
        for (item in hero.equipment) {
            itemViews.add(ItemView(mainActivity, item.icon, item.stackSize))
        }

        // This loop relies on getEquipment() returning the same list, in the same order, each
        // time it is called.
        for (i in itemViews.indices) {
            itemViews[i].setQuality(hero.equipment[i].level)
            // Inserting at position 0 reverses the display order: equipment A, B, C shows as C, B,
            // A.
            view.findViewById<LinearLayout>(ViewIds.hero_slots)!!.addView(itemViews[i].view, 0)
            // The listener captures the equipment index, not the display position, so in the
            // example above tapping the leftmost view binds slot 2 (item C).
            val index = i
            itemViews[i].view.setOnClickListener {
                mainActivity.itemChooser.bindHero(hero)
                mainActivity.itemChooser.bindSlot(index)
                mainActivity.itemChooser.bindHeroClass(hero.equipment[index].heroClass)
                mainActivity.itemChooser.bindCategory(hero.equipment[index].category)
                mainActivity.itemChooser.bindOwner(this@ShopHeroView)
                mainActivity.itemChooser.showIn(mainActivity.contentLayout)
            }
        }

        hero.reset()

        for (spell in hero.spells) {
            // An Android view can have only one parent, so a spell view still attached to another
            // container is detached before being added here.
            val parent = spell.view.parent as ViewGroup?
            if (parent != null) parent.removeView(spell.view)
            view.findViewById<LinearLayout>(ViewIds.spells)!!.addView(spell.view)
        }
        // Refreshing runs in a second pass, after every spell view is attached.
        for (spell in hero.spells) spell.view.refresh()

        view.findViewById<ImageView>(ViewIds.add_item)!!.setOnClickListener {
            // Unlike a slot click, no slot index is bound here.
            mainActivity.itemChooser.bindHero(hero)
            mainActivity.itemChooser.bindHeroClass(HeroClass.NONE)
            mainActivity.itemChooser.bindCategory(4)
            mainActivity.itemChooser.bindOwner(this@ShopHeroView)
            mainActivity.itemChooser.showIn(mainActivity.contentLayout)
        }

        // The add button is only shown while the inventory holds a flask
        val hasPotion = mainActivity.progress.shopItems.any {
            it is HealthFlask || it is ManaFlask
        }
        view.findViewById<ImageView>(ViewIds.add_item)!!.visibility = if (hasPotion) View.VISIBLE else View.GONE
    }

    override fun onShown() {
        super.onShown()
        // The card must be bound before any listener below can call card.update().
        bindCard()
        updateStats()
        updateStatControls()
        populateSlots()

        // One action per child of the stat controller, in the same order
        val actions = ArrayList<StatAction>()
        actions.add(object : StatAction {
            override fun act() { hero.strength++ }
        })
        actions.add(object : StatAction {
            override fun act() { hero.agility++ }
        })
        actions.add(object : StatAction {
            override fun act() { hero.intellect++ }
        })
        actions.add(object : StatAction {
            override fun act() { hero.vitality++ }
        })

        val controller = view.findViewById<LinearLayout>(ViewIds.stat_controller)!!
        // Listeners are re-attached on every onShown, replacing the previous ones; each child
        // index picks the matching entry in actions.
        for (i in 0 until controller.childCount) {
            val index = i
            view.findViewById<LinearLayout>(ViewIds.stat_controller)!!.getChildAt(i).setOnClickListener {
                // Points are checked and spent before the stat rises. For example, with 1 point a
                // click leaves 0, hides the controller, adds 1 to the stat, then redraws the text
                // and the card.
                if (hero.abilityPoints > 0) {
                    hero.abilityPoints--
                    updateStatControls()
                    actions[index].act()
                    updateStats()
                    card.update()
                }
            }
        }
    }

    override fun onInit() {
        super.onInit()
        view.findViewById<ProgressBar>(ViewIds.exp)!!.setTextVariant(3)
    }

    fun setTransparentBackground() {
        view.setBackgroundResource(R.drawable.fon_trans)
    }

    fun setChooseClickListener(listener: View.OnClickListener) {
        view.findViewById<FanButton>(ViewIds.choose_hero)!!.setOnClickListener(listener)
    }

    fun clearBackground() {
        view.background = null
    }

    /**
     * Needs card set by a prior onShown; the card updates before the slots are rebuilt.
     */
    fun refresh() {
        updateStats()
        updateStatControls()
        card.update()
        populateSlots()
        // onUpdate has an empty body, so this last step does nothing.
        onUpdate()
    }
}
