package com.brabelio.money;

public final class R {
    public static final class attr {
        public static final int name = 0x7f010000;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020062;
        /**  关闭图标 
         */
        public static final int icon_close=0x7f020075;
    }
    public static final class id {
        public static final int adBaiduRoot=0x7f08003b;
        public static final int adView=0x7f08003c;
        public static final int ad_baidu_close=0x7f08003d;
    }
    public static final class layout {
        public static final int _moneyview=0x7f030004;
    }
    public static final class raw {
        public static final int appdatabase=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        /**  Base application theme.
         */
        public static final int AppBaseTheme=0x7f070000;
        /**  Application theme. 
         */
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        /**  Attributes that can be assigned to a Money.
         */
        public static final int Money_name=0;
        public static final int[] Money = {
            0x7f010000
        };
    }
}
