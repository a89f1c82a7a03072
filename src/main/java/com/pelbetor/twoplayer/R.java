package com.pelbetor.twoplayer;

/** Automatically generated file. DO NOT MODIFY.
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int black_correct=0x7f020000;
        public static final int black_wrong_one=0x7f020001;
        public static final int blue_correct=0x7f020002;
        public static final int blue_wrong_four=0x7f020003;
        public static final int blue_wrong_one=0x7f020004;
        public static final int blue_wrong_three=0x7f020005;
        public static final int blue_wrong_two=0x7f020006;
        public static final int brown=0x7f020007;
        public static final int brown_wrong=0x7f020008;
        public static final int brown_wrong_two=0x7f020009;
        public static final int color_dialog=0x7f02000a;
        public static final int colors=0x7f02000b;
        public static final int dialog=0x7f02000c;
        public static final int download=0x7f02000d;
        public static final int edited=0x7f02000e;
        public static final int first=0x7f02000f;
        public static final int flag_dialog=0x7f020010;
        public static final int flag_eight_correct=0x7f020011;
        public static final int flag_eight_wrong=0x7f020012;
        public static final int flag_eleven_correct=0x7f020013;
        public static final int flag_eleven_wrong=0x7f020014;
        public static final int flag_fifteen_correct=0x7f020015;
        public static final int flag_fifteen_wrong=0x7f020016;
        public static final int flag_five_correct=0x7f020017;
        public static final int flag_five_wrong=0x7f020018;
        public static final int flag_four_correct=0x7f020019;
        public static final int flag_four_wrong=0x7f02001a;
        public static final int flag_fourten_correct=0x7f02001b;
        public static final int flag_fourten_wrong=0x7f02001c;
        public static final int flag_nine_correct=0x7f02001d;
        public static final int flag_nine_wrong=0x7f02001e;
        public static final int flag_one_correct=0x7f02001f;
        public static final int flag_one_wrong=0x7f020020;
        public static final int flag_seven_correct=0x7f020021;
        public static final int flag_seven_wrong=0x7f020022;
        public static final int flag_six=0x7f020023;
        public static final int flag_six_wrong=0x7f020024;
        public static final int flag_sixteen_correct=0x7f020025;
        public static final int flag_sixteen_wrong=0x7f020026;
        public static final int flag_ten_correct=0x7f020027;
        public static final int flag_ten_wrong=0x7f020028;
        public static final int flag_three_correct=0x7f020029;
        public static final int flag_three_wrong=0x7f02002a;
        public static final int flag_twelve_correct=0x7f02002b;
        public static final int flag_twelve_wrong=0x7f02002c;
        public static final int flag_two_correct=0x7f02002d;
        public static final int flag_two_wrong=0x7f02002e;
        public static final int flags=0x7f02002f;
        public static final int gray_wrong=0x7f020030;
        public static final int gray_wrong_one=0x7f020031;
        public static final int green_correct=0x7f020032;
        public static final int green_maroon=0x7f020033;
        public static final int green_wrong_four=0x7f020034;
        public static final int green_wrong_one=0x7f020035;
        public static final int green_wrong_three=0x7f020036;
        public static final int green_wrong_two=0x7f020037;
        public static final int ic_launcher=0x7f020038;
        public static final int icon=0x7f020039;
        public static final int num_eight_wrong=0x7f02003a;
        public static final int num_eighteen_wrong=0x7f02003b;
        public static final int num_eleven_correct=0x7f02003c;
        public static final int num_eleven_wrong=0x7f02003d;
        public static final int num_fifteen_correct=0x7f02003e;
        public static final int num_five_correct=0x7f02003f;
        public static final int num_four=0x7f020040;
        public static final int num_fourteen_correct=0x7f020041;
        public static final int num_nine_correct=0x7f020042;
        public static final int num_ninteen_correct=0x7f020043;
        public static final int num_one_correct=0x7f020044;
        public static final int num_seven_wrong=0x7f020045;
        public static final int num_seventeen_correct=0x7f020046;
        public static final int num_six_wrong=0x7f020047;
        public static final int num_sixteen_wrong=0x7f020048;
        public static final int num_ten_wrong=0x7f020049;
        public static final int num_thirteen_correct=0x7f02004a;
        public static final int num_three=0x7f02004b;
        public static final int num_twefour_correct=0x7f02004c;
        public static final int num_tweleve_wrong=0x7f02004d;
        public static final int num_twentone_correct=0x7f02004e;
        public static final int num_twentwo_correct=0x7f02004f;
        public static final int num_twenty_wrong=0x7f020050;
        public static final int num_tweseven_correct=0x7f020051;
        public static final int num_twesix_correct=0x7f020052;
        public static final int num_twethree_wrong=0x7f020053;
        public static final int num_two_wrong=0x7f020054;
        public static final int num_twonin_correct=0x7f020055;
        public static final int number_dialog=0x7f020056;
        public static final int number_nine_correct=0x7f020057;
        public static final int numbers=0x7f020058;
        public static final int orange_correct=0x7f020059;
        public static final int orange_wrong=0x7f02005a;
        public static final int pink_maroon=0x7f02005b;
        public static final int playon=0x7f02005c;
        public static final int purple_correct=0x7f02005d;
        public static final int red_wrong=0x7f02005e;
        public static final int title=0x7f02005f;
        public static final int white_correct=0x7f020060;
        public static final int white_wrong_one=0x7f020061;
        public static final int yellow_corrrect=0x7f020062;
        public static final int yellow_marooon=0x7f020063;
        public static final int yellow_wrong_one=0x7f020064;
        public static final int yellow_wrong_three=0x7f020065;
        public static final int yellow_wrong_two=0x7f020066;
    }
    public static final class id {
        public static final int action_settings=0x7f090012;
        public static final int color_dialog=0x7f090001;
        public static final int colors=0x7f090010;
        public static final int flag_dialog=0x7f090002;
        public static final int flags=0x7f090011;
        public static final int images=0x7f090004;
        public static final int no=0x7f09000d;
        public static final int num_dialog=0x7f090000;
        public static final int numbers=0x7f09000f;
        public static final int play=0x7f09000e;
        public static final int player1=0x7f090007;
        public static final int player1score=0x7f090005;
        public static final int player2=0x7f090008;
        public static final int player2score=0x7f090006;
        public static final int question=0x7f09000b;
        public static final int result=0x7f09000a;
        public static final int timer=0x7f090003;
        public static final int title=0x7f090009;
        public static final int yes=0x7f09000c;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int first_page=0x7f030001;
        public static final int result=0x7f030002;
        public static final int second=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int applause=0x7f040000;
        public static final int kalimba=0x7f040001;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
