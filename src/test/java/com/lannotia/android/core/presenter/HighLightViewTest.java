/*
 * Tests a view that dims its whole area and cuts a clear circle at a point, growing the circle in
 * and shrinking it out with animations. It reports the end of each through a listener. The
 * choreographer is paused with 16 ms frames so animations advance only as the looper is idled. The
 * tests check when each listener call happens and the pixels drawn. A second test checks that a
 * removal, a replacing highlight or a detach leaves no animation still changing the drawing.
 */
package com.lannotia.android.core.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.lannotia.android.core.presenter.view.HighLightView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class HighLightViewTest {

    @Test
    public void highlightsAPointThenRemovesIt() {
        // Frames run only as the test clock moves, so the animations take their real time.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        HighLightView view = new HighLightView(RuntimeEnvironment.getApplication());
        // Measuring and laying out the view by hand at 200 × 300 lets it draw without a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 300);
        // A final array lets the anonymous listener record calls: index 0 for highlighted, index 1
        // for removed.
        boolean[] calls = new boolean[2];
        view.setOnHighlightListener(new HighLightView.OnHighlightListener() {
            @Override public void onHighlighted() { calls[0] = true; }
            @Override public void onHighlightRemoved() { calls[1] = true; }
        });

        // The highlight is centred at x 60, y 150 with radius 40.
        view.setCoordenatesToHighlight(60f, 150f, 40f);
        // The grow animation must end between 200 and 800 ms, so highlighted is false after the
        // first idle and true after the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse("not before the grow animation ends", calls[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(calls[0]);

        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // x 90 lies 30 px from the centre, inside the 40 px radius, so it is clear too. Points
        // (190, 10) and (60, 290) lie far outside and show the background colour unchanged.
        assertEquals("clear at the point", 0, Color.alpha(bitmap.getPixel(60, 150)));
        assertEquals("clear inside the circle", 0, Color.alpha(bitmap.getPixel(60 + 30, 150)));
        assertEquals("dim elsewhere", view.getColorBackground(), bitmap.getPixel(190, 10));
        assertEquals(view.getColorBackground(), bitmap.getPixel(60, 290));

        view.removeHighlight();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Removal follows the same timing as growth: removed is not reported at 200 ms but is by
        // 800 ms.
        assertFalse("not before the shrink animation ends", calls[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(calls[1]);
    }

    /** Lets the time pass frame by frame, so each animation sees its frames. */
    private static void idle(int millis) {
        // Idles in 16 ms steps while t < millis. For 100, t runs 0, 16 … 96, which is 7 steps or
        // 112 ms.
        for (int t = 0; t < millis; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whatever ends a highlight leaves no animation behind: a removal while it still grows, a second highlight over a pulsing one, the view's detach. */
    @Test
    public void noAnimationRunsOnAfterTheHighlightEnds() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Attaching the view to an activity's window makes the later removeView a real detach.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        HighLightView view = new HighLightView(activity);
        root.addView(view, new FrameLayout.LayoutParams(200, 300));
        boolean[] calls = new boolean[2];
        view.setOnHighlightListener(new HighLightView.OnHighlightListener() {
            @Override public void onHighlighted() { calls[0] = true; }
            @Override public void onHighlightRemoved() { calls[1] = true; }
        });
        // Idling once before highlighting lets the attach and first layout settle.
        idle(100);

        view.setCoordenatesToHighlight(60f, 150f, 40f);
        idle(200);
        // The removal comes 200 ms into the grow. highlighted is therefore never reported, removed
        // is, and the point is drawn dim again.
        view.removeHighlight();
        idle(1000);
        assertFalse("no highlight after its removal", calls[0]);
        assertTrue(calls[1]);
        assertEquals(view.getColorBackground(), drawn(view).getPixel(60, 150));

        // Robolectric ends an endless animator after its first repeat, so the steps here are short.
        view.setDurationAnimation(100);
        view.setCoordenatesToHighlight(60f, 150f, 40f);
        idle(200);
        // The second highlight replaces the pulsing first one. After the removal, the new point
        // shows the background, so no leftover pulse reopens a hole.
        view.setCoordenatesToHighlight(140f, 150f, 20f);
        idle(200);
        view.removeHighlight();
        idle(200);
        assertEquals("the first pulse ended too", view.getColorBackground(), drawn(view).getPixel(140, 150));

        view.setCoordenatesToHighlight(60f, 150f, 40f);
        idle(200);
        // After the detach, three drawings 100 ms apart must match the first, so nothing keeps
        // changing the view's state.
        root.removeView(view);
        Bitmap detached = drawn(view);
        for (int i = 0; i < 3; i++) {
            idle(100);
            assertTrue("still after the detach", detached.sameAs(drawn(view)));
        }
    }
}
