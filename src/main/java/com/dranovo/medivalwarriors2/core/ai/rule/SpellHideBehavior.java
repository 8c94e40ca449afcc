package com.dranovo.medivalwarriors2.core.ai.rule;

import com.dranovo.medivalwarriors2.core.model.Spell;
import com.dranovo.ui.SkillLayout;

import java.util.Iterator;

public final class SpellHideBehavior extends AutoSpellController {
   @Override
   public void start() {
      this.buildListeners();
      Iterator spells = this.getUnit().getSpells().iterator();

      while(spells.hasNext()) {
         SkillLayout view = ((Spell)spells.next()).getView();
         // 4 is View.INVISIBLE: the views keep their layout space but are not drawn.
         view.setVisibility(4);
      }

   }

   @Override
   public void resume() {
   }

   @Override
   public void tick() {
      Iterator spells = this.getUnit().getSpells().iterator();

      while(spells.hasNext()) {
         Spell spell = (Spell)spells.next();
         // indexOf finds the first match, so a spell listed twice is cast at its first index both
         // times.
         this.clickSpell(this.getUnit().getSpells().indexOf(spell));
      }

   }
}
