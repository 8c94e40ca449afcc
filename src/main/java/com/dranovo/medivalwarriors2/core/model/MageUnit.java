/*
 * Defines the mage hero: fixed base stats passed to Hero, wand and tome items, six portrait
 * drawables, five spells, and bar sets holding only health and magic bars. initSpells must run
 * before initRotation, which picks spells by their position in the list that initSpells fills.
 * Each initBars call builds fresh bar views and then binds them.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.MageItem;
import com.dranovo.ui.BaseBar;
import com.dranovo.ui.HpBarOne;
import com.dranovo.ui.HpBarTwo;
import com.dranovo.ui.MagicBarOne;
import com.dranovo.ui.MagicBarTwo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MageUnit extends Hero {

    private transient ArrayList<Integer> drawableIds = new ArrayList<>();

    /**
     * The two items differ only in drawable, name and last constructor argument, which is 1 for
     * the wand and 2 for the tome.
     */
    private ArrayList<Item> equipment = CollectionsKt.arrayListOf(new Item[]{
            new MageItem(
                    1
                    , 0
                    , 50
                    , R.drawable.wand
                    , R.string.wand_name
                    , 1
            )
            , new MageItem(
            1
            , 0
            , 50
            , R.drawable.tome
            , R.string.tome_name
            , 2
    )
    });

    public MageUnit() {
        // Seven base values are passed to Hero as they are; the last one is the name string
        // resource.
        super(
                10
                , 10
                , 50
                , 30
                , 48
                , 0.4
                , R.string.mage_name
        );
    }

    @Override
    public ArrayList<Integer> getImageIds() {
        // Builds a new six-entry list on each call, so changes a caller makes to it don't carry
        // over to later calls.
        return CollectionsKt.arrayListOf(new Integer[]{
                        R.drawable.m_0,
                        R.drawable.m_1,
                        R.drawable.m_2,
                        R.drawable.m_3,
                        R.drawable.m_4,
                        R.drawable.m_5
                }
        );
    }

    @Override
    public void initSpells(Context context) {
        // The spell list is built only when it is empty, so repeated calls keep the same spell
        // objects, but every spell is initialized again with the given context.
        if (getSpells().isEmpty()) {
            this.setSpells(CollectionsKt.arrayListOf(new Spell[]{
                            new WitchcraftSpell()
                            , new SilenceSpell()
                            , new FrostBoltSpell()
                            , new DistributionShieldSpell()
                            , new BlastSpell()
                    }
            ));
        }

        for (Spell spell : this.getSpells()) {
            spell.init(context);
        }
    }

    @Override
    public void initBars(Context context, Side side) {

        // LEFT gets HpBarOne and MagicBarOne, and any other side gets the Two views; each array
        // holds just these two bars.
        this.setBars((side == Side.LEFT) ? new BaseBar[]{
                        new HpBarOne(context)
                        , new MagicBarOne(context)
                }

                : new BaseBar[]{
                new HpBarTwo(context)
                , new MagicBarTwo(context)
        });

        bindBars();
    }

    @Override
    public ArrayList<Item> getEquipment() {
        return equipment;
    }

    @Override
    public void initRotation(Context context) {
        // Positions 0, 1 and 4 are WitchcraftSpell, SilenceSpell and BlastSpell when initSpells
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
