package oracle.jdeveloper.model;

import java.awt.Component;

import oracle.ide.panels.TraversalException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.JProjectArb;

/**
 *  Class that maintain code relating to J2eePanel checks so that they can also be
 *  applied reuseably in other wizard classes (e.g.  web app creation)
 */

public class J2eePanelUtil
{

  /** 
   * Check if web context is valid 
   * Throws TraversalException if validation fails
   * 
   * @param webAppContext web context to be checked
   * @param parent parent component to use for showing error message
   * @param allowInvalid indiates if user can confirm invalid entry
   * @param helpID help ID to display in dialog
   */
  public static void checkValidWebAppContext (String webAppContext, Component parent, boolean allowInvalid, String helpID)
    throws TraversalException
  {
    // A whitespace-only context counts as blank. A non-blank value is not trimmed, so leading or
    // trailing spaces fail the character check below.
    if (webAppContext != null && webAppContext.trim().length() == 0) { 
        webAppContext = null; 
    }
    
    if (webAppContext == null) {
        // With allowInvalid, the user may confirm a blank context and the method returns.
        // Otherwise an error is shown and the throw keeps the panel open.
        boolean yes = showMessageOrErrorDialog (allowInvalid, parent,
                                                207,
                                                208,
                                                200,
                                                helpID, null);
        if (yes) {
          return;
        }
        else {
          // Context is not valid and user has not yet agreed to use the invalid context; switch focus and don't exit
          throw new TraversalException(null);
        }
    }
    else {
      // context is not blank; verify that percent usage is valid, if at all
      int hexCharIdx = webAppContext.indexOf('%');
      // Digits are lowercase only, but each pair is lowercased before the check, so %2F and %2f
      // both pass.
      final String HEX_CHARS = "0123456789abcdef";
      while (hexCharIdx != -1) {
        // Two characters must follow the %. In "ab%2" the % sits at index 2, and 2 + 3 = 5 exceeds
        // length 4, so the context is invalid.
        if ((hexCharIdx+3) > webAppContext.length()) {
          // no more space in string for %xx; are in invalid % usage
          boolean yes = showMessageOrErrorDialog (allowInvalid, parent,
                                                205,
                                                206,
                                                200,
                                                helpID, null);
          if (!yes) {
              // Context is not valid and user has not yet agreed to use the invalid context; switch focus and don't exit
              throw new TraversalException(null);
          }
          else {
            // A confirmed bad escape ends the scan of further % signs, but the checks after the
            // loop still run.
            break;
          }
        }

        // In "a%20b" the % is at index 1 and substring(2, 4) is "20". The next search starts just
        // past the %.
        String twoHexDigits = webAppContext.substring(hexCharIdx+1, hexCharIdx+3);
        if (checkIfStringContainsOnlyChar(twoHexDigits.toLowerCase(), HEX_CHARS)) {
          // condition OK; continue to next % for verification
          hexCharIdx = webAppContext.indexOf('%', hexCharIdx+1);
        }
        else {
          // found non-hex character after %; invalid
          boolean yes = showMessageOrErrorDialog (allowInvalid, parent,
                                                205,
                                                206,
                                                200,
                                                helpID, null);
          if (!yes) {
            throw new TraversalException(null);            
          }
          else {
            break;
          }
        }
      } // end while

      // check if the context is just . or ..
      if (webAppContext.equals(".") || webAppContext.equals("..")) {
        boolean yes = showMessageOrErrorDialog (allowInvalid, parent,
                                                203,
                                                204,
                                                200,
                                                helpID, null);
        // Confirming does not return here, so later checks still run and one value can raise
        // several prompts.
        if (!yes) {
            throw new TraversalException(null);
        }
      }

      // verify that context does not contain # ? * ! / or a space
      final String INVALID_PATH_NAME_CHARS = "#?*! /";
      if (checkIfStringContainsChar(webAppContext, INVALID_PATH_NAME_CHARS)) {
        boolean yes = showMessageOrErrorDialog (allowInvalid, parent,
                                                201,
                                                202,
                                                200,
                                                helpID, INVALID_PATH_NAME_CHARS);
        if (!yes) {
            throw new TraversalException(null);
        }
      }
    }
  }

  /** 
   *  Check if web application name is valid 
   *  
   *  Throws TraversalException if validation fails
   * @param webAppName web app name to be checked for validity
   * @param parent parent component to use for showing error message
   * @param allowInvalid indiates if user can confirm invalid entry
   * @param helpID help ID to display in dialog
   */
  public static void checkValidWebAppName (String webAppName, Component parent, boolean allowInvalid, String helpID)
    throws TraversalException
  {
    if (webAppName != null && webAppName.trim().length() == 0) {
        webAppName = null; 
    }
    
    // The set includes a space, and it is handed to the dialog as the format argument.
    final String INVALID_FILE_NAME_CHARS = "<> :\"/\\|?*";
    if (webAppName == null) {
        boolean yes = showMessageOrErrorDialog (allowInvalid, parent,
                                                198,
                                                199,
                                                195,
                                                helpID, null);
        if (yes) {
          return;
        }
        else {
          // Name is not valid and user has not yet agreed to use the invalid name; switch focus and don't exit
          throw new TraversalException(null);
        }
    }
    else if (checkIfStringContainsChar(webAppName, INVALID_FILE_NAME_CHARS)) {
      boolean yes = showMessageOrErrorDialog (allowInvalid, parent,
                                              196,
                                              197,
                                              195,
                                              helpID, INVALID_FILE_NAME_CHARS);
      if (!yes) {
          throw new TraversalException(null);
      }
    }
  }
  
  /**
   *  Launches an error or message dialog depending on the <code> allowInvalid </code> argument.
   */
  private static boolean showMessageOrErrorDialog(boolean allowInvalid, Component parent, 
                                                  int messageStrId, int errorStrId, int titleId,
                                                  String helpID, String formatArg0) {
    // Without allowInvalid, only an error is shown and false is returned, so callers always throw
    // in that mode.
    boolean yes = false;
    if (allowInvalid) {
        yes = 
          MessageDialog.confirm(parent,
                                formatArg0 == null ? JProjectArb.getString(messageStrId) : JProjectArb.format(messageStrId, formatArg0),
                                JProjectArb.getString(titleId), helpID);
    }
    else { 
      MessageDialog.error(parent, 
                          formatArg0 == null ? JProjectArb.getString(errorStrId) : JProjectArb.format(errorStrId, formatArg0),
                          JProjectArb.getString(titleId), helpID);
    }
    return yes;
  }

  /**
   *  Check if <code>strToCheck</code> contains any of the characters in <code>charsString</code>
   * @param strToCheck string in which to check for existence of any characters from <code>charsString</code>
   * @param charsString string from which all chars will be used to check if <code>strToCheck</code>
   *                    contains any of them
   * @return returns true if <code>strToCheck</code> contains any characters in <code>charsString</code>
   */
  private static boolean checkIfStringContainsChar(String strToCheck, String charsString) {
    // An empty strToCheck contains none of the characters and gives false.
    int len = strToCheck.length();
    for(int i = 0; i < len; i++) {
      char c = strToCheck.charAt(i);
      if (charsString.indexOf(c) != -1)
        return true;
    }
    return false;
  }

  /**
   *  Check if <code>strToCheck</code> contains only the characters in <code>charsString</code>
   * @param strToCheck string in which to check for existence of only the characters from <code>charsString</code>
   * @param charsString string from which all chars will be used to check if <code>strToCheck</code>
   *                    contains only them
   * @return returns true if <code>strToCheck</code> contains only characters in <code>charsString</code>
   */
  private static boolean checkIfStringContainsOnlyChar(String strToCheck, String charsString) {
    // An empty strToCheck gives true. The hex check always passes exactly two characters.
    int len = strToCheck.length();
    for(int i = 0; i < len; i++) {
      char c = strToCheck.charAt(i);
      if (charsString.indexOf(c) == -1)
        return false;
    }
    return true;
  }

}
