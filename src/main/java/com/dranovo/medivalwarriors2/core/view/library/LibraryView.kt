/*
 * Runs a hero library panel in which tapping one of six hero icons, or the talents icon, rebuilds
 * the hero_description layout and highlights the tapped icon. For a hero, the page shows that
 * hero's preview followed by one SpellCard per spell. For talents, it shows three talent cards.
 * onInit creates the heroes and talents, initialises their spells, wires every click handler and
 * opens the warrior page. The click handlers share selectedHero, talentsShown and the descriptions
 * array, and look up the description text through the hero's index in heroes. A separate button
 * toggles whether that description text is visible.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.ResourceIds
import com.dranovo.medivalwarriors2.core.model.BerserkerUnit
import com.dranovo.medivalwarriors2.core.model.DispelMagicSpell
import com.dranovo.medivalwarriors2.core.model.FreedomSpell
import com.dranovo.medivalwarriors2.core.model.Hero
import com.dranovo.medivalwarriors2.core.model.HunterUnit
import com.dranovo.medivalwarriors2.core.model.MageUnit
import com.dranovo.medivalwarriors2.core.model.MagicShieldSpell
import com.dranovo.medivalwarriors2.core.model.PaladinUnit
import com.dranovo.medivalwarriors2.core.model.RogueHero
import com.dranovo.medivalwarriors2.core.model.Spell
import com.dranovo.medivalwarriors2.core.model.Warrior
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel
import com.dranovo.ui.FanButton
import com.dranovo.ui.FanTextView

class LibraryView(parent: ViewGroup) : BasePanel(parent, R.layout.a6_library) {
    lateinit var warrior: Hero
    lateinit var hunter: Hero
    lateinit var mage: Hero
    lateinit var rogue: Hero
    lateinit var paladin: Hero
    lateinit var berserk: Hero
    /**
     * Order must match descriptions and heroIcons, because a hero's position here is used as its
     * index into descriptions.
     */
    lateinit var heroes: Array<Hero>
    /**
     * Loaded from R.array.heroes_descriptions. Indexes 0 to 5 belong to the heroes in heroes
     * order, and index 6 is read for the talents page, so the array needs at least seven entries.
     */
    lateinit var descriptions: Array<String>
    lateinit var  freedom : Spell
    lateinit var  dispelMagic : Spell
    lateinit var  magicShield : Spell

    /**
     * Null while the talents page is shown. The hero handlers compare against it, so the first
     * hero tap after the talents page always rebuilds the page.
     */
    var selectedHero: Hero? = null
    /**
     * Read by the talents handler and cleared by resetIconBackgrounds, which runs on every
     * highlight.
     */
    private var talentsShown = false
    /**
     * Evaluated at construction; the cast throws if the hosting activity is not a MainActivity.
     */
    private val mainActivity: MainActivity = activity as MainActivity

    // Icon resources of all heroes
    val heroIcons: Array<Int> = arrayOf(
        R.drawable.icon_warrior,
        R.drawable.icon_hunter,
        R.drawable.icon_mage,
        R.drawable.icon_rogue,
        R.drawable.icon_paladin,
        R.drawable.icon_berserk
    )

    /**
     * Sets the screen title every time the panel is shown, not just once in onInit.
     */
    override fun onShown() {
        super.onShown()

        mainActivity.setScreenTitle(R.string.b_library)
    }

    override fun onInit() {
        super.onInit()

        warrior = Warrior()
        hunter = HunterUnit()
        mage = MageUnit()
        rogue = RogueHero()
        paladin = PaladinUnit()
        berserk = BerserkerUnit()
        
        // Example: after a hunter tap, indexOf(hunter) is 1, so descriptions[1] is displayed.
        heroes = arrayOf(warrior, hunter, mage, rogue, paladin, berserk)
        descriptions = activity.resources.getStringArray(R.array.heroes_descriptions)

        val showingButton: FanButton = view.findViewById(ResourceIds.ViewIds.text_showing_button)

        // Any state other than GONE, including INVISIBLE, switches the text to GONE; only GONE
        // switches it to VISIBLE.
        showingButton.setOnClickListener {
            val heroText: FanTextView = view.findViewById(ResourceIds.ViewIds.text_hero)

            if (heroText.visibility == View.GONE) {
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).visibility = View.VISIBLE
            } else {
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).visibility = View.GONE
            }
        }

        // Initialize the spells of all heroes
        warrior.initSpells(activity)
        // Spells must be initialised before any show*Description call, because those methods
        // iterate hero.spells to build the cards.
        hunter.initSpells(activity)
        mage.initSpells(activity)
        rogue.initSpells(activity)
        paladin.initSpells(activity)
        berserk.initSpells(activity)

        // Initial hero
        selectedHero = warrior
        // Builds the warrior page and highlights its icon before any click, so the panel never
        // opens empty.
        showWarriorDescription()

        // selectedHero is warrior here, so indexOf returns 0 and descriptions[0] is shown.
        view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).text =  descriptions[heroes.indexOf(selectedHero)]

        // Talents are created after the first page is built, which is fine because they are only
        // read by showTalents from the talents click handler.
        freedom = FreedomSpell()
        dispelMagic = DispelMagicSpell()
        magicShield = MagicShieldSpell()

        for (talent in arrayOf(freedom, dispelMagic, magicShield)){
            talent.init(activity)
        }

        // Click handlers for the different units
        view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_warrior).setOnClickListener {
            // Tapping the already selected hero does nothing, which avoids tearing down and
            // rebuilding the same cards.
            if(selectedHero != warrior){
                selectedHero = warrior
                showWarriorDescription()
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).text =  descriptions[heroes.indexOf(selectedHero)]
            }
        }

        view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_hunter).setOnClickListener {
            if(selectedHero != hunter){
                selectedHero = hunter
                showHunterDescription()
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).text =  descriptions[heroes.indexOf(selectedHero)]
            }
        }

        view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_mage).setOnClickListener {
            if(selectedHero != mage){
                selectedHero = mage
                showMageDescription()
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).text =  descriptions[heroes.indexOf(selectedHero)]
            }
        }

        view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_rogue).setOnClickListener {
            if(selectedHero != rogue){
                selectedHero = rogue
                showRogueDescription()
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).text =  descriptions[heroes.indexOf(selectedHero)]
            }
        }

        view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_paladin).setOnClickListener {
            if(selectedHero != paladin){
                selectedHero = paladin
                showPaladinDescription()
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).text =  descriptions[heroes.indexOf(selectedHero)]
            }
        }

        view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_berserk).setOnClickListener {
            if(selectedHero != berserk){
                selectedHero = berserk
                showBerserkDescription()
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).text =  descriptions[heroes.indexOf(selectedHero)]
            }
        }

        view.findViewById<ImageButton>(ResourceIds.ViewIds.icon_talents).setOnClickListener {
            // Guards the talents page from being rebuilt while the flag is true.
            if(!talentsShown) {
                selectedHero = null
                talentsShown = true
                showTalents()
                // Index 6 is the slot after the six heroes. The text is set first and then hidden,
                // so the showing button can reveal it later.
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).text = descriptions[6]
                view.findViewById<FanTextView>(ResourceIds.ViewIds.text_hero).visibility = View.GONE
            }
        }
    }

    // Highlights the selected icon
    private fun highlightIcon(icon: ImageView) {
        // First remove the highlight from the other icons
        resetIconBackgrounds()
        // Set the background of the selected icon
        icon.setBackgroundResource(R.drawable.fon_icon2)  // Highlighted icon background
    }

    // Resets the background of all icons
    private fun resetIconBackgrounds() {
        // Each child of unit_selector is cast to ImageView, so a child of any other type throws a
        // ClassCastException. ImageButton children pass because ImageButton extends ImageView.
        val childCount = view.findViewById<android.widget.LinearLayout>(ResourceIds.ViewIds.unit_selector).childCount
        for (i in 0 until childCount) {
            val view = view.findViewById<android.widget.LinearLayout>(ResourceIds.ViewIds.unit_selector).getChildAt(i)
            val imageView = view as ImageView
            imageView.setBackgroundResource(R.drawable.fon_icon1)  // Reset the background of every icon
        }
        // Cleared on every highlight, including the one made inside showTalents. This also runs
        // after the talents handler has set the flag to true.
        talentsShown = false
    }

    /**
     * Clears the description container, then adds the preview and then one card per warrior spell
     * in list order. Highlighting comes last because highlightIcon first resets every icon's
     * background.
     */
    private fun showWarriorDescription(){
        // Without this, the previous hero's preview and cards would stay above the new ones.
        view.findViewById<LinearLayout>(ResourceIds.ViewIds.hero_description).removeAllViewsInLayout()

        val parentLayout: ViewGroup = view.findViewById(ResourceIds.ViewIds.hero_description)

        val heroPreview = WarriorPreview(parentLayout)
        heroPreview.show()

        for (spell in warrior.spells){
            val spellCard = SpellCard(spell, parentLayout)
            spellCard.show()
        }

        val icon: ImageButton = view.findViewById(ResourceIds.ViewIds.icon_warrior)
        highlightIcon(icon)
    }

    /**
     * Same steps as showWarriorDescription, using the hunter preview, hunter.spells and the hunter
     * icon.
     */
    private fun showHunterDescription(){
        view.findViewById<LinearLayout>(ResourceIds.ViewIds.hero_description).removeAllViewsInLayout()

        val parentLayout: ViewGroup = view.findViewById(ResourceIds.ViewIds.hero_description)

        val heroPreview = HunterPreview(parentLayout)
        heroPreview.show()

        for (spell in hunter.spells){
            val spellCard = SpellCard(spell, parentLayout)
            spellCard.show()
        }

        val icon: ImageButton = view.findViewById(ResourceIds.ViewIds.icon_hunter)
        highlightIcon(icon)
    }

    /**
     * Same steps as showWarriorDescription, using the mage preview, mage.spells and the mage icon.
     */
    private fun showMageDescription(){
        view.findViewById<LinearLayout>(ResourceIds.ViewIds.hero_description).removeAllViewsInLayout()

        val parentLayout: ViewGroup = view.findViewById(ResourceIds.ViewIds.hero_description)

        val heroPreview = MagePreview(parentLayout)
        heroPreview.show()

        for (spell in mage.spells){
            val spellCard = SpellCard(spell, parentLayout)
            spellCard.show()
        }

        val icon: ImageButton = view.findViewById(ResourceIds.ViewIds.icon_mage)
        highlightIcon(icon)
    }

    /**
     * Same steps as showWarriorDescription, using the rogue preview, rogue.spells and the rogue
     * icon.
     */
    private fun showRogueDescription(){
        view.findViewById<LinearLayout>(ResourceIds.ViewIds.hero_description).removeAllViewsInLayout()

        val parentLayout: ViewGroup = view.findViewById(ResourceIds.ViewIds.hero_description)

        val heroPreview = RoguePreview(parentLayout)
        heroPreview.show()

        for (spell in rogue.spells){
            val spellCard = SpellCard(spell, parentLayout)
            spellCard.show()
        }

        val icon: ImageButton = view.findViewById(ResourceIds.ViewIds.icon_rogue)
        highlightIcon(icon)
    }

    /**
     * Same steps as showWarriorDescription, using the paladin preview, paladin.spells and the
     * paladin icon.
     */
    private fun showPaladinDescription(){
        view.findViewById<LinearLayout>(ResourceIds.ViewIds.hero_description).removeAllViewsInLayout()

        val parentLayout: ViewGroup = view.findViewById(ResourceIds.ViewIds.hero_description)

        val heroPreview = PaladinPreview(parentLayout)
        heroPreview.show()

        for (spell in paladin.spells){
            val spellCard = SpellCard(spell, parentLayout)
            spellCard.show()
        }

        val icon: ImageButton = view.findViewById(ResourceIds.ViewIds.icon_paladin)
        highlightIcon(icon)
    }

    /**
     * Same steps as showWarriorDescription, using the berserk icon and berserk.spells.
     */
    private fun showBerserkDescription(){
        view.findViewById<LinearLayout>(ResourceIds.ViewIds.hero_description).removeAllViewsInLayout()

        val parentLayout: ViewGroup = view.findViewById(ResourceIds.ViewIds.hero_description)

        // BerserkView fills the preview slot that the other heroes fill with a *Preview class.
        val heroPreview = BerserkView(parentLayout)
        heroPreview.show()

        for (spell in berserk.spells){
            val spellCard = SpellCard(spell, parentLayout)
            spellCard.show()
        }

        val icon: ImageButton = view.findViewById(ResourceIds.ViewIds.icon_berserk)
        highlightIcon(icon)
    }

    /**
     * Same layout as a hero page but with no preview, only the three talent cards, in order
     * freedom, dispelMagic, magicShield.
     */
    private fun showTalents(){
        // The container is cleared just as for a hero, so any hero preview and cards are removed
        // before the talent cards go in.
        view.findViewById<LinearLayout>(ResourceIds.ViewIds.hero_description).removeAllViewsInLayout()
        val parentLayout: ViewGroup = view.findViewById(ResourceIds.ViewIds.hero_description)

        val spellCard1 = SpellCard(freedom, parentLayout)
        spellCard1.show()
        val spellCard2 = SpellCard(dispelMagic, parentLayout)
        spellCard2.show()
        val spellCard3 = SpellCard(magicShield, parentLayout)
        spellCard3.show()

        // The talents icon sits among the unit_selector children, so resetIconBackgrounds
        // un-highlights it when a hero is picked later.
        val icon: ImageButton = view.findViewById(ResourceIds.ViewIds.icon_talents)
        highlightIcon(icon)
    }

}
