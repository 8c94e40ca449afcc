/*
 * Defines the hunter hero: fixed base stats passed to Hero, one bow item, six portrait drawables,
 * five spells, and bar sets for the left or right side. initSpells must run before initRotation,
 * which picks spells by their position in the list that initSpells fills. Each initBars call
 * builds fresh bar views and then binds them.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.HunterItem;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.ui.BaseBar;
import com.dranovo.ui.EnergyBar1;
import com.dranovo.ui.EnergyBar2;
import com.dranovo.ui.HpBarOne;
import com.dranovo.ui.HpBarTwo;
import com.dranovo.ui.MagicBarOne;
import com.dranovo.ui.MagicBarTwo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class HunterUnit extends Hero {

    private transient ArrayList<Integer> drawableIds = new ArrayList<>();

    private ArrayList<Item> equipment = CollectionsKt.arrayListOf(new Item[]{
            new HunterItem(
                    1
                    , 0
                    , 100
                    , R.drawable.bow
                    , R.string.bow_name
                    , 0
            )
    });

    public HunterUnit() {
        // Seven base values are passed to Hero as they are; the last one is the name string
        // resource.
        super(
                20
                , 25
                , 25
                , 35
                , 38.8
                , 0.44
                , R.string.hunter_name
        );
    }

    @Override
    public ArrayList<Integer> getImageIds() {
        // Builds a new six-entry list on each call, so changes a caller makes to it don't carry
        // over to later calls.
        return CollectionsKt.arrayListOf(new Integer[]{
                        R.drawable.h_0,
                        R.drawable.h_1,
                        R.drawable.h_2,
                        R.drawable.h_3,
                        R.drawable.h_4,
                        R.drawable.h_5
                }
        );
    }

    @Override
    public void initSpells(Context context) {
        // The spell list is built only when it is empty, so repeated calls keep the same spell
        // objects, but every spell is initialized again with the given context.
        if (getSpells().isEmpty()) {
            this.setSpells(CollectionsKt.arrayListOf(new Spell[]{
                            new LightningBoltSpell()
                            , new TrapSpell()
                            , new VengefulSpell()
                            , new PiercingShotSpell()
                            , new AuraOfNatureSpell()
                    }
            ));
        }

        for (Spell spell : this.getSpells()) {
            spell.init(context);
        }
    }

    @Override
    public void initBars(Context context, Side side) {

        // LEFT gets the One and 1 views and any other side gets the Two and 2 views, in the order
        // health, energy, magic.
        this.setBars((side == Side.LEFT) ? new BaseBar[]{
                        new HpBarOne(context)
                        , new EnergyBar1(context)
                        , new MagicBarOne(context)
                }
                : new BaseBar[]{
                new HpBarTwo(context)
                , new EnergyBar2(context)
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
        // Positions 0 and 3 are LightningBoltSpell and PiercingShotSpell when initSpells built the
        // list; categorizeSpells runs after the rotation is set.
        setRotationSpells(
                CollectionsKt.arrayListOf(new Spell[]{
                                getSpells().get(0)
                                , getSpells().get(3)
                        }
                )
        );

        categorizeSpells();
    }
}
