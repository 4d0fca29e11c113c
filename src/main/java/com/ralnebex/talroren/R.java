package com.ralnebex.talroren;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int appear=0x7f040000;
        public static final int disappear=0x7f040001;
        public static final int fade_in=0x7f040002;
        public static final int fade_out=0x7f040003;
        public static final int zoom_in=0x7f040004;
        public static final int zoom_out=0x7f040005;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int back_logo=0x7f060001;
        public static final int bg_logo=0x7f060000;
        public static final int black=0x7f060004;
        public static final int dark_blue=0x7f060006;
        public static final int light_blue=0x7f060005;
        public static final int text_green=0x7f060002;
        public static final int white=0x7f060003;
    }
    public static final class dimen {
        public static final int border_offset=0x7f070001;
        public static final int border_width=0x7f070000;
    }
    public static final class drawable {
        public static final int abouticon=0x7f020000;
        public static final int back1=0x7f020001;
        public static final int back_icon=0x7f020002;
        public static final int backgroud_talroren=0x7f020003;
        public static final int bg_footer=0x7f020004;
        public static final int border=0x7f020005;
        public static final int calen=0x7f020006;
        public static final int calendar_la=0x7f020007;
        public static final int calendaricon=0x7f020008;
        public static final int call3=0x7f020009;
        public static final int cell=0x7f02000a;
        public static final int cell_shape=0x7f02000b;
        public static final int contact=0x7f02000c;
        public static final int contact_td=0x7f02000d;
        public static final int email=0x7f02000e;
        public static final int events_la=0x7f02000f;
        public static final int examicon=0x7f020010;
        public static final int exams=0x7f020011;
        public static final int flag=0x7f020012;
        public static final int footer=0x7f020013;
        public static final int gradient_box=0x7f020014;
        public static final int help=0x7f020015;
        public static final int help_icon=0x7f020016;
        public static final int helpicon=0x7f020017;
        public static final int hlodays=0x7f020018;
        public static final int holidayicon=0x7f020019;
        public static final int home=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int icon_about=0x7f02001c;
        public static final int icon_calen=0x7f02001d;
        public static final int icon_cont=0x7f02001e;
        public static final int icon_exam=0x7f02001f;
        public static final int icon_home=0x7f020020;
        public static final int icon_news=0x7f020021;
        public static final int icon_sett=0x7f020022;
        public static final int left=0x7f020023;
        public static final int logo=0x7f020024;
        public static final int mail_box=0x7f020025;
        public static final int move_down=0x7f020026;
        public static final int move_up=0x7f020027;
        public static final int newsicon=0x7f020028;
        public static final int read=0x7f020029;
        public static final int right=0x7f02002a;
        public static final int round=0x7f02002b;
        public static final int round_green=0x7f02002c;
        public static final int settings_icon=0x7f02002d;
        public static final int time=0x7f02002e;
        public static final int timetable=0x7f02002f;
        public static final int view=0x7f020030;
        public static final int talroren_logo=0x7f020031;
        public static final int vikasasplash_1=0x7f020032;
        public static final int vikasasplash_10=0x7f020033;
        public static final int vikasasplash_11=0x7f020034;
        public static final int vikasasplash_12=0x7f020035;
        public static final int vikasasplash_13=0x7f020036;
        public static final int vikasasplash_14=0x7f020037;
        public static final int vikasasplash_15=0x7f020038;
        public static final int vikasasplash_16=0x7f020039;
        public static final int vikasasplash_17=0x7f02003a;
        public static final int vikasasplash_18=0x7f02003b;
        public static final int vikasasplash_19=0x7f02003c;
        public static final int vikasasplash_2=0x7f02003d;
        public static final int vikasasplash_20=0x7f02003e;
        public static final int vikasasplash_3=0x7f02003f;
        public static final int vikasasplash_4=0x7f020040;
        public static final int vikasasplash_5=0x7f020041;
        public static final int vikasasplash_6=0x7f020042;
        public static final int vikasasplash_7=0x7f020043;
        public static final int vikasasplash_8=0x7f020044;
        public static final int vikasasplash_9=0x7f020045;
    }
    public static final class id {
        public static final int GridItem=0x7f0b001c;
        public static final int SplashImageView=0x7f0b0023;
        public static final int TextView21=0x7f0b002a;
        public static final int TextView22=0x7f0b002b;
        public static final int TextView23=0x7f0b002c;
        public static final int TextView24=0x7f0b002d;
        public static final int TextView25=0x7f0b002e;
        public static final int TheSplashLayout=0x7f0b0022;
        public static final int button1=0x7f0b0021;
        public static final int editText1=0x7f0b001f;
        public static final int editText2=0x7f0b0020;
        public static final int flaganim=0x7f0b006b;
        public static final int gridView1=0x7f0b000c;
        public static final int grid_item_image=0x7f0b001d;
        public static final int grid_item_text=0x7f0b001e;
        public static final int horizontalScrollView1=0x7f0b0005;
        public static final int imageView1=0x7f0b0004;
        public static final int imageView11=0x7f0b0014;
        public static final int imageView2=0x7f0b0006;
        public static final int imageView3=0x7f0b0007;
        public static final int imageView4=0x7f0b0008;
        public static final int imageView5=0x7f0b0009;
        public static final int imageView6=0x7f0b0016;
        public static final int imageView7=0x7f0b0002;
        public static final int imageView8=0x7f0b0012;
        public static final int imageView9=0x7f0b0013;
        public static final int listView1=0x7f0b0010;
        public static final int menu_settings=0x7f0b006c;
        public static final int relative=0x7f0b0000;
        public static final int relativeLayout1=0x7f0b0001;
        public static final int relativeLayout2=0x7f0b000f;
        public static final int relativeLayout3=0x7f0b0011;
        public static final int scrollView1=0x7f0b000a;
        public static final int spinner1=0x7f0b001b;
        public static final int tableLayout=0x7f0b0025;
        public static final int tableRow1=0x7f0b0026;
        public static final int tableRow2=0x7f0b0029;
        public static final int tableRow3=0x7f0b0034;
        public static final int tableRow4=0x7f0b003f;
        public static final int tableRow5=0x7f0b004a;
        public static final int tableRow6=0x7f0b0055;
        public static final int tableRow7=0x7f0b0060;
        public static final int textView1=0x7f0b0003;
        public static final int textView11=0x7f0b0027;
        public static final int textView12=0x7f0b0028;
        public static final int textView2=0x7f0b000b;
        public static final int textView210=0x7f0b0033;
        public static final int textView26=0x7f0b002f;
        public static final int textView27=0x7f0b0030;
        public static final int textView28=0x7f0b0031;
        public static final int textView29=0x7f0b0032;
        public static final int textView3=0x7f0b000d;
        public static final int textView31=0x7f0b0035;
        public static final int textView310=0x7f0b003e;
        public static final int textView32=0x7f0b0036;
        public static final int textView33=0x7f0b0037;
        public static final int textView34=0x7f0b0038;
        public static final int textView35=0x7f0b0039;
        public static final int textView36=0x7f0b003a;
        public static final int textView37=0x7f0b003b;
        public static final int textView38=0x7f0b003c;
        public static final int textView39=0x7f0b003d;
        public static final int textView4=0x7f0b000e;
        public static final int textView41=0x7f0b0040;
        public static final int textView410=0x7f0b0049;
        public static final int textView42=0x7f0b0041;
        public static final int textView43=0x7f0b0042;
        public static final int textView44=0x7f0b0043;
        public static final int textView45=0x7f0b0044;
        public static final int textView46=0x7f0b0045;
        public static final int textView47=0x7f0b0046;
        public static final int textView48=0x7f0b0047;
        public static final int textView49=0x7f0b0048;
        public static final int textView5=0x7f0b0015;
        public static final int textView51=0x7f0b004b;
        public static final int textView510=0x7f0b0054;
        public static final int textView52=0x7f0b004c;
        public static final int textView53=0x7f0b004d;
        public static final int textView54=0x7f0b004e;
        public static final int textView55=0x7f0b004f;
        public static final int textView56=0x7f0b0050;
        public static final int textView57=0x7f0b0051;
        public static final int textView58=0x7f0b0052;
        public static final int textView59=0x7f0b0053;
        public static final int textView6=0x7f0b0017;
        public static final int textView61=0x7f0b0056;
        public static final int textView610=0x7f0b005f;
        public static final int textView62=0x7f0b0057;
        public static final int textView63=0x7f0b0058;
        public static final int textView64=0x7f0b0059;
        public static final int textView65=0x7f0b005a;
        public static final int textView66=0x7f0b005b;
        public static final int textView67=0x7f0b005c;
        public static final int textView68=0x7f0b005d;
        public static final int textView69=0x7f0b005e;
        public static final int textView7=0x7f0b0018;
        public static final int textView71=0x7f0b0061;
        public static final int textView710=0x7f0b006a;
        public static final int textView72=0x7f0b0062;
        public static final int textView73=0x7f0b0063;
        public static final int textView74=0x7f0b0064;
        public static final int textView75=0x7f0b0065;
        public static final int textView76=0x7f0b0066;
        public static final int textView77=0x7f0b0067;
        public static final int textView78=0x7f0b0068;
        public static final int textView79=0x7f0b0069;
        public static final int textView8=0x7f0b0019;
        public static final int textView9=0x7f0b001a;
        public static final int timePicker1=0x7f0b0024;
    }
    public static final class layout {
        public static final int about_school=0x7f030000;
        public static final int activity_home=0x7f030001;
        public static final int calen_view=0x7f030002;
        public static final int calendar=0x7f030003;
        public static final int calendar_details=0x7f030004;
        public static final int contact=0x7f030005;
        public static final int custom_title=0x7f030006;
        public static final int events=0x7f030007;
        public static final int exam_show=0x7f030008;
        public static final int exam_timetable=0x7f030009;
        public static final int grid_item=0x7f03000a;
        public static final int help=0x7f03000b;
        public static final int holidays=0x7f03000c;
        public static final int list_show=0x7f03000d;
        public static final int message=0x7f03000e;
        public static final int reminder=0x7f03000f;
        public static final int splash=0x7f030010;
        public static final int teach_show=0x7f030011;
        public static final int time_sett=0x7f030012;
        public static final int time_table=0x7f030013;
    }
    public static final class menu {
        public static final int activity_home=0x7f0a0000;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int back=0x7f08000c;
        public static final int calendar=0x7f080006;
        public static final int contact=0x7f080007;
        public static final int contact_address=0x7f08000e;
        public static final int date=0x7f08000d;
        public static final int day=0x7f080005;
        public static final int dial_msg=0x7f080010;
        public static final int email_msg=0x7f080011;
        public static final int events=0x7f080003;
        public static final int hello_world=0x7f080001;
        public static final int holyday=0x7f08000a;
        public static final int home=0x7f08000b;
        public static final int logo=0x7f080008;
        public static final int menu_settings=0x7f080002;
        public static final int phone=0x7f08000f;
        public static final int subject=0x7f080004;
        public static final int time_table=0x7f080009;
    }
    public static final class style {
        public static final int Animations=0x7f090000;
        public static final int Animations_SplashScreen=0x7f090001;
        public static final int AppBaseTheme=0x7f090003;
        public static final int AppTheme=0x7f090004;
        public static final int BodyRow=0x7f090007;
        public static final int BodyText=0x7f090008;
        public static final int HeaderRow=0x7f090005;
        public static final int HeaderText=0x7f090006;
        public static final int Theme_Transparent=0x7f090002;
    }
    public static final class xml {
        public static final int flyin=0x7f050000;
        public static final int settings=0x7f050001;
    }
}
