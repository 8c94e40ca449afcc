/*
 * Defines the berserker hero. It supplies its portrait drawables, creates its five spells once and
 * initialises them with a context, and attaches health, rage and energy bars for the side it
 * fights on. It also picks three of its spells as the rotation. initSpells must run before
 * initRotation, since the rotation reads indices 1, 3 and 4 of the spell list.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.BerserkItem;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.ui.BaseBar;
import com.dranovo.ui.EnergyBar1;
import com.dranovo.ui.EnergyBar2;
import com.dranovo.ui.HpBarOne;
import com.dranovo.ui.HpBarTwo;
import com.dranovo.ui.RageBarOne;
import com.dranovo.ui.RageBarTwo;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BerserkerUnit extends Hero {
   private transient ArrayList<Integer> cachedIconIds = new ArrayList<Integer>();
   private ArrayList<Item> equipmentList;

   @Override
   public ArrayList<Integer> getImageIds() {
      // A new list of the six drawables, b_0 through b_5 in order, is built on every call.
      Integer[] iconIds = new Integer[]{Integer.valueOf(R.drawable.b_0), Integer.valueOf(R.drawable.b_1), Integer.valueOf(R.drawable.b_2), Integer.valueOf(R.drawable.b_3), Integer.valueOf(R.drawable.b_4), Integer.valueOf(R.drawable.b_5)};
      return CollectionsKt.arrayListOf(iconIds);
   }

   @Override
   public void initSpells(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Spells are created only when the list is empty, so a unit that already holds spells keeps
      // them. The order fixes the indices that other code reads: 2 is CripplingBlowSpell and 4 is
      // ManaBurnSpell.
      if(this.getSpells().isEmpty()) {
         this.setSpells(CollectionsKt.arrayListOf(new Spell[]{new RageSpell(), new DisarmingSpell(), new CripplingBlowSpell(), new RageLungeSpell(), new ManaBurnSpell()}));
      }

      // init runs on every call, including for spells kept from before.
      for(Spell spell : this.getSpells()) {
         spell.init(context);
      }
   }

   @Override
   public void initBars(Context context, Side side) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(side, "side");
      // Side.LEFT gets the One bar set; any other side gets the Two set.
      this.setBars(side == Side.LEFT
            ? new BaseBar[]{new HpBarOne(context), new RageBarOne(context), new EnergyBar1(context)}
            : new BaseBar[]{new HpBarTwo(context), new RageBarTwo(context), new EnergyBar2(context)});
      this.bindBars();
   }

   @Override
   public ArrayList<Item> getEquipment() {
      return this.equipmentList;
   }

   @Override
   public void initRotation(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Spell[] activeSpells = new Spell[3];
      Spell secondSpell = this.getSpells().get(1);
      Intrinsics.checkExpressionValueIsNotNull(secondSpell, "spells[SPELL_2]");
      activeSpells[0] = secondSpell;
      Spell fourthSpell = this.getSpells().get(3);
      Intrinsics.checkExpressionValueIsNotNull(fourthSpell, "spells[SPELL_4]");
      activeSpells[1] = fourthSpell;
      Spell fifthSpell = this.getSpells().get(4);
      Intrinsics.checkExpressionValueIsNotNull(fifthSpell, "spells[SPELL_5]");
      activeSpells[2] = fifthSpell;
      // The rotation holds spell-list indices 1, 3 and 4 in that order; categorizeSpells runs only
      // after the list is set.
      this.setRotationSpells(CollectionsKt.arrayListOf(activeSpells));
      this.categorizeSpells();
   }

   public BerserkerUnit() {
      super(25, 30, 15, 40, 40.00D, 0.34D, R.string.berserker_name);
      Item firstAxe = new BerserkItem(1, 0, 50, R.drawable.axe, R.string.axe1_name, 3);
      // Two separate but identical axe items are created, so the equipment list holds two entries.
      Item secondAxe = new BerserkItem(1, 0, 50, R.drawable.axe, R.string.axe1_name, 3);
      Item[] items = new Item[]{firstAxe, secondAxe};
      this.equipmentList = CollectionsKt.arrayListOf(items);
   }
}
