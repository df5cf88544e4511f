/*
 * Starts rumbles from Home's cards and checks RumbleActivity's vibration pattern, timer, level
 * controls, lock and exit warning. It then reads the stored sessions straight from the
 * rumbles-bbdd SQLite file and checks how RumblesHistoryActivity lists and deletes them.
 * Choreographer frames are paused and the default time zone is changed before each test; the zone
 * is restored and Koin stopped after it. Storage and the rumble timer run off the main thread, so
 * await() polls with real sleeps and main-looper idles. started keeps the intent from the last
 * card click, so backHome() can return a result for it.
 */
package com.lannotia.erotic.happyrumble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotia.android.core.domain.model.ConstantCore;
import com.lannotia.erotic.core.domain.model.Rumble;
import com.lannotia.erotic.core.domain.model.RumbleStep;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.presenter.features.dialog.ui.DialogPregunta;
import com.lannotia.erotic.happyrumble.presenter.features.history.ui.activity.RumblesHistoryActivity;
import com.lannotia.erotic.happyrumble.presenter.features.main.ui.activity.HomeActivity;
import com.lannotia.erotic.happyrumble.presenter.features.rumble.ui.RumbleActivity;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONException;
import org.json.JSONObject;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Rumbles and their history, reached from Home's cards and menu as the app starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RumbleTest {
    /**
     * Intent from the most recent rumble() call. backHome() answers this same intent, so rumble()
     * must run first.
     */
    private Intent started;
    private final TimeZone zone = TimeZone.getDefault();

    /** The rumble's decoration animates without end: frames come only as the clock moves. The device is in a half-hour zone. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
        TimeZone.setDefault(zone);
    }

    private static ShadowVibrator vibrator() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));
    }

    private static void idle() {
        // Moves the main looper's clock 50 ms and runs whatever falls due; with frames paused,
        // this is also what advances the decoration's frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Room and the rumble's timer work on threads of their own: idle the main looper until the check holds. */
    private static void await(BooleanSupplier check) throws InterruptedException {
        // Up to 600 rounds of a 10 ms sleep plus a 50 ms looper step, about 6 s of wall time and
        // 30 s of looper time, before the final assert fails.
        for (int i = 0; i < 600 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(check.getAsBoolean());
    }

    private static HomeActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        idle();
        return home;
    }

    /** Clicks a Home card and starts the activity it asked for, as Android would. */
    private RumbleActivity rumble(HomeActivity home, int card) {
        home.findViewById(card).performClick();
        // The click only records the intent with the shadow; building RumbleActivity from it is
        // what actually runs the screen.
        started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(RumbleActivity.class, started).setup().get();
    }

    /** Hands Home the rumble's result; returns how many interstitials have shown so far. */
    private long backHome(HomeActivity home) {
        // Home receives RESULT_CANCELED with no data. The count covers every
        // event_show_interstitial line logged under ConstantCore.TAG so far in the test, not just
        // this return.
        shadowOf(home).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        return ShadowLog.getLogsForTag(ConstantCore.TAG).stream()
                .filter(log -> log.msg.contains("event_show_interstitial")).count();
    }

    private static void adFree() {
        // Sets the ad-free start of the AdsRepository under the domainRumble qualifier to one
        // minute ago; the tests then expect no interstitial and no ad rows.
        AdsRepository ads = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AdsRepository.class),
                QualifierKt.named("domainRumble"), null);
        ads.setTimeStartWithoutAds(System.currentTimeMillis() - 60_000);
    }

    /** The sessions in rumbles_user, newest first: columns, with the steps from the data JSON. */
    private static List<Rumble> rows() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("rumbles-bbdd").getPath();
        List<Rumble> rows = new ArrayList<>();
        // Before the first session the database file may not exist. An absent file means no rows
        // instead of an error from openDatabase.
        if (!new File(path).exists()) return rows;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT timeStart, duration, type, data FROM rumbles_user ORDER BY timeStart DESC", null)) {
            while (c.moveToNext()) {
                // The data column holds JSON that the Rumble constructor parses for its steps.
                // Start, duration and type are then set from their own columns, so those values
                // are checked as stored.
                Rumble rumble = new Rumble(new JSONObject(c.getString(3)));
                rumble.setTimeStart(c.getLong(0));
                rumble.setDuration(c.getLong(1));
                rumble.setType(c.getInt(2));
                rows.add(rumble);
            }
        } catch (SQLiteException e) {
            // Any other SQLite error is rethrown.
            if (!e.getMessage().contains("no such table")) throw e; // Room makes the file before the table
        } catch (JSONException e) {
            // Unparsable JSON fails the test as an AssertionError, since JSONException is a
            // checked exception.
            throw new AssertionError(e);
        }
        return rows;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        // The same depth-first text search as HomeTest's find, with the ViewGroup check folded
        // into the loop condition.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void continuousRumbleVibratesTicksAndIsStoredWhenSwitchedOff() throws Exception {
        RumbleActivity rumble = rumble(home(), R.id.botonEncenderContinua);
        // The continuous card passes mode 0, and its stored row later has type 0.
        assertEquals(0, started.getIntExtra("mode", -1));
        assertTrue(vibrator().isVibrating());
        // With repeat index 0, the pattern {1, 5000} loops a 1 ms pause and 5 s of vibration
        // without end.
        assertArrayEquals(new long[]{1, 5000}, vibrator().getPattern());
        assertEquals(0, vibrator().getRepeat());
        assertNotNull(rumble.findViewById(R.id.decorationRumble).getAnimation());
        // The timer text must reach a value from 00:01 to 00:09, so it has ticked at least once
        // off the main thread.
        await(() -> text(rumble, R.id.tiempoTranscurrido).matches("00:0[1-9]"));

        rumble.findViewById(R.id.botonEncender).performClick();
        assertFalse(vibrator().isVibrating());
        assertTrue(rumble.isFinishing());
        // The row appears asynchronously and must carry at least the one second the timer already
        // showed.
        await(() -> rows().size() == 1 && rows().get(0).getDuration() >= 1000);
        assertEquals(0, rows().get(0).getType());
    }

    private static Set<Thread> timers() {
        // java.util.Timer names its threads Timer- plus a number by default. The before and after
        // snapshots in the test isolate the ones the rumble started.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).collect(Collectors.toSet());
    }

    @Test
    public void leavingTheScreenWhileRumblingEndsItsTimer() throws Exception {
        HomeActivity home = home();
        Set<Thread> before = timers();
        home.findViewById(R.id.botonEncenderContinua).performClick();
        ActivityController<RumbleActivity> screen = Robolectric.buildActivity(RumbleActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        Set<Thread> ticking = timers();
        ticking.removeAll(before);
        assertFalse(ticking.isEmpty());
        // Taking the activity down through pause, stop and destroy, without the stop button, must
        // still end every new timer thread.
        screen.pause().stop().destroy();
        await(() -> ticking.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void intermittentLevelsMoveWithButtonsAndVolumeKeysWithinTheEnds() throws Exception {
        RumbleActivity rumble = rumble(home(), R.id.botonEncenderIntermitente);
        View more = rumble.findViewById(R.id.botonMas);
        View less = rumble.findViewById(R.id.botonMenos);
        // These arrays are indexed by level 0 to 3: vibration pattern, decoration pulse duration
        // in ms, level label and level bar. Level n shows bars 0 to n.
        long[][] patterns = {{500, 500}, {250, 250, 250, 250}, {125, 125, 125, 125}, {75, 75, 75, 75}};
        long[] pulses = {1000, 500, 250, 150};
        int[] names = {R.string.rumble_nivel_1, R.string.rumble_nivel_2, R.string.rumble_nivel_3, R.string.rumble_nivel_4};
        int[] bars = {R.id.nivel1, R.id.nivel2, R.id.nivel3, R.id.nivel4};
        // at each end the button is dimmed and changes nothing; a volume key moves on key up only
        Object[] presses = {less, more, KeyEvent.KEYCODE_VOLUME_UP, more, more, KeyEvent.KEYCODE_VOLUME_DOWN, less};
        // levels[i] is the expected level after presses[i-1]. Traced: start 0; less stays 0 at the
        // bottom; more 1; volume up 2; more 3; more stays 3 at the top; volume down 2; less 1.
        int[] levels = {0, 0, 1, 2, 3, 3, 2, 1};
        for (int i = 0; i < levels.length; i++) {
            if (i > 0 && presses[i - 1] instanceof View) {
                ((View) presses[i - 1]).performClick();
            } else if (i > 0) {
                // Both the down and the up event must report that the activity consumed them.
                assertTrue(rumble.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, (Integer) presses[i - 1])));
                assertTrue(rumble.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, (Integer) presses[i - 1])));
            }
            idle();
            int level = levels[i];
            assertEquals(rumble.getString(names[level]), text(rumble, R.id.levelIntermitente));
            assertArrayEquals(patterns[level], vibrator().getPattern());
            assertEquals(0, vibrator().getRepeat());
            assertEquals(pulses[level], rumble.findViewById(R.id.decorationRumble).getAnimation().getDuration());
            for (int bar = 0; bar < 4; bar++) {
                assertEquals(bar <= level ? View.VISIBLE : View.INVISIBLE, rumble.findViewById(bars[bar]).getVisibility());
            }
            // A dimmed button has alpha 0.5: minus at level 0 and plus at level 3. Delta 0 makes
            // the float compare exact.
            assertEquals(level == 0 ? 0.5f : 1f, less.getAlpha(), 0);
            assertEquals(level == 3 ? 0.5f : 1f, more.getAlpha(), 0);
        }

        rumble.findViewById(R.id.botonEncender).performClick();
        await(() -> rows().size() == 1 && rows().get(0).getDuration() > 0);
        List<Integer> stored = new ArrayList<>();
        for (RumbleStep step : rows().get(0).getRumbleSteps()) stored.add(step.getLevel());
        // Only changes of level are stored as steps. The two presses at an end add none, so the
        // eight states 0,0,1,2,3,3,2,1 give 0,1,2,3,2,1.
        assertEquals(List.of(0, 1, 2, 3, 2, 1), stored);
        assertEquals(1, rows().get(0).getType());
    }

    @Test
    public void backWarnsThenStopsAndHomeShowsTheInterstitialUnlessAdFree() throws Exception {
        HomeActivity home = home();
        RumbleActivity rumble = rumble(home, R.id.botonEncenderContinua);
        View warning = rumble.findViewById(R.id.avisoSalida);
        // A back while the warning is hidden shows it and keeps vibrating. The loop waits for the
        // warning to go away by itself before the second back, and the third back comes while it
        // is still shown, which stops the rumble.
        for (int shown = 0; shown < 2; shown++) {
            await(() -> warning.getVisibility() != View.VISIBLE);
            rumble.onBackPressed();
            assertEquals(View.VISIBLE, warning.getVisibility());
            assertFalse(rumble.isFinishing());
            assertTrue(vibrator().isVibrating());
        }
        rumble.onBackPressed();
        assertTrue(rumble.isFinishing());
        assertFalse(vibrator().isVibrating());
        // One interstitial after the first session. After adFree(), a second session stopped with
        // its button adds none, so the count stays 1.
        assertEquals(1, backHome(home));

        adFree();
        rumble(home, R.id.botonEncenderContinua).findViewById(R.id.botonEncender).performClick();
        assertEquals(1, backHome(home));
    }

    @Test
    public void withoutVibratorBothCardsShowTheNoticeAndStartNothing() {
        // With no vibrator reported, each card must show home_sin_vibrador_error and start
        // nothing, and the second notice must be a new view, not the first one again.
        vibrator().setHasVibrator(false);
        HomeActivity home = home();
        View notice = null;
        for (int card : new int[]{R.id.botonEncenderContinua, R.id.botonEncenderIntermitente}) {
            home.findViewById(card).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(shadowOf(home).getNextStartedActivity());
            View shown = find(home.getWindow().getDecorView(), home.getString(R.string.home_sin_vibrador_error));
            assertNotNull(shown);
            assertNotSame(notice, shown);
            notice = shown;
        }
    }

    @Test
    public void lockedScreenOnlyShakesTheLockUntilLongPressed() {
        RumbleActivity rumble = rumble(home(), R.id.botonEncenderIntermitente);
        View lock = rumble.findViewById(R.id.blockScreen);
        // Raises the level to 2 before locking, so the later checks can tell that presses made
        // while locked changed nothing.
        rumble.findViewById(R.id.botonMas).performClick();
        lock.performClick();
        idle();
        assertEquals(rumble.getString(R.string.rumble_desbloquear), text(rumble, R.id.blockScreenText));
        for (int control : new int[]{R.id.botonMas, R.id.botonMenos, R.id.botonEncender}) {
            // The lock's animation is cleared before each press, so a non-null animation
            // afterwards was started by that press.
            lock.clearAnimation();
            rumble.findViewById(control).performClick();
            assertNotNull(lock.getAnimation());
        }
        lock.clearAnimation();
        rumble.onBackPressed();
        assertNotNull(lock.getAnimation());
        idle();
        assertEquals(rumble.getString(R.string.rumble_nivel_2), text(rumble, R.id.levelIntermitente));
        assertFalse(rumble.isFinishing());
        assertTrue(vibrator().isVibrating());

        // Only a long press unlocks. After it the minus button works again and brings level 2 down
        // to 1.
        lock.performLongClick();
        idle();
        assertEquals(rumble.getString(R.string.rumble_bloquear), text(rumble, R.id.blockScreenText));
        rumble.findViewById(R.id.botonMenos).performClick();
        idle();
        assertEquals(rumble.getString(R.string.rumble_nivel_1), text(rumble, R.id.levelIntermitente));
    }

    /** Opens the history from Home's menu and waits for its first list. */
    private static RumblesHistoryActivity history(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.homeShowMenuButton).performClick();
        // Once the menu is open, the click goes to the parent of the title reading menu_historial,
        // the row itself, and the shadow then holds the intent it started.
        idle();
        ((View) find(home.findViewById(R.id.homeListNavigation), home.getString(R.string.menu_historial)).getParent()).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        RumblesHistoryActivity history = Robolectric.buildActivity(RumblesHistoryActivity.class, intent).setup().get();
        // Waits for at least one item, then idles once more so rows are laid out before callers
        // look them up.
        await(() -> list(history).getAdapter().getItemCount() > 0);
        idle();
        return history;
    }

    private static RecyclerView list(RumblesHistoryActivity history) {
        return history.findViewById(R.id.listadoRumbles);
    }

    private static View row(RumblesHistoryActivity history, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // itemView then throws.
        return list(history).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<Integer> types(RumblesHistoryActivity history) {
        List<Integer> types = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list(history).getAdapter();
        // View types per position, as the adapter reports them. An empty history with ads gives 0
        // then 2; two sessions give 3, 3 then 1.
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        return types;
    }

    @Test
    public void emptyHistoryShowsItsRowAndTheAdRowOnlyWithAdsOn() throws Exception {
        HomeActivity home = home();
        RumblesHistoryActivity history = history(home);
        // With ads on, the empty-history row comes first and an ad row second, whose headline
        // fills in asynchronously. While ad-free, only the empty row is listed.
        assertEquals(List.of(0, 2), types(history));
        await(() -> !((TextView) row(history, 1).findViewById(R.id.ad_headline)).getText().toString().isEmpty());
        assertNotNull(find(list(history), home.getString(R.string.rumbles_vacio)));
        adFree();
        assertEquals(List.of(0), types(history(home)));
    }

    @Test
    public void historyListsSessionsNewestFirstAndDeletesOnlyOnAccept() throws Exception {
        HomeActivity home = home();
        rumble(home, R.id.botonEncenderContinua).findViewById(R.id.botonEncender).performClick();
        await(() -> rows().size() == 1 && rows().get(0).getDuration() > 0);
        RumbleActivity rumble = rumble(home, R.id.botonEncenderIntermitente);
        // The 300 ms sleep holds level 0 longer than level 1, so level 0's bar is the wider one
        // later.
        Thread.sleep(300);
        rumble.findViewById(R.id.botonMas).performClick();
        rumble.findViewById(R.id.botonEncender).performClick();
        await(() -> rows().size() == 2 && rows().get(0).getDuration() > 0);
        List<Rumble> stored = rows();
        assertEquals(1, stored.get(0).getType());
        // a session with its steps serializes, as an extra carries it
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The round trip through Java serialization needs Rumble and its steps to be Serializable,
        // and step 1 must keep level 1.
        new ObjectOutputStream(bytes).writeObject(stored.get(0));
        Rumble copy = (Rumble) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(1, copy.getRumbleSteps().get(1).getLevel());

        RumblesHistoryActivity history = history(home);
        // Newest first: the intermittent session at position 0, the continuous one at 1, then the
        // ad row at 2.
        assertEquals(List.of(3, 3, 1), types(history));
        await(() -> !((TextView) row(history, 2).findViewById(R.id.ad_headline)).getText().toString().isEmpty());
        // Expected texts use the same patterns: dates in the default zone, Asia/Kolkata, and
        // durations in UTC, so a millisecond count formats as minutes and seconds. For example 65
        // 000 ms gives 01:05 in UTC, but 31:05 in a +05:30 zone.
        SimpleDateFormat date = new SimpleDateFormat("EEE, MMM d, ''yy", Locale.getDefault());
        SimpleDateFormat duration = new SimpleDateFormat("mm:ss", Locale.getDefault());
        duration.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (int i = 0; i < 2; i++) {
            View row = row(history, i);
            assertEquals(date.format(new Date(stored.get(i).getTimeStart())), ((TextView) row.findViewById(R.id.fechaRumble)).getText().toString());
            assertEquals(duration.format(new Date(stored.get(i).getDuration())), ((TextView) row.findViewById(R.id.duracionRumble)).getText().toString());
        }
        // the intermittent session: one coloured bar per level, the longer-held level the wider
        LinearLayout levels = row(history, 0).findViewById(R.id.nivelesRumble);
        // The continuous session has no level bars. The intermittent one has one bar per level it
        // used, in level order, each in its level's colour.
        assertEquals(0, ((LinearLayout) row(history, 1).findViewById(R.id.nivelesRumble)).getChildCount());
        assertEquals(2, levels.getChildCount());
        assertEquals(history.getColor(R.color.intermitente_lv_1), ((ColorDrawable) levels.getChildAt(0).getBackground()).getColor());
        assertEquals(history.getColor(R.color.intermitente_lv_2), ((ColorDrawable) levels.getChildAt(1).getBackground()).getColor());
        assertTrue(levels.getChildAt(0).getWidth() > levels.getChildAt(1).getWidth());

        // Row 0 is long-pressed twice: cancel first, which must leave both rows in the database
        // and in the list, then accept.
        for (int button : new int[]{R.id.dialog_boton_cancelar, R.id.dialog_boton_aceptar}) {
            row(history, 0).performLongClick();
            idle();
            DialogPregunta dialog = (DialogPregunta) history.getSupportFragmentManager().findFragmentByTag("DialogPregunta");
            assertEquals(history.getString(R.string.rumbles_pregunta_borrar), dialog.getBinding().dialogTitulo.getText().toString());
            dialog.requireView().findViewById(button).performClick();
            idle();
            assertNull(history.getSupportFragmentManager().findFragmentByTag("DialogPregunta"));
            if (button == R.id.dialog_boton_cancelar) {
                // A fixed wait gives a delete, had cancel started one, time to reach the database
                // before the rows are counted.
                Thread.sleep(200);
                idle();
                assertEquals(2, rows().size());
                assertEquals(List.of(3, 3, 1), types(history));
            }
        }
        // Accept removes the newest session. The row left must be the continuous session, matched
        // by its start time, and it shows no level bars.
        await(() -> rows().size() == 1 && types(history).equals(List.of(3, 1)));
        assertEquals(stored.get(1).getTimeStart(), rows().get(0).getTimeStart());
        idle();
        assertEquals(0, ((LinearLayout) row(history, 0).findViewById(R.id.nivelesRumble)).getChildCount());
    }
}
