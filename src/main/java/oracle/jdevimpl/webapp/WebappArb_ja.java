/*
 * Supplies a fixed table of 116 user-facing strings for the web application tooling: editor and
 * table labels, tooltips, wizard and dialog texts, and the progress and error messages of a
 * project migration. Each public int constant is a position in the private contents array, and
 * getContents hands that array to ArrayResourceBundle, so a text is addressed by its constant
 * rather than by a string key. The only state is that static array, built once when the class is
 * initialized and never changed by this class. Correctness rests on one invariant: the constant
 * values run from 0 to 115 in the same order as the array entries.
 */
package oracle.jdevimpl.webapp;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can replace the table; getContents is the only method this class
 * defines, and all other bundle behaviour comes from ArrayResourceBundle.
 */
public final class WebappArb_ja extends ArrayResourceBundle
{
  /**
   * Overrides the superclass hook that supplies the string table; it does no work beyond returning
   * the static field, so every call yields the same array object.
   */
  protected Object[] getContents()
  {
    // Returns the field itself, so the index of each element here is exactly the index the
    // matching constant names.
    return contents;
  }


  public static final int EDITOR_PANEL_NAME                                = 0;
  /**
   * Entry 1, like most entries whose constant is a label, ends with an ampersand and a letter in
   * parentheses, here (&E); that marker is stored as part of the string value. Tooltip entries 9
   * to 13 and progress entries 35 to 52 carry no such marker.
   */
  public static final int TAG_COMPLETION                                   = 1;
  public static final int BROWSE                                           = 2;
  public static final int XHTML_LABEL                                      = 3;
  /**
   * Entries 4 to 8 are the short texts and entries 9 to 13 their tooltips, in the same order of
   * up, down, top, bottom and delete. Each tooltip therefore sits five positions after its text:
   * UP at 4 pairs with UP_TOOLTIP at 9, and DELETE at 8 pairs with DELETE_TOOLTIP at 13.
   */
  public static final int REORDERABLE_TABLE_UP                             = 4;
  public static final int REORDERABLE_TABLE_DOWN                           = 5;
  public static final int REORDERABLE_TABLE_TOP                            = 6;
  public static final int REORDERABLE_TABLE_BOTTOM                         = 7;
  public static final int REORDERABLE_TABLE_DELETE                         = 8;
  public static final int REORDERABLE_TABLE_UP_TOOLTIP                     = 9;
  public static final int REORDERABLE_TABLE_DOWN_TOOLTIP                   = 10;
  public static final int REORDERABLE_TABLE_TOP_TOOLTIP                    = 11;
  public static final int REORDERABLE_TABLE_BOTTOM_TOOLTIP                 = 12;
  public static final int REORDERABLE_TABLE_DELETE_TOOLTIP                 = 13;
  public static final int UPDATABLE_TABLE_NEW                              = 14;
  public static final int SCRIPTELEMENT_PANEL_SCRIPT_LABEL                 = 15;
  public static final int SCRIPTELEMENT_PANEL_DECLARATION_TITLE            = 16;
  public static final int SCRIPTELEMENT_PANEL_EXPRESSION_TITLE             = 17;
  public static final int SCRIPTELEMENT_PANEL_SCRIPTLET_TITLE              = 18;
  /**
   * Entry 19 holds exactly the same escaped text as entry 97, PROJECT_SETTINGS_WEB_APP. The two
   * constants remain separate, so editing one entry does not change the other.
   */
  public static final int NEW_WEB_APP_PANEL_TITLE                          = 19;
  /**
   * Entries 20 to 22 each contain a doubled backslash in the source, which the compiler turns into
   * a single backslash character in the string. Written singly, it would begin an escape sequence
   * instead. Each of the three also has its own letter marker: &V, &E and &S.
   */
  public static final int NEW_WEB_APP_PANEL_WEB_APP_2_3_VERSION            = 20;
  public static final int NEW_WEB_APP_PANEL_WEB_APP_2_4_VERSION            = 21;
  public static final int NEW_WEB_APP_PANEL_WEB_APP_2_5_VERSION            = 22;
  public static final int NEW_WEB_APP_PANEL_DESCRIPTION_TEXT               = 23;
  public static final int NEW_WEB_APP_PANEL_VERSION_LABEL                  = 24;
  public static final int MIGRATE_WEBAPP_TO_SERVLET_25_WIZARD_LABEL        = 25;
  public static final int MIGRATE_WEBAPP_TO_SERVLET_25_ACTION_LABEL        = 26;
  /**
   * Entry 27 contains the placeholder {0} in java.text.MessageFormat syntax and expects one
   * argument. Entries 28, 36, 37, 45, 47, 55, 71, 72, 78 and 79 also take a single {0} argument;
   * entries 102 and 105 take two.
   */
  public static final int MIGRATE_WEBAPP_TO_SERVLET_25_TITLE               = 27;
  /**
   * Entry 28 ends with a space after its text, as do entries 37 and 55, and entry 56 ends with two
   * spaces. That whitespace is part of each value and is returned with it.
   */
  public static final int MIGRATE_WEBAPP_TO_SERVLET_25_FAILED_MESSAGE      = 28;
  public static final int MIGRATE_WEBAPP_TO_SERVLET_25_DONT_LABEL              = 29;
  /**
   * Entries 30, 31 and 32 are three forms of one prompt that differ only in the source version
   * they name: 1.0, 1.1, or 1.0/1.1. All three end in the same (&C) marker.
   */
  public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_LABEL              = 30;
  public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSTL11_LABEL              = 31;
  public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSTL1011_LABEL              = 32;
  /**
   * Entry 33 is entry 30 with its trailing (&C) marker removed, so the two strings must be edited
   * together if the wording changes.
   */
  public static final int MIGRATE_WEBAPP_JSTL_TRANSACTION_NAME              = 33;
  public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSF_LABEL          = 34;
  /**
   * Entries 35 through 52 are progress texts for the migration steps, and none carries an
   * ampersand marker. Entries 36 and 37 begin with their {0} argument, while 45 and 47 place it
   * after a colon at the very end of the string.
   */
  public static final int MIGRATE_WEBAPP_FILE_GENERAL_PROGRESS             = 35;
  public static final int MIGRATE_WEBAPP_FILE_SPECIFIC_PROGRESS            = 36;
  public static final int MIGRATE_WEBAPP_CHECK_FILE_PROGRESS               = 37;
  public static final int MIGRATE_WEBAPP_WEB_DOT_XML_PROGRESS              = 38;
  public static final int MIGRATE_WEBAPP_FACES_CONFIG_PROGRESS             = 39;
  public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSTL_PROGRESS        = 40;
  public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSTL11_PROGRESS        = 41;
  public static final int MIGRATE_WEBAPP_ADDING_NEW_JSTL_PROGRESS          = 42;
  public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSF_PROGRESS         = 43;
  public static final int MIGRATE_WEBAPP_ADDING_NEW_JSF_PROGRESS           = 44;
  public static final int MIGRATE_WEBAPP_REMOVING_OLD_TAG_LIBRARIES_PROGRESS = 45;
  public static final int MIGRATE_WEBAPP_REMOVING_OLD_LIBRARIES_PROGRESS   = 46;
  public static final int MIGRATE_WEBAPP_ADDING_NEW_TAG_LIBRARIES_PROGRESS = 47;
  public static final int MIGRATE_WEBAPP_ADF_PROGRESS                      = 48;
  public static final int MIGRATE_CLEAN_DOTJSPS_DIRECTORY                  = 49;
  /**
   * Despite its constant name, entry 50 names a '.tags' directory, whereas entry 49 names '.jsps'.
   * Both wrap the directory name in single quotes inside the string.
   */
  public static final int MIGRATE_CLEAN_DTJSPS_DIRECTORY                   = 50;
  public static final int MIGRATE_CLEAN_PROJECT_CACHE                      = 51;
  public static final int MIGRATE_UNDO_PROGRESS                            = 52;
  public static final int MIGRATE_FAILED_MESSAGE                           = 53;
  public static final int MIGRATE_INCOMPLETE_MESSAGE                       = 54;
  /**
   * Entry 55 repeats the shape of entry 28, with the same {0} project argument and a trailing
   * space, but reports an incomplete migration rather than a failed one.
   */
  public static final int MIGRATE_WEBAPP_TO_SERVLET_25_INCOMPLETE_MESSAGE  = 55;
  public static final int MIGRATE_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE       = 56;
  public static final int MIGRATE_JSTL_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE  = 57;
  public static final int MIGRATE_JSF_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE   = 58;
  /**
   * Entries 56 to 59 are forms of one message about libraries left in the project: 56 names none,
   * 57 lists the JSTL libraries, and 58 lists JSF with its supporting libraries. Entry 59 lists
   * the union of the lists in 57 and 58, so a name added to either of those also belongs in 59.
   * All four include a literal " >> " between two settings page names.
   */
  public static final int MIGRATE_JSTL_JSF_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE
                                                                           = 59;
  /**
   * Entry 60 quotes the text of entry 26 in single quotes without its (&M) marker. Renaming that
   * action therefore means editing both entries.
   */
  public static final int MIGRATE_LATER_MESSAGE                            = 60;
  public static final int PAGE_WIZARD_TITLE                                = 61;
  public static final int PAGE_WIZARD_SHORT_LABEL                          = 62;
  /**
   * Entry 64 contains two consecutive newline escapes, which leave a blank line between its first
   * and second sentences.
   */
  public static final int PAGE_WIZARD_WELCOME_TEXT                         = 63;
  public static final int PAGE_WIZARD_WELCOME_DESCR                        = 64;
  public static final int PAGE_WIZARD_CHOOSE_TYPE_TITLE                    = 65;
  public static final int PAGE_WIZARD_FINISH_PANEL_FINISH_TEXT             = 66;
  public static final int PAGE_WIZARD_FINISH_PANEL_DESC_TEXT               = 67;
  public static final int PAGE_WIZARD_FINISH_PANEL_TITLE                   = 68;
  public static final int DELEGATING_PANEL_INFO_TEXT_LABEL                 = 69;
  /**
   * Entry 70 contains one newline escape, which splits the message into two lines.
   */
  public static final int DELEGATING_PANEL_NO_CHOICES_LABEL                = 70;
  /**
   * Entries 71 and 72 share the same shape, one noun before {0} and the same ending, and differ
   * only in that noun.
   */
  public static final int BINDING_DOES_NOT_EXIST_EXCEPTION_MISSING_FIELD_ERROR    = 71;
  public static final int BINDING_DOES_NOT_EXIST_EXCEPTION_MISSING_METHOD_ERROR    = 72;
  /**
   * Entry 73 ends in a newline, so any text placed after it begins on a line of its own; entry 74
   * is its matching dialog title.
   */
  public static final int BACKING_FILE_SUPPORT_ERRORS_WHILE_AUTO_SYNCHING_ERROR_MESSAGE = 73;
  public static final int BACKING_FILE_SUPPORT_ERRORS_WHILE_AUTO_SYNCHING_ERROR_TITLE = 74;
  public static final int NEW_FACES_CONFIG_PANEL_ADD_REFERENCE_LABEL              = 75;
  /**
   * Entry 76 is built from two literals joined with +, which the compiler folds into one constant
   * string. The first part ends with a newline, the second begins with eight spaces of
   * indentation, and its doubled backslash yields a single backslash in WEB-INF\web.xml. The
   * literal <context-param> inside it is ordinary text.
   */
  public static final int NEW_FACES_CONFIG_PANEL_LOG_MODIFIED_FILE                = 76;
  /**
   * Entry 77 uses a doubled backslash the same way as entries 20 to 22, placing one backslash
   * character between its two nouns.
   */
  public static final int BIND_OR_NAVIGATE_MENU_LABEL                                 = 77;
  /**
   * Entries 78 and 79 each take the same single {0} argument and carry distinct markers, &N and
   * &C. Entries 80 and 81 are the message and title of the error shown when neither action
   * succeeds.
   */
  public static final int BIND_OR_NAVIGATE_NAVIGATE_LABEL                             = 78;
  public static final int BIND_OR_NAVIGATE_CREATE_BINDING_LABEL                       = 79;
  public static final int BIND_OR_NAVIGATE_ERROR_MESSAGE                              = 80;
  public static final int BIND_OR_NAVIGATE_ERROR_TITLE                                = 81;
  /**
   * Entries 82 to 87 are short progress texts with no arguments and no markers. Entries 84 to 87
   * end in a sentence stop, while 82 and 83 do not.
   */
  public static final int FILE_WIZARD_PROGRESS_FINISHING                              = 82;
  public static final int FILE_WIZARD_PROGRESS_CREATING                               = 83;
  public static final int FILE_WIZARD_PROGRESS_OPENING                                = 84;
  public static final int FILE_WIZARD_PROGRESS_CONFIGURING                            = 85;
  public static final int FILE_WIZARD_PROGRESS_ADD_JAVALIBS                           = 86;
  public static final int FILE_WIZARD_PROGRESS_ADD_TECHSCOPES                         = 87;
  /**
   * Entry 88 ends in a literal three-dot ellipsis, and entry 90 has the same stem ending in a
   * colon instead.
   */
  public static final int BIND_TO_RESOURCE_BUNDLE_ACTION_LABEL                        = 88;
  /**
   * Entry 89 is a single letter, S, stored apart from the label at 88 rather than as an ampersand
   * marker inside it.
   */
  public static final int BIND_TO_RESOURCE_BUNDLE_ACTION_LABEL_MNEMONIC               = 89;
  public static final int BIND_TO_RESOURCE_BUNDLE_DYNAMIC_ACTION_LABEL                = 90;
  public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_TITLE                   = 91;
  public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_LABEL                          = 92;
  public static final int RESOURCE_BUNDLE_UPDATE_LABEL                                = 93;
  public static final int RESOURCE_BUNDLE_CREATE_LABEL                                = 94;
  /**
   * Entry 95 is the only entry whose ampersand sits directly before the letters with no
   * surrounding parentheses; entry 96 uses the (&C) form.
   */
  public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_OK                      = 95;
  public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_CANCEL                  = 96;
  public static final int PROJECT_SETTINGS_WEB_APP                                    = 97;
  public static final int WEB_APP_PROJECT_CONTEXT_PANEL_PROMPT             = 98;
  public static final int WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_LABEL           = 99;
  public static final int WEB_APP_PROJECT_CONTEXT_PANEL_BROWSE_BUTTON_LABEL                 = 100;
  public static final int WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_HTML_ROOT_DIR           = 101;
  /**
   * Entry 102 takes two arguments. The second sits between double quotes, written as \" in the
   * source, so whatever is substituted for {1} appears quoted.
   */
  public static final int WEB_APP_PROJECT_CONTEXT_PANEL_RELATIVE_FILENAME_ERROR       = 102;
  public static final int WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_TITLE     = 103;
  public static final int WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_INVALID_HTML_ROOT_DIR   = 104;
  /**
   * Entry 105 places {0}, followed by a colon, and {1} on lines of their own by means of two
   * newline escapes before the explanatory sentence.
   */
  public static final int WEB_APP_PROJECT_CONTEXT_PANEL_INVALID_PATH                  = 105;
  public static final int RELATIVE_LABEL                                              = 106;
  /**
   * Entry 108 is entry 107 with a further noun appended, so the two share their leading text.
   */
  public static final int RELATIVE_DOC                                                = 107;
  public static final int RELATIVE_DOC_ROOT                                           = 108;
  public static final int IMAGE_FILTER                                                = 109;
  public static final int SELECT_IMAGE_TITLE                                          = 110;
  public static final int SAVE_UNDER_DOC_ROOT                                         = 111;
  public static final int SAVE_IMAGE_TITLE                                            = 112;
  public static final int IMAGE_LOCATION_ERROR                                        = 113;
  /**
   * Entries 114 and 115 are the message and title of one error, in the same message-then-title
   * order as entries 80 and 81.
   */
  public static final int CANT_CREATE_JSF_IN_PROJECT_WITH_FACELETS_ERROR             = 114;
  public static final int CANT_CREATE_JSF_IN_PROJECT_WITH_FACELETS_TITLE             = 115;

  private static final Object[] contents =
  {
    "JSP\u304a\u3088\u3073HTML" /* 0 */,   
    "\u7d42\u4e86\u30bf\u30b0\u306e\u88dc\u5b8c(&E)" /* 1 */,   
    "\u53c2\u7167..." /* 2 */,
    "XHTML\u30bd\u30fc\u30b9" /* 3 */,
    "\u4e0a\u3078(&U)"/* 4 */,
    "\u4e0b\u3078(&O)"/* 5 */,
    "\u4e0a(&T)"/* 6 */,
    "\u4e0b(&B)"/* 7 */,
    "\u524a\u9664(&D)"/* 8 */,
    "\u9078\u629e\u3057\u305f\u884c\u3092\u4e0a\u3078\u79fb\u52d5"/* 9 */,
    "\u9078\u629e\u3057\u305f\u884c\u3092\u4e0b\u3078\u79fb\u52d5"/* 10 */,
    "\u9078\u629e\u3057\u305f\u884c\u3092\u6700\u4e0a\u4f4d\u3078\u79fb\u52d5"/* 11 */,
    "\u9078\u629e\u3057\u305f\u884c\u3092\u6700\u4e0b\u4f4d\u3078\u79fb\u52d5"/* 12 */,
    "\u9078\u629e\u3057\u305f\u884c\u306e\u524a\u9664"/* 13 */,
    "\u65b0\u898f"/* 14 */,
    "\u30b9\u30af\u30ea\u30d7\u30c8(&S):"/* 15 */,
    "\u5ba3\u8a00"/* 16 */,
    "\u5f0f"/* 17 */,
    "\u30b9\u30af\u30ea\u30d7\u30c8\u30ec\u30c3\u30c8"/* 18 */,
    "Web\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"/* 19 */,
    "\u30b5\u30fc\u30d6\u30ec\u30c3\u30c82.3\\JSP 1.2(J2EE 1.3)(&V)"/* 20 */,  
    "\u30b5\u30fc\u30d6\u30ec\u30c3\u30c82.4\\JSP 2.0(J2EE 1.4)(&E)"/* 21 */,
    "\u30b5\u30fc\u30d6\u30ec\u30c3\u30c82.5\\JSP 2.1(Java EE 1.5)(&S)"/* 22 */,
    "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306bWeb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u4f5c\u6210\u3059\u308b\u30d0\u30fc\u30b8\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"/* 23 */,
    "Web\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3(&W):"/* 24 */,
    "Webapp 2.5\u79fb\u884c"/* 25 */,
    "Webapp 2.5\u3078\u79fb\u884c(&M)"/* 26 */,
    "{0}\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092Webapp 2.5\u3078\u79fb\u884c"/* 27 */,
    "{0}\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306eWebapp 2.5\u3078\u306e\u79fb\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f " /* 28 */,
    "\u3057\u306a\u3044" /* 29 */,
    "JSTL 1.0\u30921.2\u3078\u5909\u63db(&C)" /* 30 */,
    "JSTL 1.1\u30921.2\u3078\u5909\u63db(&C)" /* 31 */,
    "JSTL 1.0/1.1\u30921.2\u306b\u5909\u63db(&C)" /* 32 */,
    "JSTL 1.0\u30921.2\u3078\u5909\u63db" /* 33 */,
    "JSF 1.0\u30921.2\u3078\u5909\u63db(&O)" /* 34 */,
    "\u30d5\u30a1\u30a4\u30eb\u5358\u4f4d\u306b\u30d5\u30a1\u30a4\u30eb\u4e0a\u306eJSTL\u3092\u79fb\u884c\u4e2d" /* 35 */,
    "{0}\u3067\u306eJSTL\u4f7f\u7528\u65b9\u6cd5\u306e\u79fb\u884c\u4e2d" /* 36 */,
    "{0}\u3067\u306eJSTL\u4f7f\u7528\u65b9\u6cd5\u306e\u78ba\u8a8d\u4e2d " /* 37 */,
    "Web.xml\u306e\u79fb\u884c\u4e2d" /* 38 */,
    "Faces\u69cb\u6210\u306e\u79fb\u884c\u4e2d" /* 39 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089JSTL 1.0\u306e\u524a\u9664\u4e2d" /* 40 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089JSTL 1.1\u306e\u524a\u9664\u4e2d" /* 41 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306bJSTL 1.2\u306e\u8ffd\u52a0\u4e2d" /* 42 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089\u53e4\u3044JSF\u306e\u524a\u9664\u4e2d" /* 43 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306bJSF 1.2\u306e\u8ffd\u52a0\u4e2d" /* 44 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30bf\u30b0\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u306e\u524a\u9664\u4e2d: {0}" /* 45 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30e9\u30a4\u30d6\u30e9\u30ea\u306e\u524a\u9664\u4e2d" /* 46 */,
    "\u30bf\u30b0\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u4e2d: {0}" /* 47 */,
    "ADF\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u79fb\u884c\u4e2d" /* 48 */,
    "'.jsps'\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u30af\u30ea\u30fc\u30f3\u4e2d" /* 49 */,
    "'.tags'\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u30af\u30ea\u30fc\u30f3\u4e2d" /* 50 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30ad\u30e3\u30c3\u30b7\u30e5\u306e\u30af\u30ea\u30fc\u30f3\u4e2d" /* 51 */,
    "\u5909\u66f4\u3092\u5143\u306b\u623b\u3057\u4e2d" /* 52 */,
    "\u79fb\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f" /* 53 */,
    "\u79fb\u884c\u304c\u4e0d\u5b8c\u5168\u3067\u3059" /* 54 */,
    "{0}\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306eWebapp 2.5\u3078\u306e\u79fb\u884c\u304c\u4e0d\u5b8c\u5168\u3067\u3059 " /* 55 */,
    "\u4e00\u90e8\u306e\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3 >> \u30e9\u30a4\u30d6\u30e9\u30ea\u3068\u30af\u30e9\u30b9\u30d1\u30b9\u3092\u9078\u629e\u3057\u3066\u3001\u624b\u52d5\u3067\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044  " /* 56 */,
    "\u4e00\u90e8\u306eJSTL 1.0/1.1\u4f9d\u5b58\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3 >> \u30e9\u30a4\u30d6\u30e9\u30ea\u3068\u30af\u30e9\u30b9\u30d1\u30b9\u3092\u9078\u629e\u3057\u3066\u3001\u6b21\u3092\u30c1\u30a7\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044: JSTL 1.0\u3001JSTL 1.0\u30bf\u30b0\u3001JSTL 1.1\u3001JSTL 1.1\u30bf\u30b0\u3002\u3053\u308c\u3089\u304c\u3042\u308b\u5834\u5408\u306f\u624b\u52d5\u3067\u524a\u9664\u3057\u3001\u306a\u3044\u5834\u5408\u306f\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u7121\u8996\u3057\u3066\u304f\u3060\u3055\u3044\u3002" /* 57 */,
    "\u4e00\u90e8\u306eJSF 1.0\u4f9d\u5b58\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3 >> \u30e9\u30a4\u30d6\u30e9\u30ea\u3068\u30af\u30e9\u30b9\u30d1\u30b9\u3092\u9078\u629e\u3057\u3066\u3001\u6b21\u3092\u30c1\u30a7\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044: JSF\u3001Commons Beanutils 1.6\u3001Commons Digester 1.7\u3001Commons Logging 1.0.4\u3001Commons Collections 3.1\u3001JSTL 1.0\u3002\u3053\u308c\u3089\u304c\u3042\u308b\u5834\u5408\u306f\u624b\u52d5\u3067\u524a\u9664\u3057\u3001\u306a\u3044\u5834\u5408\u306f\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u7121\u8996\u3057\u3066\u304f\u3060\u3055\u3044\u3002" /* 58 */,
    "\u4e00\u90e8\u306eJSTL 1.0/1.1\u3001JSF 1.0\u4f9d\u5b58\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3 >> \u30e9\u30a4\u30d6\u30e9\u30ea\u3068\u30af\u30e9\u30b9\u30d1\u30b9\u3092\u9078\u629e\u3057\u3066\u3001\u6b21\u3092\u30c1\u30a7\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044: JSTL 1.0\u3001JSTL 1.0\u30bf\u30b0\u3001JSTL 1.1\u3001JSTL 1.1\u30bf\u30b0\u3001JSF\u3001Commons Beanutils 1.6\u3001Commons Digester 1.7\u3001Commons Logging 1.0.4\u3001Commons Collections 3.1\u3002\u3053\u308c\u3089\u304c\u3042\u308b\u5834\u5408\u306f\u624b\u52d5\u3067\u524a\u9664\u3057\u3001\u306a\u3044\u5834\u5408\u306f\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u7121\u8996\u3057\u3066\u304f\u3060\u3055\u3044\u3002" /* 59 */,
    "web.xml\u3092\u53f3\u30af\u30ea\u30c3\u30af\u3057\u3001'Webapp 2.5\u3078\u79fb\u884c'\u3092\u9078\u629e\u3057\u3066\u79fb\u884c\u3057\u307e\u3059" /* 60 */,
    "\u30da\u30fc\u30b8\u306e\u4f5c\u6210" /* 61 */,
    "\u30da\u30fc\u30b8" /* 62 */,
    "\u30da\u30fc\u30b8\u4f5c\u6210\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d\u3002" /* 63 */,
    "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u65b0\u3057\u3044\u30da\u30fc\u30b8\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002\n\n\u300c\u6b21\u3078\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u7d9a\u884c\u3057\u307e\u3059\u3002" /* 64 */,
    "\u30bf\u30a4\u30d7" /* 65 */,
    "\u30da\u30fc\u30b8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002" /* 66 */,
    "\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u30da\u30fc\u30b8\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002" /* 67 */,
    "\u7d42\u4e86" /* 68 */,
    "\u4f5c\u6210\u3059\u308b\u30da\u30fc\u30b8\u30fb\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002" /* 69 */,
    "\u9078\u629e\u80a2\u304c\u3042\u308a\u307e\u305b\u3093\u3002\n\u30da\u30fc\u30b8\u306e\u9078\u629e\u5bfe\u8c61\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u3001HTML\u307e\u305f\u306fJSP\u306e\u30c6\u30af\u30ce\u30ed\u30b8\u30fb\u30b9\u30b3\u30fc\u30d7\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3057\u307e\u3059\u3002" /* 70 */,
    "\u30d5\u30a3\u30fc\u30eb\u30c9{0}\u304c\u3042\u308a\u307e\u305b\u3093" /* 71 */,
    "\u30e1\u30bd\u30c3\u30c9{0}\u304c\u3042\u308a\u307e\u305b\u3093" /* 72 */,
    "\u30d0\u30c3\u30ad\u30f3\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u81ea\u52d5\u540c\u671f\u8a66\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f:\n" /* 73 */,
    "\u30d0\u30c3\u30ad\u30f3\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u540c\u671f\u4e2d\u306e\u30a8\u30e9\u30fc" /* 74 */,
    "\u53c2\u7167\u3092Web.xml\u306b\u8ffd\u52a0(&A)" /* 75 */,
    "\u30d7\u30ed\u30bb\u30b9\u300cJSF\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u300d\u306b\u3088\u308a1\u3064\u4ee5\u4e0a\u306e\u30d5\u30a1\u30a4\u30eb\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f:\n" +
         "        1) WEB-INF\\web.xml: \u65b0\u898fjavax.faces.CONFIG_FILES\u30d1\u30e9\u30e1\u30fc\u30bf\u5024\u3092<context-param>\u30bf\u30b0\u306b\u8ffd\u52a0\u3057\u307e\u3057\u305f\u3002" /* 76 */,
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\\\u30e1\u30bd\u30c3\u30c9\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3078\u30ca\u30d3\u30b2\u30fc\u30c8(&B)" /* 77 */,
    "{0}\u306e\u30e1\u30bd\u30c3\u30c9\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3078\u30ca\u30d3\u30b2\u30fc\u30c8(&N)" /* 78 */,
    "{0}\u306e\u30e1\u30bd\u30c3\u30c9\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u4f5c\u6210(&C)" /* 79 */,
    "\u30e1\u30bd\u30c3\u30c9\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u4f5c\u6210\u3082\u30ca\u30d3\u30b2\u30fc\u30c8\u3082\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" /* 80 */,
    "\u30e1\u30bd\u30c3\u30c9\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u30ca\u30d3\u30b2\u30fc\u30c8\u307e\u305f\u306f\u4f5c\u6210\u306e\u30a8\u30e9\u30fc" /* 81 */,
    "\u7d42\u4e86\u4e2d"/* 82 */,
    "\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u4e2d"/* 83 */,
    "\u30a8\u30c7\u30a3\u30bf\u3067\u65b0\u898f\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3044\u3066\u3044\u307e\u3059\u3002"/* 84 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u69cb\u6210\u3057\u3066\u3044\u307e\u3059\u3002"/* 85 */,
    "\u5fc5\u8981\u306aJava\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059\u3002"/* 86 */,
    "\u5fc5\u8981\u306a\u30c6\u30af\u30ce\u30ed\u30b8\u30fb\u30b9\u30b3\u30fc\u30d7\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059\u3002"/* 87 */,
    "\u30c6\u30ad\u30b9\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u306e\u9078\u629e..."/* 88 */,
    "S"/* 89 */,
    "\u30c6\u30ad\u30b9\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u306e\u9078\u629e:"/* 90 */,
    "\u30c6\u30ad\u30b9\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u7de8\u96c6\u306e\u78ba\u8a8d"/* 91 */,
    "\u3053\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u4f7f\u7528\u3057\u3066\u3044\u308b\u30c6\u30ad\u30b9\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u3092\u66f4\u65b0\u3059\u308b\u304b\u3001\u305d\u308c\u3068\u3082\u65b0\u898f\u4f5c\u6210\u3059\u308b\u304b\u3092\u6c7a\u5b9a\u3057\u307e\u3059\u3002"/* 92 */,
    "\u65e2\u5b58\u306e\u30c6\u30ad\u30b9\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u306e\u66f4\u65b0(&U)"/* 93 */,
    "\u65b0\u898f\u30c6\u30ad\u30b9\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u306e\u4f5c\u6210(&C)"/* 94 */,
    "&OK"/* 95 */,
    "\u53d6\u6d88(&C)"/* 96 */,
    "Web\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"/* 97 */,
    "HTML\u30eb\u30fc\u30c8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306eWeb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u542b\u3080\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002"/* 98 */,
    "HTML\u30eb\u30fc\u30c8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea(&R):"/* 99 */,
    "\u53c2\u7167(&B)..."/* 100 */,
    "HTML\u30eb\u30fc\u30c8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u9078\u629e"/* 101 */,
    "{0}\u30d1\u30b9\"{1}\"\u306f\u7121\u52b9\u3067\u3059\u3002\u76f8\u5bfe\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" /* 102 */,
    "HTML\u30eb\u30fc\u30c8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea"/* 103 */,
    "\u7121\u52b9\u306aHTML\u30eb\u30fc\u30c8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea"/* 104 */,
    "{0}:\n{1}\n\u304c\u7121\u52b9\u3067\u3059\u3002\u30d1\u30b9\u306b\u7121\u52b9\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u304b\u3001\u30d1\u30b9\u304c\u9577\u3059\u304e\u308b\u304b\u3001\u30d1\u30b9\u304c\u30a2\u30af\u30bb\u30b9\u4e0d\u53ef\u306e\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"/* 105 */,
    "\u76f8\u5bfe\u4f4d\u7f6e:"/* 106 */,
    "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8"/* 107 */,
    "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u30fb\u30eb\u30fc\u30c8"/* 108 */,
    "\u30a4\u30e1\u30fc\u30b8\u30fb\u30d5\u30a1\u30a4\u30eb"/* 109 */,
    "\u30a4\u30e1\u30fc\u30b8\u30fb\u30bd\u30fc\u30b9\u306e\u9078\u629e"/* 110 */,
    "\u3053\u306e\u30a4\u30e1\u30fc\u30b8\u306f\u73fe\u5728\u306e\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u30fb\u30eb\u30fc\u30c8\u306e\u4e0b\u306b\u3042\u308a\u307e\u305b\u3093\u3002\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u30fb\u30eb\u30fc\u30c8\u306e\u4e0b\u306b\u7f6e\u304d\u307e\u3059\u304b\u3002"/* 111 */,
    "\u30a4\u30e1\u30fc\u30b8\u306e\u4fdd\u5b58"/* 112 */,
    "\u30a4\u30e1\u30fc\u30b8\u306e\u5834\u6240\u306e\u554f\u984c"/* 113 */,
    "Facelet\u7528\u306b\u69cb\u6210\u3055\u308c\u305f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067JSF\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"/* 114 */,
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u69cb\u6210\u30a8\u30e9\u30fc"/* 115 */,
  };

}
