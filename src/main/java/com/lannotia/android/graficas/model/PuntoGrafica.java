package com.lannotia.android.graficas.model;

import android.graphics.Color;
import android.view.View;

import java.io.Serializable;

/**
 * One point of the chart: its coordinates, colours, optional label and data text, and click
 * handlers. The bar view reads y as the bar value, draws one bar per point in list order and
 * writes the label along the bar.
 */
public class PuntoGrafica implements Serializable {

    /**
     * Id literal para identificar el degradado horizontal
     */
    public static final int GRADIENT_HORIZONTAL = 1;

    /**
     * Id literal para identificar el degradado vertical
     */
    public static final int GRADIENT_VERTICAL = 0;

    /**
     * Label o texto del punto
     */
    private String label;
    /**
     * Cadena de datos a mostrar
     */
    private String data;

    /**
     * Coordenadas del punto
     */
    private float x, y;

    /**
     * Color del punto
     */
    private int color = 0xff99cc00;

    /**
     * Color para aplicar gradiente desde el color del punto hasta este color
     */
    private int colorGradient = Color.WHITE;
    /**
     * Indica el tipo de degradado aplicar : vertical u horizontal
     */
    private int gradientType = GRADIENT_HORIZONTAL;

    /**
     * Color para el texto de datos
     */
    private int colorData = Color.BLACK;
    /**
     * Color para el texto del label
     */
    private int colorLabel = Color.BLACK;

    /**
     * Listener para realizar una acción cuando se pulse un punto
     */
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;

    public PuntoGrafica() {
    }

    /**
     * Values are stored as given. The bar view scales y against the chart's maxValue, so y has no
     * fixed range here.
     */
    public PuntoGrafica(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public int getColor() {
        return color;
    }

    public int getColorData() {
        return colorData;
    }

    public int getColorGradient() {
        return colorGradient;
    }

    public int getColorLabel() {
        return colorLabel;
    }

    public String getData() {
        return data;
    }

    public int getGradientType() {
        return gradientType;
    }

    public String getLabel() {
        return label;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * White means "no gradient". Setting colorGradient to Color.WHITE switches the gradient off,
     * so a fade from white cannot be requested.
     */
    public boolean hasGradient() {
        return this.colorGradient != Color.WHITE;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorData(int colorData) {
        this.colorData = colorData;
    }

    public void setColorGradient(int colorGradient) {
        this.colorGradient = colorGradient;
    }

    public void setColorLabel(int colorLabel) {
        this.colorLabel = colorLabel;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The bar view handles only GRADIENT_HORIZONTAL (1) and GRADIENT_VERTICAL (0). The default is
     * horizontal.
     */
    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
