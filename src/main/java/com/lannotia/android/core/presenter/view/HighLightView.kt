/*
 * Draws a full-view overlay with a transparent circular hole and two stroked rings around it, and
 * animates the hole's radius. setViewToHighlight measures a target view and passes its center and
 * half its larger side to setCoordenatesToHighlight. That grows the hole from 0, reports
 * onHighlighted and starts an endless pulse. removeHighlight stops those animations, shrinks the
 * hole to 0 and reports onHighlightRemoved. Every animator writes the shared radio field and
 * invalidates, and onDraw repaints from it.
 */
package com.lannotia.android.core.presenter.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lannotia.android.core.R

class HighLightView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var xCenter = 0f
    private var yCenter = 0f
    /**
     * Current hole radius in pixels; the grow, pulse and shrink animators all write it, and both
     * draw steps read it.
     */
    private var radio = 0f
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Transparent paint with SRC_IN: drawn on the overlay bitmap, it leaves zero alpha inside the
     * circle, which makes the hole.
     */
    private val mPaintCrop = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPaintOval = Paint(Paint.ANTI_ALIAS_FLAG)
    var colorBackground = -0xd000001
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Length in milliseconds of the grow and the shrink; the pulse uses its own fixed 500.
     */
    var durationAnimation: Long = 500
    var onHighlightListener: OnHighlightListener? = null
    private var lineWidth = 0f
    private var valueAnimatorPulse: ValueAnimator? = null
    private var valueAnimatorGrow: ValueAnimator? = null

    /**
     * This block comes after the field declarations, so init() runs after their initializers and
     * lineWidth is not reset to 0f.
     */
    init {
        init()
    }

    private fun drawBrandingDecoration(canvas: Canvas) {
        val oval = RectF(
            xCenter - radio,
            yCenter - radio,
            xCenter + radio,
            yCenter + radio
        )
        // The outer ring sits two line widths beyond the hole; with lineWidth 16 px and radio 60
        // its radius is 92.
        val circleBack = RectF(
            xCenter - radio - lineWidth * 2f,
            yCenter - radio - lineWidth * 2f,
            xCenter + radio + lineWidth * 2f,
            yCenter + radio + lineWidth * 2f
        )
        canvas.drawArc(oval, 0f, 360f, true, mPaintOval)
        canvas.drawArc(circleBack, 0f, 360f, true, mPaintOval)
    }

    private fun drawCroppedCircle(canvas: Canvas) {
        // The fill and the cut are done on a separate bitmap, so SRC_IN clears only the overlay's
        // own pixels before the result is drawn onto the view.
        val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvasTemp = Canvas(bm)
        canvasTemp.drawColor(colorBackground)
        canvasTemp.drawCircle(
            xCenter,
            yCenter,
            radio,
            mPaintCrop
        )
        canvas.drawBitmap(bm, 0f, 0f, mPaint)
    }

    private fun init() {
        // The ring stroke is 8 dp; at density 2.0 that is 16 px.
        lineWidth = resources.displayMetrics.density * 8
        mPaintCrop.color = Color.TRANSPARENT
        mPaintCrop.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        mPaintOval.strokeWidth = lineWidth
        mPaintOval.style = Paint.Style.STROKE
        mPaintOval.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    }

    private fun startAnimationCircles() {
        // Radius swings between its current value and 8 dp more, reversing indefinitely until
        // removeHighlight cancels it. A pulse still running from an earlier highlight is cancelled
        // first, so it doesn't run on unseen.
        valueAnimatorPulse?.cancel()
        // Starts from the radius the grow ended at: radio 60 at density 3 gives a swing from 60 to
        // 84.
        val radioOut = radio + (resources.displayMetrics.density * 8)
        valueAnimatorPulse = ValueAnimator.ofFloat(radio, radioOut)
        if (valueAnimatorPulse != null) {
            valueAnimatorPulse!!.repeatMode = ValueAnimator.REVERSE
            valueAnimatorPulse!!.repeatCount = ValueAnimator.INFINITE
            valueAnimatorPulse!!.duration = 500
            valueAnimatorPulse!!.addUpdateListener { animation ->
                radio = animation.animatedValue as Float
                invalidate()
            }
            valueAnimatorPulse!!.start()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            drawCroppedCircle(canvas)
            drawBrandingDecoration(canvas)
        }
    }

    /**
     * Stops running animators so they no longer write radio or invalidate a detached view; the
     * grow drops its listener so its end does not start a new pulse.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimatorGrow?.removeAllListeners()
        valueAnimatorGrow?.cancel()
        valueAnimatorPulse?.cancel()
    }

    /**
     * Returning true for every event keeps touches from passing through the overlay to views
     * behind it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return performClick()
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun removeHighlight() {
        // The grow and the pulse are stopped first so their updates do not compete with the shrink
        // for radio; the grow loses its listener first, so its end starts no pulse.
        valueAnimatorGrow?.removeAllListeners()
        valueAnimatorGrow?.cancel()
        if (valueAnimatorPulse != null) {
            valueAnimatorPulse!!.cancel()
        }
        // Shrinks from wherever the grow or pulse left the radius, over durationAnimation, and
        // calls onHighlightRemoved once it reaches 0.
        val valueAnimator = ValueAnimator.ofFloat(radio, 0f)
        valueAnimator.duration = durationAnimation
        valueAnimator.addUpdateListener { animation ->
            radio = animation.animatedValue as Float
            invalidate()
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onHighlightListener?.onHighlightRemoved()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    /**
     * Stops any pulse, then grows the hole from 0 to radio around (x, y); when the grow ends, the
     * listener hears onHighlighted and the pulse starts.
     */
    fun setCoordenatesToHighlight(x: Float, y: Float, radio: Float) {
        xCenter = x
        yCenter = y
        valueAnimatorPulse?.cancel()
        val valueAnimator = ValueAnimator.ofFloat(0f, radio)
        valueAnimatorGrow = valueAnimator
        valueAnimator.duration = durationAnimation
        valueAnimator.addUpdateListener { animation ->
            this@HighLightView.radio = animation.animatedValue as Float
            invalidate()
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onHighlightListener?.onHighlighted()
                startAnimationCircles()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    fun setViewToHighlight(vistaToHighlight: View?) {
        if (vistaToHighlight != null) {
            // Posting defers reading the target's size and position until the queued runnable runs
            // on the UI thread, rather than during this call.
            vistaToHighlight.post(RunnableHighlight(vistaToHighlight))
        }
    }

    interface OnHighlightListener {
        fun onHighlighted()
        fun onHighlightRemoved()
    }

    private inner class RunnableHighlight(private val vistaToHighlight: View?) : Runnable {
        override fun run() {
            if (vistaToHighlight != null) {
                // The radius is half the larger side, using integer division: a 121×80 view at x
                // 40, y 200 gets center (100.5, 240) and radius 60. x and y are relative to the
                // target's parent, so the center is right only when this view shares that parent's
                // origin.
                val size =
                    if (vistaToHighlight.height > vistaToHighlight.width) vistaToHighlight.height else vistaToHighlight.width
                setCoordenatesToHighlight(
                    vistaToHighlight.x + vistaToHighlight.width / 2.0f,
                    vistaToHighlight.y + vistaToHighlight.height / 2.0f,
                    (size / 2).toFloat()
                )
            }
        }
    }
}
