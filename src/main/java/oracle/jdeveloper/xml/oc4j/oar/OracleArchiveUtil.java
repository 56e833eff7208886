/*
 * Checks editor input: a version needs five dot-separated digit groups, while a name only needs to
 * be non-empty.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleArchiveUtil {
    public static boolean ValidateVersion(String p_strVersion){
        if (p_strVersion == null || p_strVersion.equals("")){
          return false;
        }
        
        //check against regex
        Pattern pVersion = Pattern.compile("^[0-9]*\\.[0-9]*\\.[0-9]*\\.[0-9]*\\.[0-9]+$");
        Matcher mVersion = pVersion.matcher(p_strVersion);
        if(!mVersion.find()){
            return false;  //Not a valid Version   
        }
        return true;
    }
    
    public static boolean ValidateName(String p_strName){
        if (p_strName == null || p_strName.equals("")){
          return false;
        }
        
        return true;
    }
}
