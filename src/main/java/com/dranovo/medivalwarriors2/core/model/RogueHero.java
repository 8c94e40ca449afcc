/*
 * Hero with fixed base values, two dagger items and five spells. initSpells fills the spell list
 * only when it is empty and inits every spell. initRotation then takes the spells at indices 0, 1
 * and 3, so it depends on a list of at least four. initBars picks a health and energy bar pair by
 * side and binds it.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.RogueItem;
import com.dranovo.ui.BaseBar;
import com.dranovo.ui.EnergyBar1;
import com.dranovo.ui.EnergyBar2;
import com.dranovo.ui.HpBarOne;
import com.dranovo.ui.HpBarTwo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class RogueHero extends Hero {

    private transient ArrayList<Integer> spellIds = new ArrayList<>();

    /**
     * Two separate RogueItem objects are built from the same arguments, so each slot holds its own
     * instance.
     */
    private ArrayList<Item> equipment = CollectionsKt.arrayListOf(
        new RogueItem(1,
            0,
            50,
            R.drawable.dagger,
            R.string.dagger_name,
            3),
        new RogueItem(1,
            0,
            50,
            R.drawable.dagger,
            R.string.dagger_name,
            3)
    );

    public RogueHero() {
        super(12, 50, 8, 30, 45.0, 0.44, R.string.rogue_name);
    }

    @Override
    public ArrayList<Integer> getImageIds() {
        return CollectionsKt.arrayListOf(
            R.drawable.r_0,
            R.drawable.r_1,
            R.drawable.r_2,
            R.drawable.r_3,
            R.drawable.r_4,
            R.drawable.r_5);
    }

    @Override
    public void initSpells(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A list that already holds spells is kept as it is, with its levels.
        if(getSpells().isEmpty()) {
            setSpells(CollectionsKt.arrayListOf(
                new DaggerThrowSpell(),
                new SuddenBlowSpell(),
                new SmokeSpell(),
                new PoisoningSpell(),
                new MasterySpell()
            ));
        }
        // Every spell is inited, including kept ones, because Spell holds its view and context
        // only in transient fields that init sets.
        for (Spell spell :
            getSpells()) {
            spell.init(context);
        }
    }

    @Override
    public void initBars(Context context, Side side) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(side, "side");
        // LEFT gets HpBarOne and EnergyBar1, and RIGHT gets the Two variants. bindBars is called
        // only after setBars has put the new pair in place.
        setBars(side == Side.LEFT ?
            new BaseBar[] {new HpBarOne(context), new EnergyBar1(context)} :
            new BaseBar[] {new HpBarTwo(context), new EnergyBar2(context)});
            bindBars();
    }

    @Override
    public ArrayList<Item> getEquipment() {
        return equipment;
    }

    @Override
    public void initRotation(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // first, second and fourth spell
        setRotationSpells(CollectionsKt.arrayListOf(
            getSpells().get(0),
            getSpells().get(1),
            getSpells().get(3)
        ));
        // With the default list the rotation is DaggerThrow, SuddenBlow and Poisoning. A list with
        // fewer than four spells makes get(3) throw IndexOutOfBoundsException.
        categorizeSpells();
    }
}
