/*
 * Prints what Home shows, without asserting anything: the application and activity class names,
 * the toolbar title, each menu item's title and one label for each card. The activity comes from
 * AppHost's launch(), so it is the same Home the manifest launcher yields. label() reaches a
 * card's text by following first children.
 */
package com.jaldarex.fiveminplank;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host (README: the start command) and prints what the
 * Home screen shows. Not one of the tests: surefire runs it only when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppHost {
    @Test
    public void start() throws Exception {
        Activity_Home home = (Activity_Home) launch();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        System.out.println("Started " + home.getApplication().getClass().getName() + " / " + home.getLocalClassName());
        System.out.println("Title: " + toolbar.getTitle());
        // The menu is read from the toolbar, which holds the items Home inflated.
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        for (int i = 0; i < home.cardLayout.getChildCount(); i++) {
            System.out.println("Card: " + label(home.cardLayout.getChildAt(i)));
        }
    }

    /**
     * label() descends through first children until it meets a TextView. A view that is neither a
     * TextView nor a ViewGroup fails the cast. An empty group passes null down, and that null
     * fails on getChildAt.
     */
    private static CharSequence label(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        ViewGroup group = (ViewGroup) view;
        return label(group.getChildAt(0));
    }
}
