/*
 * Drives Home as the launcher intent opens it and checks its views, menu, what's-new dialog, ad
 * footer and ad-free bonus against stored preferences and objects taken from Koin. Each test
 * builds activities with start(), which pumps frames through idle() so MotionLayout transitions
 * and dialogs settle before anything is asserted. Helpers find dialogs by fragment tag, click menu
 * rows by their label and search the view tree for shown text. Preferences are read back through
 * the ManagerStorageCore that Koin holds under the dataCoreManagerStorage name, and @After stops
 * Koin between tests.
 */
package com.lannotia.erotic.happyrumble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lannotia.android.core.data.persistency.ManagerStorageCore;
import com.lannotia.android.core.domain.model.ConstantCore;
import com.lannotia.android.core.presenter.features.about.AboutInfoActivity;
import com.lannotia.android.core.presenter.features.contact.view.ContactActivity;
import com.lannotia.android.core.presenter.features.contact.viewmodel.ContactViewModel;
import com.lannotia.android.core.presenter.features.faq.view.activity.FaqActivity;
import com.lannotia.android.core.presenter.features.faq.viewmodel.FaqViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.dialog.ui.DialogPreguntaBonus;
import com.lannotia.erotic.happyrumble.presenter.features.dialog.viewmodel.DialogBonusViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.history.ui.activity.RumblesHistoryActivity;
import com.lannotia.erotic.happyrumble.presenter.features.history.viewmodel.RumblesHistoryViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.main.ui.activity.HomeActivity;
import com.lannotia.erotic.happyrumble.presenter.features.main.viewmodel.HomeViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.remote.viewmodel.RemoteControlViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.rumble.viewmodel.RumbleViewModel;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** Home as the app starts it: RumbleApplication from the manifest, HomeActivity from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeTest {
    /**
     * Fragment tags that dialog() uses to look up the what's-new and bonus dialogs in Home's
     * fragment manager.
     */
    private static final String NEWS = "FragmentNewsApp";
    private static final String BONUS = "DialogPreguntaBonus";

    @Before
    public void framesTakeTime() throws ReflectiveOperationException {
        // Endless view animations (what's new pages) would otherwise redraw within one idle.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        // Material's snackbar queue is a static singleton: one left showing by an earlier test
        // would hold back every later snackbar.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        // getDeclaredField with setAccessible reaches the private static field, and a null target
        // is how a static field is written.
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Looks an object up in the running Koin container by the Kotlin class Koin keys on, converted
     * from the Java class, and an optional named qualifier. A null name asks for the unqualified
     * definition, and the trailing null passes no parameters.
     */
    static Object koin(Class<?> type, String name) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type),
                name == null ? null : QualifierKt.named(name), null);
    }

    static ManagerStorageCore storage() {
        return (ManagerStorageCore) koin(ManagerStorageCore.class, "dataCoreManagerStorage");
    }

    /**
     * 25 frames of 16 ms or more, each drawing Home's window as a display would: MotionLayout moves
     * its menu as it draws, by the wall clock, so frames go on until a menu transition is over.
     */
    static void idle(HomeActivity home) {
        View window = home.getWindow().getDecorView();
        MotionLayout motion = home.findViewById(R.id.homeMotionLayout);
        // A first idle lets layout run before the window's width and height are read; a zero size
        // would make Bitmap.createBitmap throw.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        // One window-sized canvas is reused for every frame, since only the act of drawing moves
        // the animations and its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // The loop always runs at least 25 frames, so at least 400 ms of looper time. It goes on
        // only while progress is strictly between 0 and 1: a menu still at 0.4 after frame 25 gets
        // more frames until it rests at 0 or 1.
        for (int frame = 0; frame < 25 || (motion.getProgress() > 0 && motion.getProgress() < 1); frame++) {
            window.draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Each call builds a new HomeActivity from the same launcher intent, so a second call in one
     * test sees whatever the first left in preferences; the what's-new check relies on this.
     */
    static HomeActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards that the manifest still names HomeActivity as launcher, because the activity
        // below is built from HomeActivity.class, not from the intent's component.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        idle(home);
        return home;
    }

    private static DialogFragment dialog(HomeActivity home, String tag) {
        // Returns null when no fragment has the tag, which tests assert after a dismissal; the
        // cast throws if the tag names a fragment that is not a DialogFragment.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void close(HomeActivity home, String tag) {
        // Throws NullPointerException when the dialog is absent; the idle afterwards lets the
        // dismissal finish before the next step.
        dialog(home, tag).dismiss();
        idle(home);
    }

    /** Clicks the menu row showing the label, with the menu open; the menu closes again. */
    private static void clickMenu(HomeActivity home, int label) {
        MotionLayout motion = home.findViewById(R.id.homeMotionLayout);
        // The menu must reach endHomeMenu before its rows are searched, hence the idle and the
        // state check.
        home.findViewById(R.id.homeShowMenuButton).performClick();
        idle(home);
        assertEquals(R.id.endHomeMenu, motion.getCurrentState());
        RecyclerView list = home.findViewById(R.id.homeListNavigation);
        View row = null;
        // Only attached rows are searched through getChildAt, so a label scrolled out of view is
        // not found: row stays null and performClick throws. If several rows match, the last one
        // wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.menuTitle);
            if (title != null && title.getText().toString().equals(home.getString(label))) row = list.getChildAt(i);
        }
        row.performClick();
        idle(home);
        assertEquals(R.id.startHomeMenu, motion.getCurrentState());
    }

    /**
     * Depth-first search from view for the first TextView whose text equals the string exactly,
     * which includes buttons because they extend TextView; returns null if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void startResolvesEveryScreenShowsHomeAndWhatsNewOnlyOnce() {
        // Each listed view model must resolve from Koin before any screen is built, so a missing
        // definition fails here and not inside an activity.
        for (Class<?> viewModel : new Class<?>[]{HomeViewModel.class, RumbleViewModel.class,
                RumblesHistoryViewModel.class, RemoteControlViewModel.class, DialogBonusViewModel.class,
                FaqViewModel.class, ContactViewModel.class}) {
            assertNotNull(koin(viewModel, null));
        }
        HomeActivity home = start();
        for (int id : new int[]{R.id.homeHeader, R.id.homeShowMenuButton, R.id.botonEncenderContinua,
                R.id.botonEncenderIntermitente, R.id.homeRemoteControlWear, R.id.adFooterContainerView}) {
            assertTrue(home.findViewById(id).isShown());
        }
        assertTrue(dialog(home, NEWS).getDialog().isShowing());
        // Showing what's new once sets this boolean preference; the second start() below then adds
        // no dialog under the NEWS tag.
        assertTrue(storage().getPreferenceBoolean("pref_version_showed_1_14_0"));
        // analytics: Home's screen view reaches ManagerAnalytics under its name
        assertTrue(ShadowLog.getLogsForTag(ConstantCore.TAG).stream()
                .anyMatch(log -> log.msg.contains("view_main")));

        HomeActivity again = start();
        assertNull(dialog(again, NEWS));
    }

    @Test
    public void menuOpensClosesOnBackAndEachEntryOpensItsScreenOrDialog() {
        HomeActivity home = start();
        close(home, NEWS);
        MotionLayout motion = home.findViewById(R.id.homeMotionLayout);
        home.findViewById(R.id.homeShowMenuButton).performClick();
        idle(home);
        assertEquals(R.id.endHomeMenu, motion.getCurrentState());
        // Back with the menu open only closes the menu and the activity keeps running; the back at
        // the end, with the menu closed, finishes it.
        home.onBackPressed();
        idle(home);
        assertEquals(R.id.startHomeMenu, motion.getCurrentState());
        assertFalse(home.isFinishing());

        // Pairs of menu label and the activity its row must start. The shadow records started
        // activities in order, so getNextStartedActivity takes each one in turn.
        Object[][] entries = {{R.string.menu_historial, RumblesHistoryActivity.class},
                {R.string.menu_ayuda, FaqActivity.class}, {R.string.menu_contacto, ContactActivity.class},
                {R.string.menu_acerca_de, AboutInfoActivity.class}};
        for (Object[] entry : entries) {
            clickMenu(home, (Integer) entry[0]);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        clickMenu(home, R.string.menu_novedades);
        assertTrue(dialog(home, NEWS).getDialog().isShowing());
        close(home, NEWS);
        clickMenu(home, R.string.menu_sin_anuncios);
        // The bonus dialog must hold Home's own listener, checked by identity with assertSame.
        assertSame(home.getOnDialogPreguntaBonusListener(),
                ((DialogPreguntaBonus) dialog(home, BONUS)).getOnDialogPreguntaBonusListener());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void whatsNewPagesThroughToFinishAndItsBackButtonCloses() {
        HomeActivity home = start();
        View news = dialog(home, NEWS).requireView();
        ViewPager2 pager = news.findViewById(R.id.viewPagerOnTour);
        TextView next = news.findViewById(R.id.btnNextOnTour);
        // Three pages. The button reads ontour_siguiente on pages 0 and 1, and each click advances
        // one page. On page 2 it reads ontour_terminar, and a click there closes the dialog.
        assertEquals(3, pager.getAdapter().getItemCount());
        for (int page = 1; page <= 2; page++) {
            assertEquals(home.getString(R.string.ontour_siguiente), next.getText().toString());
            next.performClick();
            idle(home);
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(home.getString(R.string.ontour_terminar), next.getText().toString());
        next.performClick();
        idle(home);
        assertNull(dialog(home, NEWS));

        // Reopened from the menu, the dialog must also close from its own back button.
        clickMenu(home, R.string.menu_novedades);
        dialog(home, NEWS).requireView().findViewById(R.id.newsAppBackButton).performClick();
        idle(home);
        assertNull(dialog(home, NEWS));
    }

    /** Page 2 stands still behind page 3 and moves again when back. */
    @Test
    public void whatsNewPage2AnimatesOnlyWhileShown() {
        HomeActivity home = start();
        DialogFragment news = dialog(home, NEWS);
        ViewPager2 pager = news.requireView().findViewById(R.id.viewPagerOnTour);
        // With smoothScroll false the pager jumps straight to the page, so no paging animation
        // mixes into the level text checks.
        pager.setCurrentItem(1, false);
        idle(home);
        TextView level = news.requireView().findViewById(R.id.levelIntermitenteNews);
        pager.setCurrentItem(2, false);
        idle(home);
        // With page 3 in front, eight more idles of at least 25 frames each must leave page 2's
        // level text unchanged.
        String left = level.getText().toString();
        for (int i = 0; i < 8; i++) {
            idle(home);
            assertEquals(left, level.getText().toString());
        }

        pager.setCurrentItem(1, false);
        idle(home);
        // The view is looked up again because returning to the page may bind a new one. The loop
        // then allows up to eight idles for the text to change.
        level = news.requireView().findViewById(R.id.levelIntermitenteNews);
        for (int i = 0; i < 8 && level.getText().toString().equals(left); i++) idle(home);
        assertNotEquals("page 2 moves again", left, level.getText().toString());
    }

    @Test
    public void adFreeBonusRewardHidesAdsAndIsNotOfferedTwice() {
        HomeActivity home = start();
        close(home, NEWS);
        View footer = home.findViewById(R.id.adFooterContainerView);

        clickMenu(home, R.string.menu_sin_anuncios);
        dialog(home, BONUS).requireView().findViewById(R.id.dialog_boton_cancelar).performClick();
        idle(home);
        assertNull(dialog(home, BONUS));
        // Cancel stores no ad-free start: pref_time_stamp stays 0 and the footer stays visible.
        assertEquals(0, storage().getPreferenceLong("pref_time_stamp"));
        assertEquals(View.VISIBLE, footer.getVisibility());

        // before is taken ahead of the click, so a stamp written during the reward must be at or
        // after it.
        long before = System.currentTimeMillis();
        clickMenu(home, R.string.menu_sin_anuncios);
        View bonus = dialog(home, BONUS).requireView();
        bonus.findViewById(R.id.dialog_boton_aceptar).performClick();
        // The loading indicator shows right on accept, before any idle. Idling then stores the
        // stamp, closes the dialog, and hides and empties the footer.
        assertEquals(View.VISIBLE, bonus.findViewById(R.id.loadingAdBonus).getVisibility());
        idle(home);
        long stamp = storage().getPreferenceLong("pref_time_stamp");
        assertTrue(stamp >= before);
        assertNull(dialog(home, BONUS));
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(0, ((ViewGroup) footer).getChildCount());

        // A third offer while ad-free: accept shows no loading and keeps the stamp unchanged, and
        // the home_sin_anuncios_aviso_ok text appears instead.
        clickMenu(home, R.string.menu_sin_anuncios);
        bonus = dialog(home, BONUS).requireView();
        bonus.findViewById(R.id.dialog_boton_aceptar).performClick();
        assertEquals(View.GONE, bonus.findViewById(R.id.loadingAdBonus).getVisibility());
        idle(home);
        assertNull(dialog(home, BONUS));
        assertEquals(stamp, storage().getPreferenceLong("pref_time_stamp"));
        assertNotNull(find(home.getWindow().getDecorView(), home.getString(R.string.home_sin_anuncios_aviso_ok)));
    }

    /** No ad reward, no ad-free time: the ad loads after the dialog went, or it doesn't load at all. */
    @Test
    public void bonusWithoutAnAdToShowKeepsAdsOn() {
        HomeActivity home = start();
        close(home, NEWS);
        clickMenu(home, R.string.menu_sin_anuncios);
        dialog(home, BONUS).requireView().findViewById(R.id.dialog_boton_aceptar).performClick();
        // commitNow removes the dialog before any idle, so whatever the accept started arrives
        // after the dialog is gone.
        home.getSupportFragmentManager().beginTransaction().remove(dialog(home, BONUS)).commitNow();
        idle(home);

        // The property is set only around the second attempt, where no ad loads, and is cleared in
        // finally so it cannot reach later tests.
        System.setProperty("stubs.ads.nofill", "true");
        try {
            clickMenu(home, R.string.menu_sin_anuncios);
            dialog(home, BONUS).requireView().findViewById(R.id.dialog_boton_aceptar).performClick();
            idle(home);
        } finally {
            System.clearProperty("stubs.ads.nofill");
        }
        assertNull(dialog(home, BONUS));
        assertNotNull(find(home.getWindow().getDecorView(), home.getString(R.string.home_sin_anuncios_error)));
        assertEquals(0, storage().getPreferenceLong("pref_time_stamp"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.adFooterContainerView).getVisibility());
    }

    @Test
    public void footerShowsTheNativeAdWithAdsOnAndNoneWhileAdFree() {
        HomeActivity home = start();
        ViewGroup footer = home.findViewById(R.id.adFooterContainerView);
        assertEquals(View.VISIBLE, footer.getVisibility());
        // With ads on, the footer holds exactly one child, the native ad view, whose headline has
        // text and whose loading indicator is gone.
        assertEquals(1, footer.getChildCount());
        TextView headline = footer.findViewById(R.id.ad_headline);
        assertFalse(headline.getText().toString().isEmpty());
        assertEquals(View.GONE, footer.findViewById(R.id.ad_loading).getVisibility());

        // A stamp one minute (60 000 ms) in the past puts the app inside its ad-free time; a fresh
        // Home from start() then hides the footer and adds no ad to it.
        storage().setPreference("pref_time_stamp", System.currentTimeMillis() - 60_000);
        footer = start().findViewById(R.id.adFooterContainerView);
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(0, footer.getChildCount());
    }
}
