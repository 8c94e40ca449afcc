/*
 * Defines the paladin hero: fixed base stats passed to Hero, sword and shield items, six portrait
 * drawables, five spells, and bar sets of health, rage and magic for the left or right side.
 * initSpells must run before initRotation, which picks spells by their position in the list that
 * initSpells fills. Each initBars call builds fresh bar views and then binds them.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.PaladinItem;
import com.dranovo.ui.BaseBar;
import com.dranovo.ui.HpBarOne;
import com.dranovo.ui.HpBarTwo;
import com.dranovo.ui.MagicBarOne;
import com.dranovo.ui.MagicBarTwo;
import com.dranovo.ui.RageBarOne;
import com.dranovo.ui.RageBarTwo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PaladinUnit extends Hero {

    private transient ArrayList<Integer> drawableIds = new ArrayList<>();

    /**
     * The two items differ only in drawable, name and last constructor argument, which is 1 for
     * the sword and 2 for the shield.
     */
    private ArrayList<Item> equipment = CollectionsKt.arrayListOf(new Item[]{
            new PaladinItem(
                    1
                    , 0
                    , 50
                    , R.drawable.sword
                    , R.string.sword_p_name
                    , 1
            )
            , new PaladinItem(
                    1
                    , 0
                    , 50
                    , R.drawable.shield
                    , R.string.shield_name
                    , 2
            )
    });

    public PaladinUnit() {
        // Seven base values are passed to Hero as they are; the last one is the name string
        // resource.
        super(
                25
                , 10
                , 35
                , 50
                , 26
                , 0.46
                , R.string.paladin_name
        );
    }

    @Override
    public ArrayList<Integer> getImageIds() {
        // Builds a new six-entry list on each call, so changes a caller makes to it don't carry
        // over to later calls.
        return CollectionsKt.arrayListOf(new Integer[]{
                        R.drawable.p_0,
                        R.drawable.p_1,
                        R.drawable.p_2,
                        R.drawable.p_3,
                        R.drawable.p_4,
                        R.drawable.p_5
                }
        );
    }

    @Override
    public void initSpells(Context context) {
        // The spell list is built only when it is empty, so repeated calls keep the same spell
        // objects, but every spell is initialized again with the given context.
        if (getSpells().isEmpty()) {
            this.setSpells(CollectionsKt.arrayListOf(new Spell[]{
                            new CrushingBlowSpell()
                            , new FlashSpell()
                            , new HolyAuraSpell()
                            , new ShieldBashSpell()
                            , new HealingSpell()
                    }
            ));
        }

        for (Spell spell : this.getSpells()) {
            spell.init(context);
        }
    }

    @Override
    public void initBars(Context context, Side side) {

        // LEFT gets the One views and any other side gets the Two views, in the order health,
        // rage, magic.
        this.setBars((side == Side.LEFT) ? new BaseBar[]{
                        new HpBarOne(context)
                        , new RageBarOne(context)
                        , new MagicBarOne(context)
                }
                : new BaseBar[]{
                        new HpBarTwo(context)
                        , new RageBarTwo(context)
                        , new MagicBarTwo(context)
                }

        );

        bindBars();
    }

    @Override
    public ArrayList<Item> getEquipment() {
        return equipment;
    }

    @Override
    public void initRotation(Context context) {
        // Positions 0, 1 and 4 are CrushingBlowSpell, FlashSpell and HealingSpell when initSpells
        // built the list, so the list needs at least five entries.
        setRotationSpells(
                CollectionsKt.arrayListOf(new Spell[]{
                        getSpells().get(0)
                        , getSpells().get(1)
                        , getSpells().get(4)
                }
                )
        );

        categorizeSpells();
    }

}
