/*
 * Concrete hero with fixed stats (strength 50, agility 11, intellect 9, vitality 45, base damage
 * 28.8, dodge chance 0.46), one starting sword and five default spells. initBars chooses the left
 * or right HP and rage bar variants and binds them, and initRotation must follow initSpells
 * because it indexes the spell list.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.WarriorItem;
import com.dranovo.ui.BaseBar;
import com.dranovo.ui.HpBarOne;
import com.dranovo.ui.HpBarTwo;
import com.dranovo.ui.RageBarOne;
import com.dranovo.ui.RageBarTwo;

import java.util.ArrayList;
import java.util.Arrays;

public class Warrior extends Hero {
    private transient ArrayList<Integer> spellIconIds = new ArrayList<Integer>();
    private final ArrayList<Item> weapons = new ArrayList<>(Arrays.asList(new Item[]{new WarriorItem(1, 0, 100, R.drawable.sword, R.string.sword_w_name, 0)}));

    public Warrior() {
        super(50, 11, 9, 45, 28.8, 0.46, R.string.warrior_name);
    }

    @Override
    public ArrayList<Integer> getImageIds() {
        return new ArrayList<>(Arrays.asList(new Integer[]{R.drawable.w_0, R.drawable.w_1, R.drawable.w_2, R.drawable.w_3,
                R.drawable.w_4, R.drawable.w_5}));
    }

    @Override
    public void initSpells(Context context) {
        // Only an empty list is filled, so spells kept through serialization survive and are just
        // re-initialized with the new context.
        if (getSpells().size() == 0)
            setSpells(new ArrayList<>(Arrays.asList(new Spell[]{new CuttingBlowSpell(), new ReflectionSpell(), new DeepWoundSpell(),
                    new ThunderstormSpell(), new MadnessSpell()})));
        for (Spell spell : getSpells()) spell.init(context);
    }

    @Override
    public void initBars(Context context, Side side) {
        setBars(side == Side.LEFT ? new BaseBar[]{new HpBarOne(context), new RageBarOne(context)} :
                new BaseBar[]{new HpBarTwo(context), new RageBarTwo(context)});
        bindBars();
    }

    @Override
    public ArrayList<Item> getEquipment() {
        return weapons;
    }

    @Override
    public void initRotation(Context context) {
        // Needs at least three spells; with the default list these are CuttingBlowSpell and
        // DeepWoundSpell, and categorizeSpells then sorts the same list.
        setRotationSpells(new ArrayList<>(Arrays.asList(new Spell[]{getSpells().get(0), getSpells().get(2)})));
        categorizeSpells();
    }
}
