package com.lannotia.android.graficas;

public final class R {
    private R() {}

    public static final class attr {
        public static final int axisColor = 0x7f040043;
        public static final int axisWidthSize = 0x7f040044;
        public static final int backgroundGraph = 0x7f040047;
        public static final int graphColor = 0x7f040198;
        public static final int graphColorGradient = 0x7f040199;
        public static final int graphWidthSize = 0x7f04019a;
        public static final int marginAxisX = 0x7f040242;
        public static final int marginAxisY = 0x7f040243;
        public static final int maxSizeItemGraph = 0x7f040267;
        public static final int showDotsData = 0x7f040300;
        public static final int showMinMaxLimits = 0x7f040301;
        public static final int textAxisSize = 0x7f040377;
        public static final int textColor = 0x7f040378;
        public static final int textEmpyData = 0x7f04037b;
        public static final int textSize = 0x7f040380;
        public static final int textXAxis = 0x7f040382;
        public static final int textYAxis = 0x7f040383;

        private attr() {}
    }

    public static final class color {
        public static final int amarillo_grafica_medium;
        public static final int rojo_grafica_max;
        public static final int verde_grafica_min;

        static {
            amarillo_grafica_medium = 0x7f06001b;
            rojo_grafica_max = 0x7f0600e4;
            verde_grafica_min = 0x7f0600f8;
        }

        private color() {}
    }

    public static final class styleable {
        public static final int GraficoView_axisColor = 0;
        public static final int GraficoView_axisWidthSize = 1;
        public static final int GraficoView_backgroundGraph = 2;
        public static final int GraficoView_graphColor = 3;
        public static final int GraficoView_graphColorGradient = 4;
        public static final int GraficoView_graphWidthSize = 5;
        public static final int GraficoView_marginAxisX = 6;
        public static final int GraficoView_marginAxisY = 7;
        public static final int GraficoView_maxSizeItemGraph = 8;
        public static final int GraficoView_showDotsData = 9;
        public static final int GraficoView_showMinMaxLimits = 10;
        public static final int GraficoView_textAxisSize = 11;
        public static final int GraficoView_textColor = 12;
        public static final int GraficoView_textEmpyData = 13;
        public static final int GraficoView_textSize = 14;
        public static final int GraficoView_textXAxis = 15;
        public static final int GraficoView_textYAxis = 16;

        public static final int[] GraficoView = {
                0x7f040043,
                0x7f040044,
                0x7f040047,
                0x7f040198,
                0x7f040199,
                0x7f04019a,
                0x7f040242,
                0x7f040243,
                0x7f040267,
                0x7f040300,
                0x7f040301,
                0x7f040377,
                0x7f040378,
                0x7f04037b,
                0x7f040380,
                0x7f040382,
                0x7f040383,
        };

        private styleable() {}
    }
}
