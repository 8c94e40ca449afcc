/*
 * Lists the daily tasks and resolves one with a random roll when the player executes it. Every
 * onShown builds a TaskView for each of the ten Task types. It then attaches an execute listener
 * and shows a view only when its daily flag is set and its index is below the highest hero level.
 * Executing a task clears its flag, removes its view and rolls against the task's difficulty. The
 * outcome fills the shared result dialog, and a success also adds experience, energy, stamina and
 * the task's items to the game state.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.ViewGroup
import android.widget.LinearLayout
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.tasks.Task
import com.dranovo.medivalwarriors2.core.tasks.Task01
import com.dranovo.medivalwarriors2.core.tasks.Task02
import com.dranovo.medivalwarriors2.core.tasks.Task03
import com.dranovo.medivalwarriors2.core.tasks.Task04
import com.dranovo.medivalwarriors2.core.tasks.Task05
import com.dranovo.medivalwarriors2.core.tasks.Task06
import com.dranovo.medivalwarriors2.core.tasks.Task07
import com.dranovo.medivalwarriors2.core.tasks.Task08
import com.dranovo.medivalwarriors2.core.tasks.Task09
import com.dranovo.medivalwarriors2.core.tasks.Task10
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel
import com.dranovo.resource.TaskView as IconImage
import java.util.Random

class TasksPanel(parent: ViewGroup) : BasePanel(parent, R.layout.a2_tasks) {

    private val mainActivity: MainActivity = activity as MainActivity

    // Available task types
    private val taskTypes = arrayOf<Task>(
        Task01(), Task02(), Task03(), Task04(), Task05(),
        Task06(), Task07(), Task08(), Task09(), Task10()
    )

    // Task views
    private var taskViews = ArrayList<TaskView>()

    override fun onShown() {
        super.onShown()

        // Seed the random generator from the current time
        val seed = System.currentTimeMillis()
        // A new generator is made for each showing, and every listener created in this pass shares
        // it.
        val random = Random(seed)

        // Clear the task container
        view.findViewById<LinearLayout>(R.id.tasks_container).removeAllViews()
        // Replaced rather than cleared, so indexes always match the views just built for this
        // showing.
        taskViews = ArrayList()

        // Create task views for all available types
        taskTypes.forEach { taskType ->
            taskViews.add(
                TaskView(
                    view.findViewById(R.id.tasks_container),
                    taskType,
                    IconImage(activity, taskType.getIcon())
                )
            )
        }

        // Set the task listeners
        for ((index, taskView) in taskViews.withIndex()) {
            // The flag lookup runs before the bounds check, so the daily flags must have at least
            // as many entries as taskTypes.
            if (mainActivity.getGameState().getDailyFlags()[index] && index < taskTypes.size) {
                // Check task availability
                if (index < mainActivity.getGameState().heroes.maxByOrNull { it.level }!!.level) {
                    taskView.setOnExecuteListener {
                        // The flag and view are cleared before the roll, so a failed attempt also
                        // uses up the task.
                        mainActivity.getGameState().getDailyFlags()[index] = false
                        taskViews[index].detach()

                        // Roll the task result against its difficulty
                        if (random.nextInt(101) <= taskTypes[index].difficulty) {
                            // Task succeeded
                            mainActivity.getResultDialog().inflateInto(mainActivity.getMainLayout().parent as ViewGroup)
                            mainActivity.getResultDialog().setWon(true)
                            mainActivity.getResultDialog().setCoinReward(100)
                            mainActivity.getResultDialog().setCrystalReward(1)

                            // Compute the experience reward
                            val expReward = (mainActivity.getGameState().getCurrentHero().getRequiredExperience()).toDouble() * 0.05
                            mainActivity.getResultDialog().setExpReward(expReward.toInt())
                            mainActivity.getGameState().getCurrentHero().setExperience(mainActivity.getGameState().getCurrentHero().getExperience() + expReward.toInt())

                            // Update the player's resources
                            mainActivity.getGameState().energy += 100
                            mainActivity.getGameState().stamina += 1

                            // Add this task's reward items
                            mainActivity.getGameState().shopItems.addAll(taskTypes[index].items)

                            mainActivity.getResultDialog().setDescription(taskTypes[index].successText)
                        } else {
                            // Task failed
                            mainActivity.getResultDialog().inflateInto(mainActivity.getMainLayout().parent as ViewGroup)
                            mainActivity.getResultDialog().setWon(false)
                            mainActivity.getResultDialog().setCoinReward(0)
                            mainActivity.getResultDialog().setCrystalReward(0)
                            mainActivity.getResultDialog().setExpReward(0)
                            mainActivity.getResultDialog().setDescription(taskTypes[index].failureText)
                        }
                    }
                    taskView.show()
                }
            }
        }

        // The title is set after the views are built, on every showing.
        mainActivity.setPanelTitle(R.string.b_tasks)
    }
}
