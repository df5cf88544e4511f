/*
 * Draws each data point as one row, stacked top to bottom, with a bar that grows rightward from
 * the left axis in proportion to the point's value; touching a row fires that point's click
 * listener. onMeasure sets the row height mAltoBarra from the measured height or, under
 * wrap-content, from the maximum item size. pintarDatosGrafico then draws three vertical guide
 * lines and chooses between two modes: per-row bars and text (pintarDetalle), or a single
 * gradient-filled outline (pintarExtrapolacion) when the row height has dropped to zero.
 * pintarDetalle records the first row and the row step, and onTouchEvent uses them to map a touch
 * height back to a point. The three Paint objects are built lazily while drawing and dropped by
 * invalidate so they are rebuilt with current settings.
 */
package com.lannotia.android.graficas.vistas;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.lannotia.android.graficas.model.PuntoGrafica;

public class GraficoBarrasVerticalView extends GraficoView {
    /**
     * Bar or outline paint; its shader and color are overwritten for every point as it is drawn.
     */
    private Paint pincelGrafico;
    private Paint pincelDivisorias;
    private Paint pincelTextoGrafica;

    /**
     * Point under the current press; set on ACTION_DOWN and cleared on release or any other
     * action.
     */
    private PuntoGrafica puntoSeleccionado = null;

    private int mAltoBarra = 32;  //Alto en pixels de la barra

    /**
     * Top of the first row and the step from one row to the next (row and gap), as last drawn.
     */
    private int mInicioFilas, mPasoFilas;

    public GraficoBarrasVerticalView(Context pContext) {
        super(pContext);
    }

    public GraficoBarrasVerticalView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public GraficoBarrasVerticalView(Context pContext, AttributeSet pAttrs, int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public GraficoBarrasVerticalView(Context pContext, AttributeSet pAttrs, int pDefStyle, int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyle, pDefStyleRes);
    }

    /**
     * Indica las coordenadas X de dibujo en el lienzo del gráfico
     *
     * @param pValor valor a dibujar
     */
    public float obtenerCoordenadaX(double pValor) {
        // Usable plot width: view width minus both X margins and one axis width, e.g. 400 - 40 - 4
        // = 356.
        float mPosIniGrafico = ancho - mMarginEjeX * 2 - mAxisWidthSize;

        // All values equal and nonzero leaves no range to scale, so the point goes to the
        // horizontal middle of the view.
        if (maxValue == minValue && minValue != 0)
            return ancho / 2;
        else {
            // All values zero returns the full usable width; otherwise min maps to margin plus
            // half axis and max to that plus the usable width, e.g. min 0, max 10, value 5, width
            // 356, margin 20, axis 4: 178 + 22 = 200.
            if (maxValue == minValue && minValue == 0)
                return mPosIniGrafico;
            else
                return (float) ((pValor - minValue) / (maxValue - minValue) * mPosIniGrafico) + mMarginEjeX + mAxisWidthSize / 2;
        }
    }

    /**
     * Funcion para indicar que hay que redibujar la gráfica
     */
    @Override
    public void invalidate() {
        // Dropping the paints makes the next draw rebuild them, so changed colors, text size or
        // row height take effect.
        pincelGrafico = null;
        pincelDivisorias = null;
        pincelTextoGrafica = null;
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

        // Fixed or match-parent height: the measured height is shared among the points, with room
        // for the X-axis caption reserved only when mTextXAxis is set.
        if (this.getLayoutParams().height != LinearLayout.LayoutParams.WRAP_CONTENT) {

            if (puntosGrafica != null && puntosGrafica.size() > 0) {
                //El alto de la barra es el alto de la gráfica menos los margenes
                mAltoBarra = (getMeasuredHeight() - mMarginEjeY * 2 - mAxisWidthSize - mSizeTextAxis - mMarginTextAxis) / puntosGrafica.size();

                // Without a caption, e.g. height 500, margins 20, axis 4, 5 points gives (500 - 40
                // - 4) / 5 = 91 px, then the cap applies; integer division gives 0 when points
                // outnumber pixels, which selects pintarExtrapolacion.
                if (TextUtils.isEmpty(mTextXAxis))
                    mAltoBarra = (getMeasuredHeight() - mMarginEjeY * 2 - mAxisWidthSize) / puntosGrafica.size();

                if (mAltoBarra > mMaxSizeItemGraph)
                    mAltoBarra = mMaxSizeItemGraph;
            }

        } else {
            // Wrap-content: each row takes the maximum item size plus a 2 dp separator, e.g. max
            // 48, density 2, 3 points, margins 20, axis 4: 52 * 3 + 44 = 200 px; with no points
            // the height is 256 dp.
            mAltoBarra = mMaxSizeItemGraph;
            int pCount = puntosGrafica != null ? puntosGrafica.size() : 0;
            int mMesuredHeightWrap = (int) (256 * densidad);
            if (pCount > 0) {
                int mSeparator = (int) (2 * densidad);
                mMesuredHeightWrap = (mAltoBarra + mSeparator) * pCount + mMarginEjeY * 2 + mAxisWidthSize;
                // Being clickable makes super.onTouchEvent consume the press, so the ACTION_UP of
                // the same gesture still arrives here.
                this.setClickable(true);
            }
            setMeasuredDimension(getMeasuredWidth(), mMesuredHeightWrap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        PuntoGrafica punto;
        if (puntosGrafica != null && puntosGrafica.size() > 0) {
            // Touch height relative to the first row saved by pintarDetalle; both fields are 0
            // until a detailed draw has run.
            int y = (int) pEvent.getY() - mInicioFilas;
            if (y >= 0) {
                // Row index from the touch height, with the rows as last drawn. Indices past the
                // last point are ignored.
                int posicion = y / Math.max(mPasoFilas, 1);
                if (posicion < puntosGrafica.size()) {
                    punto = puntosGrafica.get(posicion);
                    switch (pEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            puntoSeleccionado = punto;
                            break;
                        case MotionEvent.ACTION_UP:
                            puntoSeleccionado = null;
                            // The listener belongs to the row under the finger at release, which
                            // need not be the row that was pressed.
                            if (punto.getOnClickListener() != null) {
                                punto.getOnClickListener().onClick(this);
                            }
                            break;
                        // Moves, cancels and other actions clear the pending selection.
                        default:
                            if (puntoSeleccionado != null)
                                puntoSeleccionado = null;
                    }
                }
            }
        }

        return super.onTouchEvent(pEvent);
    }

    /**
     * Indica el comportamiento de pintado de la gráfica
     */
    @Override
    public void pintarDatosGrafico(Canvas pCanvas) {
        // Axis text height from ascent to descent; reserved at the bottom when a caption is shown.
        Paint.FontMetrics metricaEje = textoEjesGraficoPaint.getFontMetrics();
        float alturaEje = metricaEje.descent - metricaEje.ascent;

        if (pincelDivisorias == null) {
            pincelDivisorias = new Paint();
            pincelDivisorias.setColor(0xFFDDDDDD);
            pincelDivisorias.setStrokeWidth(densidad);
            pincelDivisorias.setStyle(Paint.Style.STROKE);
            pincelDivisorias.setAntiAlias(true);
        }

        float mTextExtra = TextUtils.isEmpty(mTextXAxis) ? 0 : alturaEje;

        // Guide lines at a quarter, half and three quarters of (width minus one margin), running
        // down to above the axis and caption; drawn before the empty check, so they appear even
        // with no data.
        pCanvas.drawLine((ancho - mMarginEjeX) * 0.25f, mMarginEjeY, (ancho - mMarginEjeX) * 0.25f, alto - mMarginEjeY - mTextExtra - mAxisWidthSize * 1.5f, pincelDivisorias);
        pCanvas.drawLine((ancho - mMarginEjeX) * 0.5f, mMarginEjeY, (ancho - mMarginEjeX) * 0.5f, alto - mMarginEjeY - mTextExtra - mAxisWidthSize * 1.5f, pincelDivisorias);
        pCanvas.drawLine((ancho - mMarginEjeX) * 0.75f, mMarginEjeY, (ancho - mMarginEjeX) * 0.75f, alto - mMarginEjeY - mTextExtra - mAxisWidthSize * 1.5f, pincelDivisorias);

        if (puntosGrafica == null || puntosGrafica.size() == 0) {
            pintarDatosVacios(pCanvas);
            return;
        }
        if (pincelGrafico == null) {
            pincelGrafico = new Paint();
            pincelGrafico.setStyle(Paint.Style.FILL);
            pincelGrafico.setAntiAlias(true);
            pincelGrafico.setColor(mGraphColor);
            // Stroke width is half the row height at the moment the paint is built; the round cap
            // extends each bar end by half a stroke.
            pincelGrafico.setStrokeWidth(mAltoBarra / 2);
            pincelGrafico.setStrokeCap(Paint.Cap.ROUND);
        }

        // A zero row height means there are too many points for per-row bars, so a single
        // continuous shape is drawn instead.
        if (mAltoBarra == 0) {
            pintarExtrapolacion(pCanvas, alturaEje);
        } else {
            pintarDetalle(pCanvas, alturaEje);
        }

    }

    private void pintarDetalle(Canvas pCanvas, float pAlturaEje) {
        // Vertical space left over after all rows, with the caption reserved when present.
        int mEspacioSobrante = (int) (alto - mMarginEjeY * 2 - mAxisWidthSize - pAlturaEje - mMarginTextAxis - puntosGrafica.size() * mAltoBarra);
        if (TextUtils.isEmpty(mTextXAxis))
            mEspacioSobrante = alto - mMarginEjeY * 2 - mAxisWidthSize - puntosGrafica.size() * mAltoBarra;
        int mSeparadorPunto = 0;
        // The leftover becomes a gap after each row, e.g. alto 500, margins 20, axis 4, 5 rows of
        // 48: 500 - 44 - 240 = 216, giving 43 px per gap.
        if (mEspacioSobrante != 0) {
            mSeparadorPunto = mEspacioSobrante / puntosGrafica.size();
        }
        int mAltura = mMarginEjeY + mAxisWidthSize / 2;//Distancia en pixels desde el borde superior
        // When the leftover is smaller than the row count the gap rounds to 0; the block of rows
        // is then shifted down by half the leftover instead.
        if (mSeparadorPunto == 0 && mEspacioSobrante != 0) {
            mAltura = mMarginEjeY + mAxisWidthSize + mEspacioSobrante / 2;
        }
        // Saved so onTouchEvent maps touches onto the rows exactly as they are drawn here.
        mInicioFilas = mAltura;
        mPasoFilas = mAltoBarra + mSeparadorPunto;

        if (pincelTextoGrafica == null) {
            pincelTextoGrafica = new Paint();
            pincelTextoGrafica.setColor(mTextColor);
            pincelTextoGrafica.setTextAlign(Paint.Align.LEFT);
            pincelTextoGrafica.setTextSize(mSizeText);
            pincelTextoGrafica.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            pincelTextoGrafica.setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        for (PuntoGrafica bv : puntosGrafica) {
            // Length scales the value by the usable width less one stroke, so the round caps stay
            // inside, then divides by maxValue (or 1 when it is 0); minValue is not used, e.g.
            // value 5, max 10, width 300 gives 150.
            float mX = bv.getY() * (ancho - mMarginEjeX * 2 - mAxisWidthSize - pincelGrafico.getStrokeWidth());
            float maxDiv = maxValue != 0 ? maxValue : 1f;
            int mLargoBarra = (int) (mX / maxDiv);
            // A horizontal gradient spans the whole view width; a vertical one spans only this
            // row, from the gradient color at the top to the main color at the bottom.
            if (bv.hasGradient()) {
                Shader shader = null;
                switch (bv.getGradientType()) {
                    case PuntoGrafica.GRADIENT_HORIZONTAL:
                        shader = new LinearGradient(0, 0, ancho, 0, bv.getColor(), bv.getColorGradient(), Shader.TileMode.CLAMP);
                        break;
                    case PuntoGrafica.GRADIENT_VERTICAL:
                        shader = new LinearGradient(0, mAltura, 0, mAltura + mAltoBarra, bv.getColorGradient(), bv.getColor(), Shader.TileMode.CLAMP);
                        break;
                }
                pincelGrafico.setShader(shader);
            } else {
                pincelGrafico.setShader(null);
                pincelGrafico.setColor(bv.getColor());
            }
            // Starts half a stroke right of the axis so the rounded cap begins at the axis; the y
            // lies near the row middle, shifted by half a stroke and raised 4 dp.
            pCanvas.drawLine(mMarginEjeX + mAxisWidthSize / 2 + pincelGrafico.getStrokeWidth() / 2, +mAltura + mAltoBarra / 2 + pincelGrafico.getStrokeWidth() / 2 - (4 * densidad), mMarginEjeX + mAxisWidthSize / 2 + pincelGrafico.getStrokeWidth() / 2 + mLargoBarra, +mAltura + mAltoBarra / 2 + pincelGrafico.getStrokeWidth() / 2 - (4 * densidad), pincelGrafico);
            // Both texts need a row taller than two text sizes plus margin; otherwise whichever
            // text exists is drawn if the row is taller than one text size. Data sits near the row
            // middle and the label near the row bottom.
            if (bv.getData() != null && bv.getLabel() != null && mAltoBarra > mSizeText * 2 + mMarginTextAxis) {
                pincelTextoGrafica.setColor(bv.getColorData());
                pCanvas.drawText(bv.getData(), this.mMarginEjeX + mAxisWidthSize + mMarginTextAxis, +mAltura + mAltoBarra / 2 - pAlturaEje / 2, pincelTextoGrafica);
                pincelTextoGrafica.setColor(bv.getColorLabel());
                pCanvas.drawText(bv.getLabel(), mMarginEjeX + mAxisWidthSize + mMarginTextAxis, +mAltura + mAltoBarra - pAlturaEje, pincelTextoGrafica);
            } else if (bv.getData() != null && mAltoBarra > mSizeText) {
                pincelTextoGrafica.setColor(bv.getColorData());
                pCanvas.drawText(bv.getData(), mMarginEjeX + mAxisWidthSize + mMarginTextAxis, +mAltura + mAltoBarra / 2 - pAlturaEje / 2, pincelTextoGrafica);
            } else if (bv.getLabel() != null && mAltoBarra > mSizeText) {
                pincelTextoGrafica.setColor(bv.getColorLabel());
                pCanvas.drawText(bv.getLabel(), mMarginEjeX + mAxisWidthSize + mMarginTextAxis, +mAltura + mAltoBarra - pAlturaEje, pincelTextoGrafica);
            }

            // Steps by the same row-plus-gap amount stored in mPasoFilas.
            mAltura = mAltura + mAltoBarra + mSeparadorPunto;
        }
    }

    private void pintarExtrapolacion(Canvas pCanvas, float pAlturaEje) {
        // One outline: a vertex per point at its scaled X, stepping evenly downward, then closed
        // back up along the left axis.
        Path mPath = new Path();

        int[] mColors = new int[puntosGrafica.size()];
        float[] mPos = new float[puntosGrafica.size()];
        int i = 0;
        float mAltura = mMarginEjeY + mAxisWidthSize;
        float mSeparador = alto - mMarginEjeY * 2 - pAlturaEje - mMarginTextAxis - mAxisWidthSize / 2;
        float mPuntoSeparador = TextUtils.isEmpty(mTextXAxis) ? alto - mMarginEjeY * 2 : mSeparador;
        // Even vertical step, e.g. alto 500, margins 20, no caption, 200 points: 460 / 200 = 2.3
        // px.
        float mSeparadorPunto = mPuntoSeparador / puntosGrafica.size();
        boolean mPrimero = true;

        for (PuntoGrafica punto : puntosGrafica) {
            mColors[i] = punto.getColor();
            // Color stops run evenly from 0 up to (n - 1) / n, one per point, e.g. 4 points give
            // 0, 0.25, 0.5 and 0.75.
            mPos[i] = i * (1.f / (puntosGrafica.size()));
            i++;
            float mCoordenadaX = obtenerCoordenadaX(punto.getY());
            if (mPrimero) {
                mPath.moveTo(mCoordenadaX, mAltura);
                mPrimero = false;
            } else {
                mPath.lineTo(mCoordenadaX, mAltura);
            }
            mAltura = mAltura + mSeparadorPunto;
        }

        // Runs down to the axis foot, then up the axis; filling treats the path as closed back to
        // the first vertex.
        if (TextUtils.isEmpty(mTextXAxis))
            mPath.lineTo(this.mMarginEjeX + mAxisWidthSize / 2, alto - mAxisWidthSize - mMarginEjeY);
        else
            mPath.lineTo(this.mMarginEjeX + mAxisWidthSize / 2, alto - mAxisWidthSize * 1.5f - pAlturaEje - mMarginEjeY);
        mPath.lineTo(mMarginEjeX + mAxisWidthSize / 2, mMarginEjeY);
        // The gradient covers the whole view height, so each point's color falls roughly at its
        // own row.
        Shader s = new LinearGradient(0, 0, 0, alto, mColors, mPos, Shader.TileMode.CLAMP);
        pincelGrafico.setShader(s);
        pCanvas.drawPath(mPath, pincelGrafico);
    }
}
