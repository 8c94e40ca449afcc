/*
 * Shows a shop panel that lists the game's daily items as cards with buy buttons. When the panel
 * is shown, it rolls the items if the daily list is empty. It builds cards only when the container
 * has none, then enables each button by comparing price with energy. A purchase spends energy and
 * halves the price. It then moves the item from the daily list to the front of the shop items and
 * removes its card.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds.items_container
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel

class ShopView(parent: ViewGroup):
    BasePanel(parent, R.layout.a5_shop1)
{
    private lateinit var itemsCard : ArrayList<ItemCard>
    private var parentView : ViewGroup = parent
    private val mainActivity = (activity as MainActivity)

    override fun onShown() {
        super.onShown()
        if(mainActivity.gameProgress.dailyItems.isEmpty()) {
            mainActivity.gameProgress.rollDailyItems()    // Rolls the day's items.
        }

        var itemsLL = view.findViewById(items_container) as LinearLayout
        // Existing cards are kept across showings, so updateBuyButtons relies on itemsCard having
        // been filled by an earlier populateItems.
        if(itemsLL.childCount == 0){
            populateItems()
        }

        updateBuyButtons()
        mainActivity.setTitleRes(R.string.b_shop)
    }

    private fun updateBuyButtons(){
        for (iCard in itemsCard){
            // A price equal to the current energy still enables buying.
            iCard.setBuyEnabled(iCard.item.price <= mainActivity.gameProgress.energy)
        }
    }

    fun populateItems(){
        // Builds the cards of all available items.
        // Clear the previous items.
        (view.findViewById(items_container) as LinearLayout).removeAllViews()
        itemsCard = ArrayList()
        for(item in mainActivity.gameProgress.dailyItems){

            val iCard = ItemCard(
                view.findViewById<LinearLayout>(items_container),
                item
            )
            iCard.show()
            itemsCard.add(iCard)
            iCard.setBuyListener(BuyListener(iCard))
        }
        updateBuyButtons()
    }

    inner class BuyListener(private val itemCard:ItemCard) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Add the item to the player's progress.
            mainActivity.gameProgress.energy -= itemCard.item.price
            // Energy was already reduced by the full price, so a price of 15 costs 15 here and is
            // stored as 7 after truncation.
            itemCard.item.price = (itemCard.item.price * 0.5).toInt()   // Adjust the item price.
            mainActivity.gameProgress.shopItems.add(0, itemCard.item)

            // Elimina el item de la lista de items disponibles.
            mainActivity.gameProgress.dailyItems.remove(itemCard.item)
            mainActivity.refreshBar(3)

            // Remove the card from the UI.
            itemCard.detach()
            // Rechecks the remaining cards against the reduced energy.
            updateBuyButtons()
        }
    }
}
