package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataNode;
import oracle.jdevimpl.xml.DescriptorWizard;

/**
 * This wizard creates a META-INF/jazn-data.xml descriptor in a project.
 */
public class JaznDataWizard extends DescriptorWizard {
    
    public String getShortLabel() {
      return JaznArb.getString(JaznArb.GALLERY_SHORT_LABEL);
    }
    
    public String getLongLabel() {
        return JaznArb.getString(JaznArb.GALLERY_DESCRIPTION);
    }
    
    public Icon getIcon() {
        return super.getIcon();
    }   
    
    /**
     * The descriptor is placed under META-INF, relative to the project.
     */
    protected String getRelativePath() {
        return "META-INF/jazn-data.xml";
    }
    
    /**
     * Create or find the jazn-data node for the specified project.
     */
    protected void invokeImpl(Project project) throws Exception {
        // Reuses an existing jazn-data node in the project rather than always adding a new one.
        JaznDataNode.findOrCreateIn(project, true, true);
    }

}
