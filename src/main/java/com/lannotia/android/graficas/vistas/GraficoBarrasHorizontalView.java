/*
 * Draws the points of the inherited GraficoView as vertical bars laid side by side along the x
 * axis, plus three horizontal guide lines. The bar width mAnchoBarra is recomputed from the
 * available width whenever points are added, the view is measured or its size changes, and it is
 * clamped to mMaxSizeItemGraph. pintarDatosGrafico and onTouchEvent share the same start position
 * and gap, so a tap finds the bar that was drawn under it. The three paints are built lazily on
 * first draw and discarded by invalidate, so they pick up the current colours, text size and bar
 * width.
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
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lannotia.android.graficas.model.PuntoGrafica;

import java.util.ArrayList;

public class GraficoBarrasHorizontalView extends GraficoView {

    /**
     * Bar width in px. The default 32 is used only until a point is added or measurement and
     * resizing replace it; a value of 0 switches drawing to a filled line chart.
     */
    private int mAnchoBarra = 32;

    private Paint pincelGrafico;
    private Paint pincelDivisorias;
    private Paint pincelTextoGrafica;

    /**
     * Point under the finger after ACTION_DOWN; any later action clears it.
     */
    private PuntoGrafica puntoSeleccionado = null;

    public GraficoBarrasHorizontalView(Context context) {
        super(context);
    }

    public GraficoBarrasHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraficoBarrasHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GraficoBarrasHorizontalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public float getAnchoBarra() {
        return mAnchoBarra;
    }

    @Override
    public void addPuntoGrafica(PuntoGrafica punto) {
        // Sizes the bars for the list as it will be after the add, hence size() + 1. Example:
        // ancho 400, margin 20, 3 existing points gives (400 - 40) / 4 = 90.
        if (puntosGrafica != null)
            mAnchoBarra = (ancho - (mMarginEjeX * 2)) / (puntosGrafica.size() + 1);
        super.addPuntoGrafica(punto);
    }

    @Override
    public void invalidate() {
        // Inicialización de pinceles
        pincelGrafico = null;
        // Nulling the paints forces pintarDatosGrafico to rebuild them, which matters because the
        // bar paint's stroke width is fixed to mAnchoBarra / 2 when it is created.
        pincelTextoGrafica = null;
        pincelDivisorias = null;
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a wrap_content width, the width is derived from the bars. Example: bar 32, densidad
        // 2, 4 points, margin 20 gives 256 + 20 * 7 = 396 px. With no points it is one bar wide
        // and 256 dp tall.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int numElementos = 0;
            int width = 0;
            int height = getMeasuredHeight();
            if (puntosGrafica != null)
                numElementos = puntosGrafica.size();
            width = (int) (densidad * mAnchoBarra);
            if (numElementos > 0) {
                width = (int) (mAnchoBarra * densidad * numElementos + mMarginEjeX * (numElementos + 3));
                setClickable(true);
            } else
                height = (int) (256 * densidad);
            setMeasuredDimension(width, height);
        } else {
            if (puntosGrafica != null && puntosGrafica.size() > 0) {
                // Ajustar el ancho de barra al tamaño disponible
                mAnchoBarra = (getMeasuredWidth() - (mMarginEjeX * 2)) / puntosGrafica.size();
                if (mAnchoBarra > mMaxSizeItemGraph)
                    mAnchoBarra = mMaxSizeItemGraph;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (puntosGrafica != null && puntosGrafica.size() > 0) {
            // Reads ancho after the super call has run, and keeps the width between 1 and
            // mMaxSizeItemGraph, so any non-empty list leaves the line-chart mode.
            mAnchoBarra = (ancho - (mMarginEjeX * 2)) / puntosGrafica.size();
            if (mAnchoBarra < 1)
                mAnchoBarra = 1;
            else if (mAnchoBarra > mMaxSizeItemGraph)
                mAnchoBarra = mMaxSizeItemGraph;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (puntosGrafica != null && puntosGrafica.size() > 0) {
            int posX = (int) event.getX();
            // This uses the same start and gap that pintarDatosGrafico uses, so the touched index
            // matches the drawn bar. Example: ancho 400, margin 20, axis 2 and 4 bars of 80 leave
            // 38 px, giving a gap of 9 and a first bar at 26, so the index is (x - 26) / 89. The
            // divisor is kept above zero when both the gap and the width are 0.
            int separacion = (ancho - (mMarginEjeX * 2) - mAxisWidthSize) - (puntosGrafica.size() * mAnchoBarra);
            int espacioLibre = separacion;
            if (separacion != 0)
                separacion = separacion / puntosGrafica.size();
            int inicio = mMarginEjeX + mAxisWidthSize + (separacion == 0 ? espacioLibre : separacion) / 2;
            int posicion = Math.floorDiv(posX - inicio, Math.max(separacion + mAnchoBarra, 1));
            // Taps left of the first bar give a negative index, and taps past the last bar give an
            // index at or above size(). Both fall through to the superclass handler.
            if (posicion >= 0 && posicion < puntosGrafica.size()) {
                PuntoGrafica punto = puntosGrafica.get(posicion);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Returning true on DOWN keeps the gesture here, so the matching UP
                        // reaches this method.
                        puntoSeleccionado = punto;
                        return true;
                    }
                    case MotionEvent.ACTION_UP: {
                        // The point's click listener fires when the finger lifts over a bar. It
                        // then continues to the superclass, so the view's own click handling also
                        // runs.
                        puntoSeleccionado = null;
                        if (punto.getOnClickListener() != null)
                            punto.getOnClickListener().onClick(this);
                        break;
                    }
                    default: {
                        // Any other action, such as a move or a cancel, drops the selection and
                        // consumes the event.
                        if(puntoSeleccionado != null)
                        puntoSeleccionado = null;
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void pintarDatosGrafico(Canvas canvas) {
        int separacion = 0;
        float posX = 0;
        float altoBarra = 0;
        Paint.FontMetrics fontMetrics = textoEjesGraficoPaint.getFontMetrics();
        float heightText = fontMetrics.descent - fontMetrics.ascent;
        // Pintar 3 líneas divisorias a 1/4, 1/2 y 3/4 del alto
        if (pincelDivisorias == null) {
            pincelDivisorias = new Paint();
            pincelDivisorias.setColor(0xFFDDDDDD);
            // Grosor de la línea: 1 dp
            pincelDivisorias.setStrokeWidth(densidad * 1);
            pincelDivisorias.setStyle(Paint.Style.STROKE);
            pincelDivisorias.setAntiAlias(true);
            pincelDivisorias.setStrokeCap(Paint.Cap.ROUND);
        }
        // The guide lines start half a stroke left of the axis end so their round caps meet the y
        // axis.
        canvas.drawLine(mMarginEjeX + mAxisWidthSize -
                        pincelDivisorias.getStrokeWidth() / 2, alto * 0.25f,
                ancho - mMarginEjeX, alto * 0.25f, pincelDivisorias);
        canvas.drawLine(mMarginEjeX + mAxisWidthSize -
                        pincelDivisorias.getStrokeWidth() / 2, alto * 0.5f,
                ancho - mMarginEjeX, alto * 0.5f, pincelDivisorias);
        canvas.drawLine(mMarginEjeX + mAxisWidthSize -
                        pincelDivisorias.getStrokeWidth() / 2, alto * 0.75f,
                ancho - mMarginEjeX, alto * 0.75f, pincelDivisorias);
        if (puntosGrafica != null && puntosGrafica.size() != 0) {
            if (pincelGrafico == null) {
                // PAINT PARA CADA BARRA DE LA GRÁFICA
                pincelGrafico = new Paint();
                pincelGrafico.setStyle(Paint.Style.FILL);
                pincelGrafico.setColor(mGraphColor);
                pincelGrafico.setStrokeWidth(mAnchoBarra / 2);
                pincelGrafico.setAntiAlias(true);
                pincelGrafico.setStrokeCap(Paint.Cap.ROUND);
            }
            // A bar width of 0 draws the points as one filled polygon instead of bars.
            if (mAnchoBarra == 0) {
                Path mPath = new Path();
                boolean first = true;
                // Dibujar a partir de los puntos y en función de su posición
                posX = mMarginEjeX + mAxisWidthSize;

                // Horizontal step between points, with the width truncated before dividing.
                // Example: ancho 400, margin 20, 4 points gives 370 / 4 = 92.5.
                float separacionPuntos = (float) (int) ((ancho - (mMarginEjeX * 1.5))) / puntosGrafica.size();

                for (PuntoGrafica punto : puntosGrafica) {
                    float y = obtenerCoordenadaY(punto.getY());
                    if (first) {
                        // The first vertex sits at the left margin, while the later ones continue
                        // from the axis position plus a step per point.
                        mPath.moveTo(mMarginEjeX, y);
                    } else {
                        mPath.lineTo(posX, y);
                    }
                    posX += separacionPuntos;

                    first = false;
                }
                // Drops to the baseline, which is raised above the x-axis text when there is one.
                // The FILL style then closes the shape back to the start.
                if (TextUtils.isEmpty(mTextXAxis))
                    mPath.lineTo(posX, alto - mMarginEjeY);
                else
                    mPath.lineTo(posX, alto - mMarginEjeY - mSizeTextAxis - mMarginTextAxis);
                mPath.lineTo(mMarginEjeX, !TextUtils.isEmpty(mTextXAxis) ? (alto - mMarginEjeY - mSizeTextAxis) - mMarginTextAxis : alto - mMarginEjeY);
                canvas.drawPath(mPath, pincelGrafico);
            } else {
                // Para evitar que empiece la primera barra en el eje y
                int espacioLibre = (ancho - (mMarginEjeX * 2) - mAxisWidthSize) - (puntosGrafica.size() * mAnchoBarra);
                if (espacioLibre != 0)
                    separacion = espacioLibre / puntosGrafica.size();
                else
                    separacion = 0;
                // When the free space is smaller than the point count the gap rounds to 0, so the
                // leftover space is only used to centre the first bar.
                if (separacion == 0 && espacioLibre != 0)
                    posX = mMarginEjeX + mAxisWidthSize + espacioLibre / 2;
                else
                    // Pintar a continuación del eje y por la izquierda
                    posX = (int) (mMarginEjeX + mAxisWidthSize + (separacion / 2));
                for (PuntoGrafica puntoGrafica : puntosGrafica) {
                    if (!TextUtils.isEmpty(mTextXAxis))
                        altoBarra = (puntoGrafica.getY() * (alto - (mMarginEjeY * 2) - (pincelGrafico.getStrokeWidth()) - heightText));
                    else
                        altoBarra = (puntoGrafica.getY() * (alto - (mMarginEjeY * 2) - (pincelGrafico.getStrokeWidth())));
                    // Scales the value against maxValue, treating 0 as 1. Example: alto 300,
                    // margin 20, stroke 16 and no x text gives 244; y 5 with max 10 gives 122 px.
                    altoBarra = (int) (altoBarra / (maxValue != 0 ? maxValue : 1));
                    // The bar paint is shared by all bars, so each bar sets its shader or clears
                    // it. Otherwise the previous bar's gradient would carry over.
                    if (puntoGrafica.hasGradient()) {
                        LinearGradient linearGradient = null;
                        switch (puntoGrafica.getGradientType()) {
                            case PuntoGrafica.GRADIENT_HORIZONTAL:
                                linearGradient = new LinearGradient(posX, 0, posX + mAnchoBarra, 0, puntoGrafica.getColorGradient(), puntoGrafica.getColor(), Shader.TileMode.CLAMP);
                                break;
                            case PuntoGrafica.GRADIENT_VERTICAL:
                                // A vertical gradient spans the whole view height rather than the
                                // bar alone. Gradient types other than these two leave the shader
                                // null.
                                linearGradient = new LinearGradient(0, 0, 0, alto, puntoGrafica.getColorGradient(), puntoGrafica.getColor(), Shader.TileMode.CLAMP);
                        }
                        pincelGrafico.setShader(linearGradient);
                    } else {
                        pincelGrafico.setShader(null);
                        pincelGrafico.setColor(puntoGrafica.getColor());
                    }
                    // Pintar la barra en este punto
                    if (altoBarra > 0) {
                        float startY = ((alto - mMarginEjeY) - (mAxisWidthSize * 1.5f) - (pincelGrafico.getStrokeWidth() / 2));
                        if (!TextUtils.isEmpty(mTextXAxis))
                            startY = ((alto - mMarginEjeY) - (mAxisWidthSize * 1.5f) - (pincelGrafico.getStrokeWidth() / 2)) - heightText;
                        // Each bar is a thick round-capped line down the bar's centre. It runs
                        // from just above the axis up to a height of altoBarra.
                        canvas.drawLine(mAnchoBarra / 2 + posX, startY, mAnchoBarra / 2 + posX,
                                (alto - mMarginEjeY - pincelGrafico.getStrokeWidth()) - altoBarra, pincelGrafico);
                    }
                    //  Pintar el texto si tiene
                    if (pincelTextoGrafica == null) {
                        pincelTextoGrafica = new Paint();
                        pincelTextoGrafica.setTextAlign(Paint.Align.CENTER);
                        pincelTextoGrafica.setTextSize(mSizeText);
                        pincelTextoGrafica.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                        pincelTextoGrafica.setFlags(Paint.ANTI_ALIAS_FLAG);
                    }

                    // The label runs top to bottom along a vertical path centred on the bar. It is
                    // drawn only when the bar is wider than a line of text.
                    if (puntoGrafica.getLabel() != null && mAnchoBarra > heightText) {
                        Path mPath = new Path();
                        mPath.moveTo(mAnchoBarra / 2 + posX - (heightText / 2), mMarginEjeY);
                        mPath.lineTo(mAnchoBarra / 2 + posX - (heightText / 2), (alto - mMarginEjeY - mAxisWidthSize) - mSizeTextAxis);
                        canvas.drawTextOnPath(puntoGrafica.getLabel(), mPath, 0, 0, pincelTextoGrafica);
                    }
                    // Siguiente posición
                    posX += mAnchoBarra + separacion;
                }
            }

        } else
            pintarDatosVacios(canvas);
    }

    /**
     * Modifica el ancho de las barras
     *
     * @param mAnchoBarra Ancho en px
     */
    public void setAnchoBarra(int mAnchoBarra) {
        // invalidate rebuilds the bar paint so the new width also sets its stroke width.
        this.mAnchoBarra = mAnchoBarra;
        invalidate();
    }

}
