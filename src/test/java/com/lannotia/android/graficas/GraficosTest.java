package com.lannotia.android.graficas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lannotia.android.graficas.model.PuntoGrafica;
import com.lannotia.android.graficas.vistas.GraficoBarrasHorizontalView;
import com.lannotia.android.graficas.vistas.GraficoBarrasVerticalView;
import com.lannotia.android.graficas.vistas.GraficoPiramideView;
import com.lannotia.android.graficas.vistas.GraficoPuntosView;
import com.lannotia.android.graficas.vistas.GraficoSectoresView;
import com.lannotia.android.graficas.vistas.GraficoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The charts drawn into a 200 x 200 bitmap at density 1 (default margins 0, axis 2 px). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class GraficosTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static PuntoGrafica punto(float y, int color) {
        PuntoGrafica p = new PuntoGrafica(0, y);
        p.setColor(color);
        return p;
    }

    /** Lays the view out (fixed sides, or wrap_content when negative), then draws it. */
    private static Bitmap dibujar(GraficoView v, int w, int h, PuntoGrafica... puntos) {
        v.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        for (PuntoGrafica p : puntos) v.addPuntoGrafica(p);
        v.measure(spec(w), spec(h));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private static int spec(int size) {
        return size < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /** Same colour, allowing for anti-aliased (partly transparent) edges. */
    private static boolean es(int pixel, int color) {
        return Color.alpha(pixel) > 0x40
                && Math.abs(Color.red(pixel) - Color.red(color)) < 24
                && Math.abs(Color.green(pixel) - Color.green(color)) < 24
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 24;
    }

    private static int contar(Bitmap b, int color, int top, int bottom) {
        int n = 0;
        for (int y = top; y < bottom; y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (es(b.getPixel(x, y), color)) n++;
        return n;
    }

    /** Points 2, 8, 5 of a points chart with 20 px margins lie at (22,177), (100,37), (179,107). */
    private static PuntoGrafica[] valores() {
        return new PuntoGrafica[]{new PuntoGrafica(0, 2), new PuntoGrafica(1, 8), new PuntoGrafica(2, 5)};
    }

    @Test
    public void sectoresDrawOneSlicePerPointSizedByItsShare() {
        // 1 of 4 is the quarter from 0 to 90 degrees (lower right), the rest is the other 3/4.
        Bitmap b = dibujar(new GraficoSectoresView(ctx), 200, 200, punto(1, Color.RED), punto(3, Color.BLUE));
        assertTrue(es(b.getPixel(140, 140), Color.RED));
        assertTrue(es(b.getPixel(60, 60), Color.BLUE));
        assertTrue(es(b.getPixel(60, 140), Color.BLUE));
    }

    @Test
    public void sectoresCentreAFullPieInATallViewAndShareEqualValuesEvenly() {
        // One point holds the whole total: a full circle, in a 200 x 300 view a box of 188 px
        // from (6, 56), with its 6 px outline around it.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.axisWidthSize, "6px")
                .addAttribute(R.attr.axisColor, "#00FF00")
                .build();
        Bitmap b = dibujar(new GraficoSectoresView(ctx, attrs), 200, 300, punto(4, Color.RED));
        assertTrue(es(b.getPixel(30, 150), Color.RED));
        assertTrue(es(b.getPixel(100, 240), Color.RED));
        assertFalse(es(b.getPixel(100, 30), Color.RED));
        assertTrue(es(b.getPixel(4, 150), Color.GREEN));
        assertTrue(es(b.getPixel(100, 246), Color.GREEN));

        // Equal values: the first slice takes the lower half, the second the upper half.
        b = dibujar(new GraficoSectoresView(ctx), 200, 200, punto(5, Color.RED), punto(5, Color.BLUE));
        assertTrue(es(b.getPixel(100, 160), Color.RED));
        assertTrue(es(b.getPixel(100, 40), Color.BLUE));
    }

    @Test
    public void barrasVerticalDrawOneRowPerPointWithLengthByValue() {
        // Rows of 56 px with a 43 px gap: row 1 centred near y 39, row 2 near y 138, half as long.
        Bitmap b = dibujar(new GraficoBarrasVerticalView(ctx), 200, 200, punto(10, Color.RED), punto(5, Color.BLUE));
        assertTrue(es(b.getPixel(170, 39), Color.RED));
        assertTrue(es(b.getPixel(60, 138), Color.BLUE));
        assertFalse(es(b.getPixel(170, 138), Color.BLUE));
    }

    @Test
    public void barrasHorizontalDrawOneBarPerPointInItsSlot() {
        // Two 99 px slots right of the axis; bars centred in them, the second half as tall.
        Bitmap b = dibujar(new GraficoBarrasHorizontalView(ctx), 200, 200, punto(10, Color.RED), punto(5, Color.BLUE));
        assertTrue(es(b.getPixel(51, 30), Color.RED));
        assertTrue(es(b.getPixel(150, 150), Color.BLUE));
        assertFalse(es(b.getPixel(150, 50), Color.BLUE));
        assertFalse(es(b.getPixel(1, 100), Color.RED));
    }

    @Test
    public void piramideDrawsOneStepPerPointWidthByValue() {
        // Row 1 (the larger value) is a triangle on y 1..57; row 2 is drawn on y 143..199.
        Bitmap b = dibujar(new GraficoPiramideView(ctx), 200, 200, punto(10, Color.RED), punto(5, Color.BLUE));
        assertTrue(es(b.getPixel(102, 45), Color.RED));
        assertTrue(es(b.getPixel(102, 165), Color.BLUE));
        assertEquals(0, contar(b, Color.RED, 60, 200) + contar(b, Color.BLUE, 0, 140));
    }

    @Test
    public void everyChartShowsItsEmptyDataTextWithoutPoints() {
        GraficoView[] vistas = {new GraficoSectoresView(ctx), new GraficoBarrasVerticalView(ctx),
                new GraficoBarrasHorizontalView(ctx), new GraficoPuntosView(ctx), new GraficoPiramideView(ctx)};
        for (GraficoView v : vistas) {
            v.setTextColor(Color.MAGENTA);
            v.setTextEmpyData("Sin datos");
            Bitmap b = dibujar(v, 200, 200);
            String nombre = v.getClass().getSimpleName();
            assertTrue(nombre, contar(b, Color.MAGENTA, 85, 115) > 20);
            assertEquals(nombre, 0, contar(b, Color.MAGENTA, 0, 85) + contar(b, Color.MAGENTA, 115, 200));
        }
    }

    @Test
    public void puntosDrawMaxMediumMinLinesInTheColourResources() {
        // Max line at y 37, medium (5) at 107, min at 177.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.marginAxisX, "20px")
                .addAttribute(R.attr.marginAxisY, "20px")
                .build();
        Bitmap b = dibujar(new GraficoPuntosView(ctx, attrs), 200, 200, valores());
        assertTrue(contar(b, ctx.getColor(R.color.rojo_grafica_max), 36, 39) > 100);
        assertTrue(contar(b, ctx.getColor(R.color.amarillo_grafica_medium), 106, 109) > 100);
        assertTrue(contar(b, ctx.getColor(R.color.verde_grafica_min), 176, 179) > 100);
    }

    @Test
    public void aggregatesComeFromTheCurrentDataAndTheAxisFromItsCurrentColour() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.marginAxisX, "20px")
                .addAttribute(R.attr.marginAxisY, "20px")
                .build();
        GraficoPuntosView v = new GraficoPuntosView(ctx, attrs);
        v.addPuntoGrafica(new PuntoGrafica(0, -5));
        v.addPuntoGrafica(new PuntoGrafica(1, -2));
        assertEquals(-2f, v.getMaxValue(), 0f);
        v.setPuntosGrafica(new ArrayList<>(List.of(new PuntoGrafica(0, 1), new PuntoGrafica(1, 3))));
        assertEquals(List.of(3f, 2f, 1f), List.of(v.getMaxValue(), v.getMediumValue(), v.getMinValue()));

        // The vertical axis is on x 20, the Y caption from (24, 32) up.
        v.setTextYAxis("YYYY");
        dibujar(v, 200, 200);
        v.setAxisColor(Color.GREEN);
        Bitmap b = dibujar(v, 200, 200);
        assertTrue(es(b.getPixel(20, 60), Color.GREEN));
        int texto = 0;
        for (int x = 23; x < 80; x++)
            for (int y = 20; y < 34; y++)
                if (es(b.getPixel(x, y), Color.GREEN)) texto++;
        assertTrue(texto > 10);
    }

    @Test
    public void xmlAttributesReachTheChartThroughThePinnedIds() throws Exception {
        Resources res = ctx.getResources();
        for (Class<?> tipo : new Class<?>[]{R.attr.class, R.color.class})
            for (Field f : tipo.getFields())
                assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
        assertEquals(0xFFE53935, ctx.getColor(R.color.rojo_grafica_max));
        assertEquals(0xFFFFC107, ctx.getColor(R.color.amarillo_grafica_medium));
        assertEquals(0xFF43A047, ctx.getColor(R.color.verde_grafica_min));

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.graphColor, "#FF0000")
                .addAttribute(R.attr.backgroundGraph, "#00FFFF")
                .addAttribute(R.attr.marginAxisX, "20px")
                .addAttribute(R.attr.marginAxisY, "20px")
                .addAttribute(R.attr.showMinMaxLimits, "false")
                .build();
        // The points chart from these attributes (this is also its drawing test): its points in
        // graphColor where the margins put them, on the backgroundGraph colour, no limit lines.
        Bitmap b = dibujar(new GraficoPuntosView(ctx, attrs), 200, 200, valores());
        assertTrue(es(b.getPixel(100, 37), Color.RED));
        assertTrue(es(b.getPixel(179, 107), Color.RED));
        assertFalse(es(b.getPixel(100, 177), Color.RED));
        assertTrue(es(b.getPixel(5, 5), Color.CYAN));
        assertTrue(es(b.getPixel(150, 37), Color.CYAN)); // where the max line would be
    }

    @Test
    public void aTapOnABarCallsThatPointsClickListener() {
        List<String> pulsados = new ArrayList<>();
        PuntoGrafica[] puntos = {punto(10, Color.RED), punto(5, Color.BLUE)};
        puntos[0].setOnClickListener(v -> pulsados.add("uno"));
        puntos[1].setOnClickListener(v -> pulsados.add("dos"));

        // Columns: the second bar is centred near x 150.
        GraficoBarrasHorizontalView columnas = new GraficoBarrasHorizontalView(ctx);
        dibujar(columnas, 200, 200, puntos);
        tocar(columnas, 150, 150);
        assertEquals(List.of("dos"), pulsados);

        // Rows (wrap_content height, rows of 56 + 2 px): the second row is on y 59..115.
        GraficoBarrasVerticalView filas = new GraficoBarrasVerticalView(ctx);
        dibujar(filas, 200, ViewGroup.LayoutParams.WRAP_CONTENT, puntos);
        tocar(filas, 60, 87);
        assertEquals(List.of("dos", "dos"), pulsados);

        // Ten columns of 20 px from x 1: the last one is on x 181..200.
        PuntoGrafica[] diez = new PuntoGrafica[10];
        for (int i = 0; i < diez.length; i++) diez[i] = punto(i + 1, Color.RED);
        diez[9].setOnClickListener(v -> pulsados.add("diez"));
        GraficoBarrasHorizontalView muchas = new GraficoBarrasHorizontalView(ctx);
        dibujar(muchas, 200, 200, diez);
        tocar(muchas, 185, 150);
        // Three rows of 56 px with 10 px gaps (fixed height): the second row is on y 67..122.
        GraficoBarrasVerticalView tres = new GraficoBarrasVerticalView(ctx);
        dibujar(tres, 200, 200, puntos[0], puntos[1], punto(1, Color.GREEN));
        tocar(tres, 60, 120);
        assertEquals(List.of("dos", "dos", "diez", "dos"), pulsados);
    }

    private static void tocar(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
