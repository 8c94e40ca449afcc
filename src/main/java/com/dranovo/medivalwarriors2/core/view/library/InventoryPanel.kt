/*
 * Lists the items in progress.shopItems as ItemCard views and lets each one be sold. onShown
 * empties the inventory container and rebuilds every card, so the list matches shopItems each time
 * the panel appears. Selling adds the item's price to energy, drops the item from shopItems and
 * removes only that card's view.
 */
package com.dranovo.medivalwarriors2.core.view.library

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dranovo.hoc.R
import com.dranovo.medivalwarriors2.core.ResourceIds
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity
import com.dranovo.panel.BasePanel

class InventoryPanel(parent: ViewGroup)
    : BasePanel(parent, R.layout.a4_inventory) {

    private var parentGroup: ViewGroup = parent

    private lateinit var itemsCard: ArrayList<ItemCard>
    private val mainActivity = activity as MainActivity

    @Override
    override fun onShown() {
        super.onShown()

        // Clearing first keeps cards from piling up when the panel is shown repeatedly.
        view.findViewById<LinearLayout>(ResourceIds.ViewIds.inventory).removeAllViews()
        itemsCard = ArrayList<ItemCard>()
        for (item in mainActivity.progress.shopItems) {
            val card = ItemCard(
                    view.findViewById<LinearLayout>(ResourceIds.ViewIds.inventory),
                    item
            )

            card.show()
            itemsCard.add(card)

            // Selling an item refunds its price and removes its card
            card.setBuyListener(View.OnClickListener {
                val progress = mainActivity.progress
                progress.energy += card.item.price
                // remove drops the first element equal to card.item.
                mainActivity.progress.shopItems.remove(card.item)
                card.detach()
            })
        }

        mainActivity.setTitleRes(R.string.b_inventory)
    }
}
