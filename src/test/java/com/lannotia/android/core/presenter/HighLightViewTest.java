package com.lannotia.android.core.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.lannotia.android.core.presenter.view.HighLightView;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 300);
        boolean[] calls = new boolean[2];
        view.setOnHighlightListener(new HighLightView.OnHighlightListener() {
            @Override public void onHighlighted() { calls[0] = true; }
            @Override public void onHighlightRemoved() { calls[1] = true; }
        });

        view.setCoordenatesToHighlight(60f, 150f, 40f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse("not before the grow animation ends", calls[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(calls[0]);

        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals("clear at the point", 0, Color.alpha(bitmap.getPixel(60, 150)));
        assertEquals("clear inside the circle", 0, Color.alpha(bitmap.getPixel(60 + 30, 150)));
        assertEquals("dim elsewhere", view.getColorBackground(), bitmap.getPixel(190, 10));
        assertEquals(view.getColorBackground(), bitmap.getPixel(60, 290));

        view.removeHighlight();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse("not before the shrink animation ends", calls[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(calls[1]);
    }
}
