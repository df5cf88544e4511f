/*
 * Draws the points as a symmetric pyramid: each point becomes a horizontal band centred on a
 * vertical axis, and the band's half-width is scaled from the point's value. onMeasure sets the
 * band height mAltoBarra with the same rules as the bar chart view. pintarDatosGrafico then draws
 * either separate trapezoid bands (pintarPiramideDetalle) or, when the band height is zero, a
 * single gradient-filled outline mirrored on both sides (pintarPiramideExtrapolado). Each band's
 * top edge reuses the previous band's bottom width, so consecutive bands join into one tapering
 * shape. The fill Paint is built lazily, and invalidate and reset both drop it.
 */
package com.lannotia.android.graficas.vistas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lannotia.android.graficas.model.PuntoGrafica;

public class GraficoPiramideView extends GraficoView {
    private Paint pincelGrafico;
    private int mAltoBarra = 32;  //Alto en pixels de la barra
    private boolean mShowProportions = false;

    public GraficoPiramideView(Context context) {
        super(context);
    }

    public GraficoPiramideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraficoPiramideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GraficoPiramideView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Indica las coordenadas X de dibujo en el lienzo del gráfico
     */
    public float obtenerCoordenadaX(double yAbsisa) {
        // Here the axis width is subtracted twice and the mapped X starts at margin plus a full
        // axis, e.g. ancho 400, margin 20, axis 4, min 0, max 10, value 5: 352 * 0.5 + 24 = 200.
        float actual = ancho - mMarginEjeX * 2 - mAxisWidthSize * 2;
        // Equal nonzero values centre the point; all-zero values return the full usable width.
        if (maxValue == minValue && minValue != 0)
            return ancho / 2;
        else {
            if (maxValue == minValue && minValue == 0)
                return actual;
            else
                return (float) ((yAbsisa - minValue) / (maxValue - minValue) * actual) + mMarginEjeX + mAxisWidthSize;
        }
    }

    /**
     * Funcion para indicar que hay que redibujar la gráfica
     */
    @Override
    public void invalidate() {
        // Forces the fill paint to be rebuilt on the next draw.
        pincelGrafico = null;
        super.invalidate();
    }

    /**
     * Realiza la acción de medir el tamaño de la gráfica finalmente mostrada
     *
     * @param pWidthMeasureSpec
     * @param pHeightMeasureSpec
     */
    @Override
    protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
        super.onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);

        // Same rules as the bar view: the measured height is split among points (caption reserved
        // only when mTextXAxis is set, capped at mMaxSizeItemGraph), or under wrap-content the
        // view is sized to rows of the maximum item size plus 2 dp each.
        if (this.getLayoutParams().height != LinearLayout.LayoutParams.WRAP_CONTENT) {

            if (puntosGrafica != null && puntosGrafica.size() > 0) {
                //El alto de la barra es el alto de la gráfica menos los margenes
                mAltoBarra = (getMeasuredHeight() - mMarginEjeY * 2 - mAxisWidthSize - mSizeTextAxis - mMarginTextAxis) / puntosGrafica.size();

                if (TextUtils.isEmpty(mTextXAxis))
                    mAltoBarra = (getMeasuredHeight() - mMarginEjeY * 2 - mAxisWidthSize) / puntosGrafica.size();

                if (mAltoBarra > mMaxSizeItemGraph)
                    mAltoBarra = mMaxSizeItemGraph;
            }

        } else {
            mAltoBarra = mMaxSizeItemGraph;
            int pCount = puntosGrafica != null ? puntosGrafica.size() : 0;
            int mMesuredHeightWrap = (int) (256 * densidad);
            if (pCount > 0) {
                int mSeparator = (int) (2 * densidad);
                mMesuredHeightWrap = (mAltoBarra + mSeparator) * pCount + mMarginEjeY * 2 + mAxisWidthSize;
                this.setClickable(true);
            }
            setMeasuredDimension(getMeasuredWidth(), mMesuredHeightWrap);
        }
    }


    /**
     * Crea un pintado en modo pirámide proporcional
     *
     * @param pCanvas        lienzo sobre el cual está el dibujo
     * @param pPincelGrafico pieza de pintar para el grafico
     */

    private void pintarPiramideDetalle(Canvas pCanvas, Paint pPincelGrafico) {
        // Text paint is built on every draw and centre-aligned, so the data text is centred on the
        // view's middle.
        Paint pincelTexto = new Paint();
        pincelTexto.setTextAlign(Paint.Align.CENTER);
        pincelTexto.setTextSize(mSizeText);
        pincelTexto.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        pincelTexto.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Leftover height after all bands, split into one fewer gaps than bands so the last band
        // ends at the bottom margin, e.g. alto 500, margins 20, axis 4, 4 bands of 48: 264 / 3 =
        // 88 px.
        float mEspacioSobrante = alto - mMarginEjeY * 2 - mSizeTextAxis - mMarginTextAxis - mAxisWidthSize - puntosGrafica.size() * mAltoBarra;
        if (TextUtils.isEmpty(mTextXAxis))
            mEspacioSobrante = alto - mMarginEjeY * 2 - mAxisWidthSize - puntosGrafica.size() * mAltoBarra;
        float mSeparadorPunto = 0;
        if (mEspacioSobrante != 0) {
            mSeparadorPunto = mEspacioSobrante / (puntosGrafica.size() - 1);
        }

        // mAltura tracks the bottom edge of the current band, starting one band height below the
        // top margin.
        float mAltura = mMarginEjeY + mAltoBarra + mAxisWidthSize / 2;
        // The central axis sits at half the view width plus one axis width.
        float mEjeY = ancho / 2 + mAxisWidthSize;//Eje Y
        float mAnchoAnterior = 0;
        //loop por cada barra
        for (PuntoGrafica punto : puntosGrafica) {
            Path mPath = new Path();
            //dibuja la barra derecha de la piramide 2 veces por la simetria
            float mAncho = obtenerCoordenadaX(punto.getY());

            mPath.moveTo(mEjeY, mAltura);
            // Bottom half-width: half the mapped X, less half the margin and half the axis, e.g.
            // mapped 200, margin 20, axis 4: 100 - 10 - 2 = 88.
            float mAnchoDerecho = mAncho / 2 - mMarginEjeX / 2 - mAxisWidthSize / 2;
            mPath.lineTo(mEjeY + mAnchoDerecho, mAltura);
            // The top edge uses the previous band's half-width, which is 0 for the first band and
            // gives a pointed apex.
            mPath.lineTo(mEjeY + mAnchoAnterior, mAltura - mAltoBarra);
            mPath.lineTo(mEjeY - mAnchoAnterior, mAltura - mAltoBarra);
            mPath.lineTo(mEjeY - mAnchoDerecho, mAltura);
            mAnchoAnterior = mAnchoDerecho;

            if (punto.hasGradient()) {
                Shader shader = null;
                switch (punto.getGradientType()) {
                    case PuntoGrafica.GRADIENT_HORIZONTAL:
                        // Runs from the gradient color at the left to the main color at the right
                        // across the whole view.
                        shader = new LinearGradient(0, 0, ancho, 0, punto.getColorGradient(), punto.getColor(), Shader.TileMode.CLAMP);
                        break;
                    case PuntoGrafica.GRADIENT_VERTICAL:
                        // Type 0 fades vertically across the row. Type 1 fades across the whole
                        // view width.
                        shader = new LinearGradient(0, mAltura - mAltoBarra, 0, mAltura, punto.getColorGradient(), punto.getColor(), Shader.TileMode.CLAMP);
                        break;
                }
                pPincelGrafico.setShader(shader);
            } else {
                pPincelGrafico.setShader(null);
                pPincelGrafico.setColor(punto.getColor());
            }

            pCanvas.drawPath(mPath, pPincelGrafico);
            // Null or empty data is skipped; the text is placed at the view's middle, roughly
            // centred in the band.
            if (!TextUtils.isEmpty(punto.getData())) {
                pincelTexto.setColor(punto.getColorData());
                pCanvas.drawText(punto.getData(), ancho / 2, mAltura - (mAltoBarra / 2 - mSizeText / 2), pincelTexto);
            }
            // Moves to the next band's bottom edge, one band plus one gap lower.
            mAltura = mAltura + mAltoBarra + mSeparadorPunto;
        }
    }

    private void pintarPiramideExtrapolado(Canvas pCanvas, Paint pPincelGrafico) {
        // Caption height from the axis paint's font metrics, reserved above the bottom when a
        // caption is shown.
        Paint.FontMetrics metricaEje = ejesGraficoPaint.getFontMetrics();
        float alturaEje = metricaEje.descent - metricaEje.ascent;

        Path mPath = new Path();

        int[] mColors = new int[puntosGrafica.size()];
        float[] mPos = new float[puntosGrafica.size()];
        int i = 0;
        float mAltura = mMarginEjeY + mAxisWidthSize / 2;
        float mSeparador = alto - mMarginEjeY * 2 - mAxisWidthSize;
        float mPuntoSeparador = TextUtils.isEmpty(mTextXAxis) ? alto - mMarginEjeY * 2 : mSeparador;
        // Even vertical step between vertices: the height less the margins (and the axis width
        // when a caption exists), divided by the point count.
        float mSeparadorPunto = mPuntoSeparador / puntosGrafica.size();
        float mEjeY = ancho / 2 + mAxisWidthSize;
        float mAnterior = 0;
        // The first pass traces the right half: it starts on the axis, adds a vertex per point at
        // half its mapped X to the right, then returns down and up the axis.
        for (PuntoGrafica mPunto : puntosGrafica) {
            // mAnterior is 0 before the first point, so the subpath starts on the axis at the top.
            if (mAnterior == 0) {
                mPath.moveTo(mEjeY, mAltura);
            }
            mAnterior = obtenerCoordenadaX(mPunto.getY());
            mPath.lineTo(mAnterior / 2 - mMarginEjeX / 2 + mEjeY, mAltura);
            mAltura = mAltura + mSeparadorPunto;
        }
        if (TextUtils.isEmpty(mTextXAxis))
            mPath.lineTo(mEjeY, alto - mAxisWidthSize * 1.5f - mMarginEjeY);
        else
            mPath.lineTo(mEjeY, alto - mAxisWidthSize * 1.5f - alturaEje - mMarginEjeY);

        mPath.lineTo(mEjeY, mMarginEjeY);
        // Resets the walk for the mirrored left half; this pass also fills the gradient color
        // stops.
        mAltura = mMarginEjeY + mAxisWidthSize / 2;
        i = 0;
        mAnterior = 0;
        for (PuntoGrafica mPunto : puntosGrafica) {
            mColors[i] = mPunto.getColor();
            mPos[i] = i * (1.f / (puntosGrafica.size()));
            i++;
            if (mAnterior == 0) {
                mPath.moveTo(mEjeY, mAltura);
            }
            mAnterior = obtenerCoordenadaX(mPunto.getY());
            // The negated offset mirrors each vertex to the left of the axis.
            mPath.lineTo(-(mAnterior / 2 - mMarginEjeX / 2) + mEjeY, mAltura);
            mAltura = mAltura + mSeparadorPunto;
        }
        if (TextUtils.isEmpty(mTextXAxis))
            mPath.lineTo(mEjeY, alto - mAxisWidthSize * 1.5f - mMarginEjeY);
        else
            mPath.lineTo(mEjeY, alto - mAxisWidthSize * 1.5f - alturaEje - mMarginEjeY);

        mPath.lineTo(mEjeY, mMarginEjeY);

        // A single vertical gradient over the full height colors both halves, with stops evenly
        // spaced per point.
        Shader s = new LinearGradient(0, 0, 0, alto, mColors, mPos, Shader.TileMode.CLAMP);

        pPincelGrafico.setShader(s);

        pCanvas.drawPath(mPath, pPincelGrafico);
    }

    /**
     * Indica el comportamiento de pintado de la gráfica
     */
    @Override
    public void pintarDatosGrafico(Canvas pCanvas) {
        if (puntosGrafica == null || puntosGrafica.size() == 0) {
            pintarDatosVacios(pCanvas);
            return;
        }
        if (pincelGrafico == null) {
            pincelGrafico = new Paint();
            // Default green fill color; each band's color or shader replaces it while drawing.
            pincelGrafico.setColor(0xFF99CC00);
            pincelGrafico.setStrokeWidth((densidad) * 2.f);
            pincelGrafico.setStyle(Paint.Style.FILL);
            pincelGrafico.setAntiAlias(true);
        }

        // Zero band height, from integer division in onMeasure when points outnumber pixels,
        // selects the outline mode.
        if (mAltoBarra == 0) {
            pintarPiramideExtrapolado(pCanvas, pincelGrafico);
        } else {
            pintarPiramideDetalle(pCanvas, pincelGrafico);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Cleared so the next draw builds a fresh fill paint.
        pincelGrafico = null;
    }
}
