/*
 * Supplies the three pages of a swipeable tutorial to a ViewPager2. The pager asks getItemCount
 * for the page total and calls createFragment for each index it needs. The adapter then builds a
 * new page fragment for that index, and the host fragment passed in owns the lifecycle of those
 * pages.
 */
package com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.fragments.FragmentOnTourPage1;
import com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.fragments.FragmentOnTourPage2;
import com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.fragments.FragmentOnTourPage3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnTourAdapter extends FragmentStateAdapter {

    public OnTourAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        // FragmentNewsApp keeps its own copy of this count, and the two must agree.
        return NUM_PAGES;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        switch (position) {
            case 0:
                fragment = new FragmentOnTourPage1();
                break;
            case 1:
                fragment = new FragmentOnTourPage2();
                break;
            // Any index other than 0 or 1 gets the third page, including 2 and any value outside
            // the range.
            default:
                fragment = new FragmentOnTourPage3();
        }
        return fragment;
    }

    public static final int NUM_PAGES = 3; // Numero de paginas del tutorial
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
