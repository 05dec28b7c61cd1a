package com.brinolor.tinyvibr;

import android.view.Menu;

import com.brinolor.tinyvibr.support.helperclass;

import org.junit.Test;

/**
 * The README's start: MainActivity under Robolectric against the local services stand-in,
 * printing what the screen shows. Not a test: surefire runs it only when named with -Dtest.
 */
public class StartApp extends AppTestBase {

    @Test
    public void showMainActivity() {
        start();
        System.out.println("Toolbar title: " + title());
        for (int i = 0; i < pager().getAdapter().getCount(); i++) {
            System.out.println("Tab " + i + ": " + pager().getAdapter().getPageTitle(i)
                    + (pager().getCurrentItem() == i ? " (selected)" : ""));
        }
        Menu menu = toolbar().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println(menu.getItem(i).hasSubMenu() ? "Overflow menu:" : "Menu item: " + menu.getItem(i).getTitle());
            for (int j = 0; menu.getItem(i).hasSubMenu() && j < menu.getItem(i).getSubMenu().size(); j++) {
                System.out.println("  Overflow item: " + menu.getItem(i).getSubMenu().getItem(j).getTitle());
            }
        }
        System.out.println("Feedback address from the served settings: " + helperclass.getInstance(activity).email());
    }
}
