package moe.shizuku.preference;

public final class R {
    public static final class attr {
        public static final int accentColorCompat = 0x7f040005;
        public static final int adjustable = 0x7f04002b;
        public static final int allowDividerAfterLastItem = 0x7f040030;
        public static final int backgroundCompat = 0x7f04003d;
        public static final int checkBoxPreferenceStyle = 0x7f04005d;
        public static final int commitOnEnter = 0x7f040072;
        public static final int defaultValue = 0x7f040088;
        public static final int dependency = 0x7f040089;
        public static final int dialogIcon = 0x7f04008a;
        public static final int dialogLayout = 0x7f04008b;
        public static final int dialogMessage = 0x7f04008c;
        public static final int dialogPreferenceStyle = 0x7f04008d;
        public static final int dialogTitle = 0x7f040090;
        public static final int disableDependentsState = 0x7f040091;
        public static final int dividerBelowVisibility = 0x7f040094;
        public static final int dropDownPreferenceStyle = 0x7f04009b;
        public static final int editTextPreferenceStyle = 0x7f04009f;
        public static final int enabled = 0x7f0400a2;
        public static final int entries = 0x7f0400a3;
        public static final int entryValues = 0x7f0400a4;
        public static final int fastScrollEnabled = 0x7f0400c7;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400c8;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400c9;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400ca;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400cb;
        public static final int font = 0x7f0400cc;
        public static final int fontProviderAuthority = 0x7f0400ce;
        public static final int fontProviderCerts = 0x7f0400cf;
        public static final int fontProviderFetchStrategy = 0x7f0400d0;
        public static final int fontProviderFetchTimeout = 0x7f0400d1;
        public static final int fontProviderPackage = 0x7f0400d2;
        public static final int fontProviderQuery = 0x7f0400d3;
        public static final int fontStyle = 0x7f0400d4;
        public static final int fontWeight = 0x7f0400d5;
        public static final int fragment = 0x7f0400d7;
        public static final int icon = 0x7f0400e2;
        public static final int iconSpaceReserved = 0x7f0400e3;
        public static final int inputType = 0x7f0400ea;
        public static final int key = 0x7f0400f2;
        public static final int layout = 0x7f0400f4;
        public static final int layoutManager = 0x7f0400f5;
        public static final int min = 0x7f040164;
        public static final int negativeButtonText = 0x7f040184;
        public static final int order = 0x7f040186;
        public static final int orderingFromXml = 0x7f040187;
        public static final int persistent = 0x7f040195;
        public static final int positiveButtonText = 0x7f040199;
        public static final int preferenceActivityStyle = 0x7f04019a;
        public static final int preferenceCategoryStyle = 0x7f04019b;
        public static final int preferenceFragmentCompatStyle = 0x7f04019c;
        public static final int preferenceFragmentListStyle = 0x7f04019d;
        public static final int preferenceFragmentPaddingSide = 0x7f04019e;
        public static final int preferenceFragmentStyle = 0x7f04019f;
        public static final int preferenceHeaderPanelStyle = 0x7f0401a0;
        public static final int preferenceInformationStyle = 0x7f0401a1;
        public static final int preferenceLayoutChild = 0x7f0401a2;
        public static final int preferenceListStyle = 0x7f0401a3;
        public static final int preferencePanelStyle = 0x7f0401a4;
        public static final int preferenceScreenStyle = 0x7f0401a5;
        public static final int preferenceStyle = 0x7f0401a6;
        public static final int preferenceTheme = 0x7f0401a7;
        public static final int reverseLayout = 0x7f0401bd;
        public static final int ringtonePreferenceStyle = 0x7f0401be;
        public static final int ringtoneType = 0x7f0401bf;
        public static final int seekBarIncrement = 0x7f0401c6;
        public static final int seekBarPreferenceStyle = 0x7f0401c7;
        public static final int selectAllOnFocus = 0x7f0401c9;
        public static final int selectable = 0x7f0401ca;
        public static final int shouldDisableView = 0x7f0401cd;
        public static final int showDefault = 0x7f0401cf;
        public static final int showSeekBarValue = 0x7f0401d1;
        public static final int showSilent = 0x7f0401d2;
        public static final int singleLine = 0x7f0401d6;
        public static final int singleLineTitle = 0x7f0401d7;
        public static final int spanCount = 0x7f0401d8;
        public static final int stackFromEnd = 0x7f0401de;
        public static final int summary = 0x7f0401eb;
        public static final int summaryNone = 0x7f0401ec;
        public static final int summaryOff = 0x7f0401ed;
        public static final int summaryOn = 0x7f0401ee;
        public static final int switchPreferenceStyle = 0x7f0401f1;
        public static final int switchTextOff = 0x7f0401f4;
        public static final int switchTextOn = 0x7f0401f5;
        public static final int title = 0x7f04021c;
        public static final int widgetLayout = 0x7f040232;
        public static final int yesNoPreferenceStyle = 0x7f04023d;
    }

    public static final class styleable {
        public static final int CheckBoxPreference_android_disableDependentsState = 2;
        public static final int CheckBoxPreference_android_summaryOff = 1;
        public static final int CheckBoxPreference_android_summaryOn = 0;
        public static final int CheckBoxPreference_disableDependentsState = 3;
        public static final int CheckBoxPreference_summaryOff = 4;
        public static final int CheckBoxPreference_summaryOn = 5;
        public static final int[] CheckBoxPreference = {
                android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState,
                R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn};
        public static final int DialogPreference_android_dialogIcon = 2;
        public static final int DialogPreference_android_dialogLayout = 5;
        public static final int DialogPreference_android_dialogMessage = 1;
        public static final int DialogPreference_android_dialogTitle = 0;
        public static final int DialogPreference_android_negativeButtonText = 4;
        public static final int DialogPreference_android_positiveButtonText = 3;
        public static final int DialogPreference_dialogIcon = 6;
        public static final int DialogPreference_dialogLayout = 7;
        public static final int DialogPreference_dialogMessage = 8;
        public static final int DialogPreference_dialogTitle = 9;
        public static final int DialogPreference_negativeButtonText = 10;
        public static final int DialogPreference_positiveButtonText = 11;
        public static final int[] DialogPreference = {
                android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
                android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
                R.attr.dialogIcon, R.attr.dialogLayout, R.attr.dialogMessage, R.attr.dialogTitle,
                R.attr.negativeButtonText, R.attr.positiveButtonText};
        public static final int DropDownPreference_android_entries = 0;
        public static final int DropDownPreference_android_entryValues = 1;
        public static final int DropDownPreference_entries = 2;
        public static final int DropDownPreference_entryValues = 3;
        public static final int[] DropDownPreference = {
                android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues};
        public static final int EditTextPreference_android_inputType = 2;
        public static final int EditTextPreference_android_selectAllOnFocus = 1;
        public static final int EditTextPreference_android_singleLine = 0;
        public static final int EditTextPreference_commitOnEnter = 3;
        public static final int EditTextPreference_inputType = 4;
        public static final int EditTextPreference_selectAllOnFocus = 5;
        public static final int EditTextPreference_singleLine = 6;
        public static final int[] EditTextPreference = {
                android.R.attr.singleLine, android.R.attr.selectAllOnFocus, android.R.attr.inputType,
                R.attr.commitOnEnter, R.attr.inputType, R.attr.selectAllOnFocus, R.attr.singleLine};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery,
        };
        public static final int[] FontFamilyFont = {
                R.attr.font, R.attr.fontStyle, R.attr.fontWeight,
        };
        public static final int ListPreference_android_entries = 0;
        public static final int ListPreference_android_entryValues = 1;
        public static final int ListPreference_entries = 2;
        public static final int ListPreference_entryValues = 3;
        public static final int[] ListPreference = {
                android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues};
        public static final int MultiSelectListPreference_android_entries = 0;
        public static final int MultiSelectListPreference_android_entryValues = 1;
        public static final int MultiSelectListPreference_entries = 2;
        public static final int MultiSelectListPreference_entryValues = 3;
        public static final int[] MultiSelectListPreference = {
                android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues};
        public static final int PreferenceFragmentCompat_android_divider = 1;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 2;
        public static final int PreferenceFragmentCompat_android_layout = 0;
        public static final int PreferenceFragment_allowDividerAfterLastItem = 3;
        public static final int PreferenceFragment_android_divider = 1;
        public static final int PreferenceFragment_android_dividerHeight = 2;
        public static final int PreferenceFragment_android_layout = 0;
        public static final int[] PreferenceFragment = {
                android.R.attr.layout, android.R.attr.divider, android.R.attr.dividerHeight,
                R.attr.allowDividerAfterLastItem};
        public static final int[] PreferenceFragmentCompat = {
                android.R.attr.layout, android.R.attr.divider, android.R.attr.dividerHeight
        };
        public static final int PreferenceGroup_android_orderingFromXml = 0;
        public static final int PreferenceGroup_orderingFromXml = 1;
        public static final int[] PreferenceGroup = {android.R.attr.orderingFromXml, R.attr.orderingFromXml};
        public static final int Preference_android_defaultValue = 11;
        public static final int Preference_android_dependency = 10;
        public static final int Preference_android_enabled = 2;
        public static final int Preference_android_fragment = 13;
        public static final int Preference_android_icon = 0;
        public static final int Preference_android_iconSpaceReserved = 15;
        public static final int Preference_android_key = 6;
        public static final int Preference_android_layout = 3;
        public static final int Preference_android_order = 8;
        public static final int Preference_android_persistent = 1;
        public static final int Preference_android_selectable = 5;
        public static final int Preference_android_shouldDisableView = 12;
        public static final int Preference_android_singleLineTitle = 14;
        public static final int Preference_android_summary = 7;
        public static final int Preference_android_title = 4;
        public static final int Preference_android_widgetLayout = 9;
        public static final int Preference_defaultValue = 16;
        public static final int Preference_dependency = 17;
        public static final int Preference_dividerBelowVisibility = 18;
        public static final int Preference_enabled = 19;
        public static final int Preference_fragment = 20;
        public static final int Preference_icon = 21;
        public static final int Preference_iconSpaceReserved = 22;
        public static final int Preference_key = 23;
        public static final int Preference_layout = 24;
        public static final int Preference_order = 25;
        public static final int Preference_persistent = 26;
        public static final int Preference_selectable = 27;
        public static final int Preference_shouldDisableView = 28;
        public static final int Preference_singleLineTitle = 29;
        public static final int Preference_summary = 30;
        public static final int Preference_title = 31;
        public static final int Preference_widgetLayout = 32;
        public static final int[] Preference = {
                android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled, android.R.attr.layout,
                android.R.attr.title, android.R.attr.selectable, android.R.attr.key, android.R.attr.summary,
                android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
                android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
                android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
                R.attr.defaultValue, R.attr.dependency, R.attr.dividerBelowVisibility, R.attr.enabled, R.attr.fragment,
                R.attr.icon, R.attr.iconSpaceReserved, R.attr.key, R.attr.layout, R.attr.order, R.attr.persistent,
                R.attr.selectable, R.attr.shouldDisableView, R.attr.singleLineTitle, R.attr.summary, R.attr.title,
                R.attr.widgetLayout};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] RecyclerView = {
                android.R.attr.orientation, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
                R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
                R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable,
                R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
        };
        public static final int RingtonePreference_android_ringtoneType = 0;
        public static final int RingtonePreference_android_showDefault = 1;
        public static final int RingtonePreference_android_showSilent = 2;
        public static final int RingtonePreference_ringtoneType = 3;
        public static final int RingtonePreference_showDefault = 4;
        public static final int RingtonePreference_showSilent = 5;
        public static final int RingtonePreference_summaryNone = 6;
        public static final int[] RingtonePreference = {
                android.R.attr.ringtoneType, android.R.attr.showDefault, android.R.attr.showSilent,
                R.attr.ringtoneType, R.attr.showDefault, R.attr.showSilent, R.attr.summaryNone
        };
        public static final int SeekBarPreference_adjustable = 2;
        public static final int SeekBarPreference_android_layout = 0;
        public static final int SeekBarPreference_android_max = 1;
        public static final int SeekBarPreference_min = 3;
        public static final int SeekBarPreference_seekBarIncrement = 4;
        public static final int SeekBarPreference_showSeekBarValue = 5;
        public static final int[] SeekBarPreference = {
                android.R.attr.layout, android.R.attr.max, R.attr.adjustable,
                R.attr.min, R.attr.seekBarIncrement, R.attr.showSeekBarValue
        };
        public static final int SwitchPreference_android_disableDependentsState = 2;
        public static final int SwitchPreference_android_summaryOff = 1;
        public static final int SwitchPreference_android_summaryOn = 0;
        public static final int SwitchPreference_android_switchTextOff = 4;
        public static final int SwitchPreference_android_switchTextOn = 3;
        public static final int SwitchPreference_disableDependentsState = 5;
        public static final int SwitchPreference_summaryOff = 6;
        public static final int SwitchPreference_summaryOn = 7;
        public static final int SwitchPreference_switchTextOff = 8;
        public static final int SwitchPreference_switchTextOn = 9;
        public static final int[] SwitchPreference = {
                android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState,
                android.R.attr.switchTextOn, android.R.attr.switchTextOff, R.attr.disableDependentsState,
                R.attr.summaryOff, R.attr.summaryOn, R.attr.switchTextOff, R.attr.switchTextOn};
        public static final int Theme_accentColorCompat = 0;
        public static final int Theme_backgroundCompat = 1;
        public static final int Theme_checkBoxPreferenceStyle = 2;
        public static final int Theme_dialogPreferenceStyle = 3;
        public static final int Theme_dropDownPreferenceStyle = 4;
        public static final int Theme_editTextPreferenceStyle = 5;
        public static final int Theme_preferenceActivityStyle = 6;
        public static final int Theme_preferenceCategoryStyle = 7;
        public static final int Theme_preferenceFragmentCompatStyle = 8;
        public static final int Theme_preferenceFragmentListStyle = 9;
        public static final int Theme_preferenceFragmentPaddingSide = 10;
        public static final int Theme_preferenceFragmentStyle = 11;
        public static final int Theme_preferenceHeaderPanelStyle = 12;
        public static final int Theme_preferenceInformationStyle = 13;
        public static final int Theme_preferenceLayoutChild = 14;
        public static final int Theme_preferenceListStyle = 15;
        public static final int Theme_preferencePanelStyle = 16;
        public static final int Theme_preferenceScreenStyle = 17;
        public static final int Theme_preferenceStyle = 18;
        public static final int Theme_preferenceTheme = 19;
        public static final int Theme_ringtonePreferenceStyle = 20;
        public static final int Theme_seekBarPreferenceStyle = 21;
        public static final int Theme_switchPreferenceStyle = 22;
        public static final int Theme_yesNoPreferenceStyle = 23;
        public static final int[] Theme = {
                R.attr.accentColorCompat, R.attr.backgroundCompat, R.attr.checkBoxPreferenceStyle,
                R.attr.dialogPreferenceStyle, R.attr.dropDownPreferenceStyle,
                R.attr.editTextPreferenceStyle, R.attr.preferenceActivityStyle, R.attr.preferenceCategoryStyle,
                R.attr.preferenceFragmentCompatStyle, R.attr.preferenceFragmentListStyle,
                R.attr.preferenceFragmentPaddingSide, R.attr.preferenceFragmentStyle,
                R.attr.preferenceHeaderPanelStyle, R.attr.preferenceInformationStyle,
                R.attr.preferenceLayoutChild, R.attr.preferenceListStyle, R.attr.preferencePanelStyle,
                R.attr.preferenceScreenStyle, R.attr.preferenceStyle, R.attr.preferenceTheme,
                R.attr.ringtonePreferenceStyle, R.attr.seekBarPreferenceStyle, R.attr.switchPreferenceStyle,
                R.attr.yesNoPreferenceStyle};
    }

    public static final class style {
        public static final int Preference = 0x7f0f00c5;
        public static final int PreferenceFragment = 0x7f0f00d8;
        public static final int PreferenceFragmentList = 0x7f0f00da;
        public static final int PreferenceFragmentList_Material = 0x7f0f00db;
        public static final int PreferenceFragment_Material = 0x7f0f00d9;
        public static final int PreferenceThemeOverlay = 0x7f0f00dc;
        public static final int Preference_Category = 0x7f0f00c6;
        public static final int Preference_Category_Material = 0x7f0f00c7;
        public static final int Preference_CheckBoxPreference = 0x7f0f00c8;
        public static final int Preference_CheckBoxPreference_Material = 0x7f0f00c9;
        public static final int Preference_DialogPreference = 0x7f0f00ca;
        public static final int Preference_DialogPreference_EditTextPreference = 0x7f0f00cb;
        public static final int Preference_DialogPreference_EditTextPreference_Material = 0x7f0f00cc;
        public static final int Preference_DialogPreference_Material = 0x7f0f00cd;
        public static final int Preference_DropDownPreference = 0x7f0f00ce;
        public static final int Preference_Information = 0x7f0f00cf;
        public static final int Preference_Information_Material = 0x7f0f00d0;
        public static final int Preference_Material = 0x7f0f00d1;
        public static final int Preference_PreferenceScreen = 0x7f0f00d2;
        public static final int Preference_PreferenceScreen_Material = 0x7f0f00d3;
        public static final int Preference_RingtonePreference = 0x7f0f00d4;
        public static final int Preference_SeekBarPreference = 0x7f0f00d5;
        public static final int Preference_SwitchPreference = 0x7f0f00d6;
        public static final int Preference_SwitchPreference_Material = 0x7f0f00d7;
        public static final int Preference_TextAppearanceMaterialBody2 = 0x7f0f00dd;
        public static final int Preference_TextAppearanceMaterialSubhead = 0x7f0f00de;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01ad;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f01ae;
        public static final int TextAppearance_Compat_Notification = 0x7f0f012a;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f012b;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f012d;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f0130;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f0132;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0e0085;
        public static final int v7_preference_off = 0x7f0e0094;
        public static final int v7_preference_on = 0x7f0e0095;
    }

    public static final class layout {
        public static final int notification_action = 0x7f0b003b;
        public static final int notification_action_tombstone = 0x7f0b003c;
        public static final int notification_template_custom_big = 0x7f0b0044;
        public static final int notification_template_icon_group = 0x7f0b0045;
        public static final int notification_template_part_chronometer = 0x7f0b0049;
        public static final int notification_template_part_time = 0x7f0b004a;
        public static final int preference_category_material = 0x7f0b004b;
        public static final int preference_dialog_edittext = 0x7f0b004c;
        public static final int preference_dropdown = 0x7f0b004d;
        public static final int preference_dropdown_item = 0x7f0b004e;
        public static final int preference_information_material = 0x7f0b004f;
        public static final int preference_list_fragment = 0x7f0b0050;
        public static final int preference_material = 0x7f0b0051;
        public static final int preference_recyclerview = 0x7f0b0052;
        public static final int preference_seekbar_material = 0x7f0b0053;
        public static final int preference_widget_checkbox = 0x7f0b0054;
        public static final int preference_widget_switch = 0x7f0b0055;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;
    }

    public static final class id {
        public static final int action_container = 0x7f090017;
        public static final int action_divider = 0x7f090019;
        public static final int action_image = 0x7f09001a;
        public static final int action_text = 0x7f090021;
        public static final int actions = 0x7f090022;
        public static final int async = 0x7f090035;
        public static final int blocking = 0x7f090039;
        public static final int checkbox = 0x7f090044;
        public static final int chronometer = 0x7f090046;
        public static final int enforced = 0x7f090065;
        public static final int forbidden = 0x7f090072;
        public static final int forever = 0x7f090073;
        public static final int icon = 0x7f09007b;
        public static final int icon_frame = 0x7f09007d;
        public static final int icon_group = 0x7f09007e;
        public static final int info = 0x7f090081;
        public static final int italic = 0x7f090083;
        public static final int item_touch_helper_previous_elevation = 0x7f090084;
        public static final int line1 = 0x7f090088;
        public static final int line3 = 0x7f090089;
        public static final int list = 0x7f09008a;
        public static final int list_container = 0x7f09008d;
        public static final int normal = 0x7f0900a2;
        public static final int notification_background = 0x7f0900a4;
        public static final int notification_main_column = 0x7f0900a5;
        public static final int notification_main_column_container = 0x7f0900a6;
        public static final int right_icon = 0x7f0900c0;
        public static final int right_side = 0x7f0900c1;
        public static final int seekbar = 0x7f0900db;
        public static final int seekbar_value = 0x7f0900dc;
        public static final int spinner = 0x7f0900e9;
        public static final int switchWidget = 0x7f0900f4;
        public static final int text = 0x7f0900f7;
        public static final int text2 = 0x7f0900f9;
        public static final int time = 0x7f090100;
        public static final int title = 0x7f090101;
        public static final int unspecified = 0x7f09010e;
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f080087;
        public static final int notification_bg = 0x7f080088;
        public static final int notification_bg_low = 0x7f080089;
        public static final int notification_bg_low_normal = 0x7f08008a;
        public static final int notification_bg_low_pressed = 0x7f08008b;
        public static final int notification_bg_normal = 0x7f08008c;
        public static final int notification_bg_normal_pressed = 0x7f08008d;
        public static final int notification_icon_background = 0x7f08008e;
        public static final int notification_template_icon_bg = 0x7f08008f;
        public static final int notification_template_icon_low_bg = 0x7f080090;
        public static final int notification_tile_bg = 0x7f080091;
        public static final int notify_panel_notification_icon_bg = 0x7f080092;
        public static final int preference_list_divider_material = 0x7f080096;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070050;
        public static final int compat_button_inset_vertical_material = 0x7f070051;
        public static final int compat_button_padding_horizontal_material = 0x7f070052;
        public static final int compat_button_padding_vertical_material = 0x7f070053;
        public static final int compat_control_corner_material = 0x7f070054;
        public static final int fastscroll_default_thickness = 0x7f070085;
        public static final int fastscroll_margin = 0x7f070086;
        public static final int fastscroll_minimum_range = 0x7f070087;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070098;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070099;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07009a;
        public static final int notification_action_icon_size = 0x7f0700a3;
        public static final int notification_action_text_size = 0x7f0700a4;
        public static final int notification_big_circle_margin = 0x7f0700a5;
        public static final int notification_content_margin_start = 0x7f0700a6;
        public static final int notification_large_icon_height = 0x7f0700a7;
        public static final int notification_large_icon_width = 0x7f0700a8;
        public static final int notification_main_column_padding_top = 0x7f0700a9;
        public static final int notification_media_narrow_margin = 0x7f0700aa;
        public static final int notification_right_icon_size = 0x7f0700ab;
        public static final int notification_right_side_padding_top = 0x7f0700ac;
        public static final int notification_small_icon_background_padding = 0x7f0700ad;
        public static final int notification_small_icon_size_as_large = 0x7f0700ae;
        public static final int notification_subtext_size = 0x7f0700af;
        public static final int notification_top_pad = 0x7f0700b0;
        public static final int notification_top_pad_large_text = 0x7f0700b1;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f060055;
        public static final int notification_icon_bg_color = 0x7f060056;
        public static final int ripple_material_light = 0x7f060064;
        public static final int secondary_text_default_material_light = 0x7f060066;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }
}
