/*
 * Defines a mana-based stun spell with cost 20 and cooldown 40 that silences its target and drains
 * it through a ModifierEffect. canTarget requires the base checks, magic armor covering the cost,
 * hasTarget and isCastable. When the effect fires, it first ends every MagicArmorAura on the
 * initiator and uses the level of the last one to scale the drain. It then adds a StunEffect with
 * a SilenceEffect view, whose length depends on whether the target can move. The duration field is
 * shared state: the effect raises it, reads it, and resets it within the same call.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.SilenceEffect;
import com.dranovo.ui.SilenceView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Реализация спелла {@code Молчание}
 */
public final class SilenceSpell extends Spell implements StunSpell {
    static final KProperty[] properties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SilenceSpell.class), "soundResId", "getSoundResId()I")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SilenceSpell.class), "commentResId", "getCommentResId()I"))};
    private final Lazy soundResLazy = LazyKt.lazy((Function0)SoundResProvider.INSTANCE);
    private final Lazy commentResLazy = LazyKt.lazy((Function0)CommentResProvider.INSTANCE);
    private final int cost;
    private int cooldown;
    /**
     * Not final because the effect writes it during each cast; outside a cast it holds the base
     * 4.0.
     */
    private double duration;
    private final double manaDrain;
    private final double drainRatio;

    public double getDuration() {
        return this.duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    @Override
    public int getSoundResId() {
        KProperty property = properties[0];
        Lazy soundRes = this.soundResLazy;
        return ((Number)soundRes.getValue()).intValue();
    }

    @Override
    public int getManaCost() {
        return this.cost;
    }

    @Override
    public void onLoad(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setView(new SilenceView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Magic armor is the pool compared with cost 20, the same pool the effect lowers on the
        // initiator; isCastable must also hold for the unit.
        return super.canTarget(unit) && unit.getMagicArmorValue() >= this.getManaCost() && this.hasTarget(unit) && unit.isCastable();
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    private PairEventListener effect;

    @Override
    public PairEventListener getEffect() {
        return this.effect;
    }

    @Override
    public String getName() {
        String name = this.getContext().getString(R.string.spell_name_silence);
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.spell_name_silence)");
        return name;
    }

    @Override
    public String getDescription() {
        // The drain is passed as text "2.5"; trimMargin removes the | marker that starts the
        // second line.
        String description = this.getContext().getString(R.string.spell_silence, String.valueOf(this.getDuration())) + '\n' + '|' + this.getContext().getString(R.string.spell_def_down_mage, String.valueOf(this.manaDrain), this.percentText(this.drainRatio));
        description = StringsKt.trimMargin(description, "|");
        return description;
    }

    @Override
    public int getCommentResId() {
        KProperty property = properties[1];
        Lazy commentRes = this.commentResLazy;
        return ((Number)commentRes.getValue()).intValue();
    }

    static final class CommentResProvider extends Lambda implements Function0 {
        public static final CommentResProvider INSTANCE = new CommentResProvider();

        CommentResProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.getResId();
        }

        public final int getResId() {
            return R.raw.m_spell2;
        }
    }

    static final class SoundResProvider extends Lambda implements Function0 {
        public static final SoundResProvider INSTANCE = new SoundResProvider();

        SoundResProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.getResId();
        }

        public final int getResId() {
            return R.raw.m_2;
        }
    }

    public SilenceSpell() {
        super(ResourceType.MANA);
        this.cost = 20;
        this.cooldown = 40;
        this.duration = 4.0;
        this.manaDrain = 2.5;
        this.drainRatio = 0.1;
        this.effect = (PairEventListener)(new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                // Снимаем с инициатора ауры магической брони; уровень последней усиливает эффект
                Iterable<Integer> indices = RangesKt.until(0, initiator.getEffects().size());
                // Indices are gathered here and ended in a second pass, so the scan over the
                // effect list finishes before any end() call.
                Collection<Integer> auraIndices = new ArrayList<>();
                Iterator<Integer> indexIterator = indices.iterator();

                while(indexIterator.hasNext()) {
                    int index = indexIterator.next();
                    if (initiator.getEffects().get(index) instanceof MagicArmorAura) {
                        auraIndices.add(index);
                    }
                }

                // Stays 0 when no aura is found, which leaves both multipliers below at 1.
                int auraLevel = 0;
                Iterator<Integer> auraIterator = auraIndices.iterator();

                while(auraIterator.hasNext()) {
                    int index = auraIterator.next();
                    // Overwritten for each aura, so only the level of the last matching aura
                    // survives the loop.
                    auraLevel = initiator.getEffects().get(index).getLevel();
                    initiator.getEffects().get(index).end();
                }

                // Both values scale by auraLevel + 1: with no aura the drain is 2.5; with a last
                // aura of level 2 it is 2.5 * 3 = 7.5, and the ratio is 0.1 * 3.
                target.getEffects().add((new ModifierEffect(SilenceSpell.this.getContext(), SilenceSpell.this.manaDrain * (auraLevel + 1), false, SilenceSpell.this.drainRatio * (auraLevel + 1))).applyTo(target));
                // По неподвижной цели молчание длится на 60% дольше, затем длительность возвращается к базовой
                SilenceSpell.this.setDuration(!target.isMovable() ? SilenceSpell.this.getDuration() + SilenceSpell.this.getDuration() * 0.6 : SilenceSpell.this.getDuration());
                // Reads the possibly raised duration: 4.0 + 4.0 * 0.6 = 6.4 for an immovable
                // target, otherwise 4.0.
                target.getEffects().add((new StunEffect(new SilenceEffect(SilenceSpell.this.getContext()), SilenceSpell.this.getDuration(), true)).applyTo(target));
                // The reset writes the literal 4.0, the same value the constructor assigns, so
                // both places must change together if the base duration changes.
                SilenceSpell.this.setDuration(4.0);
                // The cost is taken last, after every effect has been added; magic armor 30 leaves
                // 10.
                initiator.setMagicArmor(initiator.getMagicArmorValue() - SilenceSpell.this.getManaCost());
            }
        });
    }
}
