package oracle.jdeveloper.ejb;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.Namespace;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDrivenDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarIO;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarUtil;
import oracle.jdeveloper.xml.oc4j.ejb.SessionDeployment;

/**
 * Imports or clones EJBs into a project. The arguments of the operation
 * are passed in a Namespace under the keys defined below.
 * Files copied or unpacked into the project may overwrite existing files
 * with the same relative name, depending on the overwrite setting.
 */
public final class EjbImporter {

    /**
     * Namespace key for the target project
     * (read by cloneEjb and importEjbs)
     */
    public final static String PROJECT = "_project";
    /**
     * Namespace key for whether existing files are overwritten
     * (read by cloneEjb and importEjbs)
     */
    public final static String OVERWRITE_EXISTING_FILES = "_overwriteExistingFiles";
    /**
     * Namespace key for whether the sources are referenced in place
     * (read by importEjbs)
     */
    public final static String REFERENCE_SOURCES_DIRECTLY = "_referenceSourcesDirectly";
    /**
     * Namespace key for the EJB descriptor URL
     * (read by cloneEjb and importEjbs)
     */
    public final static String EJB_DESCRIPTOR_URL = "_ejbModuleUrl";
    /**
     * Namespace key for the orion-ejb-jar.xml node
     * (read by cloneEjb)
     */
    public final static String ORION_EJB_JAR_NODE = "_orionEjbJarNode";
    /**
     * Namespace key for the descriptor source directory
     * (read by cloneEjb and importEjbs)
     */
    public final static String DESCRIPTOR_SOURCEDIR = "_descriptorSourceDir";
    /**
     * Namespace key for the project source directory
     * (read by cloneEjb and importEjbs)
     */
    public final static String PROJECT_SOURCEDIR = "_projectSourceDir";
    /**
     * Namespace key for the list of EJBs to include
     * (read by importEjbs)
     */
    public final static String INCLUDE_EJBS_LIST = "_includeEjbsList";
    /**
     * Namespace key for the set of EJB class files to include
     * (read by cloneEjb and importEjbs)
     */
    public final static String INCLUDE_EJB_CLASSES_SET =
        "_includeEjbClassesSet";
    /**
     * Namespace key for the list of other files to include
     * (read by cloneEjb and importEjbs)
     */
    public final static String INCLUDE_OTHER_FILES_LIST =
        "_includeOtherFilesList";
    /**
     * Namespace key for whether only part of the module is imported
     * (read by importEjbs)
     */
    public final static String PARTIAL_IMPORT = "_partialImport";
    /**
     * Namespace key for whether messages are logged to System.out
     * (read by the constructor)
     */
    public final static String LOG_TO_SYSTEM_OUT = "_logToSystemOut";

    /**
     * Namespace holding the arguments of the import operation
     */
    private Namespace _namespace;
    /**
     * Whether to log to System.out instead of the import log
     */
    private boolean _logToSystemOut;
    /**
     * The print stream used if _logToSystemOut is true
     */
    private PrintStream _printStream;
    /**
     * The print writer used if _logToSystemOut is false
     */
    private PrintWriter _printWriter;

    /**
     * Constructor for the import operation
     *
     * @param namespace arguments given for this import operation
     */
    public EjbImporter(Namespace namespace) {
        _namespace = namespace;
        _logToSystemOut =
                Boolean.TRUE.equals(namespace.get(LOG_TO_SYSTEM_OUT));
        // Only Boolean.TRUE selects System.out. A missing or any other value sends messages to the
        // import log writer.
        if (_logToSystemOut)
            _printStream = System.out;
        else
            _printWriter = EjbAppManager.getImpLogPrintWriter();
    }
        
    /**
     * Perform the import operation using the arguments in the namespace.
     */
    public void importEjbs() {
        Project project = (Project) _namespace.get(PROJECT);
        boolean partialImport =
            Boolean.TRUE.equals(_namespace.get(PARTIAL_IMPORT));
        URL ejbDescriptorUrl = (URL) _namespace.get(EJB_DESCRIPTOR_URL);
        // The descriptor URL decides the whole copy strategy: an archive URL means entries are
        // unpacked from the jar, any other URL means files are copied from the descriptor source
        // directory.
        boolean useJarFile = JarUtil.isJarURL(ejbDescriptorUrl);
        EjbJar ejbJar = EjbJarHelper.findEjbJar(project);
        // A descriptor already present in the project means the selected EJBs are merged into it
        // instead of a new module being created.
        boolean doMerge = (ejbJar != null);
        boolean overwrite =
            Boolean.TRUE.equals(_namespace.get(OVERWRITE_EXISTING_FILES));
        boolean referenceExistingFiles =
                Boolean.TRUE.equals(_namespace.get(REFERENCE_SOURCES_DIRECTLY));

        // check for version (use default if not found)
        String ejbVersion = EjbAppManager.getDefaultEjbVersion();
        // The version is read from the source descriptor, or from an archive only when its index
        // has META-INF/ejb-jar.xml; otherwise the default version read above is kept.
        try
        {
            URL jarFileUrl = JarUtil.getJarFileURL(ejbDescriptorUrl);
            if (!useJarFile || JarUtil.getJarIndex(jarFileUrl).exists("META-INF/ejb-jar.xml"))
            {
                EjbJarNode srcEjbJarNode =
                    (EjbJarNode)NodeFactory.findOrCreate(EjbJarNode.class, ejbDescriptorUrl);
                ejbVersion = srcEjbJarNode.getDescriptorVersion();
            }
        }
        catch(Exception ex)
        {
            // Any failure while reading the archive index or the source descriptor ends the whole
            // import here, before the project is changed in any way.
            println(ex.toString());
            return;
        }

        // initialize container for EJB module
        EjbModuleContainer emc = EjbAppManager.getEjbModuleContainer(project);
        // The container version is set from the source descriptor, or the default, before any node
        // is created, so the nodes created below use the same version.
        emc.setEjbVersionId(EjbUtils.getEjbVersionId(ejbVersion));

        // add EJB libraries to the project
        EjbUtils.addEjbLibrariesToProject(project);

        // project source directory
        URL projSourceDir = getProjectSourceDir(project);
        // Without a source directory nothing can be copied or unpacked, so the import stops after
        // logging message 633. Past this point, class files go to an imported_classes directory
        // next to the output directory; for example, output .../proj/classes gives
        // .../proj/imported_classes.
        if (projSourceDir == null)
        {
            println(EJBArb.format(633,
                                  project.toString()));
            return;
        }

        // compute the imported classes directory
        URL importedClassesDir =
            URLFactory.newDirURL(URLFileSystem.getParent(JavaProject.getInstance(project).getOutputDirectory()),
                                 "imported_classes");

        // get the lists of classes and other files that should be included
        Set ejbClassesSet = (Set)_namespace.get(INCLUDE_EJB_CLASSES_SET);
        List otherFilesList = (List)_namespace.get(INCLUDE_OTHER_FILES_LIST);
        // Class names and other file names are merged into one set, and duplicate names collapse.
        // Either list may be null, and then it adds nothing.
        Set includeFilesSet = new HashSet();
        if (ejbClassesSet != null)
            includeFilesSet.addAll(ejbClassesSet);
        if (otherFilesList != null)
            includeFilesSet.addAll(otherFilesList);

        // get an EjbJarNode
        EjbJarNode ejbJarNode = null;
        // if importing EJBs into existing EJB module, use the
        // existing EjbJarNode, otherwise, get a new one
        if(!doMerge && !partialImport)
        {
            // if referencing files from the source location instead of
            // copying them into the project, do so now
            if(referenceExistingFiles)
            {
                // In this mode the descriptor is used where it lies, and no files are copied
                // further down.
                ejbJarNode = addExistingEjbJarNode(project, ejbDescriptorUrl);
            }
            else
            {
                // make sure the descriptor is unpacked from the archive as well
                if(useJarFile)
                    includeFilesSet.add("META-INF/ejb-jar.xml");
                // For a fresh import from an archive, the descriptor entry is added to the include
                // set above, so unpacking overwrites this node's file.
                ejbJarNode = getEjbJarNode(project, ejbVersion);
            }
        }
        else
        {
            if(doMerge)
            {
                // When merging, the project's existing descriptor node receives the EJBs, and
                // nothing is unpacked or copied over it.
                ejbJarNode = EjbDescriptorManager.findEjbJarNode(project);
            }
            else
            {
                // A partial import into a project without a module creates a node of the source
                // version, and EJBs are added to it one by one.
                ejbJarNode = getEjbJarNode(project, ejbVersion);
            }

            // add the selected EJBs to the ejb-jar.xml
            List ejbList = (List)_namespace.get(INCLUDE_EJBS_LIST);
            // EJBs go into ejb-jar.xml first; their deployments are then cloned into
            // orion-ejb-jar.xml. The jar URL is passed only for archive imports.
            addEjbs(project, ejbJarNode, ejbList);

            // add the EJB deployments for the selected EJBs
            // to the orion-ejb-jar.xml
            addEjbDeployments(project, ejbList, useJarFile,
                              (useJarFile ? JarUtil.getJarFileURL(ejbDescriptorUrl) :
                               null));
        }

        // either copy or unpack the files
        if(useJarFile)
        {
            // The descriptor is unpacked only for a fresh full import. When merging or importing
            // part of a module, the EJBs were already added one by one above, and unpacking would
            // replace that work.
            boolean unpackDescriptor = (doMerge || partialImport) ? false : true;
            List list =
                unpackArchive(projSourceDir, importedClassesDir,
                              JarUtil.getJarFileURL(ejbDescriptorUrl),
                              ejbJarNode, includeFilesSet, project,
                              overwrite, unpackDescriptor);
            Iterator iter = list.iterator();
            while(iter.hasNext())
                println(EJBArb.format(634,
                                      URLFileSystem.getPlatformPathName((URL)iter.next())));
        }
        else
        {
            // copy files from the source directories into the project directories
            if(!referenceExistingFiles)
            {
                URL descSourceDir = (URL)_namespace.get(DESCRIPTOR_SOURCEDIR);
                // The same rule as for archives: the whole source descriptor is copied only when
                // the project has no module yet and the import is not partial.
                boolean copyDescriptor = (doMerge || partialImport) ? false : true;
                List list =
                    copyFiles(projSourceDir, importedClassesDir, descSourceDir,
                              ejbDescriptorUrl, ejbJarNode, includeFilesSet,
                              ejbClassesSet, project, overwrite, copyDescriptor);
                Iterator iter = list.iterator();
                while(iter.hasNext())
                    println(EJBArb.format(635,
                                          URLFileSystem.getPlatformPathName((URL)iter.next())));
            }
        }

        // fire an update message for the newly imported beans
        ArrayList ejbList = new ArrayList();
        // The message lists every child of the module container, not only the beans added by this
        // import.
        Iterator iter = emc.getChildren();
        while(iter.hasNext())
            ejbList.add(iter.next());
        UpdateMessage.fireChildrenAdded(ejbJarNode, ejbList);

        // add EJB relations
        importRelationships(ejbDescriptorUrl, project, ejbVersion,
                            partialImport, doMerge, referenceExistingFiles);

        // update the project and notify the browser
        EjbUtils.updateProjectAndNotify(project, null, null, null,
                                        importedClassesDir, true);
    }

    /**
     * Perform the clone EJB operation
     */
    public void cloneEjb() {
        Project project = (Project) _namespace.get(PROJECT);
        URL ejbDescriptorUrl = (URL) _namespace.get(EJB_DESCRIPTOR_URL);
        OrionEjbJarNode orionEjbJarNode =
            (OrionEjbJarNode)_namespace.get(ORION_EJB_JAR_NODE);
        boolean overwrite =
                Boolean.TRUE.equals(_namespace.get(OVERWRITE_EXISTING_FILES));

        // project target source directory
        URL projTargetDir = EjbUtils.getProjectSourceDir(project);

        // project source directory
        URL projSourceDir = (URL)_namespace.get(PROJECT_SOURCEDIR);
        // Only the copy source is checked; without it nothing can be cloned, so message 633 is
        // logged and nothing is changed.
        if(projSourceDir == null)
        {
            println(EJBArb.format(633,
                                  project.toString()));
            return;
        }

        // compute the imported classes directory
        URL importedClassesDir =
            URLFactory.newDirURL(URLFileSystem.getParent(JavaProject.getInstance(project).getOutputDirectory()),
                                 "imported_classes");
        // get the lists of classes and other files that should be included
        Set ejbClassesSet = (Set)_namespace.get(INCLUDE_EJB_CLASSES_SET);
        List otherFilesList = (List)_namespace.get(INCLUDE_OTHER_FILES_LIST);
        Set includeFilesSet = new HashSet();
        if(ejbClassesSet != null)
            includeFilesSet.addAll(ejbClassesSet);
        if(otherFilesList != null)
            includeFilesSet.addAll(otherFilesList);

        // include the ejb-jar.xml deployment descriptor
        if(ejbDescriptorUrl != null)
            includeFilesSet.add("META-INF/ejb-jar.xml");

        // copy the selected files from the project source directory
       List list = copyFiles(projTargetDir, projSourceDir, importedClassesDir,
                             includeFilesSet, overwrite);

        // copy the selected files from the descriptor source directory
        // if it differs from the project source directory
        URL descSourceDir = (URL)_namespace.get(DESCRIPTOR_SOURCEDIR);
        // The base directory is what lies above META-INF/ejb-jar.xml. Only when it differs from
        // the project source directory is a second copy pass made, so the same files are not
        // copied twice.
        URL descBase =
            URLFileSystem.getBaseParent(ejbDescriptorUrl, "META-INF/ejb-jar.xml");
        // Paths are compared as plain strings, so two spellings of the same directory count as
        // different and both passes run.
        if (!descBase.getPath().equals( projSourceDir.getPath()))
        {
            List descList =
                copyFiles(projTargetDir, descSourceDir,
                          importedClassesDir,
                          includeFilesSet, overwrite);
            list.addAll(descList);
        }

        // inform user
        Iterator iter = list.iterator();
        while(iter.hasNext())
            println(EJBArb.format(635,
                                  URLFileSystem.getPlatformPathName((URL)iter.next())));

        // update the ejb node
        EjbModuleContainer emc = EjbAppManager.getEjbModuleContainer(project);
        URL copyEjbJarUrl = URLFactory.newURL(projTargetDir, "META-INF/ejb-jar.xml");
        // The module container is only repointed when a descriptor actually ended up in the
        // target, whether copied now or already there.
        if(URLFileSystem.exists(copyEjbJarUrl))
        {
            EjbJarNode srcEjbJarNode =
                (EjbJarNode)NodeFactory.findOrCreateOrFail(EjbJarNode.class, copyEjbJarUrl);
             // The container version follows the copied descriptor, not the default.
             String ejbVersion = srcEjbJarNode.getDescriptorVersion();
             emc.setEjbVersionId(EjbUtils.getEjbVersionId(ejbVersion));
             emc.setEjbJarNode(srcEjbJarNode);
        }

        // update the orion node
        if(orionEjbJarNode != null)
            emc.setOrionEjbJarNode(orionEjbJarNode);

        // add EJB libraries to the project
        EjbUtils.addEjbLibrariesToProject(project);

        // update the project and notify the browser
        EjbUtils.updateProjectAndNotify(project, null, null, null,
                                        importedClassesDir, true);
    }

    /**
     * Retrieves the directory containing the project's source files.
     *
     * @return a URL for the directory containing the
     *	     project's source files
     */
    private URL getProjectSourceDir(Project project)
    {

        // A source directory given in the namespace wins over the project's default and is added
        // to the project source path, only once.
        URL projSourceDir = (URL)_namespace.get(PROJECT_SOURCEDIR);
        if (projSourceDir == null)
            projSourceDir = EjbUtils.getProjectSourceDir(project);
        else
        {
            // add the specified project source directory to the
            // project source path if it is not there yet
            URLPath projSrcPath =
                PathsConfiguration.getInstance(project).getProjectSourcePath();
            if (!projSrcPath.contains(projSourceDir))
            {
                projSrcPath.add(projSourceDir);
                PathsConfiguration.getInstance(project).setProjectSourcePath(projSrcPath);
            }
        }
        return projSourceDir;
    }

    /**
     * Uses the descriptor at its source location as the project's module descriptor. Adding it to
     * the Java content set makes the project list it, and the message tells listeners it was
     * added.
     */
    private EjbJarNode addExistingEjbJarNode(Project project, URL ejbDescriptorUrl)
    {
        EjbModuleContainer emc = EjbAppManager.getEjbModuleContainer(project);
        EjbJarNode ejbJarNode =
            (EjbJarNode)NodeFactory.findOrCreateOrFail(EjbJarNode.class, ejbDescriptorUrl);
        // Set the EJB Jar node location
        emc.setEjbJarNode(ejbJarNode);
        // Ensure that the new EjbJarNode is in the Java content set of the project
        project.add(ejbJarNode, PathsConfiguration.JAVA_CONTENT_SET_KEY);
        UpdateMessage.fireChildAdded(project, ejbJarNode);
        return ejbJarNode;
    }

    private EjbJarNode getEjbJarNode(Project project, String ejbVersion)
    {
        return EjbAppManager.findOrCreateEjbJarNode(project, ejbVersion);
    }

    /**
     * Adds clones of the given EJBs to the descriptor of ejbJarNode, commits it, and reports
     * containers for the added beans. A null list adds nothing, but the descriptor is still
     * committed.
     */
    private void addEjbs(Project project, EjbJarNode ejbJarNode, List ejbList)
    {
        EjbJar ejbJar = EjbJarHelper.findEjbJar(ejbJarNode);
        EnterpriseBeans entBeans = ejbJar.getOrCreateEnterpriseBeans();

        // add a clone of each ejb, assuming there is no existing
        // ejb in the enterprise beans with that name.
        // the added ones are committed below
        List newEjbs = new ArrayList();
        if(ejbList != null)
        {
            Iterator iter = ejbList.iterator();
            while(iter.hasNext())
            {
                Ejb ejb = (Ejb)iter.next();
                // An EJB whose name is already in the descriptor is left as it is, and the
                // existing definition wins. Only new names are cloned and remembered.
                if(EjbJarHelper.findEjb(entBeans, ejb.getEjbName()) == null)
                {
                    newEjbs.add(ejb);
                    // add a clone of the ejb to the enterprise beans
                    EjbJarHelper.addEjbClone(entBeans, ejb);
                }
            }
        }

        // commit the ejb jar file and write its contents out
        // including any changes made to the enterprise beans
        try
        {
            // Exceptions from the commit are dropped, so the container lookup below still runs.
            EjbUtils.commitDescriptorNode(ejbJarNode, true, true);
        }
        catch(Exception ex) {}

        // add EjbContainer(s) for the newly added EJBs
        if(newEjbs.size() > 0)
        {
            EjbModuleContainer ejbModuleContainer =
                EjbAppManager.getEjbModuleContainer(project);
            ArrayList ejbContainers = new ArrayList();
            // only use the ejbs that have been newly added;
            // EJBs of the same name that already existed are skipped
            Iterator iter = newEjbs.iterator();
            while(iter.hasNext())
            {
                Ejb ejb = (Ejb)iter.next();
                // A new bean without a matching container is left out of the message, and no
                // message is fired when none are found.
                EjbContainer ejbContainer =
                    ejbModuleContainer.getEjb21ContainerByName(ejb.getEjbName());
                if(ejbContainer != null)
                    ejbContainers.add(ejbContainer);
            }

            // fire the update message if we have some ejbs
            if(ejbContainers.size() > 0)
            {
                UpdateMessage.fireChildrenAdded(ejbJarNode, ejbContainers);
            }
        }
    }

    /*
     * Get the source orion-ejb-jar.xml descriptor, and add a copy of each
     * selected ejb deployment descriptor to the current project's.
     */
    private void addEjbDeployments(Project project, List ejbList, boolean useJarFile,
                                   URL jarFileUrl)
    {
        // get the source orion-ejb-jar.xml's EnterpriseBeans, if any.
        OrionEjbJar sourceOrionEjbJar =
            findSourceOrionEjbJar(useJarFile, jarFileUrl);
        oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans srcEntBeans =
            (sourceOrionEjbJar != null) ? sourceOrionEjbJar.getEnterpriseBeans() :
            null;
        // Without a source orion-ejb-jar.xml, or without an enterprise-beans element in it, no
        // deployments are added and the project's orion node is not even created.
        if(srcEntBeans == null)
            return;

        // get the project's OrionEjbJarNode
        OrionEjbJarNode orionEjbJarNode =
            EjbAppManager.findOrCreateOrionEjbJarNode(project);
        try
        {
            OrionEjbJar orionEjbJar = orionEjbJarNode.getOrionEjbJar();
            oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans entBeans =
                orionEjbJar.getOrCreateEnterpriseBeans();

            // for each ejb name selected for import, find its corresponding deployment
            // descriptor in the source file and clone it in to the current project
            if(ejbList != null)
            {
                Iterator iter = ejbList.iterator();
                while(iter.hasNext())
                {
                    Ejb ejb = (Ejb)iter.next();
                    String ejbName = ejb.getEjbName();
                    EjbDeployment srcEjbDeployment =
                        OrionEjbJarHelper.findEjbDeployment(srcEntBeans, ejbName);
                    EjbDeployment ejbDeployment =
                        OrionEjbJarHelper.findEjbDeployment(entBeans, ejbName);
                    // A deployment missing from the project is cloned from the source. An existing
                    // one is overwritten in place with the source settings, so the source wins for
                    // deployments, unlike the EJB definitions above.
                    if(ejbDeployment == null)
                        OrionEjbJarHelper.addEjbDeploymentClone(entBeans,
                                                                srcEjbDeployment);
                    else
                    {
                        // copy into the existing deployment according to the ejb type
                        switch(ejb.type())
                        {
                        // Only the type codes listed here copy settings. For any other type, the
                        // existing deployment is left unchanged.
                        case 1: // session
                            OrionEjbJarUtil.copyTo((SessionDeployment)srcEjbDeployment,
                                                   (SessionDeployment)ejbDeployment);
                            break;
                        case 2: // entity
                            OrionEjbJarUtil.copyTo((EntityDeployment)srcEjbDeployment,
                                                   (EntityDeployment)ejbDeployment);
                            break;
                        case 4: // message driven
                            OrionEjbJarUtil.copyTo((MessageDrivenDeployment)srcEjbDeployment,
                                                   (MessageDrivenDeployment)ejbDeployment);
                            break;
                        default:
                            break;
                        }
                    }
                }
            }

            // commit the descriptor and force it to be written out
            EjbUtils.commitDescriptorNode(orionEjbJarNode, true, true);
        }
        catch(Exception ex)
        {
            println(ex.toString());
        }
    }

    /*
     * Finds a source orion-ejb-jar.xml and returns its OrionEjbJar object.
     * If no orion-ejb-jar.xml is found, null is returned
     */
    private OrionEjbJar findSourceOrionEjbJar(boolean useJarFile, URL jarFileUrl)
    {
        // without other files selected there is no source orion xml
        List otherFilesList = (List)_namespace.get(INCLUDE_OTHER_FILES_LIST);
        // A null list of other files means no source orion descriptor is searched for, even inside
        // an archive.
        if(otherFilesList == null)
            return null;

        // look for the orion deployment file in the archive
        if(useJarFile)
        {
            // In an archive, only this fixed entry name is tried.
            URL orionEjbJarUrl =
                URLFactory.newJarURL(jarFileUrl, "META-INF/orion-ejb-jar.xml");
            OrionEjbJarIO orionEjbJarIO = new OrionEjbJarIO();
            try
            {
                // load the ejb deployment descriptor
                orionEjbJarIO.load(orionEjbJarUrl);
                // look up the node for the descriptor
                Node node = NodeFactory.findOrCreate(orionEjbJarUrl);
                // A node of any other type at that URL yields null rather than a cast failure.
                if(!(node instanceof OrionEjbJarNode))
                    return null;
                return ((OrionEjbJarNode)node).getOrionEjbJar();
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                return null;
            }
        }
        else
        {
            // For directory imports, the selected files are looked up relative to the descriptor
            // source directory.
            URL descSourceDir = (URL)_namespace.get(DESCRIPTOR_SOURCEDIR);
            if(descSourceDir == null)
                return null;

            // use the first selected file that is an Orion deployment descriptor
            Iterator iter = otherFilesList.iterator();
            // The first selected file whose node is an orion-ejb-jar node is used. A file that
            // fails to load is skipped, and the search goes on with the next one.
            while(iter.hasNext())
            {
                try
                {
                    URL srcURL = URLFactory.newURL(descSourceDir, (String)iter.next());
                    // look up the node for the file
                    Node node = NodeFactory.findOrCreate(srcURL);
                    if(!(node instanceof OrionEjbJarNode))
                        continue;
                    return ((OrionEjbJarNode)node).getOrionEjbJar();
                }
                catch(Exception ex) {}
            }
        }
        return null;
    }

    /**
     * Copies relations from the source descriptor whose roles all name known EJBs into the project
     * descriptor. When merging, relations whose rendered form is already present are skipped.
     */
    private void importRelationships(URL ejbDescriptorUrl, Project project,
                                     String ejbVersion, boolean partialImport,
                                     boolean doMerge, boolean referenceExistingFiles)
    {
        // we can only import relationships if we are importing EJBs
        if((!partialImport && !doMerge) || referenceExistingFiles == true)
            return;

        // if no EJBs were selected for import, there are no relationships to import
        List ejbList = (List)_namespace.get(INCLUDE_EJBS_LIST);
        if(ejbList == null || ejbList.size() == 0)
            return;

        // add EJB relations
        try
        {
            // get the source EjbJar relationships
            EjbJarNode sourceEjbJarNode =
                (EjbJarNode)NodeFactory.findOrCreate(EjbJarNode.class, ejbDescriptorUrl);
            EjbJar sourceEjbJar = sourceEjbJarNode.getEjbJar();
            Relationships sourceRelationships = sourceEjbJar.getRelationships();

            if(sourceRelationships != null)
            {
                EjbJarNode targetEjbJarNode =
                    EjbAppManager.findOrCreateEjbJarNode(project, ejbVersion);
                EjbJar targetEjbJar = targetEjbJarNode.getEjbJar();
                // the relationships object is created below if it does not exist
                Relationships targetRelationships = targetEjbJar.getRelationships();
                ElementList targetEjbRelations =
                    (targetRelationships != null) ?
                        targetRelationships.getEjbRelations() : null;

                // if we are merging relationships
                Set targetEjbRelationNames = null;
                // Existing relations are compared by their rendered form, so a relation counts as
                // a duplicate only when its rendering matches exactly.
                if(doMerge)
                {
                    // get all the existing target relationships for determining
                    // non-duplication of newly imported relationships.
                    // if we are not merging, we disregard this
                    if(targetEjbRelations != null && targetEjbRelations.size() > 0)
                    {
                        targetEjbRelationNames = new HashSet();
                        Iterator iter = targetEjbRelations.iterator();
                        while(iter.hasNext())
                        {
                            targetEjbRelationNames.add(EjbJarHelper.
                                renderEjbRelation((EjbRelation)iter.next()));
                        }
                    }
                }

                // get the list of ejb names selected for import
                Set ejbNames = new HashSet();
                Iterator iter = ejbList.iterator();
                while(iter.hasNext())
                {
                    Ejb ejb = (Ejb)iter.next();
                    ejbNames.add(ejb.getEjbName());
                }

                // if we are merging use all existing EJBs to determine if
                // the EJB relationships are all involved
                if(doMerge)
                {
                    Ejb[] existingEjbs = EjbJarHelper.findEjbs(targetEjbJar);
                    if (ModelUtil.hasNonNullElement(existingEjbs))
                    {
                        // The order does not matter here because the names go into a set.
                        for(int i = existingEjbs.length - 1; i >= 0; i--)
                        {
                            ejbNames.add(existingEjbs[i].getEjbName());
                        }
                    }
                }

                // iterate over the source ejb relationships and add
                // a copy of the source relationship to the target
                // only if certain criteria are met
                // NOTE: each relationship must have a role source for matching
                //       Ejbs in the ejb jar before its imported
                ElementList sourceEjbRelations = sourceRelationships.getEjbRelations();
                Iterator iter1 = sourceEjbRelations.iterator();
                while(iter1.hasNext())
                {
                    EjbRelation sourceEjbRelation = (EjbRelation)iter1.next();
                    // only if the source relationship is completely composed
                    // of EJBs that are known
                    if(doesRelationshipInvolvesEjbs(sourceEjbRelation, ejbNames))
                    {
                        // and only if we are not merging, or we do not already have the relationship
                        if(!doMerge || (targetEjbRelationNames == null) ||
                           !targetEjbRelationNames.contains(EjbJarHelper.
                                                            renderEjbRelation(sourceEjbRelation)))
                        {
                            // The relationships element is created only when the first relation
                            // qualifies, so a target without relations gains no empty element.
                            if(targetRelationships == null)
                            {
                                targetRelationships =
                                    targetEjbJar.getOrCreateRelationships();
                                targetEjbRelations =
                                    targetRelationships.getEjbRelations();
                            }
                            EjbRelation targetEjbRelation =
                                targetRelationships.createEjbRelation();
                            // copy the source relationship into the target relationship
                            sourceEjbRelation.copyTo(targetEjbRelation);
                            targetEjbRelations.add(targetEjbRelation);
                        }
                    }
                }

                // commit the ejb jar file and write it out
                EjbUtils.commitDescriptorNode(targetEjbJarNode, true, true);
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * True when every role has a role source whose EJB name is in ejbNames. A role without a
     * source makes it false, and a relation with no roles at all gives true.
     */
    private boolean doesRelationshipInvolvesEjbs(EjbRelation sourceEjbRelation,
                                                 Set ejbNames)
    {
        Iterator iter = sourceEjbRelation.getEjbRelationshipRoles().iterator();
        while(iter.hasNext())
        {
            EjbRelationshipRole role = (EjbRelationshipRole)iter.next();
            RelationshipRoleSource src = role.getRelationshipRoleSource();
            if(src == null || !ejbNames.contains(src.getEjbName()))
                return false;
        }

        return true;
    }

    /**
     * Unpack an archive into srcDir and importedClassesDir
     *
     * @param srcDir  the source directory
     * @param importedClassesDir the directory for class files
     * @param archive the archive
     * @param ejbJarNode the EjbJarNode to be refreshed if the descriptor is unpacked
     * @param includeEntries only unpack entries in this set
     * @param project the target project
     * @param overwrite if true, then overwrite any existing files in the
     *                  destination directory.
     * @param unpackDescriptor if true, then unpack the ejb-jar.xml descriptor from the archive
     */
    private ArrayList unpackArchive(URL srcDir, URL importedClassesDir, URL archive,
                                    EjbJarNode ejbJarNode, Set includeEntries,
                                    Project project,
                                    boolean overwrite, boolean unpackDescriptor)
    {
        ArrayList al = new ArrayList(10);
        // A missing archive yields an empty list and creates no directories.
        if(URLFileSystem.exists(archive))
        {
            ZipInputStream zis = null;
            try
            {
                zis =
                    new ZipInputStream(URLFileSystem.openInputStream(archive));
                ZipEntry ze = null;
                URLFileSystem.mkdirs(srcDir);
                URLFileSystem.mkdirs(importedClassesDir);

                while((ze = zis.getNextEntry()) != null)
                {
                    try
                    {
                        // only include entries specified in the list
                        String name = ze.getName();
                        // A null include set unpacks every entry. Otherwise only entries whose
                        // full path name is in the set are unpacked.
                        if(includeEntries != null && !includeEntries.contains(name))
                            continue;

                        // if the name ends with the class extension
                        // place the entry in the imported classes directory
                        URL dstURL = name.endsWith(".class") ?
                            URLFactory.newURL(importedClassesDir, name) :
                            URLFactory.newURL(srcDir, name);
                        // The descriptor is written even when overwrite is false and the file
                        // exists, because a fresh import must replace the node's placeholder
                        // descriptor.
                        boolean unpackEjbJarNode =
                            unpackDescriptor && "META-INF/ejb-jar.xml".equals(name);
                        if(overwrite || unpackEjbJarNode ||
                           !URLFileSystem.exists(dstURL))
                        {
                            println(EJBArb.format(636,
                                                  URLFileSystem.getPlatformPathName(dstURL)));

                            // Directory entries only create the directory, but they are still
                            // reported and listed.
                            if(ze.isDirectory())
                            {
                                URLFileSystem.mkdirs(dstURL);
                            }
                            else
                            {
                                URL pdir = URLFileSystem.getParent(dstURL);
                                if(!URLFileSystem.exists(pdir))
                                    URLFileSystem.mkdirs(pdir);

                                // open the output file for writing
                                byte[] buffer = new byte[1024];
                                int length = 0;
                                OutputStream fos =
                                    URLFileSystem.openOutputStream(dstURL);
                                try
                                {
                                    // Once the current entry is exhausted, read returns -1, so this
                                    // copies exactly one entry and no more.
                                    while((length = zis.read(buffer)) >= 0)
                                        fos.write(buffer, 0, length);
                                }
                                finally
                                {
                                    fos.close();
                                }

                                // The node and the container are closed after the new descriptor
                                // is written, so both reload from the unpacked file instead of
                                // keeping the old content.
                                if(unpackEjbJarNode)
                                {
                                    // close the node so it will refresh
                                    ejbJarNode.close();
                                    // close the container so that it can reinitialize
                                    EjbAppManager.getEjbModuleContainer(project).close();
                                }
                            }
                            al.add(dstURL);
                        }
                        else
                            println(EJBArb.format(637,
                                                  URLFileSystem.getPlatformPathName(dstURL)));
                    }
                    catch(IOException ex)
                    {
                        println(ex.toString());
                    }
                }
                // The list holds every destination that was written or created. Skipped existing
                // files are only logged with message 637.
                zis.close();
            }
            catch(Exception ex)
            {
                println(ex.toString());
            }
            finally
            {
                if(zis != null)
                {
                    try
                    {
                        zis.close();
                    }
                    catch(IOException ex) {}
                }
            }
        }
        return al;
    }


    /**
     * Copies the selected files into the specified projSourceDir and
     * importedClassesDir, and looks up the node of each copied ejb source file.
     *
     * @param projSourceDir         the source directory
     * @param importedClassesDir    the imported classes directory
     * @param descSourceDir         the deployment descriptor source directory
     * @param srcDescriptorURL      the source ejb-jar.xml descriptor
     * @param ejbJarNode            the ejbJarNode representing the project's deployment
     *                              descriptor. This node is closed before the descriptor
     *                              is overwritten so that it will refresh
     * @param includeEntries        only copy entries in this set
     * @param ejbClasses            the ejb class files among the entries
     * @param project               the target project
     * @param overwrite             if true, then overwrite any existing files in the
     *                              destination directory.
     * @param copyDescriptor        if true, then copy the selected ejb-jar.xml descriptor as well
     */
    private ArrayList copyFiles(URL projSourceDir, URL importedClassesDir,
                                URL descSourceDir, URL srcDescriptorURL,
                                EjbJarNode ejbJarNode,
                                Set includeEntries, Set ejbClasses,
                                Project project, boolean overwrite,
                                boolean copyDescriptor)
    {
        ArrayList al = new ArrayList(10);
        try
        {
            // iterate over the includeEntries set copying files
            Iterator iter = includeEntries.iterator();
            while(iter.hasNext())
            {
                // if the name ends with the class extension
                // place the entry in the imported classes directory
                String name = (String)iter.next();

                // check to see if we actually have a file of that name
                // to copy into the project
                URL srcURL = URLFactory.newURL(descSourceDir, name);
                // A selected name with no file in the descriptor source directory is skipped
                // without a message.
                if(URLFileSystem.exists(srcURL))
                {
                    boolean isSrc = !name.endsWith(".class");
                    URL dstURL = isSrc ?
                        URLFactory.newURL(projSourceDir, name) :
                        URLFactory.newURL(importedClassesDir, name);
                    if(overwrite || !URLFileSystem.exists(dstURL))
                    {
                        //send message to user that we are copying now
                        println(EJBArb.format(638,
                                              URLFileSystem.getPlatformPathName(dstURL)));
                        //if isSrc is true and the name is in the ejbClasses set
                        //then look up the node for the destination
                        if(isSrc && ejbClasses != null && ejbClasses.contains(name))
                        {
                            try
                            {
                                NodeFactory.findOrCreate(dstURL);
                            }
                            catch(InstantiationException ex)
                            {}
                            catch(IllegalAccessException ex)
                            {}
                        }
                        try
                        {
                            URLFileSystem.copy(srcURL, dstURL);
                            al.add(dstURL);
                        }
                        catch(IOException ex)
                        {
                            println(ex.toString());
                        }
                    }
                }
            }

            // copy in the ejb-jar.xml file as well, if it was selected
            if(copyDescriptor)
            {
                // copy the file into the project
                URL dstURL = ejbJarNode.getURL();
                //close the node so it will refresh since we are modifying the ejb-jar.xml
                ejbJarNode.close();
                //close the container so that it can reinitialize
                EjbAppManager.getEjbModuleContainer(project).close();

                // send a message to the user that we are overwriting the file
                println(EJBArb.format(638,
                                      URLFileSystem.getPlatformPathName(dstURL)));
                // overwrite the ejb jar file
                URLFileSystem.copy(srcDescriptorURL, dstURL);
                al.add(dstURL);
            }
        }
        catch(IOException ex)
        {
            println(ex.toString());
        }
        return al;
    }

    /**
     * Copy the selected files from the given source directory to
     * the project area.
     */

    private List copyFiles(URL projSourceDir, URL descSourceDir, URL importedClassesDir,
                                Set includeEntries, boolean overwrite)
    {
        // Same copy rule as the other copyFiles, but with no descriptor handling and no node
        // lookups. The returned list holds only files actually copied.
        ArrayList list = new ArrayList(10);
        try
        {
            // iterate over the includeEntries set copying files
            Iterator iter = includeEntries.iterator();
            while(iter.hasNext())
            {
                // if the name ends with the class extension
                // place the entry in the imported classes directory
                String name = (String)iter.next();

                // check to see if we actually have a file of that name
                // to copy into the project
                URL srcURL = URLFactory.newURL(descSourceDir, name);
                if(URLFileSystem.exists(srcURL))
                {
                    boolean isSrc = !name.endsWith(".class");
                    URL dstURL = isSrc ?
                        URLFactory.newURL(projSourceDir, name) :
                        URLFactory.newURL(importedClassesDir, name);
                    if(overwrite || !URLFileSystem.exists(dstURL))
                    {
                        //send message to user that we are copying now
                        println(EJBArb.format(638,
                                              URLFileSystem.getPlatformPathName(dstURL)));
                        URLFileSystem.copy(srcURL, dstURL);
                        list.add(dstURL);
                    }
                }
            }
        }
        catch (IOException ex)
        {
            println(ex.toString());
        }
        return list;
    }


    /**
     * prints a message to the log.
     *
     * @param msg   the message
     */
     private void println(String msg)
     {
         // The constructor sets exactly one of the two outputs, matching this flag.
         if(_logToSystemOut)
             _printStream.println(msg);
         else
             _printWriter.println(msg);
     }
}
