package oracle.bali.xml.addin.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JProjectUtil;

/**
 * This class allows clients to configure the libraries that a project
 * includes.
 *
 * Developers should override:
 * 
 * 1. {@link #configureLibraries(Project, List)}. Developers can use this to 
 *    make any changes to the list using
 *    #addLibrary, #removeLibrary and any other methods required for updating
 *    contents of JProjectLibraries.
 */
public abstract class LibraryTask extends ConfigurationTask
{
    /**
     * This method provides a readable list and allows its clients to:
     * 1) determine the set of preexisting libraries in the project.
     * 2) use the helper methods to update the library list.
     */
    protected void configureProjectImpl(ConfigurationContext context)
        throws Exception
    {
        List readOnlyLibraryList = null;
        Project project = context.getProject();
        String [] libArr = JProjectLibraries.getInstance(
            project).getLibraryList();
        // A null library list is mapped to an empty list, so subclasses always receive a non-null
        // list.
        if (libArr != null)
        {
            // Arrays.asList is backed by the array. The unmodifiable wrapper keeps subclasses from
            // writing to it. This is a snapshot taken before configureLibraries runs, and
            // addLibrary or removeLibrary calls do not update it.
            readOnlyLibraryList = Collections.unmodifiableList(
                Arrays.asList(libArr));
        }
        else
        {
            readOnlyLibraryList = Collections.EMPTY_LIST;
        }
        configureLibraries(project, readOnlyLibraryList);
    }
    
    /**
     * This method should be used to modify (if possible) the project
     * libraries.
     * 
     * @param project the JDeveloper project that should be configured
     * @param readOnlyLibraryList A read-only list containing the libraries in
     *        the project. 
     */
    protected abstract void configureLibraries(
        Project project, List readOnlyLibraryList);

    /**
     * Utility method that checks if the libraryName already exists in the
     * library list, to ensure that the library isn't added twice.
     * 
     * @param project the JDeveloper project that should be configured
     * @param readOnlyLibraryList A non-null list containing the libraries in
     *        the project.
     * @param libraryName the name of the library to add to the project.
     */
    protected final void addLibrary(
        Project project, List readOnlyLibraryList, String libraryName)
    {
        // The check uses the snapshot, not the live project. Calling addLibrary twice with the
        // same new name in one run calls addLibraries both times.
        if (!readOnlyLibraryList.contains(libraryName))
        {
            JProjectUtil.addLibraries(project,
                new String [] {libraryName});
        }
    }

    /**
     * Utility method that checks if the libraryName already exists in the
     * library list.  If it exists, the library is removed from the
     * project's libraries. 
     * 
     * @param project the JDeveloper project that should be configured
     * @param readOnlyLibraryList A non-null list containing the libraries in
     *        the project.
     * @param libraryName the name of the library to remove from the project.
     */
    protected final void removeLibrary(
        Project project, List readOnlyLibraryList, String libraryName)
    {
        // Only names present in the snapshot are removed. A library added earlier in the same run
        // is not in it.
        if (readOnlyLibraryList.contains(libraryName))
        {
            JProjectUtil.removeLibraries(project,
                new String [] {libraryName});
        }
    }
}
