/*
 * Holds shared static settings: canvas size fields that stay writable, key codes, menu and profile
 * keys, texts and URLs, a character table with its index array, and a string-width helper that
 * uses the default font.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;

public class Constants {
	
	/** Canvas Dimensions **/
	public static int CANVAS_WIDTH = 240;
	/**
	 * Not final, so other code can replace the size at run time; Aboutscreen reads it only when
	 * constructed.
	 */
	public static int CANVAS_HEIGHT = 400;
	public static boolean isTouch = false;
	
	public static int CANVAS_WIDTH_orn = 240;
	public static int CANVAS_HEIGHT_orn = 320;
	
	/** KEY CONSTANTS **/
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	/**
	 * Digit codes equal the character codes of '0' to '9' (0x30-0x39), as '*' and '#' equal 0x2A
	 * and 0x23, matching MIDP's numeric key codes.
	 */
	public static final int ZERO_KEY = 0x30;
	public static final int ONE_KEY = 0x31;
	public static final int TWO_KEY = 0x32;
	public static final int THREE_KEY = 0x33;
	public static final int FOUR_KEY = 0x34;
	public static final int FIVE_KEY = 0x35;
	public static final int SIX_KEY = 0x36;
	public static final int SEVEN_KEY = 0x37;
	public static final int EIGHT_KEY = 0x38;
	public static final int NINE_KEY = 0x39;
	public static final int ASTERIC_KEY = 0x2A;
	public static final int HASH_KEY = 0x23;
	public static final int CLEAR_KEY = -8;
	
	/** MENU IDs **/
	public static final String MENU = "MENU";
	public static final String PROFILE = "PROFILE";
	
	/** Profile Constants **/
	public static final String PROFILE_NAME = "Name";
	public static final String CONFERENCE_NUMBER = "Number";
	public static final String CONFERENCE_CODE = "Code";
	public static final String LEADER_PIN = "Pin";
	public static final String NOTES = "Notes";
	
	/** Company Web Site **/
	public static final String CompanyURL = "www.northwind.example";
	
	/** Application Id For stores and Category **/
	public final static String ApplicationName = "Country Flags";
	
	/** Small Latter Array **/
	public final static int[] CHARACTER_POSITION_ARRAY = {0,
		  2,
		  32,
		  36,
          40,
          44,
          48,
          52,
          57,
          61,
          66,
          69,
          74,
          76};
	/**
	 * The array above holds start indices into this string: 2 is the '_' after "0", 32 is 'a', 36
	 * 'd', 40 'g', 44 'j', 48 'm', 52 'p', 57 't', 61 'w', and 66 is the string's length, so
	 * neighbouring entries bound one group, such as 32..36 for "abc2".
	 */
	public final static String SMALL_LATTER = " " + "0"+"_"+"$"+"("+")"+"\""+"'"+"/"+"&"+"*"+"@"+".?#-,:;%=+<>[]^`{!}" + "1"+"abc" + "2"+"def"+"3"+"ghi"+"4"+"jkl"+"5"+"mno"+"6"+"pqrs"
          +"7" +"tuv" +"8"+"wxyz"+"9" ;
	
	public static final String help = "Help ! ";
	public static final String disclamer = "Disclaime ! ";
	public static final String AppStore = "other";
	/**
	 * Opened by Aboutscreen when OK is pressed with the link item selected.
	 */
	public final static String HyperLink = "http://www.northwind.example/privacy-policy.html";
	public final static String MLID = "APP_ID_PLACEHOLDER";
	/** Methods For Getting String Width **/
	public static int  getStringWidth(String str){
		// Measures with the device default font, so widths can differ from text drawn in another
		// font such as Aboutscreen's small monospace one.
		return Font.getDefaultFont().stringWidth(str);
	   }
}
