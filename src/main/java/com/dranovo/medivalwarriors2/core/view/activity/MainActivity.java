package com.dranovo.medivalwarriors2.core.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dranovo.hoc.R;
import com.dranovo.panel.BasePanel;

/**
 * The start: a header with the player's gold and crystals, and a content container in which the
 * menu and every other panel show.
 */
public class MainActivity extends AppCompatActivity {

    private ViewGroup mainLayout;
    private ViewGroup contentLayout;
    private BasePanel mainPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainLayout = findViewById(R.id.main_layout);
        contentLayout = findViewById(R.id.content_layout);
        mainPanel = new BasePanel(contentLayout, R.layout.a0_menu) {};
        mainPanel.show();
    }

    public ViewGroup getMainLayout() {
        return mainLayout;
    }

    public ViewGroup getContentLayout() {
        return contentLayout;
    }

    public BasePanel getMainPanel() {
        return mainPanel;
    }
}
