/*
 * Draws a line chart whose points are joined by a stroked path and marked with filled dots, using
 * sizes, colors and data kept by GraficoView. Its three paints are built lazily on the first
 * pintarDatosGrafico call and reused until invalidate clears them, so the next draw rebuilds them
 * from current settings. Points are spread evenly across the width, and their Y comes from
 * obtenerCoordenadaY shifted up by the dot radius. Optional max, medium and min lines with labels
 * are drawn before the data, and an empty or null list falls back to pintarDatosVacios.
 */
package com.lannotia.android.graficas.vistas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.lannotia.android.graficas.R;
import com.lannotia.android.graficas.model.PuntoGrafica;

public class GraficoPuntosView extends GraficoView{

    /**
     * Tamaño del punto que define cada dato en la grafica
     */
    protected float mRadioDot = 3;

    //Pinceles para pintar las lineas, las metas y los puntos del grafico
    private Paint pincelGrafico, pincelMetaDatos, pincelPuntosGrafico;

    /**
     * Each constructor calls init after super, so mRadioDot is scaled by the screen density in
     * every way the view is created.
     */
    public GraficoPuntosView(Context context) {
        super(context);
        init(context, null);
    }

    public GraficoPuntosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GraficoPuntosView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public GraficoPuntosView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context,attrs);
        // The radius scales with density, so densidad 2 gives a radius of 6.
        mRadioDot = 3 * densidad;
    }

    @Override
    public void invalidate() {
        // Clearing the cached paints before super.invalidate makes the next pintarDatosGrafico
        // rebuild them, so changed colors, gradient, shadow or widths take effect.
        pincelGrafico = null;
        pincelMetaDatos = null;
        pincelPuntosGrafico = null;
        super.invalidate();
    }

    @Override
    public void pintarDatosGrafico(Canvas canvas) {

        //Pincel para pintar los puntos del grafico
        if(pincelPuntosGrafico == null){
            pincelPuntosGrafico = new Paint(Paint.ANTI_ALIAS_FLAG);
            pincelPuntosGrafico.setFlags(Paint.ANTI_ALIAS_FLAG);

            // White means no gradient, so the plain mGraphColor is used instead.
            if(mGraphColorGradient != Color.WHITE) {
                // The dot gradient runs vertically from a quarter to three quarters of the height,
                // so alto 400 gives y 100 to 300, and CLAMP keeps the end colors beyond that band.
                LinearGradient shader = new LinearGradient(0, alto / 4, 0, alto * 3 / 4, mGraphColor, mGraphColorGradient, Shader.TileMode.CLAMP);
                pincelPuntosGrafico.setShader(shader);
            }else{
                pincelPuntosGrafico.setShader(null);
                pincelPuntosGrafico.setColor(mGraphColor);
            }

            pincelPuntosGrafico.setStrokeWidth(2 * densidad);
            pincelPuntosGrafico.setStyle(Paint.Style.FILL);
            // The shadow is offset by mShadowDireccion to the right and the same amount upward.
            pincelPuntosGrafico.setShadowLayer(mShadowRadius, mShadowDireccion, -mShadowDireccion, mShadowColor);
        }

        if(pincelGrafico == null){
            pincelGrafico = new Paint();
            pincelGrafico.setFlags(Paint.ANTI_ALIAS_FLAG);
            if(mGraphColorGradient != Color.WHITE) {
                // The line gradient covers the lower half of the view, from alto / 2 down to alto.
                LinearGradient shader = new LinearGradient(0, alto / 2, 0, alto, mGraphColor, mGraphColorGradient, Shader.TileMode.CLAMP);
                pincelGrafico.setShader(shader);
            }else{
                pincelGrafico.setShader(null);
                pincelGrafico.setColor(mGraphColor);
            }
            pincelGrafico.setStrokeWidth(mGraphWidthSize);
            pincelGrafico.setStyle(Paint.Style.STROKE);
            pincelGrafico.setShadowLayer(mShadowRadius, mShadowDireccion, -mShadowDireccion, mShadowColor);
            pincelGrafico.setStrokeCap(Paint.Cap.ROUND);
        }

        if(pincelMetaDatos == null){
            pincelMetaDatos = new Paint();
            // No color is set here because each limit line sets its own color just before drawing.
            pincelMetaDatos.setStrokeWidth(1 * densidad);
            pincelMetaDatos.setTextSize(mSizeTextAxis);
            pincelMetaDatos.setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        //Pinta el grafico a partir del array de datos configurado
        if(puntosGrafica != null && puntosGrafica.size() != 0){

            // The line and the dots go in separate paths so each can be drawn with its own paint.
            Path rutaGrafico = new Path();
            Path rutaPuntos = new Path();
            // Spacing is the usable width over the gaps between points; ancho 300, margin 10, axis
            // 2 and 5 points give 278 / 4 = 69.5, and with one point the float division yields
            // Infinity, which is added once but never used.
            boolean primerPunto = true;

            //Coordenada X del siguiente punto a dibujar
            float coordenadaX = mMarginEjeX + mAxisWidthSize/2;
            //Coordenada Y del siguiente punto a dibujar
            float coordenadaY;
            //Separacion entre cada punto del grafico
            float separacionEntrePuntos = (float)(ancho - (mMarginEjeX *2) - mAxisWidthSize) / (puntosGrafica.size() -1);

            //Si se activa la opción de mostrar metas los dibuja
            if(mShowMinMaxLimits){

                String textoInfo;

                textoInfo = REAL_FORMATTER.format(maxValue);
                pincelMetaDatos.setColor(getResources().getColor(R.color.rojo_grafica_max));
                // Limit lines get the same mRadioDot shift as the data, so they line up with the
                // dot centers, and each label sits mMarginTextAxis above its line.
                coordenadaY = obtenerCoordenadaY(maxValue) - mRadioDot;
                canvas.drawText(textoInfo, coordenadaX, coordenadaY - mMarginTextAxis, pincelMetaDatos);
                canvas.drawLine(coordenadaX, coordenadaY, ancho - mMarginEjeX, coordenadaY, pincelMetaDatos);

                textoInfo = REAL_FORMATTER.format(mediumValue);
                pincelMetaDatos.setColor(getResources().getColor(R.color.amarillo_grafica_medium));
                coordenadaY = obtenerCoordenadaY(mediumValue) - mRadioDot;
                canvas.drawText(textoInfo, coordenadaX, coordenadaY - mMarginTextAxis, pincelMetaDatos);
                canvas.drawLine(coordenadaX, coordenadaY, ancho - mMarginEjeX, coordenadaY, pincelMetaDatos);

                textoInfo = REAL_FORMATTER.format(minValue);
                pincelMetaDatos.setColor(getResources().getColor(R.color.verde_grafica_min));
                coordenadaY = obtenerCoordenadaY(minValue) - mRadioDot;
                canvas.drawText(textoInfo, coordenadaX, coordenadaY - mMarginTextAxis, pincelMetaDatos);
                canvas.drawLine(coordenadaX, coordenadaY, ancho - mMarginEjeX, coordenadaY, pincelMetaDatos);
            }

            //Recorre los datos de la grafica pintando las lineas que los unen
            for(PuntoGrafica dato : puntosGrafica){

                //Obtiene la coordenada Y del punto actual para graficar
                coordenadaY = obtenerCoordenadaY(dato.getY()) - mRadioDot;

                if(primerPunto){
                    // The first point is set at mMarginEjeX + mAxisWidthSize instead of
                    // coordenadaX, and its circle uses mGraphWidthSize as radius and is added even
                    // when mShowDotsData is false.
                    rutaGrafico.moveTo(mMarginEjeX + mAxisWidthSize, coordenadaY);
                    primerPunto = false;

                    //Pinta el punto del grafico
                    rutaPuntos.addCircle(mMarginEjeX + mAxisWidthSize, coordenadaY, mGraphWidthSize, Path.Direction.CCW);
                }else{
                    // Later points use coordenadaX, which has already moved one spacing per
                    // earlier point, so the second point lands at the start plus one separation.
                    rutaGrafico.lineTo(coordenadaX, coordenadaY);
                    if(mShowDotsData){
                        //Pinta el punto del grafico
                        rutaPuntos.addCircle(coordenadaX, coordenadaY, mRadioDot, Path.Direction.CCW);
                    }
                }

                // The X advances after every point, the first included, so the spacing stays even.
                coordenadaX += separacionEntrePuntos;
            }

            //Dibuja las lineas y los puntos del grafico
            canvas.drawPath(rutaGrafico, pincelGrafico);
            // The dots are drawn after the line so they sit on top of it.
            canvas.drawPath(rutaPuntos, pincelPuntosGrafico);

        }else{
            // With no data, only the empty-state drawing is done.
            pintarDatosVacios(canvas);
        }
    }
}
