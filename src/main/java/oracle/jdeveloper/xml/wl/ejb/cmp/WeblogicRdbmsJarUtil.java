package oracle.jdeveloper.xml.wl.ejb.cmp;

import java.util.Iterator;

/**
 * The methods of the weblogic-rdbms-jar interfaces that are not element accessors; the binding
 * calls them with the proxy as first argument.
 */
public final class WeblogicRdbmsJarUtil {

    private WeblogicRdbmsJarUtil() {
    }

    /**
     * The bean whose ejb-name is ejbName, or null.
     */
    public static WeblogicRdbmsBean findWeblogicRdbmsBean(WeblogicRdbmsJar rdbmsJar,
                                                          String ejbName) {
        for (Iterator it = rdbmsJar.getWeblogicRdbmsBeans().iterator(); it.hasNext(); ) {
            WeblogicRdbmsBean bean = (WeblogicRdbmsBean)it.next();
            if (ejbName != null && ejbName.equals(bean.getEjbName()))
                return bean;
        }
        return null;
    }
}
