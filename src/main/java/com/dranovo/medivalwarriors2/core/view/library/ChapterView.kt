/*
 * Shows a chapter's story as a column of phrase views and starts its battle. onShown clears old
 * phrases, scrolls to the top, reads the hero level and loads the chapter's string array. It then
 * adds one phrase view per scripted phrase, with the view type and icon picked by speaker. onInit
 * wires the two difficulty toggles and the next button. That button builds fresh enemies for the
 * chapter, strengthens or weakens them by level according to difficulty, puts them on the battle
 * screen against the hero and shows it. chapter must be set before the panel is shown.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.ai.rule.AutoSpellController
import com.dranovo.medivalwarriors2.core.ai.rule.SpellHideBehavior
import com.dranovo.medivalwarriors2.core.skills.SpellEffects
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel
import com.dranovo.story.Speaker
import com.dranovo.ui.FanTextView

class ChapterView(parent : ViewGroup) : BasePanel(parent, R.layout.chapter1) {

    lateinit var chapter : StageData
    private val mainActivity = activity as MainActivity
    private lateinit var generator : SpellEffects
    private lateinit var textArray : Array<String>
    /**
     * Copied from the current hero on each show, then used to scale enemies when next is clicked.
     */
    private var level = 1
    /**
     * Starts at Easy and changes only through the two toggles wired in onInit.
     */
    private var difficulty : Difficulty = Difficulty.Easy

    override fun onShown() {
        super.onShown()
        // Clearing first stops phrases of a previously shown chapter from stacking above the new
        // ones.
        view.findViewById<LinearLayout>(R.id.phrases).removeAllViewsInLayout()
        (view as ScrollView).scrollTo(0, 0)
        level = mainActivity.progress.currentHero.level
        val chapterName = view.findViewById<FanTextView>(R.id.chapter_name)
        chapterName.setText(chapter.textChapter.nameId)
        // The chapter's imageId is read here as a string-array resource; each phrase.index selects
        // an entry in it.
        textArray = mainActivity.resources.getStringArray(chapter.textChapter.imageId)
        val heroPhrasesArrayChapter1 = mainActivity.resources.getStringArray(R.array.hero_phrases_e1_ch1)
        val heroPhrasesArrayChapter2 = mainActivity.resources.getStringArray(R.array.hero_phrases_e1_ch2)
        for (phrase in chapter.textChapter.phrases) {
            when(phrase.speaker) {
                Speaker.PLAYER -> PhraseOneView(view.findViewById(R.id.phrases), textArray[phrase.index], R.drawable.icon_player, false).show()
                Speaker.AUTHOR -> PhraseTwoView(view.findViewById(R.id.phrases), textArray[phrase.index], 0, true).show()
                Speaker.AI -> PhraseOneView(view.findViewById(R.id.phrases), textArray[phrase.index], R.drawable.icon_ai1, false).show()
                Speaker.HERO -> {
                    // Position of the current hero's class among the game's heroes, or -1
                    val i = mainActivity.library.heroes.indexOfFirst { it.javaClass == mainActivity.progress.currentHero.javaClass }
                    // A hero phrase at index 10 or 4 is swapped for the class-specific line at
                    // position i. Every other index keeps the chapter text. The array is reloaded
                    // on each show, so the overwrite never persists.
                    if(phrase.index == 10) {
                        textArray[phrase.index] = heroPhrasesArrayChapter1[i]
                    } else if(phrase.index == 4) {
                        textArray[phrase.index] = heroPhrasesArrayChapter2[i]
                    }
                    // The icon is looked up at the same position i, so heroIcons must line up with
                    // heroes.
                    PhraseOneView(view.findViewById(R.id.phrases), textArray[phrase.index], mainActivity.library.heroIcons[i], false).show()
                }
            }
        }
    }

    override fun onInit() {
        super.onInit()
        generator = SpellEffects()
        view.findViewById<ImageView>(R.id.next).setOnClickListener {
            val screen = mainActivity.screen
            val hero = mainActivity.progress.currentHero
            // Each battle fights new enemies, scaled once from their own stats.
            val enemies = chapter.javaClass.getDeclaredConstructor().newInstance().enemies
            if(difficulty == Difficulty.Easy) {
                screen.setSpellController(SpellHideBehavior())
                enemies.forEach {
                    it.initSpells(mainActivity)
                    // Only the last enemy gets the greater variant. For example, with level 3 and
                    // three enemies, two get applyBlessing(3) and the third gets
                    // applyGreaterBlessing(4).
                    if(enemies.indexOf(it) == enemies.size - 1) {
                        generator.applyGreaterBlessing(level + 1, it)
                    } else {
                        generator.applyBlessing(level, it)
                    }
                }
                // The player's side is always the current hero alone.
                screen.setParty(arrayListOf(hero), enemies)
            } else if(difficulty == Difficulty.Hard) {
                screen.setSpellController(AutoSpellController())
                enemies.forEach {
                    it.initSpells(mainActivity)
                    if(enemies.indexOf(it) == enemies.size - 1) {
                        // For example, at level 3 the last enemy gets applyGreaterCurse(6) and the
                        // others get applyCurse(3).
                        generator.applyGreaterCurse(level + 3, it)
                    } else {
                        generator.applyCurse(level, it)
                    }
                }
                screen.setParty(arrayListOf(hero), enemies)
            }
            mainActivity.showPanel(screen)
        }
        view.findViewById<TextView>(R.id.level_easy).setOnClickListener {
            // Clearing the other toggle's background keeps only the chosen difficulty highlighted.
            view.findViewById<TextView>(R.id.level_hard).background = null
            it.setBackgroundResource(R.drawable.fon_trans)
            difficulty = Difficulty.Easy
        }
        view.findViewById<TextView>(R.id.level_hard).setOnClickListener {
            view.findViewById<TextView>(R.id.level_easy).background = null
            it.setBackgroundResource(R.drawable.fon_trans)
            difficulty = Difficulty.Hard
        }
    }
}
