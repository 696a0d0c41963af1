/*
 * Builds the four main tabs and one page fragment for each, adds every page to a single container
 * in one transaction, and then toggles page visibility from the tab listener. The titles and pages
 * lists are filled in step, so index i in both belongs to the same tab, and a tab's position is
 * used directly as an index into pages. Pages are only hidden and shown, never replaced, so each
 * keeps its view and state while another tab is in front.
 */
package com.fy.fyzf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fy.fyzf.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.presenter.BasePresenter;
import ui.fragment.DemandFragment;
import ui.fragment.HouseResouceFragment;
import ui.fragment.PassengerSourceFragment;
import ui.fragment.SelfInfoFragment;

/**
 * The main screen after login: the main tabs at the bottom, each page kept alive and shown when
 * its tab is selected.
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab labels, in the same order as pages; the two lists must stay the same length.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        // No presenter for this screen; BaseActivity checks for null before detaching, so
        // returning null is allowed.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        titles.add("房源");
        pages.add(new HouseResouceFragment());
        titles.add("客源");
        pages.add(new PassengerSourceFragment());
        titles.add("需求");
        pages.add(new DemandFragment());
        titles.add("我的");
        pages.add(new SelfInfoFragment());
        TabLayout tabs = findViewById(R.id.main_tabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            tabs.addTab(tabs.newTab().setText(titles.get(i)));
            transaction.add(R.id.main_container, pages.get(i));
            // Only page 0 starts visible, matching the first tab, which TabLayout selects as soon
            // as it is added; the listener is not attached yet, so this hide is what sets the
            // initial state.
            if (i > 0) {
                transaction.hide(pages.get(i));
            }
        }
        // commitNow applies the adds and hides at once, so every page is attached before the
        // listener below can show or hide it.
        transaction.commitNow();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows the page of the newly selected tab; the page of the old tab is hidden in
                // onTabUnselected.
                getSupportFragmentManager().beginTransaction().show(pages.get(tab.getPosition())).commitNow();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().hide(pages.get(tab.getPosition())).commitNow();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
