/*
 * End-of-battle panel that works out coin, crystal and experience awards from the elapsed value of
 * one player's BattleTracker and shows them. Its next button hands both players to the statistics
 * panel, resets screen history to the menu, shows the statistics screen, and then applies the
 * awards to the stored GameProgress and current hero. All game state is reached through the
 * MainActivity given to the constructor.
 */
package com.dranovo.medivalwarriors2.core.view.library.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.medivalwarriors2.core.model.BattleTracker;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.player.GameProgress;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;
import com.dranovo.medivalwarriors2.core.view.library.GameStatisticPanel;
import com.dranovo.panel.PanelBase;
import com.dranovo.ui.FanTextView;

import java.util.Objects;

public final class GameOverDialog extends PanelBase {
    private MainActivity mainActivity;

    /**
     * Header string resource, which defaults to player1 and is read only when the panel inflates.
     */
    private int titleId;

    public GameOverDialog(MainActivity activity) {
        super(activity);

        mainActivity = activity;
        titleId = R.string.player1;
    }

    /**
     * Has an effect only if called before inflation, because onInflated reads titleId once.
     */
    public final void setTitleId(int id) {
        titleId = id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_game_over;
    }

    @Override
    protected void onInflated() {
        ((TextView) view.findViewById(R.id.text_header)).
                setText(titleId);

        // Rewards are doubled when the first player wins.
        BattleTracker winner;
        // Multiplier for all three awards, either 1 or 2.
        int base = 1;
        if (mainActivity.getGameScreen().getPlayer1().isEnabled()) {
            winner = mainActivity.getGameScreen().getPlayer1();
            base *= 2;
        } else {
            winner = mainActivity.getGameScreen().getPlayer2();
        }

        // The cast truncates before base multiplies the value. With elapsed 10 and player 1
        // enabled, coin is 2*(int)(25)=50, crystal 2*(int)(2.5)=4 and exp 2*(int)(40)=80, while
        // with player 2 these are 25, 2 and 40.
        final int coin = base *
                (int) (winner.getElapsed() * 0.5 + 20);
        final int crystal = base *
                (int) (winner.getElapsed() * 0.05 + 2);
        final int exp = base *
                (int) (winner.getElapsed() * 1.5 + 25);

        if (mainActivity.getProgress().getCoins() ==
                mainActivity.getCampaign().getSelected() &&
                Objects.equals(mainActivity.getGameScreen(), mainActivity.getCampaignScreen())
                && base == 2) {
            mainActivity.getProgress().setCoins(
                    mainActivity.getProgress().getCoins() + 1);
        }

        ((FanTextView) view.findViewById(ViewIds.award_coin)).setText(String.valueOf(coin));
        ((FanTextView) view.findViewById(ViewIds.award_crystal)).setText(String.valueOf(crystal));
        ((FanTextView) view.findViewById(ViewIds.award_exp)).setText(String.valueOf(exp));

        ((Button) view.findViewById(R.id.next)).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is removed and inflated is cleared before the screen changes.
                        container.removeView(GameOverDialog.this.view);
                        inflated = false;

                        // Both trackers are handed over before the screen change so the statistics
                        // panel has them when it is shown.
                        GameStatisticPanel statisticPanel =
                                mainActivity.getStatisticPanel();
                        statisticPanel.setPlayer1(mainActivity.getGameScreen().getPlayer1());
                        statisticPanel.setPlayer2(mainActivity.getGameScreen().getPlayer2());

                        // After the clear, history holds only the menu screen, so going back from
                        // statistics leads to the menu.
                        mainActivity.getScreenHistory().clear();
                        mainActivity.getScreenHistory().add(mainActivity.getMenuScreen());
                        mainActivity.showScreen(mainActivity.getStatisticPanel());

                        // finalize game information.
                        GameProgress progress = mainActivity.getProgress();
                        progress.setEnergy(progress.getEnergy() + coin);
                        progress.setStamina(progress.getStamina() + crystal);

                        // The award values are final locals taken when the panel inflated, so the
                        // click applies those amounts even if elapsed has changed since.
                        Hero hero = mainActivity.getProgress().getCurrentHero();
                        hero.setExperience(
                                hero.getExperience() + exp);
                    }
                });
    }
}
