package devicesettings.deviceinfo.compass.qibla.testmydevice;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int backgroundColor = 0x7f05001d;
        public static final int black = 0x7f050022;
        public static final int blue = 0x7f050023;
        public static final int green = 0x7f05006d;
        public static final int linecolor = 0x7f050070;
        public static final int maincolor = 0x7f05020d;
        public static final int maindark = 0x7f05020e;
        public static final int pieChartBarColor = 0x7f0502e4;
        public static final int purple = 0x7f0502ed;
        public static final int red = 0x7f0502ee;
        public static final int selectcolor = 0x7f0502f8;
        public static final int shimmer_color = 0x7f0502f9;
        public static final int subcolor = 0x7f0502fa;
        public static final int trans = 0x7f050303;
        public static final int white = 0x7f050304;
        public static final int yellow = 0x7f050305;

        private color() {
        }
    }

    public static final class drawable {
        public static final int accesibility_btn = 0x7f070077;
        public static final int accessibility_press = 0x7f070078;
        public static final int accessibility_unpress = 0x7f070079;
        public static final int account_btn = 0x7f07007a;
        public static final int account_buttion = 0x7f07007b;
        public static final int account_buttion_h = 0x7f07007c;
        public static final int airplane_aviation = 0x7f07007f;
        public static final int airplane_btn = 0x7f070080;
        public static final int airplane_mode_buttion_h = 0x7f070081;
        public static final int airplane_mode_unpress = 0x7f070082;
        public static final int android_10 = 0x7f070083;
        public static final int android_11 = 0x7f070084;
        public static final int android_12 = 0x7f070085;
        public static final int android_13 = 0x7f070086;
        public static final int android_6 = 0x7f070087;
        public static final int android_7 = 0x7f070088;
        public static final int android_8 = 0x7f070089;
        public static final int android_9 = 0x7f07008a;
        public static final int aviation_btn = 0x7f07008d;
        public static final int aviation_press = 0x7f07008e;
        public static final int aviation_unpress = 0x7f07008f;
        public static final int back_btn = 0x7f070090;
        public static final int back_press = 0x7f070091;
        public static final int back_unpress = 0x7f070092;
        public static final int baseline_cancel_24 = 0x7f070093;
        public static final int baseline_done_24 = 0x7f070094;
        public static final int baseline_keyboard_arrow_right_24 = 0x7f070095;
        public static final int battery_btn = 0x7f070096;
        public static final int battery_btnn = 0x7f070097;
        public static final int battery_buttion = 0x7f070098;
        public static final int battery_buttion_h = 0x7f070099;
        public static final int battery_buttion_press = 0x7f07009a;
        public static final int battery_buttion_unpress = 0x7f07009b;
        public static final int bluetooth = 0x7f07009c;
        public static final int bluetooth_btn = 0x7f07009d;
        public static final int bluetooth_buttion_h = 0x7f07009e;
        public static final int bluetooth_unpress = 0x7f07009f;
        public static final int brighness_btn = 0x7f0700a0;
        public static final int brightness_buttion = 0x7f0700a1;
        public static final int brightness_buttion_h = 0x7f0700a2;
        public static final int buttion_bg = 0x7f0700ab;
        public static final int buttion_unprees = 0x7f0700ac;
        public static final int button_background = 0x7f0700ad;
        public static final int button_background2 = 0x7f0700ae;
        public static final int camera_btn = 0x7f0700af;
        public static final int camera_btnn = 0x7f0700b0;
        public static final int camera_press = 0x7f0700b1;
        public static final int camera_press1 = 0x7f0700b2;
        public static final int camera_unpress = 0x7f0700b3;
        public static final int camera_unpress1 = 0x7f0700b4;
        public static final int cast_btn = 0x7f0700b5;
        public static final int cast_buttion = 0x7f0700b6;
        public static final int cast_buttion_h = 0x7f0700b7;
        public static final int compass_bg = 0x7f0700cb;
        public static final int compass_bg_2 = 0x7f0700cc;
        public static final int compass_bg_3 = 0x7f0700cd;
        public static final int compass_bg_4 = 0x7f0700ce;
        public static final int compass_bg_5 = 0x7f0700cf;
        public static final int compass_bg_6 = 0x7f0700d0;
        public static final int compass_btn = 0x7f0700d1;
        public static final int compass_icon = 0x7f0700d2;
        public static final int compass_press = 0x7f0700d3;
        public static final int compass_unpress = 0x7f0700d4;
        public static final int contrast = 0x7f0700d5;
        public static final int cpu_2 = 0x7f0700d6;
        public static final int cpu_btn = 0x7f0700d7;
        public static final int cpu_buttion_press = 0x7f0700d8;
        public static final int cpu_buttion_unpress = 0x7f0700d9;
        public static final int dashboard_btn = 0x7f0700da;
        public static final int dashboard_buttion_prees = 0x7f0700db;
        public static final int dashboard_buttion_unprees = 0x7f0700dc;
        public static final int data_btn = 0x7f0700dd;
        public static final int data_usage_buttion = 0x7f0700de;
        public static final int data_usage_buttion_h = 0x7f0700df;
        public static final int device_btn = 0x7f0700e5;
        public static final int device_btnn = 0x7f0700e6;
        public static final int device_buttion_press = 0x7f0700e7;
        public static final int device_buttion_unpress = 0x7f0700e8;
        public static final int device_press = 0x7f0700e9;
        public static final int device_unpress = 0x7f0700ea;
        public static final int digital = 0x7f0700eb;
        public static final int digital_2 = 0x7f0700ec;
        public static final int digital_3 = 0x7f0700ed;
        public static final int digital_4 = 0x7f0700ee;
        public static final int digital_5 = 0x7f0700ef;
        public static final int digital_6 = 0x7f0700f0;
        public static final int digital_aviation = 0x7f0700f1;
        public static final int digital_btn = 0x7f0700f2;
        public static final int digital_press = 0x7f0700f3;
        public static final int digital_unpress = 0x7f0700f4;
        public static final int digital_vintage = 0x7f0700f5;
        public static final int display = 0x7f0700f6;
        public static final int done_btn = 0x7f0700f7;
        public static final int done_press = 0x7f0700f8;
        public static final int done_unpress = 0x7f0700f9;
        public static final int effect_progressbar_horizontal_splash = 0x7f0700fa;
        public static final int flash_btn = 0x7f0700fb;
        public static final int flashlight_buttion = 0x7f0700fc;
        public static final int flashlight_buttion_h = 0x7f0700fd;
        public static final int hotspot_btn = 0x7f070100;
        public static final int hotspot_buttion = 0x7f070101;
        public static final int hotspot_buttion_h = 0x7f070102;
        public static final int ic_cardiogram = 0x7f070104;
        public static final int ic_cpu = 0x7f070107;
        public static final int ic_humidity = 0x7f070108;
        public static final int ic_if_camping_nature_10_808486 = 0x7f070109;
        public static final int ic_if_earth1_216620 = 0x7f07010a;
        public static final int ic_if_ibeacon_proximity_1613770 = 0x7f07010b;
        public static final int ic_if_pressure = 0x7f07010c;
        public static final int ic_if_running_172541 = 0x7f07010d;
        public static final int ic_if_screen_rotation_326583 = 0x7f07010e;
        public static final int ic_if_speedometer_172557 = 0x7f07010f;
        public static final int ic_if_vector_icons_81_1041639 = 0x7f070110;
        public static final int ic_inclined_magnet = 0x7f070111;
        public static final int ic_magnet_with_bolt = 0x7f070117;
        public static final int ic_speedometer = 0x7f07011d;
        public static final int ic_temperature = 0x7f07011e;
        public static final int ic_worldwide_communications = 0x7f07011f;
        public static final int keyboard_btn = 0x7f070120;
        public static final int keyboard_buttion = 0x7f070121;
        public static final int keyboard_buttion_h = 0x7f070122;
        public static final int location_btn = 0x7f070123;
        public static final int location_vector = 0x7f070124;
        public static final int map_btn = 0x7f070130;
        public static final int map_buttion_h = 0x7f070131;
        public static final int map_press = 0x7f070132;
        public static final int map_unpress = 0x7f070133;
        public static final int mapp_unpress = 0x7f070134;
        public static final int more = 0x7f07013f;
        public static final int network_btn = 0x7f070166;
        public static final int network_buttion_press = 0x7f070167;
        public static final int network_buttion_unpress = 0x7f070168;
        public static final int nfc_btn = 0x7f070169;
        public static final int nfc_buttion = 0x7f07016a;
        public static final int nfc_buttion_h = 0x7f07016b;
        public static final int nnotification_buttion_h = 0x7f07016c;
        public static final int notification_btn = 0x7f070174;
        public static final int notification_buttion = 0x7f070175;
        public static final int os_btn = 0x7f07017b;
        public static final int os_buttion_press = 0x7f07017c;
        public static final int os_buttion_unpress = 0x7f07017d;
        public static final int privacy_btn = 0x7f07017e;
        public static final int privacy_buttion = 0x7f07017f;
        public static final int privacy_buttion_h = 0x7f070180;
        public static final int qibla_press = 0x7f070181;
        public static final int qibla_unpress = 0x7f070182;
        public static final int quibla_btn = 0x7f070183;
        public static final int rear_button_press = 0x7f070184;
        public static final int rear_button_unpress = 0x7f070185;
        public static final int rear_press = 0x7f070186;
        public static final int rear_unpress = 0x7f070187;
        public static final int satalite_btn = 0x7f070188;
        public static final int satellite_press = 0x7f070189;
        public static final int satellite_unpress = 0x7f07018a;
        public static final int security_btn = 0x7f07018b;
        public static final int security_buttion = 0x7f07018c;
        public static final int security_buttion_h = 0x7f07018d;
        public static final int sensore_btn = 0x7f07018e;
        public static final int sensors_buttion_press = 0x7f07018f;
        public static final int sensors_buttion_unpress = 0x7f070190;
        public static final int setting_btn = 0x7f070191;
        public static final int shortcut_btn = 0x7f070192;
        public static final int shortcut_icon = 0x7f070193;
        public static final int shortcut_press = 0x7f070194;
        public static final int shortcut_unpress = 0x7f070195;
        public static final int sound_btn = 0x7f070196;
        public static final int sound_buttion = 0x7f070197;
        public static final int sound_buttion_h = 0x7f070198;
        public static final int splash_logo = 0x7f070199;
        public static final int standard_press = 0x7f07019a;
        public static final int standard_unpress = 0x7f07019b;
        public static final int starndard_btn = 0x7f07019c;
        public static final int storage_btn = 0x7f07019d;
        public static final int storage_buttion_press = 0x7f07019e;
        public static final int storage_buttion_unpress = 0x7f07019f;
        public static final int system_btn = 0x7f0701a0;
        public static final int system_press = 0x7f0701a1;
        public static final int system_unpress = 0x7f0701a2;
        public static final int test_btn = 0x7f0701a3;
        public static final int test_icon = 0x7f0701a4;
        public static final int test_press = 0x7f0701a6;
        public static final int test_unpress = 0x7f0701a7;
        public static final int thunder = 0x7f0701a8;
        public static final int tools_press = 0x7f0701a9;
        public static final int tools_unpress = 0x7f0701aa;
        public static final int touch = 0x7f0701ad;
        public static final int touch2 = 0x7f0701ae;
        public static final int user_btn = 0x7f0701af;
        public static final int user_press = 0x7f0701b0;
        public static final int user_unpress = 0x7f0701b1;
        public static final int vibrate = 0x7f0701b2;
        public static final int vintage_btn = 0x7f0701b3;
        public static final int vintage_pointer = 0x7f0701b4;
        public static final int vintage_press = 0x7f0701b5;
        public static final int vintage_unpress = 0x7f0701b6;
        public static final int wifi = 0x7f0701b7;
        public static final int wifi_btnn = 0x7f0701b8;
        public static final int wifi_buttion = 0x7f0701b9;
        public static final int wifi_buttion_h = 0x7f0701ba;
        public static final int wifi_vector = 0x7f0701bb;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_medium = 0x7f080000;
        public static final int poppins_regular = 0x7f080001;
        public static final int poppins_semibold = 0x7f080002;

        private font() {
        }
    }

    public static final class id {
        public static final int abi = 0x7f09000e;
        public static final int ad_call_to_action = 0x7f090047;
        public static final int ad_view_container = 0x7f090048;
        public static final int ad_view_container12 = 0x7f090049;
        public static final int ads_lay = 0x7f09004d;
        public static final int androidNo = 0x7f090053;
        public static final int app_bar_main = 0x7f090058;
        public static final int arc_progress = 0x7f09005a;
        public static final int arrownext = 0x7f09005b;
        public static final int availableRam = 0x7f090062;
        public static final int aviation = 0x7f090063;
        public static final int avlblram = 0x7f090064;
        public static final int back = 0x7f090065;
        public static final int backCamera = 0x7f090066;
        public static final int backcamRecycler = 0x7f090067;
        public static final int background = 0x7f090068;
        public static final int backgroundView = 0x7f090069;
        public static final int baseband = 0x7f09006b;
        public static final int batPercentage = 0x7f09006d;
        public static final int bat_status = 0x7f09006e;
        public static final int bat_temperature = 0x7f09006f;
        public static final int battery = 0x7f090070;
        public static final int batteryPercentage = 0x7f090071;
        public static final int batteryProgress = 0x7f090072;
        public static final int board = 0x7f090077;
        public static final int bogo = 0x7f090078;
        public static final int brand = 0x7f09007f;
        public static final int btnCancel = 0x7f090085;
        public static final int btnDone = 0x7f090086;
        public static final int btnFail = 0x7f090087;
        public static final int btnOkay = 0x7f090088;
        public static final int btnPass = 0x7f090089;
        public static final int btnSettings = 0x7f09008a;
        public static final int btnStart = 0x7f09008b;
        public static final int buildNo = 0x7f09008c;
        public static final int camera = 0x7f090090;
        public static final int capacity = 0x7f090092;
        public static final int card = 0x7f090093;
        public static final int cardView = 0x7f090094;
        public static final int checkingLayout = 0x7f0900a0;
        public static final int click = 0x7f0900a4;
        public static final int codeName = 0x7f0900a9;
        public static final int compass = 0x7f0900ab;
        public static final int constraintBatteryImage = 0x7f0900af;
        public static final int constraintMain = 0x7f0900b0;
        public static final int container = 0x7f0900b1;
        public static final int coreNo = 0x7f0900b7;
        public static final int cores = 0x7f0900b8;
        public static final int cpuFreq = 0x7f0900bb;
        public static final int cpuGovernor = 0x7f0900bc;
        public static final int cpuProgress = 0x7f0900bd;
        public static final int cpuType = 0x7f0900be;
        public static final int cpuUsage = 0x7f0900bf;
        public static final int desc = 0x7f0900cd;
        public static final int device = 0x7f0900d3;
        public static final int deviceId = 0x7f0900d4;
        public static final int deviceName = 0x7f0900d5;
        public static final int deviceType = 0x7f0900d6;
        public static final int digital = 0x7f0900d8;
        public static final int displayLayout = 0x7f0900e0;
        public static final int divider10 = 0x7f0900e1;
        public static final int divider11 = 0x7f0900e2;
        public static final int divider12 = 0x7f0900e3;
        public static final int divider13 = 0x7f0900e4;
        public static final int divider14 = 0x7f0900e5;
        public static final int divider15 = 0x7f0900e6;
        public static final int divider3 = 0x7f0900e7;
        public static final int divider4 = 0x7f0900e8;
        public static final int divider5 = 0x7f0900e9;
        public static final int divider6 = 0x7f0900ea;
        public static final int divider7 = 0x7f0900eb;
        public static final int divider8 = 0x7f0900ec;
        public static final int divider9 = 0x7f0900ed;
        public static final int drawView = 0x7f0900f6;
        public static final int elevation = 0x7f0900ff;
        public static final int fingerprint = 0x7f09010d;
        public static final int free = 0x7f090118;
        public static final int freedata = 0x7f090119;
        public static final int freetxt = 0x7f09011a;
        public static final int freq_cpu = 0x7f09011b;
        public static final int frontCamera = 0x7f09011c;
        public static final int frontcamRecycler = 0x7f09011d;
        public static final int google_map = 0x7f090128;
        public static final int gplay = 0x7f090129;
        public static final int hardware = 0x7f09012f;
        public static final int health = 0x7f090131;
        public static final int icDone = 0x7f090139;
        public static final int image = 0x7f090140;
        public static final int imageView = 0x7f090141;
        public static final int imageView2 = 0x7f090142;
        public static final int imageViewCompass = 0x7f090143;
        public static final int img = 0x7f090144;
        public static final int img1 = 0x7f090145;
        public static final int imgBackButton = 0x7f090146;
        public static final int imgStoragePermission = 0x7f090147;
        public static final int imgWifiPermission = 0x7f090148;
        public static final int imgg = 0x7f090149;
        public static final int internalPercentage = 0x7f09014f;
        public static final int internalProgress = 0x7f090150;
        public static final int ivSensorIc = 0x7f090155;
        public static final int javaVm = 0x7f090157;
        public static final int kernel = 0x7f09015a;
        public static final int language = 0x7f09015c;
        public static final int layADs12 = 0x7f09015d;
        public static final int linear = 0x7f09016a;
        public static final int linear1 = 0x7f09016b;
        public static final int linear2 = 0x7f09016c;
        public static final int linear3 = 0x7f09016d;
        public static final int listView = 0x7f09016f;
        public static final int locationtxtt = 0x7f090171;
        public static final int logo = 0x7f090172;
        public static final int magnetic_field = 0x7f090174;
        public static final int manufacturer = 0x7f090175;
        public static final int map = 0x7f090176;
        public static final int mapcontainer = 0x7f090177;
        public static final int maxFreq = 0x7f090191;
        public static final int model = 0x7f090195;
        public static final int navigation = 0x7f0901b5;
        public static final int networkType = 0x7f0901bd;
        public static final int opengl = 0x7f0901cc;
        public static final int operator1 = 0x7f0901cd;
        public static final int percentage = 0x7f0901dd;
        public static final int power_source = 0x7f0901e1;
        public static final int processor = 0x7f0901e3;
        public static final int progress_horizontal = 0x7f0901e5;
        public static final int qibla = 0x7f0901e6;
        public static final int ram = 0x7f0901e9;
        public static final int ramTxt = 0x7f0901ea;
        public static final int recycler = 0x7f0901ed;
        public static final int recyclerTests = 0x7f0901ee;
        public static final int recycler_info = 0x7f0901ef;
        public static final int relActionBar = 0x7f0901f0;
        public static final int relate = 0x7f0901f1;
        public static final int relative = 0x7f0901f2;
        public static final int root = 0x7f0901fb;
        public static final int rootAccess = 0x7f0901fc;
        public static final int satalite = 0x7f0901ff;
        public static final int scrollView = 0x7f090209;
        public static final int sdk = 0x7f09020b;
        public static final int seLinux = 0x7f09020c;
        public static final int security = 0x7f090225;
        public static final int shimmerEffect = 0x7f09022b;
        public static final int shortt = 0x7f09022d;
        public static final int socName = 0x7f090239;
        public static final int standard = 0x7f090246;
        public static final int start = 0x7f090247;
        public static final int successLayout = 0x7f090251;
        public static final int sysUptime = 0x7f090253;
        public static final int tab_imggg = 0x7f090255;
        public static final int tab_layout = 0x7f090256;
        public static final int tabs = 0x7f090257;
        public static final int technology = 0x7f090265;
        public static final int test = 0x7f090267;
        public static final int testImageView = 0x7f090268;
        public static final int testStatus = 0x7f090269;
        public static final int text = 0x7f09026a;
        public static final int textInfo = 0x7f09026d;
        public static final int textTitle = 0x7f090271;
        public static final int textView = 0x7f090273;
        public static final int textView11 = 0x7f090274;
        public static final int textView13 = 0x7f090275;
        public static final int textView15 = 0x7f090276;
        public static final int textView17 = 0x7f090277;
        public static final int textView19 = 0x7f090278;
        public static final int textView2 = 0x7f090279;
        public static final int textView21 = 0x7f09027a;
        public static final int textView23 = 0x7f09027b;
        public static final int textView25 = 0x7f09027c;
        public static final int textView27 = 0x7f09027d;
        public static final int textView29 = 0x7f09027e;
        public static final int textView3 = 0x7f09027f;
        public static final int textView31 = 0x7f090280;
        public static final int textView33 = 0x7f090281;
        public static final int textView35 = 0x7f090282;
        public static final int textView5 = 0x7f090283;
        public static final int textView9 = 0x7f090284;
        public static final int textViewTitle = 0x7f090285;
        public static final int text_bg_1 = 0x7f090286;
        public static final int text_bg_2 = 0x7f090287;
        public static final int title = 0x7f090292;
        public static final int toolbarTitle = 0x7f090296;
        public static final int total = 0x7f09029a;
        public static final int totalspace = 0x7f09029b;
        public static final int totalstorage = 0x7f09029c;
        public static final int treble = 0x7f0902a5;
        public static final int tvDialog = 0x7f0902a7;
        public static final int tvDisplay = 0x7f0902a8;
        public static final int tvError = 0x7f0902a9;
        public static final int tvHeading = 0x7f0902aa;
        public static final int tvSuccess = 0x7f0902ab;
        public static final int tvTestName = 0x7f0902ac;
        public static final int txt = 0x7f0902ae;
        public static final int txt1 = 0x7f0902af;
        public static final int txt2 = 0x7f0902b0;
        public static final int usbHost = 0x7f0902b5;
        public static final int used = 0x7f0902b7;
        public static final int useddata = 0x7f0902b8;
        public static final int usedtxt = 0x7f0902b9;
        public static final int vcode = 0x7f0902ba;
        public static final int view2 = 0x7f0902bc;
        public static final int viewpager = 0x7f0902c3;
        public static final int vintage = 0x7f0902c4;
        public static final int voltage = 0x7f0902c7;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bluetooth_test = 0x7f0c001c;
        public static final int activity_compass_detail = 0x7f0c001d;
        public static final int activity_display_test = 0x7f0c001e;
        public static final int activity_flash_testr = 0x7f0c001f;
        public static final int activity_light_sensor_test = 0x7f0c0020;
        public static final int activity_main = 0x7f0c0021;
        public static final int activity_multi_touch_test = 0x7f0c0022;
        public static final int activity_permission = 0x7f0c0023;
        public static final int activity_permission2 = 0x7f0c0024;
        public static final int activity_sensor_detail = 0x7f0c0025;
        public static final int activity_single = 0x7f0c0026;
        public static final int activity_single_item = 0x7f0c0027;
        public static final int activity_splash = 0x7f0c0028;
        public static final int activity_start = 0x7f0c0029;
        public static final int activity_vibration_test = 0x7f0c002a;
        public static final int activity_wifi_test = 0x7f0c002b;
        public static final int app_bar_main = 0x7f0c002d;
        public static final int banner_all = 0x7f0c002e;
        public static final int bluetooth_dialog = 0x7f0c002f;
        public static final int cpu_list = 0x7f0c0032;
        public static final int error_dialog = 0x7f0c0044;
        public static final int fragment_battery = 0x7f0c0045;
        public static final int fragment_camera = 0x7f0c0046;
        public static final int fragment_camera_main = 0x7f0c0047;
        public static final int fragment_compass = 0x7f0c0048;
        public static final int fragment_cpu = 0x7f0c0049;
        public static final int fragment_dashboard = 0x7f0c004a;
        public static final int fragment_device = 0x7f0c004b;
        public static final int fragment_device_info = 0x7f0c004c;
        public static final int fragment_front_camera = 0x7f0c004d;
        public static final int fragment_map = 0x7f0c004e;
        public static final int fragment_network = 0x7f0c004f;
        public static final int fragment_os = 0x7f0c0050;
        public static final int fragment_rear_camera = 0x7f0c0051;
        public static final int fragment_sensor = 0x7f0c0052;
        public static final int fragment_shortcut = 0x7f0c0053;
        public static final int fragment_sim = 0x7f0c0054;
        public static final int fragment_storage = 0x7f0c0055;
        public static final int fragment_system_app = 0x7f0c0056;
        public static final int fragment_test_info = 0x7f0c0057;
        public static final int fragment_tools = 0x7f0c0058;
        public static final int fragment_user_app = 0x7f0c0059;
        public static final int info_item_general = 0x7f0c005a;
        public static final int sensor_info_item = 0x7f0c009b;
        public static final int shimmer_small_all_banner_layout = 0x7f0c009c;
        public static final int tab_layout_exe = 0x7f0c009e;
        public static final int tab_layout_exe1 = 0x7f0c009f;
        public static final int test_items = 0x7f0c00a0;
        public static final int wifi_dialog = 0x7f0c00a1;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int AntiBanding = 0x7f110000;
        public static final int FocalLenght = 0x7f110001;
        public static final int Wifi = 0x7f110002;
        public static final int YOUR_ADMOB_APP_ID = 0x7f110003;
        public static final int app_name = 0x7f110020;
        public static final int bluetooth_dialog = 0x7f110025;
        public static final int blutooth = 0x7f110026;
        public static final int cancel = 0x7f11002d;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110033;
        public static final int display = 0x7f110049;
        public static final int done = 0x7f11004a;
        public static final int flash = 0x7f110055;
        public static final int focusModes = 0x7f110056;
        public static final int gcm_defaultSenderId = 0x7f110057;
        public static final int google_api_key = 0x7f110058;
        public static final int google_app_id = 0x7f110059;
        public static final int google_crash_reporting_api_key = 0x7f11005a;
        public static final int google_storage_bucket = 0x7f11005b;
        public static final int hello_blank_fragment = 0x7f11005c;
        public static final int imageRes = 0x7f11005f;
        public static final int multiTouch = 0x7f1100c5;
        public static final int project_id = 0x7f1100db;
        public static final int resolution = 0x7f1100dc;
        public static final int sceneModes = 0x7f1100e5;
        public static final int success = 0x7f1100ed;
        public static final int thumbnailSize = 0x7f1100ee;
        public static final int tv_checking_bluetooth = 0x7f1100f0;
        public static final int tv_checking_light_sensor = 0x7f1100f1;
        public static final int tv_checking_wifi = 0x7f1100f2;
        public static final int tv_display_text = 0x7f1100f3;
        public static final int tv_error_dialog = 0x7f1100f4;
        public static final int tv_fail = 0x7f1100f5;
        public static final int tv_go_to_settings = 0x7f1100f6;
        public static final int tv_light_sensor = 0x7f1100f7;
        public static final int tv_multi_touch = 0x7f1100f8;
        public static final int tv_okay = 0x7f1100f9;
        public static final int tv_pass = 0x7f1100fa;
        public static final int tv_start = 0x7f1100fb;
        public static final int tv_vibration = 0x7f1100fc;
        public static final int tv_wifi = 0x7f1100fd;
        public static final int videoRes = 0x7f1100fe;
        public static final int wifi_dialog = 0x7f110100;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_Devicesettings = 0x7f120057;
        public static final int LoadingDialogTheme11 = 0x7f12011d;
        public static final int Theme_Devicesettings = 0x7f120220;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Test = 0x7f120246;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int network_security_config = 0x7f140004;

        private xml() {
        }
    }
}
