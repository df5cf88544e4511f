package com.lannotia.android.graficas.vistas;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lannotia.android.graficas.R;
import com.lannotia.android.graficas.model.PuntoGrafica;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Clase base View de los gráficos. Se implementan las lógicas comunes a todos los tipos de gráficas
 */
public abstract class GraficoView extends View {
    /**
     * Formato numérico 0.00
     */
    public static DecimalFormat REAL_FORMATTER = new DecimalFormat("0.00");

    /**
     * Paint para los ejes del gráfico
     */
    protected Paint ejesGraficoPaint;

    /**
     * Paint para el formato del texto en los ejes del gráfico
     */
    protected Paint textoEjesGraficoPaint;

    /**
     * Altura final en pixeles de la View del gráfico
     */
    protected int alto;

    /**
     * Ancho final en pixeles de la View del gráfico
     */
    protected int ancho;

    /**
     * Densidad de pixeles del dispositivo
     */
    protected float densidad = 1;

    /**
     * Color por defecto de fondo del gráfico
     */
    protected int mBackgroundGraph;

    /**
     * Color por defecto de los ejes del gráfico
     */
    protected int mAxisColor;

    /**
     * Anchura por defecto en pixeles del borde de los ejes del grafico
     */
    protected int mAxisWidthSize;

    /**
     * Color de las lineas del gráfico
     */
    protected int mGraphColor;

    /**
     * Color para el gradiente en las gráficas aplicables (por defecto blanco)
     */
    protected int mGraphColorGradient;

    /**
     * Anchura por defecto en pixeles del grosor del gráfico
     */
    protected int mGraphWidthSize;

    /**
     * Margen en pixeles en el eje X del gráfico
     */
    protected int mMarginEjeX;

    /**
     * Margen en pixeles en el eje Y del gráfico
     */
    protected int mMarginEjeY;

    /**
     * Tamano en pixeles del texto principal del gráfico
     */
    protected int mSizeText;

    /**
     * Tamano del texto de los ejes por defecto en pixeles
     */
    protected int mSizeTextAxis;

    /**
     * Margen en X Y del texto de los ejes del gráfico con respecto al margen general del grafico
     */
    protected int mMarginTextAxis;

    /**
     * Color del texto por defecto dentro del gráfico
     */
    protected int mTextColor;

    /**
     * Sombra en pixeles por defecto del grafico
     */
    protected int mShadowRadius = 4;

    /**
     * Centro de la sombra (x,y) del grafico
     */
    protected int mShadowDireccion = 2;

    /**
     * Color de sombra
     */
    protected int mShadowColor = Integer.MIN_VALUE;

    /**
     * Suma de todos los datos del gráfico
     */
    protected float sumaDatos = 0;

    /**
     * Valor máximo de los datos de la gráfica
     */
    protected float maxValue = -Float.MAX_VALUE;

    /**
     * Valor medio de los datos de la gráfica
     */
    protected float mediumValue = 0;

    /**
     * Valor mínimo de los datos de la gráfica
     */
    protected float minValue = Float.MAX_VALUE;

    /**
     * Propiedad que indica si hay que mostrar los valores máximos y mínimos de cada serie (true=sí, false=no)
     */
    protected boolean mShowMinMaxLimits;

    /**
     * Propiedad que indica si hay que mostrar los puntos de los datos en las gráficas (true=sí, false=no)
     */
    protected boolean mShowDotsData;

    /**
     * Máximo tamaño en pixeles que se deja a cada item en el gráfico
     */
    protected int mMaxSizeItemGraph;

    /**
     * Propiedad que inidica el texto a mostrar en caso de no tener datos para el gráfico
     */
    protected String mTextEmpyData;

    /**
     * Propiedad que indica el texto para el eje X del gráfico
     */
    protected String mTextXAxis;

    /**
     * Propiedad que indica el texto para el eje Y del gráfico
     */
    protected String mTextYAxis;

    /**
     * Puntos de datos del gráfico
     */
    protected ArrayList<PuntoGrafica> puntosGrafica;


    public GraficoView(Context context) {
        super(context);
        // Every constructor ends in init, so the fields are filled before the first measure or
        // draw.
        init(context, null);
    }

    public GraficoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GraficoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public GraficoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Añade un nuevo punto de datos al gráfico
     *
     * @param puntoGrafica Punto gráfica a añadir al gráfico
     */
    public void addPuntoGrafica(PuntoGrafica puntoGrafica) {
        if (puntosGrafica == null) {
            puntosGrafica = new ArrayList<>();
        }
        puntosGrafica.add(puntoGrafica);
        sumaDatos = sumaDatos + puntoGrafica.getY();

        if (maxValue < puntoGrafica.getY()) {
            maxValue = puntoGrafica.getY();
        }

        if (minValue > puntoGrafica.getY()) {
            minValue = puntoGrafica.getY();
        }

        if (puntosGrafica != null && puntosGrafica.size() > 0) {
            // The mean is recomputed from the running sum after every point. Example: points 2 and
            // 4 give sumaDatos 6 and mediumValue 3.
            mediumValue = sumaDatos / puntosGrafica.size();
        }

        invalidate();
    }

    /**
     * Devuelve el color de los ejes del gráfico
     *
     * @return mAxisColor
     */
    public int getAxisColor() {
        return mAxisColor;
    }

    /**
     * Devuelve el color de fondo del gráfico
     *
     * @return mBackgroundGraph
     */
    public int getBackgroundGraph() {
        return mBackgroundGraph;
    }

    /**
     * Devuelve el color base del gráfico
     *
     * @return mGraphColor
     */
    public int getGraphColor() {
        return mGraphColor;
    }

    /**
     * Devuelve el color del gradiente en las gráficas aplicables
     *
     * @return mGraphColorGradient
     */
    public int getGraphColorGradient() {
        return mGraphColorGradient;
    }

    /**
     * Obtiene el máximo tamaño en pixeles que se deja a cada marca en el eje X en el gráfico
     *
     * @return mMaxSizeItemGraph
     */
    public int getMaxSizeItemGraph() {
        return mMaxSizeItemGraph;
    }

    /**
     * Devuelve el valor máximo de los datos de la gráfica
     *
     * @return maxValue
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * Devuelve el valor medio de los datos de la gráfica
     *
     * @return mediumValue
     */
    public float getMediumValue() {
        return mediumValue;
    }

    /**
     * Devuelve el valor mínimo de los datos de la gráfica
     *
     * @return minValue
     */
    public float getMinValue() {
        return minValue;
    }

    /**
     * Devuelve los datos de la gráfica
     *
     * @return puntosGrafica
     */
    public ArrayList<PuntoGrafica> getPuntosGrafica() {
        return puntosGrafica;
    }

    /**
     * Devuelve el color del texto general del gráfico
     *
     * @return mTextColor
     */
    public int getTextColor() {
        return mTextColor;
    }

    /**
     * Devuelve el texto a mostrar en caso de no tener datos para el gráfico
     *
     * @return mTextEmpyData
     */
    public String getTextEmpyData() {
        return mTextEmpyData;
    }

    /**
     * Devuelve el texto para el eje X del gráfico
     *
     * @return mTextXAxis
     */
    public String getTextXAxis() {
        return mTextXAxis;
    }

    /**
     * Devuelve el texto para el eje Y del gráfico
     *
     * @return mTextYAxis
     */
    public String getTextYAxis() {
        return mTextYAxis;
    }

    /**
     * Incializa las propiedades de las gráficas
     *
     * @param context Context asociado a la vista
     * @param attrs   Atributos de las vistas personalizadas
     */
    protected void init(Context context, AttributeSet attrs) {

        // Defaults are used for every attribute absent from attrs. The one-argument constructor
        // passes null, so all defaults apply.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GraficoView, 0, 0);
        try {
            // Density is read first because the dp-based defaults below depend on it.
            densidad = context.getResources().getDisplayMetrics().density;
            mBackgroundGraph = a.getColor(R.styleable.GraficoView_backgroundGraph, Color.TRANSPARENT);
            mAxisColor = a.getColor(R.styleable.GraficoView_axisColor, Color.DKGRAY);
            mGraphColor = a.getColor(R.styleable.GraficoView_graphColor, Color.GREEN);
            mGraphColorGradient = a.getColor(R.styleable.GraficoView_graphColorGradient, Color.WHITE);
            mTextColor = a.getColor(R.styleable.GraficoView_textColor, Color.BLACK);
            mShowMinMaxLimits = a.getBoolean(R.styleable.GraficoView_showMinMaxLimits, true);
            mShowDotsData = a.getBoolean(R.styleable.GraficoView_showDotsData, true);
            mTextEmpyData = a.getString(R.styleable.GraficoView_textEmpyData);
            mTextXAxis = a.getString(R.styleable.GraficoView_textXAxis);
            mTextYAxis = a.getString(R.styleable.GraficoView_textYAxis);
            mMarginEjeX = a.getDimensionPixelSize(R.styleable.GraficoView_marginAxisX, 0);
            mMarginEjeY = a.getDimensionPixelSize(R.styleable.GraficoView_marginAxisY, 0);
            // dp defaults are converted to pixels. Example: 14dp at density 3 is 42 px.
            mSizeText = a.getDimensionPixelSize(R.styleable.GraficoView_textSize, (int) (14 * densidad));
            mSizeTextAxis = a.getDimensionPixelSize(R.styleable.GraficoView_textAxisSize, (int) (12 * densidad));
            mGraphWidthSize = a.getDimensionPixelSize(R.styleable.GraficoView_graphWidthSize, (int) (3 * densidad));
            mAxisWidthSize = a.getDimensionPixelSize(R.styleable.GraficoView_axisWidthSize, (int) (2 * densidad));
            mMaxSizeItemGraph = a.getDimensionPixelSize(R.styleable.GraficoView_maxSizeItemGraph, (int) (56 * densidad));
            // This text margin is always 4dp. No attribute overrides it.
            mMarginTextAxis = (int) (4 * densidad);
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Re-setting the same layout params asks for a new layout, so onMeasure and onSizeChanged
        // run again after data or style changes, not only a redraw.
        if (getLayoutParams() != null) {
            setLayoutParams(getLayoutParams());
        }
    }

    /**
     * Devuelve si hay que mostrar el gráfico de puntos de la serie
     *
     * @return mShowDotsData
     */
    public boolean isShowDotsData() {
        return mShowDotsData;
    }

    /**
     * Devuelve si hay que mostrar en el gráfico con maximo y minimo las lineas
     *
     * @return mShowMinMaxLimits
     */
    public boolean isShowMinMaxLimits() {
        return mShowMinMaxLimits;
    }

    /**
     * Función para obtener la coordenada Y del valor indicado sobre el gráfico
     *
     * @param valor Valor que debe coincidir con el punto del gráfico del valor indicado.
     *              El valor debe estar entre el máximo y el mínimo de los valores del gráfico
     * @return Devuelve la coordenada Y del Valor referenciado
     */
    public float obtenerCoordenadaY(double valor) {
        // Usable plot height. With an X-axis label, a row of mSizeTextAxis + mMarginTextAxis is
        // kept free at the bottom, matching where pintarEjesGrafico draws the horizontal axis.
        float alturaTotal = alto - mMarginEjeY * 2 - mSizeTextAxis - mMarginTextAxis;
        if (TextUtils.isEmpty(mTextXAxis)) {
            alturaTotal = alto - mMarginEjeY * 2;
        }

        // When every value is equal, the scaling below would divide by zero, so a fixed position
        // is returned instead: mid-height for a non-zero value, alturaTotal for zero.
        if (maxValue == minValue && minValue != 0) {
            return alto / 2;
        } else if (maxValue == minValue && minValue == 0) {
            return alturaTotal;
        }

        // Linear mapping from the min..max range onto screen Y. Example: alto 500, mMarginEjeY 20,
        // mSizeTextAxis 36, mMarginTextAxis 12 gives alturaTotal 412. minValue maps to 432, the
        // horizontal axis line. With mMarginEjeX 20, maxValue maps to 40.
        return alturaTotal - (float) ((valor - minValue) / (maxValue - minValue) * (alturaTotal - mMarginEjeX)) + mMarginEjeY;
    }

    /**
     * Dibuja la vista con sus diferentes elementos
     *
     * @param canvas Objeto Canvas de la vista
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The axes are drawn first, filling the background, so the data from the subclass is
        // painted on top.
        pintarEjesGrafico(canvas);
        pintarDatosGrafico(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a WRAP_CONTENT side is replaced, with 256dp. For example, at density 2 that is 512
        // px. getLayoutParams() must be set by the time the view is measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Con wrap_content se usa un tamaño por defecto de 256dp
        setMeasuredDimension(
                getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT ? (int) (256 * densidad) : measuredWidth,
                getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? (int) (256 * densidad) : measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // ancho and alto stay 0 until the first layout, so coordinates computed before then are
        // not meaningful.
        ancho = w;
        alto = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Dibujo de los datos del grafico
     *
     * @param canvas Canvas donde se dibujan los datos del grafico
     */
    public abstract void pintarDatosGrafico(Canvas canvas);

    /**
     * Pinta el texto de datos vacíos en la gráfica
     *
     * @param canvas Canvas donde se dibuja el texto
     */
    protected void pintarDatosVacios(Canvas canvas) {
        // Nothing is drawn when no empty-data text is set. getString in init returns null for an
        // unset attribute.
        if (!TextUtils.isEmpty(mTextEmpyData)) {
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStrokeWidth(2);
            textPaint.setTextSize(mSizeText);
            textPaint.setColor(mTextColor);

            // The wrap width is the view width minus the axis margin and text margin on both
            // sides.
            StaticLayout sl = new StaticLayout(mTextEmpyData, textPaint, (ancho - (mMarginEjeX + mMarginTextAxis) * 2), Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);

            // save/restore keeps the translate below from shifting anything drawn afterwards.
            canvas.save();

            Rect bounds = new Rect();
            textPaint.getTextBounds(mTextEmpyData, 0, mTextEmpyData.length(), bounds);
            float bHeight = bounds.height();
            int numLines = sl.getLineCount();
            // Centres the block vertically. The bounds height of the whole string is used as the
            // height of each wrapped line.
            float textPos_Y = (alto / 2) - ((numLines * bHeight) / 2);

            canvas.translate(mMarginEjeX + mMarginTextAxis, textPos_Y);

            sl.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Dibuja el área de dibujo del gráfico con los ejes
     *
     * @param canvas Canvas donde se dibuja el área del gráfico
     */
    public void pintarEjesGrafico(Canvas canvas) {
        canvas.drawColor(mBackgroundGraph);

        // Created lazily on the first draw and reused afterwards, so the colour and width are read
        // only when it is built.
        if (ejesGraficoPaint == null) {
            ejesGraficoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            ejesGraficoPaint.setColor(mAxisColor);
            ejesGraficoPaint.setStrokeWidth(mAxisWidthSize);
            ejesGraficoPaint.setStyle(Paint.Style.STROKE);
            ejesGraficoPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        if (TextUtils.isEmpty(mTextXAxis)) {
            // Without an X-axis label, the axes meet at the bottom margin.
            canvas.drawLine(
                    mMarginEjeX,
                    mMarginEjeY,
                    mMarginEjeX,
                    alto - mMarginEjeY,
                    ejesGraficoPaint);

            // Starts half a stroke to the right of the vertical axis centre line, so the two
            // strokes join without overlapping.
            canvas.drawLine(
                    mMarginEjeX + mAxisWidthSize / 2,
                    alto - mMarginEjeY,
                    ancho - mMarginEjeX,
                    alto - mMarginEjeY,
                    ejesGraficoPaint);
        } else {

            // With an X-axis label, the axes are raised by one text row plus its margin, leaving
            // room for the label underneath.
            canvas.drawLine(
                    mMarginEjeX,
                    mMarginEjeY,
                    mMarginEjeX,
                    alto - mMarginEjeY - mSizeTextAxis - mMarginTextAxis,
                    ejesGraficoPaint);

            canvas.drawLine(
                    mMarginEjeX + mAxisWidthSize / 2,
                    alto - mMarginEjeY - mSizeTextAxis - mMarginTextAxis,
                    ancho - mMarginEjeX,
                    alto - mMarginEjeY - mSizeTextAxis - mMarginTextAxis,
                    ejesGraficoPaint);
        }

        if (textoEjesGraficoPaint == null) {
            textoEjesGraficoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textoEjesGraficoPaint.setTextSize(mSizeTextAxis);
            textoEjesGraficoPaint.setStyle(Paint.Style.FILL);
            textoEjesGraficoPaint.setColor(mAxisColor);
        }

        if (!TextUtils.isEmpty(mTextYAxis)) {
            // The baseline is placed one text height below the top margin, so the label's top
            // lines up with the top of the vertical axis.
            canvas.drawText(mTextYAxis, mMarginEjeX + mMarginTextAxis, mMarginEjeY + mSizeTextAxis, textoEjesGraficoPaint);
        }

        if (!TextUtils.isEmpty(mTextXAxis)) {

            Paint.FontMetrics fm = textoEjesGraficoPaint.getFontMetrics();
            float heightText = fm.descent - fm.ascent;

            Rect boundsText = new Rect();
            textoEjesGraficoPaint.getTextBounds(mTextXAxis, 0, mTextXAxis.length(), boundsText);
            float widthText = boundsText.width();

            // Right-aligned to the margin using the measured text width. The baseline is lifted a
            // third of the font height above the bottom margin.
            canvas.drawText(mTextXAxis,
                    ancho - widthText - mMarginEjeX,
                    alto - mMarginEjeY - heightText / 3,
                    textoEjesGraficoPaint);
        }
    }

    /**
     * Resetea los datos de la vista
     */
    public void reset() {
        // Restores the starting values so the next points build the aggregates from scratch.
        // puntosGrafica becomes null until data is added again.
        puntosGrafica = null;
        sumaDatos = 0;
        maxValue = -Float.MAX_VALUE;
        mediumValue = 0;
        minValue = Float.MAX_VALUE;
        // Dropping the axis paints makes the next draw rebuild them from the current mAxisColor and
        // mAxisWidthSize.
        ejesGraficoPaint = null;
        textoEjesGraficoPaint = null;
        invalidate();

    }

    /**
     * Assigna el color de los ejes del gráfico
     *
     * @param color Color de los ejes
     */
    public void setAxisColor(int color) {
        mAxisColor = color;
        ejesGraficoPaint = null;
        textoEjesGraficoPaint = null;
        invalidate();
    }

    /**
     * Asigna el color de fondo del gráfico
     *
     * @param color Color de fondo del gráfico
     */
    public void setBackgroundGraph(int color) {
        mBackgroundGraph = color;
        invalidate();
    }

    /**
     * Asigna el color base del gráfico
     *
     * @param color Color base del gráfico
     */
    public void setGraphColor(int color) {
        mGraphColor = color;
        invalidate();
    }

    /**
     * Asigna el color del gradiente en las gráficas aplicables
     *
     * @param color Color del gradiente en las gráficas
     */
    public void setGraphColorGradient(int color) {
        mGraphColorGradient = color;
        invalidate();
    }

    /**
     * Asigna el máximo tamaño en pixeles que se deja a cada marca en el eje X en el gráfico
     *
     * @param size Tamaño máximo en pixeles del item a mostrar por cada dato en el gráfico
     */
    public void setMaxSizeItemGraph(int size) {
        mMaxSizeItemGraph = size;
        invalidate();
    }

    /**
     * Asigna los valores de los datos de la gráfica
     *
     * @param puntoGraficas Puntos de datos para dibujar el gráfico
     */
    public void setPuntosGrafica(ArrayList<PuntoGrafica> puntoGraficas) {
        // The caller's list is kept as given, not copied. Points added to it later by the caller
        // do not update the aggregates.
        puntosGrafica = puntoGraficas;

        // The sum, min, max and mean are computed from this list alone.
        sumaDatos = 0;
        maxValue = -Float.MAX_VALUE;
        mediumValue = 0;
        minValue = Float.MAX_VALUE;
        if (puntosGrafica != null && puntosGrafica.size() > 0) {
            for (PuntoGrafica puntoGrafica : puntosGrafica) {
                if (maxValue < puntoGrafica.getY()) {
                    maxValue = puntoGrafica.getY();
                }

                if (minValue > puntoGrafica.getY()) {
                    minValue = puntoGrafica.getY();
                }

                sumaDatos = sumaDatos + puntoGrafica.getY();
            }

            mediumValue = sumaDatos / puntosGrafica.size();
        }

        invalidate();
    }

    /**
     * Asigna si hay que mostrar el gráfico de puntos de la serie
     *
     * @param mostrar true=sí, false=no
     */
    public void setShowDotsData(boolean mostrar) {
        mShowDotsData = mostrar;
        invalidate();
    }

    /**
     * Asigna si hay que mostrar en el gráfico con maximo y minimo las lineas
     *
     * @param mostrar true=sí, false=no
     */
    public void setShowMinMaxLimits(boolean mostrar) {
        mShowMinMaxLimits = mostrar;
        invalidate();
    }

    /**
     * Asigna el color del texto general del gráfico
     *
     * @param color Color del texto
     */
    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    /**
     * Asigna el texto a mostrar en caso de no tener datos para el gráfico
     *
     * @param textoSinDatos Texto a mostrar
     */
    public void setTextEmpyData(String textoSinDatos) {
        mTextEmpyData = textoSinDatos;
        invalidate();
    }

    /**
     * Asigna el texto para el eje X del gráfico
     *
     * @param textoEjeX Texto eje X
     */
    public void setTextXAxis(String textoEjeX) {
        mTextXAxis = textoEjeX;
        invalidate();
    }

    /**
     * Asigna el texto para el eje Y del gráfico
     *
     * @param textoEjeY Texto eje Y
     */
    public void setTextYAxis(String textoEjeY) {
        mTextYAxis = textoEjeY;
        invalidate();
    }
}
