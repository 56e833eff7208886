/*
 * Builds the login-configuration branch of the jazn-data editor's navigation tree. Each
 * application held by the descriptor's login config becomes one child node, stored under the
 * application key and opening an ApplicationPanel. When there is no descriptor or no login config,
 * the branch has no children.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.jazn.Application;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznLoginconfig;
import oracle.jdevimpl.xml.ParentNavigable;

class LoginConfigNavigable extends ParentNavigable {

    LoginConfigNavigable() {
        super(JaznArb.getString(JaznArb.LOGIN_CONFIG_NAV),
            LoginConfigPanel.class);
        setHelpID("f1_eos_auth_login_html");    
    }

    /**
     * Both the JaznData in the namespace and its login config may be null, and either case gives
     * an empty iterator, so a descriptor without a login config shows a bare branch instead of
     * failing.
     */
    protected Iterator getChildIterator(Namespace dataScope) {        
        JaznData jaznData = JaznDataEditor.getJaznData(dataScope);
        if (jaznData != null) {
            JaznLoginconfig jaznLoginconfig =
                jaznData.getJaznLoginconfig();
            if (jaznLoginconfig != null) {
                return jaznLoginconfig.getApplications().iterator();
            } 
        }
        return(emptyIterator());
    }

    /**
     * Each child comes from getChildIterator as an Application, so the cast holds for every item
     * that method returns.
     */
    protected DefaultMutableTreeNode createTreeNode(NavigableContext nc,
                                                    Object data) 
    {    
        return(createTreeNodeImpl(nc, (Application)data));
    }
    
    /**
     * LoginConfigPanel also calls this, so the tree and the panel build identical nodes: the data
     * sits under APPLICATION_KEY, the label is the application name, and ApplicationPanel is the
     * detail page.
     */
    static DefaultMutableTreeNode createTreeNodeImpl(NavigableContext nc,    
                                                     Application application) 
    {
        return(createTreeNode(nc, 
                              application, 
                              JaznDataEditor.APPLICATION_KEY,
                              application.getName(),
                              ApplicationPanel.class, 
                              null));
    }

}
