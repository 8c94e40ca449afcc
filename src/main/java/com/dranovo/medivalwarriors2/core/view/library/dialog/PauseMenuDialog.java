/*
 * In-game pause menu that pauses its GameScreen when inflated and offers four exits: resume,
 * restart, step back one screen, or return to the main menu. Each button first clears inflated and
 * removes the panel view, then acts on the game screen and MainActivity's screen history.
 * setGameScreen must be called before inflation, because onInflated uses gameScreen straight away.
 */
package com.dranovo.medivalwarriors2.core.view.library.dialog;

import android.view.View;
import android.widget.Button;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;
import com.dranovo.medivalwarriors2.core.view.library.GameScreen;
import com.dranovo.panel.PanelBase;

public final class PauseMenuDialog extends PanelBase {
    private MainActivity mainActivity;
    /**
     * The screen that is paused, resumed, stopped or restarted, and it must be non-null by the
     * time onInflated runs.
     */
    public GameScreen gameScreen;

    public PauseMenuDialog(MainActivity activity) {
        super(activity);

        mainActivity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_menu;
    }

    @Override
    protected void onInflated() {
        // Dereferences gameScreen, so inflating without setting it throws a NullPointerException.
        gameScreen.pause();

        ((Button)view.findViewById(R.id.next)).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inflated = false;
                        container.removeView(PauseMenuDialog.this.view);
                        gameScreen.resume();
                    }
                });

        Button restart = view.findViewById(R.id.restart);
        final Button backward = view.findViewById(R.id.backward);
        final Button gotoMenu = view.findViewById(R.id.goto_menu);

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflated = false;
                container.removeView(PauseMenuDialog.this.view);
                // The screen is stopped before restart, so the old run ends before a new one
                // begins.
                gameScreen.stop();
                gameScreen.restart();
            }
        });

        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflated = false;
                container.removeView(PauseMenuDialog.this.view);
                gameScreen.stop();
                // Drops the current entry and shows the one now on top, which needs at least two
                // entries in history.
                mainActivity.getScreenHistory().remove(mainActivity.getScreenHistory().size() - 1);
                mainActivity.showScreen(mainActivity.getScreenHistory()
                        .get(mainActivity.getScreenHistory().size() - 1));
            }
        });

        gotoMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflated = false;
                container.removeView(PauseMenuDialog.this.view);
                gameScreen.stop();
                // History is cleared so back navigation cannot return to the abandoned game.
                mainActivity.getScreenHistory().clear();
                mainActivity.showScreen(mainActivity.getMenuScreen());
                mainActivity.returnToMenu();
            }
        });
    }

    public final GameScreen getGameScreen() {
        return gameScreen;
    }

    public final void setGameScreen(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }
}
