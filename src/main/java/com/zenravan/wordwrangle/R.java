package com.zenravan.wordwrangle;

public final class R {
    public static final class anim {
        public static final int translate_down_offscreen=0x7f040000;
        public static final int translate_down_onscreen=0x7f040001;
        public static final int translate_up_offscreen=0x7f040002;
        public static final int translate_up_onscreen=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int columbia_blue=0x7f06000d;
        public static final int cosmic_latte=0x7f06000a;
        public static final int denim_blue=0x7f06000c;
        public static final int dim_gray=0x7f060005;
        public static final int dodger_blue=0x7f06000b;
        public static final int gray=0x7f060006;
        public static final int lightning_yellow=0x7f060007;
        public static final int neon_carrot=0x7f060009;
        public static final int nobel_gray=0x7f060004;
        public static final int offwhite=0x7f060003;
        public static final int pumpkin=0x7f060008;
        public static final int subblack=0x7f06000f;
        public static final int title_color=0x7f060010;
        public static final int translucent_black=0x7f060001;
        public static final int transparent_danube_blue=0x7f06000e;
        public static final int white=0x7f060002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int fonts_large=0x7f070004;
        public static final int fonts_normal=0x7f070003;
        public static final int fonts_small=0x7f070002;
        public static final int fonts_xlarge=0x7f070005;
        public static final int fonts_xxlarge=0x7f070006;
        public static final int home_screen_margintop=0x7f070008;
        public static final int home_screen_textpadding=0x7f070009;
        public static final int tab_font_size=0x7f070007;
    }
    public static final class drawable {
        public static final int bg_game_over=0x7f020000;
        public static final int bg_game_screen=0x7f020001;
        public static final int bg_instructions=0x7f020002;
        public static final int bg_level_select_screen=0x7f020003;
        public static final int bg_menu_screen=0x7f020004;
        public static final int bomb_icon=0x7f020005;
        public static final int button_game_back=0x7f020006;
        public static final int button_help=0x7f020007;
        public static final int button_help_selected=0x7f020008;
        public static final int button_help_selector=0x7f020009;
        public static final int button_settings=0x7f02000a;
        public static final int button_settings_back=0x7f02000b;
        public static final int button_shuffle=0x7f02000c;
        public static final int button_start=0x7f02000d;
        public static final int button_start_selected=0x7f02000e;
        public static final int button_start_selector=0x7f02000f;
        public static final int button_submit=0x7f020010;
        public static final int colon=0x7f020011;
        public static final int countdown_1=0x7f020012;
        public static final int countdown_2=0x7f020013;
        public static final int countdown_3=0x7f020014;
        public static final int countdown_go=0x7f020015;
        public static final int game_over=0x7f020016;
        public static final int game_over_win=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int icon_straw=0x7f020019;
        public static final int letter_a=0x7f02001a;
        public static final int letter_b=0x7f02001b;
        public static final int letter_c=0x7f02001c;
        public static final int letter_check_mark=0x7f02001d;
        public static final int letter_d=0x7f02001e;
        public static final int letter_e=0x7f02001f;
        public static final int letter_exclamation=0x7f020020;
        public static final int letter_f=0x7f020021;
        public static final int letter_g=0x7f020022;
        public static final int letter_h=0x7f020023;
        public static final int letter_i=0x7f020024;
        public static final int letter_j=0x7f020025;
        public static final int letter_k=0x7f020026;
        public static final int letter_l=0x7f020027;
        public static final int letter_m=0x7f020028;
        public static final int letter_n=0x7f020029;
        public static final int letter_o=0x7f02002a;
        public static final int letter_p=0x7f02002b;
        public static final int letter_q=0x7f02002c;
        public static final int letter_r=0x7f02002d;
        public static final int letter_s=0x7f02002e;
        public static final int letter_t=0x7f02002f;
        public static final int letter_u=0x7f020030;
        public static final int letter_v=0x7f020031;
        public static final int letter_w=0x7f020032;
        public static final int letter_x=0x7f020033;
        public static final int letter_x_mark=0x7f020034;
        public static final int letter_y=0x7f020035;
        public static final int letter_z=0x7f020036;
        public static final int line=0x7f020037;
        public static final int logo_bean=0x7f020038;
        public static final int no_more_moves=0x7f020039;
        public static final int number_0=0x7f02003a;
        public static final int number_1=0x7f02003b;
        public static final int number_2=0x7f02003c;
        public static final int number_3=0x7f02003d;
        public static final int number_4=0x7f02003e;
        public static final int number_5=0x7f02003f;
        public static final int number_6=0x7f020040;
        public static final int number_7=0x7f020041;
        public static final int number_8=0x7f020042;
        public static final int number_9=0x7f020043;
        public static final int pillar_high=0x7f020044;
        public static final int pillar_low=0x7f020045;
        public static final int place_holder=0x7f020046;
        public static final int results=0x7f020047;
        public static final int score=0x7f020048;
        public static final int text_already_found=0x7f020049;
        public static final int text_awesome=0x7f02004a;
        public static final int text_continue=0x7f02004b;
        public static final int text_correct=0x7f02004c;
        public static final int text_nice_try=0x7f02004d;
        public static final int text_nope=0x7f02004e;
        public static final int text_nothing_entered=0x7f02004f;
        public static final int text_of=0x7f020050;
        public static final int text_retry=0x7f020051;
        public static final int text_words=0x7f020052;
        public static final int time=0x7f020053;
        public static final int time_up=0x7f020054;
        public static final int transparent_button_arrow_up=0x7f020055;
        public static final int transparent_button_shuffle=0x7f020056;
        public static final int transparent_button_submit=0x7f020057;
        public static final int word_wrangler_logo=0x7f020058;
    }
    public static final class id {
        public static final int GameScreen_view_layout=0x7f0a0007;
        public static final int RelativeLayout1=0x7f0a0000;
        public static final int adholder=0x7f0a0006;
        public static final int btnContinue=0x7f0a0004;
        public static final int btnRetry=0x7f0a0005;
        public static final int btn_start=0x7f0a0012;
        public static final int countdown_im=0x7f0a000c;
        public static final int go_button=0x7f0a0011;
        public static final int infobutton=0x7f0a0013;
        public static final int layout_level_select=0x7f0a000f;
        public static final int logo_imageview=0x7f0a0001;
        public static final int moves_tv=0x7f0a000e;
        public static final int needed_word=0x7f0a0003;
        public static final int selected_letters_tv=0x7f0a000d;
        public static final int textView1=0x7f0a0010;
        public static final int time=0x7f0a0008;
        public static final int time_digit_one=0x7f0a0009;
        public static final int time_digit_three=0x7f0a000b;
        public static final int time_digit_two=0x7f0a000a;
        public static final int txt_result=0x7f0a0002;
    }
    public static final class layout {
        public static final int activity_instructions_screen=0x7f030000;
        public static final int layout_gameoverscreen=0x7f030001;
        public static final int layout_gamescreen=0x7f030002;
        public static final int layout_levelscreen_new=0x7f030003;
        public static final int layout_menuscreen=0x7f030004;
    }
    public static final class raw {
        public static final int game_over_lose=0x7f050000;
        public static final int game_over_win=0x7f050001;
        public static final int letter_clicked=0x7f050002;
        public static final int sound_countdown_beep=0x7f050003;
        public static final int sound_pop=0x7f050004;
        public static final int time_minus=0x7f050005;
        public static final int time_plus=0x7f050006;
        public static final int wrong_selection=0x7f050007;
    }
    public static final class string {
        public static final int Instruction=0x7f080002;
        public static final int action_settings=0x7f08000a;
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080009;
        public static final int lbl_sound=0x7f080001;
        public static final int scope=0x7f080003;
        public static final int time_image=0x7f080004;
        public static final int time_image_1=0x7f080005;
        public static final int time_image_2=0x7f080006;
        public static final int time_image_3=0x7f080007;
        public static final int title_activity_instructions_screen=0x7f080008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int home_screen_tile=0x7f090003;
        public static final int level_imageview=0x7f090002;
    }
}
