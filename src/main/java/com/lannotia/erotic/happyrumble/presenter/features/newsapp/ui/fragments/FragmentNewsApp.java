/*
 * Shows the tutorial as a title-less dialog that holds a ViewPager2 fed by OnTourAdapter, with
 * tabs linked to the pager and a next/finish button. onCreateView inflates the binding that
 * onViewCreated, the page callback and the click handlers reach through later. onStart sizes and
 * positions the dialog window each time the dialog becomes visible, and it logs a view event. Each
 * page change relabels the button and logs the page index. The button either moves forward one
 * page or, on the last page, logs a finish event and dismisses the dialog.
 */
package com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.fragments;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lannotia.erotic.happyrumble.R;
import com.lannotia.erotic.happyrumble.databinding.FragmentOnTourBinding;
import com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.adapter.OnTourAdapter;
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNewsApp extends DialogFragment {

    public static final String TAG = "FragmentNewsApp";
    private FragmentOnTourBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialogo sin titulo
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Keeps the binding in a field so the page callback and onNextClick can reach the pager
        // and the button later. Passing false leaves the job of attaching the root to the dialog.
        binding = FragmentOnTourBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        MaterialCardView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root,"binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int width;
                int height;
                // These are layout-param constants, not pixel sizes. Portrait keeps the
                // full-width, content-height window.
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

                // In landscape the width becomes the screen width minus two normal margins. For
                // example, a screen 1920 px wide with a 16 px margin gives 1888 px.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    width = displayMetrics.widthPixels - getResources().getDimensionPixelOffset(R.dimen.margin_normal) * 2;
                }

               window.setLayout(width, height);
                // Ajustamos la posicion del popup
                WindowManager.LayoutParams params = window.getAttributes();
                // Offsets the window vertically by twice the toolbar top padding. The offset is
                // written into the window attributes, so it needs the setAttributes call that
                // follows.
                params.y = getResources().getDimensionPixelOffset(R.dimen.padding_top_toolbar) * 2;
                window.setAttributes(params);

                // Removing the window background leaves the card root as the only visible frame of
                // the dialog.
                window.setBackgroundDrawable(null);
            }
        }
        // This runs on every onStart, so the view event is logged again each time the dialog
        // becomes visible.
        HelperAnalytics.Companion.viewNewsApp(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        binding.viewPagerOnTour.setAdapter(new OnTourAdapter(this));
        binding.viewPagerOnTour.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // On the last index, 2, the button reads finish, and on the other pages it reads
                // next. onNextClick uses the same bound to choose between moving forward and
                // dismissing.
                if (position == NUM_PAGES - 1) {
                    binding.btnNextOnTour.setText(R.string.ontour_terminar);
                } else {
                    binding.btnNextOnTour.setText(R.string.ontour_siguiente);
                }

                HelperAnalytics.Companion.viewNewsAppPage(getActivity(), position);
            }
        });
        // Enlaza las pestanas con el ViewPager, sin configurar cada pestana
        new TabLayoutMediator(binding.tabLayoutOnTour, binding.viewPagerOnTour, (tab, position) -> {
            Intrinsics.checkNotNullParameter(tab, "tab");
        }).attach();

        binding.newsAppBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The lambda passes this fragment explicitly because onNextClick is static and has no
        // instance of its own.
        binding.btnNextOnTour.setOnClickListener(nextButton -> onNextClick(this, nextButton));
    }


    /**
     * Must equal OnTourAdapter.NUM_PAGES. If the two differ, the finish label and the dismissal
     * fall on the wrong page.
     */
    private final static int NUM_PAGES = 3; // Numero de paginas del tutorial


    /**
     * Moves from page i to page i+1 while i is below the last index, so page 0 goes to 1 and page
     * 1 goes to 2. On page 2 it logs the finish event and dismisses the dialog instead.
     */
    private static final void onNextClick(FragmentNewsApp fragment, View view) {
        if (fragment.binding.viewPagerOnTour.getCurrentItem() < NUM_PAGES - 1) {
            // Siguiente tab
            fragment.binding.viewPagerOnTour.setCurrentItem(fragment.binding.viewPagerOnTour.getCurrentItem() + 1);

        } else {
            // Terminar tutorial
            HelperAnalytics.Companion.eventBtnNewsAppFinish(fragment.getContext());
            fragment.dismiss();

        }
    }


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}// End of class
