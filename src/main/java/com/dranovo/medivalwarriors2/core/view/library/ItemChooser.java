package com.dranovo.medivalwarriors2.core.view.library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.HealthFlask;
import com.dranovo.medivalwarriors2.core.loot.HeroClass;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.ManaFlask;
import com.dranovo.medivalwarriors2.core.loot.ScrollItem;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;
import com.dranovo.panel.PanelBase;
import com.dranovo.quality.ItemView;

import java.util.ArrayList;

/**
 * Shows, over a container, the inventory's items of the bound hero class and category: a slot's
 * kind, or for the add button the flasks and the scroll. The chosen one goes on the hero, or a
 * scroll is used on it.
 */
public final class ItemChooser extends PanelBase {

    private final MainActivity mainActivity;
    private Hero hero;
    private int slot;
    private HeroClass heroClass;
    private int category;
    private ShopHeroView owner;

    public ItemChooser(MainActivity activity) {
        super(activity);
        mainActivity = activity;
    }

    public void bindHero(Hero hero) {
        this.hero = hero;
    }

    public void bindSlot(int slot) {
        this.slot = slot;
    }

    public void bindHeroClass(HeroClass heroClass) {
        this.heroClass = heroClass;
    }

    public void bindCategory(int category) {
        this.category = category;
    }

    public void bindOwner(ShopHeroView owner) {
        this.owner = owner;
    }

    public void showIn(ViewGroup container) {
        inflateInto(container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_item_chooser;
    }

    @Override
    protected void onInflated() {
        LinearLayout items = view.findViewById(R.id.item_table);
        for (final Item item : new ArrayList<>(mainActivity.getProgress().getShopItems())) {
            if (item.getHeroClass() != heroClass || item.getCategory() != category) continue;
            ItemView itemView = new ItemView(activity, item.getIcon(), item.getStackSize());
            itemView.setQuality(item.getLevel());
            itemView.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(item);
                }
            });
            items.addView(itemView.getView());
        }
    }

    private void choose(Item item) {
        ArrayList<Item> inventory = mainActivity.getProgress().getShopItems();
        inventory.remove(item);
        if (item instanceof HealthFlask || item instanceof ManaFlask) {
            // A flask goes on only in place of none: the one worn returns to the inventory.
            Item worn = item instanceof HealthFlask ? hero.getHealthFlask() : hero.getManaFlask();
            if (worn != null) inventory.add(worn);
            if (item instanceof HealthFlask) {
                hero.setHealthFlask(null);
                hero.setHealthFlask((HealthFlask) item);
            } else {
                hero.setManaFlask(null);
                hero.setManaFlask((ManaFlask) item);
            }
            // Its charge spell joins the hero's spells and gets its view like the others.
            hero.initSpells(activity);
        } else if (item instanceof ScrollItem) {
            // Used up: its experience, with any level-ups, is the hero's.
            item.applyEffects(hero);
        } else {
            inventory.add(hero.getEquipment().get(slot));
            hero.replaceWeapon(slot, item);
        }
        close();
        owner.refresh();
    }

    public void close() {
        container.removeView(view);
        inflated = false;
    }
}
