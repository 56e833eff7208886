package oracle.jdeveloper.xml.oc4j.oar;

import oracle.javatools.xml.bind.ElementList;

/**
 *  Encapsulates an Oracle Archive element
 * 
 * 
 */
public interface VersionConstraints {

    /**
     * Return <code>required-app-version</code> element.
     *
     * @return the <code>required-app-version</code> element
     */ 
    public RequiredAppVersion getRequiredAppVersion();

    /**
     * Set <code>required-app-version</code> element.
     *
     * @param reqAppVersion the <code>required-app-version</code> element
     */ 
    public void setRequiredAppVersion(RequiredAppVersion reqAppVersion);

    /**
     * Create <code>required-app-version</code> element.
     *
     * @return the <code>required-app-version</code> element
     */ 
    public RequiredAppVersion createRequiredAppVersion();


    /**
     * Gets or creates the <code>required-app-version</code> element.
     *
     * @return the <code>required-app-version</code> element
     */ 
    public RequiredAppVersion getOrCreateRequiredAppVersion();

    
    /**
     * Return <code>required-patch</code> element's ElementList.
     *
     * @return the <code>required-patch</code> element's ElementList
     */ 
    public ElementList getRequiredPatch();

    /**
     * Create required patch element.
     *
     * @return the <code>RequiredPatch</code>
     */ 
    public RequiredPatch createRequiredPatch();
    
    
    /**
     * Return <code>incompatible-patch</code> element's ElementList.
     *
     * @return the <code>incompatible-patch</code> element's ElementList
     */ 
    public ElementList getIncompatiblePatch();

    /**
     * Create <code>incompatible-patch</code> element.
     *
     * @return the <code>incompatible-patch</code> element
     */ 
    public IncompatiblePatch createIncompatiblePatch();

    /**
     * Return <code>supersedes-patch</code> element's ElementList.
     *
     * @return the <code>supersedes-patch</code> element's ElementList
     */ 
    public ElementList getSupersedesPatch();

    /**
     * Create <code>supersedes-patch</code> element.
     *
     * @return <code>SupersedesPatch</code>
     */ 
    public SupersedesPatch createSupersedesPatch();

    /**
     * Return <code>shared-library</code> element's ElementList.
     *
     * @return the <code>shared-library</code> element's ElementList.
     */ 
    public ElementList getSharedLibrary();

    /**
     * Create <code>shared-library</code> element.
     *
     * @return <code>SharedLibrary</code> element
     */ 
    public SharedLibrary createSharedLibrary();

    /**
     * Return <code>application-dependency</code> element's ElementList.
     *
     * @return the <code>application-dependency</code> element's ElementList
     */ 
    public ElementList getApplicationDependency();

    /**
     * Create <code>application-dependency</code> element.
     *
     * @return the <code>application-dependency</code> element
     */ 
    public ApplicationDependency createApplicationDependency();
    
}
