package com.lannotia.android.graficas.vistas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import com.lannotia.android.graficas.model.PuntoGrafica;

/**
 * Draws the data as a pie, with one slice per point in its own color or gradient.
 */
public class GraficoSectoresView extends GraficoView{


    //Pincel para pintar el grafico y los puntos
    private Paint pincelGrafico, pincelPuntosGrafico, pincelMetaDatos;

    public GraficoSectoresView(Context context) {
        super(context);
    }

    public GraficoSectoresView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraficoSectoresView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GraficoSectoresView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void invalidate() {
        pincelPuntosGrafico = null;
        pincelMetaDatos = null;
        pincelGrafico = null;
        super.invalidate();
    }

    /**
     * Calcula el valor que toma un dato del grafico en referencia al total del tamaño del grafico
     *
     * @param valor Punto en escala real del grafico
     */
    public float obtenerArco(double valor){

        // When every value is equal, a non-zero value gives an equal share of the circle and zero
        // gives no arc, whatever valor is.
        if(maxValue == minValue && minValue != 0)
            return 360f / puntosGrafica.size();
        else if(maxValue == minValue && minValue == 0)
            return 0;

        //Calcula el tamaño del arco de referencia al tamaño de todos los datos
        //sumados de la grafica
        double coor = valor * 360;
        coor /= sumaDatos;

        return (float)coor;
    }

    @Override
    public void pintarDatosGrafico(Canvas canvas) {

        //Pincel para pintar los puntos del grafico
        if(pincelPuntosGrafico == null){
            pincelPuntosGrafico = new Paint();
            pincelPuntosGrafico.setFlags(Paint.ANTI_ALIAS_FLAG);
            pincelPuntosGrafico.setColor(mGraphColor);
            pincelPuntosGrafico.setStrokeWidth(2 * densidad);
            pincelPuntosGrafico.setStyle(Paint.Style.FILL);
            pincelPuntosGrafico.setShadowLayer(mShadowRadius, mShadowDireccion, -mShadowDireccion, mShadowColor);
            pincelPuntosGrafico.setAntiAlias(true);
        }

        //Pincel para pintar el grafico
        if(pincelGrafico == null){
            pincelGrafico = new Paint();
            pincelGrafico.setFlags(Paint.ANTI_ALIAS_FLAG);
            pincelGrafico.setColor(mGraphColor);
            pincelGrafico.setStrokeWidth(mGraphWidthSize);
            pincelGrafico.setStyle(Paint.Style.FILL);
            pincelGrafico.setShadowLayer(mShadowRadius, mShadowDireccion, -mShadowDireccion, mShadowColor);
            pincelGrafico.setAntiAlias(true);
        }

        //Pincel para pintar las metas por defecto
        if(pincelMetaDatos == null){
            pincelMetaDatos = new Paint();
            pincelMetaDatos.setStrokeWidth(1 * densidad);
            pincelMetaDatos.setTextSize(mSizeTextAxis);
            pincelMetaDatos.setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        // The pie is a square fitted to the shorter side and centered along the longer one; with
        // ancho 300, alto 500, mMarginEjeX 10 and mAxisWidthSize 2, the box is 276 wide with left
        // 12 and top 112.
        int widthBox = ancho - (mMarginEjeX + mAxisWidthSize) * 2;
        int left = mAxisWidthSize + mMarginEjeX;
        int top = mAxisWidthSize + mMarginEjeX + ((alto - ancho) / 2);
        if(alto < ancho) {
            widthBox = alto - (mMarginEjeY + mAxisWidthSize) * 2;
            left = mAxisWidthSize + ((ancho - alto) / 2);
            top = mAxisWidthSize + mMarginEjeY;
        }


        RectF rectF = new RectF(left, top, left + widthBox, top + widthBox);

        //Pinta el grafico a partir del array de datos configurado
        if(puntosGrafica != null && puntosGrafica.size() != 0){

            float anguloInicioArco = 0;
            float anguloFinalArco ;

            for(PuntoGrafica dato : puntosGrafica){
                anguloFinalArco = obtenerArco(dato.getY());
                if(dato.hasGradient()) {
                    int[] lista = {dato.getColorGradient(), dato.getColor()};
                    // Gradient stops are fractions of a full turn; a slice from 90 to 180 degrees
                    // maps to 0.25 and 0.5. SweepGradient and drawArc both measure from the
                    // positive x axis, so the stops line up with the slice.
                    float[] posiciones = {anguloInicioArco  / 360, (anguloInicioArco  + anguloFinalArco) / 360};
                    SweepGradient shader = new SweepGradient(rectF.centerX(), rectF.centerY(), lista, posiciones);
                    pincelGrafico.setShader(shader);
                }else{
                    pincelGrafico.setShader(null);
                    pincelGrafico.setColor(dato.getColor());
                }
                canvas.drawArc(rectF, anguloInicioArco, anguloFinalArco, true, pincelGrafico);

                // Each slice starts where the previous one ended.
                anguloInicioArco += anguloFinalArco;
            }

        }else{
            pintarDatosVacios(canvas);
        }
    }

    @Override
    public void pintarEjesGrafico(Canvas canvas) {
        canvas.drawColor(mBackgroundGraph);
        //Pincel que pinta la línea del eje de coordenadas
        Paint pincelEjeCoordenadas = new Paint(Paint.ANTI_ALIAS_FLAG);
        pincelEjeCoordenadas.setColor(mAxisColor);
        pincelEjeCoordenadas.setStrokeWidth(mAxisWidthSize);
        pincelEjeCoordenadas.setStyle(Paint.Style.STROKE);

        // This box must match the one in pintarDatosGrafico so the outline surrounds the pie
        // exactly.
        float widthBox = ancho - (mMarginEjeX + mAxisWidthSize) * 2;
        float left = mAxisWidthSize + mMarginEjeX;
        float top = mAxisWidthSize + mMarginEjeX + ((alto - ancho) / 2);
        if(alto < ancho) {
            widthBox = alto - (mMarginEjeY + mAxisWidthSize) * 2;
            left = mAxisWidthSize + ((ancho - alto) / 2);
            top = mAxisWidthSize + mMarginEjeY;
        }

        canvas.drawArc(new RectF(left, top, left + widthBox, top + widthBox), 0, 360, false, pincelEjeCoordenadas);
    }
}
