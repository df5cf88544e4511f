/*
 * Drives the device vibrator with repeating waveforms chosen by a mode and a speed, and stops it
 * on request. Every method checks for a null Vibrator first, so a missing service turns each call
 * into a no-op and makes hasVibrator return false. On API 26 and above the patterns go through
 * VibrationEffect.createWaveform, and older releases use the long-array vibrate overload with the
 * same timings and repeat index.
 */
package com.lannotia.erotic.core.domain.repositories;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.lannotia.erotic.core.Constantes;

public final class VibratorRepository {
    private final Vibrator vibrator;

    public final boolean hasVibrator() {
        return this.vibrator == null ? false : this.vibrator.hasVibrator();
    }

    // Every pattern repeats from index 0 until cancel() is called.
    public final void setModeVibration(int mode, int speed) {
        if (this.vibrator != null) {
            VibrationEffect createWaveform = null;

            // Any mode other than the two constants below starts no vibration.
            switch(mode) {
                case Constantes.MODE_CONSTANTE:
                    // Timings alternate off and on in milliseconds, starting with off. Here the
                    // motor is off for 1 ms and then on for 5000 ms, over and over, so it runs
                    // almost without pause.
                    long[] constantPattern = {1L, 5000L};
                    if (Build.VERSION.SDK_INT >= 26) {
                        createWaveform = VibrationEffect.createWaveform(constantPattern, 0);
                        this.vibrator.vibrate(createWaveform);
                    } else {
                        this.vibrator.vibrate(constantPattern, 0);
                    }
                    break;
                case Constantes.MODE_INTERMITENTE:
                    // Speed picks the pulse rate; any value outside 0 to 3 starts nothing.
                    switch(speed) {
                        case 0:
                            // 500 ms off and 500 ms on gives one pulse per second.
                            long[] slowPattern = {500, 500};
                            if (Build.VERSION.SDK_INT >= 26) {
                                createWaveform = VibrationEffect.createWaveform(slowPattern, 0);
                                this.vibrator.vibrate(createWaveform);
                            } else {
                                this.vibrator.vibrate(slowPattern, 0);
                            }
                            break;
                        case 1:
                            // Four 250 ms entries give two pulses per cycle, one pulse every 500
                            // ms, which is twice the slow rate.
                            long[] mediumPattern = {250, 250, 250, 250};
                            if (Build.VERSION.SDK_INT >= 26) {
                                createWaveform = VibrationEffect.createWaveform(mediumPattern, 0);
                                this.vibrator.vibrate(createWaveform);
                            } else {
                                this.vibrator.vibrate(mediumPattern, 0);
                            }
                            break;
                        case 2:
                            // Same shape at 125 ms, so one pulse every 250 ms.
                            long[] fastPattern = {125, 125, 125, 125};
                            if (Build.VERSION.SDK_INT >= 26) {
                                createWaveform = VibrationEffect.createWaveform(fastPattern, 0);
                                this.vibrator.vibrate(createWaveform);
                            } else {
                                this.vibrator.vibrate(fastPattern, 0);
                            }
                            break;
                        case 3:
                            // At 75 ms per entry there is one pulse every 150 ms, the quickest
                            // rate.
                            long[] fastestPattern = {75, 75, 75, 75};
                            if (Build.VERSION.SDK_INT >= 26) {
                                createWaveform = VibrationEffect.createWaveform(fastestPattern, 0);
                                this.vibrator.vibrate(createWaveform);
                            } else {
                                this.vibrator.vibrate(fastestPattern, 0);
                            }
                    }
            }

        }
    }

    public final void cancel() {
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }

    }

    public VibratorRepository(Vibrator vibrator) {

        super();
        this.vibrator = vibrator;
    }
}
