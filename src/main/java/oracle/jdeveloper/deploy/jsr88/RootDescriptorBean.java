/*
 * Root of a descriptor bean tree: it wraps a DOM node at "/" and keeps the owning deployable
 * object, module type and filename given at construction. Child lookups go to DescriptorBean
 * except for XPaths that climb upward, which are refused, and getRoot returns this bean.
 */
package oracle.jdeveloper.deploy.jsr88;

import javax.enterprise.deploy.model.DDBean;
import javax.enterprise.deploy.model.DDBeanRoot;
import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.shared.ModuleType;

import org.w3c.dom.Node;

public final class RootDescriptorBean
       extends DescriptorBean
       implements DDBeanRoot {

    private DeployableObject _parent;
    private ModuleType       _type;
    private String           _fName;

    public RootDescriptorBean(Node node, DeployableObject object,ModuleType type,
                              String fName)
	{
        super("/", null, node);
        _parent = object;
        _type   = type;
        _fName  = fName;
    }
    
    public ModuleType getType() {
        return _type;
    }
    
    public DeployableObject getDeployableObject() {
        return _parent;
    }
    
    /**
     * No version is detected, so this method and getDDBeanRootVersion both return null.
     */
    public String getModuleDTDVersion() {
        return null;
    }

    public String getDDBeanRootVersion() {
        return null;
    }

    public String getFilename() {
        return _fName;
    }
    
    /**
     * Nothing exists above the root, so ".." or any path starting "../" returns null; for example
     * "../x" gives null, while "..x" is passed to the superclass.
     */
    public DDBean[] getChildBean(String xpath) {
        return (xpath.equals("..") || xpath.startsWith("../"))
               ? null : super.getChildBean(xpath);
    }
    
    public DDBeanRoot getRoot() {
        return this;
    }

}
