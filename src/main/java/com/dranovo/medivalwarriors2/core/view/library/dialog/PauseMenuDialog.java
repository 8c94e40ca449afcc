package com.dranovo.medivalwarriors2.core.view.library.dialog;

import android.view.View;
import android.widget.Button;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;
import com.dranovo.medivalwarriors2.core.view.library.GameScreen;
import com.dranovo.panel.PanelBase;

public final class PauseMenuDialog extends PanelBase {
    private MainActivity activity3;
    /**
     * This must be set before the dialog inflates, because onInflated calls pause on it with no
     * null check.
     */
    public GameScreen gameScreen;

    public PauseMenuDialog(MainActivity a) {
        super(a);

        activity3 = a;
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_menu;
    }

    @Override
    protected void onInflated() {
        // Opening this menu pauses the game. Only the Next button resumes it.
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

        Button button;
        button = (Button) view.findViewById(R.id.restart);
        final Button b3 = (Button) view.findViewById(R.id.backward);
        final Button b4 = (Button) view.findViewById(R.id.goto_menu);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflated = false;
                container.removeView(PauseMenuDialog.this.view);
                gameScreen.stop();
                // stop runs before restart, so the running game halts before it starts again.
                gameScreen.restart();
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflated = false;
                container.removeView(PauseMenuDialog.this.view);
                gameScreen.stop();
                // This drops the current screen and shows the previous one. History needs at least
                // two entries here, or the get call is given index -1.
                activity3.getScreenHistory().remove(activity3.getScreenHistory().size() - 1);
                activity3.showScreen(activity3.getScreenHistory()
                        .get(activity3.getScreenHistory().size() - 1));
            }
        });

        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflated = false;
                container.removeView(PauseMenuDialog.this.view);
                gameScreen.stop();
                // History is emptied, and unlike in GameOverDialog the menu is not added back,
                // before the menu is shown and returnToMenu runs.
                activity3.getScreenHistory().clear();
                activity3.showScreen(activity3.getMenuScreen());
                activity3.returnToMenu();
            }
        });
    }

    public final GameScreen getGameScreen() {
        return gameScreen;
    }

    public final void setGameScreen(GameScreen s) {
        gameScreen = s;
    }
}
