package oracle.jdeveloper.xml.wl.ejb;

import java.util.Iterator;

/**
 * The methods of the weblogic-ejb-jar.xml interfaces that are not element accessors; the binding
 * calls them with the proxy as first argument.
 */
public final class WeblogicEjbJarUtil {

    private WeblogicEjbJarUtil() {
    }

    /**
     * The bean whose ejb-name is ejbName, or null.
     */
    public static WeblogicEnterpriseBean findWeblogicEnterpriseBean(WeblogicEjbJar ejbJar,
                                                                    String ejbName) {
        for (Iterator it = ejbJar.getWeblogicEnterpriseBeans().iterator(); it.hasNext(); ) {
            WeblogicEnterpriseBean bean = (WeblogicEnterpriseBean)it.next();
            if (ejbName != null && ejbName.equals(bean.getEjbName()))
                return bean;
        }
        return null;
    }
}
