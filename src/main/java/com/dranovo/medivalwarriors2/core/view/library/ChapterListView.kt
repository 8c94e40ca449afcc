/*
 * Builds the chapter-selection list and gates it by progress. onInit fills each child of the
 * content layout with a chapter name and a click handler. The handler hands that chapter to the
 * main activity's chapter view, records its index in selected and shows that panel. onShown then
 * enables only entries whose index is at most the progress coins value. onInit must run before
 * onShown, because chapters is lateinit.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel

class ChapterListView(parent : ViewGroup) : BasePanel(parent, R.layout.choose_chapter) {

    private val mainActivity = activity as MainActivity
    /**
     * Index of the last clicked chapter; stays 0 until a click.
     */
    var selected = 0
    private lateinit var chapters: ArrayList<StageData>

    override fun onShown() {
        super.onShown()
        val links = arrayOfNulls<View>(chapters.size)
        for (i in links.indices) {
            links[i] = view.findViewById<LinearLayout>(R.id.content).getChildAt(i)
        }
        // Only chapters up to the unlocked one can be chosen
        for (i in links.indices) {
            // For example, with coins = 1 the first two chapters are enabled.
            links[i]!!.isEnabled = i <= mainActivity.progress.coins
        }
    }

    override fun onInit() {
        super.onInit()
        chapters = arrayListOf(StageOne(), StageTwo(), StageThree(), StageFour())
        // Child i of the content layout maps to chapters[i], so the layout must hold at most four
        // children.
        for (i in 0 until view.findViewById<LinearLayout>(R.id.content).childCount) {
            (view.findViewById<LinearLayout>(R.id.content).getChildAt(i) as TextView).setText(chapters[i].textChapter.nameId)
            view.findViewById<LinearLayout>(R.id.content).getChildAt(i).setOnClickListener {
                mainActivity.chapterView.chapter = chapters[i]
                selected = i
                mainActivity.showPanel(mainActivity.chapterView)
            }
        }
    }
}
