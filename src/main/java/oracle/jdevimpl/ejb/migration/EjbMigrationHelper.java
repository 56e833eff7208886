/*
 * Static helpers that edit Java sources through a class engine and write persistence.xml through
 * the IDE's XML model. The Java edits open a transaction on the owning source file before each
 * change. Each remove helper deletes at most one matching member per call, and the plural forms
 * call it again until nothing matches, so every pass scans a freshly read member list. The four
 * methods that open persistence.xml themselves take a read lock only to read the document and its
 * persistence-unit list. They release it, then insert inside a named transaction task, and roll
 * back when an exception leaves a transaction open.
 */
package oracle.jdevimpl.ejb.migration;

import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.PersistenceManager;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsBean;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsJar;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsJarNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class EjbMigrationHelper {

    /**
     * Namespace given to every element these helpers create in persistence.xml; attributes are set
     * with no namespace.
     */
    public static final String PERSISTENCE_NS = "http://java.sun.com/xml/ns/persistence";

    /**
     * The version change stays on the container even when null is returned because the container
     * has no module engine. Returns null when the project has no EJB module container.
     */
    public static EjbEngine getEjbEngine(Project project, String ejbVersion,
                                         String ejbName) {
        EjbModuleContainer ejbModuleContainer =
            EjbAppManager.getEjbModuleContainer(project);
        if (ejbModuleContainer == null) {
            return null;
        }
        ejbModuleContainer.setEjbVersionId(EjbUtils.getEjbVersionId(ejbVersion));
        EjbModuleEngine ejbModuleEngine =
            ejbModuleContainer.getEjbModuleEngine();
        if (ejbModuleEngine == null) {
            return null;
        }
        return ejbModuleEngine.getEjbEngine(ejbName);
    }

    /**
     * Returns null for a null class name instead of building an engine.
     */
    public static ClassEngine createClassEngine(Project project,
                                                String className) {
        ClassEngine classEngine = null;
        if (className != null)
            classEngine = new ClassEngine(project, className);
        return classEngine;
    }

    /**
     * Replaces the class's doc comment after opening a transaction on its source file; returns
     * false only for a null class.
     */
    public static boolean addCommentToClass(SourceClass srcClass,
                                            String comment) {
        if (srcClass == null)
            return false;

        SourceFile srcFile = srcClass.getOwningSourceFile();
        EngineUtils.openTransaction(srcFile);
        SourceFactory factory = srcFile.getFactory();
        srcClass.setDocComment(factory.createDocComment(comment));
        return true;
    }

    /**
     * The name "*" matches every method, and name must not be null. Each matched method gets the
     * comment and has RemoteException removed from its throws clause. Returns true for any non-null
     * class, even when nothing matched.
     */
    public static boolean addCommentToMethod(SourceClass srcClass,
                                             String name,
                                             String comment) {
        if (srcClass == null)
            return false;

        SourceMethod sm = null;
        SourceFile srcFile = srcClass.getOwningSourceFile();
        List srcMethod = srcClass.getSourceMethods();
        SourceFactory remoteFactory = srcFile.getFactory();

        if (srcMethod != null) {
            for (int i = 0; i < srcMethod.size(); i++) {
                sm = (SourceMethod)srcMethod.get(i);
                if (name.equals("*") || (sm.getName().equals(name))) {
                    // A transaction is opened for each matched method before its source is
                    // changed.
                    EngineUtils.openTransaction(srcFile);
                    sm.setDocComment(remoteFactory.createDocComment(comment));
                    List exceptions = sm.getSourceExceptions();
                    // Walks the throws list backwards so that, if removeSelf shrinks this list,
                    // the entries not yet checked keep their positions.
                    for (int j = exceptions.size() - 1; j >= 0; j--) {
                        SourceTypeReference exception = (SourceTypeReference)exceptions.get(j);
                        if (exception.getSimplifiedName().equals("RemoteException"))
                            exception.removeSelf();
                    }
                }
            }
        }
        return true;
    }

    /**
     * Calls removeMethod until it finds no exact match, so every overload with this name is
     * deleted. Example: two ejbCreate overloads take two removing calls, and a third call that
     * returns false ends the loop.
     */
    public static void removeMethods(ClassEngine classEngine, String name) {
        for (; ; ) {
            if (removeMethod(classEngine, name) == false) {
                break;
            }
        }
    }

    public static boolean removeMethod(ClassEngine classEngine, String name) {
        return removeMethod(classEngine, name, false);
    }

    /**
     * Deletes only the first method whose name equals name, compared case-sensitively or, with
     * ignoreCase, ignoring case, and returns true. Returns false when the engine, its class or a
     * match is missing. Returning right after removeSelf means the list being scanned is not read
     * again after it changed.
     */
    public static boolean removeMethod(ClassEngine classEngine, String name,
                                       boolean ignoreCase) {
        if (classEngine == null)
            return false;

        SourceClass srcClass = classEngine.getSourceClass();
        if (srcClass == null)
            return false;

        SourceMethod sm = null;
        SourceFile srcFile = srcClass.getOwningSourceFile();
        List srcMethod = srcClass.getSourceMethods();

        if (srcMethod != null) { // remove methods
            for (int i = 0; i < srcMethod.size(); i++) {
                sm = (SourceMethod)srcMethod.get(i);
                if (sm != null) {
                    if ((ignoreCase &&
                         sm.getName().compareToIgnoreCase(name) == 0) ||
                        (!ignoreCase && sm.getName().compareTo(name) == 0)) {
                        EngineUtils.openTransaction(srcFile);
                        sm.removeSelf();
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Repeats removeMethodLike until no method name contains name.
     */
    public static void removeMethodsLike(ClassEngine classEngine, String name) {
        for (; ; ) {
            if (removeMethodLike(classEngine, name) == false) {
                break;
            }
        }
    }

    /**
     * Like removeMethod, but a method matches when name occurs anywhere in its name,
     * case-sensitively. With name Home, getHomeObject matches and homeCount does not. Deletes at
     * most one method per call.
     */
    public static boolean removeMethodLike(ClassEngine classEngine, String name) {
        if (classEngine == null)
            return false;

        SourceClass srcClass = classEngine.getSourceClass();
        if (srcClass == null)
            return false;

        SourceMethod sm = null;
        SourceFile srcFile = srcClass.getOwningSourceFile();
        List srcMethod = srcClass.getSourceMethods();

        if (srcMethod != null) { // remove methods
            for (int i = 0; i < srcMethod.size(); i++) {
                sm = (SourceMethod)srcMethod.get(i);
                if (sm != null) {
                    if (sm.getName().indexOf(name) != -1) {
                        EngineUtils.openTransaction(srcFile);
                        sm.removeSelf();
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Repeats removeMethodStartsWith until no method name has the prefix; with ejb, the methods
     * ejbActivate, ejbPassivate and ejbRemove all go.
     */
    public static void removeMethodsStartsWith(ClassEngine classEngine, String name) {
        for (; ; ) {
            if (removeMethodStartsWith(classEngine, name) == false) {
                break;
            }
        }
    }    

    /**
     * Deletes the first method whose name begins with name, case-sensitively, and reports whether
     * one was found.
     */
    public static boolean removeMethodStartsWith(ClassEngine classEngine, String name) {
        if (classEngine == null)
            return false;

        SourceClass srcClass = classEngine.getSourceClass();
        if (srcClass == null)
            return false;

        SourceMethod sm = null;
        SourceFile srcFile = srcClass.getOwningSourceFile();
        List srcMethod = srcClass.getSourceMethods();

        if (srcMethod != null) { // remove methods
            for (int i = 0; i < srcMethod.size(); i++) {
                sm = (SourceMethod)srcMethod.get(i);
                if (sm != null) {
                    if (sm.getName().startsWith(name)) {
                        EngineUtils.openTransaction(srcFile);
                        sm.removeSelf();
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Matches fields by the simple name of their declared type, not by field name: name
     * SessionContext removes a declaration such as SessionContext ctx. Only the first matching
     * declaration is deleted, so a second field of that type stays until another call.
     */
    public static boolean removeField(ClassEngine classEngine, String name) {
        if (classEngine == null)
            return false;

        SourceClass srcClass = classEngine.getSourceClass();
        if (srcClass == null)
            return false;

        SourceFieldDeclaration sfd = null;
        SourceFile srcFile = srcClass.getOwningSourceFile();
        List srcFields = srcClass.getSourceFieldDeclarations();

        if (srcFields != null) {
            for (int i = 0; i < srcFields.size(); i++) {
                sfd = (SourceFieldDeclaration)srcFields.get(i);
                if (sfd != null) {
                    if (sfd.getUnresolvedType().getSimplifiedName().compareTo(name) == 0) {
                        EngineUtils.openTransaction(srcFile);
                        sfd.removeSelf();
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Empties the class's implements list after opening a transaction on its source file.
     */
    public static void removeObjectImpl(SourceClass srcClass) {
        if (srcClass == null)
            return;

        SourceFile srcFile = srcClass.getOwningSourceFile();
        EngineUtils.openTransaction(srcFile);
        // The count is read once and index 0 is removed that many times, so every interface goes
        // however removal reindexes the list.
        for (int intfcount =
             srcClass.getSourceInterfaces().size(); intfcount > 0;
             intfcount--)
            srcClass.getSourceInterfaces().remove(0);
    }

    /**
     * Sets every method's modifiers to the same value, so a modifier absent from modifiers is
     * dropped from each method. Returns false only for a null class.
     */
    public static boolean setMethodModifier(SourceClass srcClass,
                                            int modifiers) {
        if (srcClass == null)
            return false;

        SourceMethod sm = null;
        SourceFile srcFile = srcClass.getOwningSourceFile();
        List srcMethod = srcClass.getSourceMethods();

        if (srcMethod != null) {
            int size = srcMethod.size();
            for (int i = 0; i < size; i++) {
                sm = (SourceMethod)srcMethod.get(i);
                if (sm != null) {
                    EngineUtils.openTransaction(srcFile);
                    sm.setModifiers(modifiers);
                }
            }
        }
        return true;
    }

    /**
     * Appends a class element naming className inside the first persistence-unit of the project's
     * persistence.xml, found or created first. Any exception is caught after an open transaction
     * is rolled back, so the caller gets no sign of failure.
     */
    public static void addClassToPersistenceXmlNode(final Project project,
                                                    final String className) {

        XMLSourceNode persistenceXmlNode =
            EjbAppManager.findOrCreatePersistenceXml(project);
        Context context =
            new Context(null, null, project, persistenceXmlNode);
        final XmlModel model = XMLSourceNode.getXmlContext(context).getModel();

        try {
            // Get Read Lock on the xml Model for the time being.
            model.acquireReadLock();
            final Document doc = model.getDocument();
            NodeList persistenceUnitNode =
                doc.getElementsByTagName("persistence-unit");
            // When the file has no unit, the new one is named after the project's short label.
            final String persistenceUnitName = project.getShortLabel();

            // The read lock covers only reading the document and unit list; it is released before
            // the write task starts.
            model.releaseReadLock();
            // DOM getElementsByTagName returns a list even when nothing matches; then item(0) is
            // null and orCreatePersistenceUnit adds the unit.
            if (persistenceUnitNode != null) {
                new FixedNameTransactionTask("Add persistence-unit to persistence.xml") {
                    /** 
                     * Performs actual changes to the Xml Model.
                     * @param model The Xml Model to change.
                     */
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        Element persistenceUnitElem =
                            orCreatePersistenceUnit(model, doc,
                                                    (Element)persistenceUnitNode.item(0),
                                                    persistenceUnitName);
                        /* Insert the class Node */
                        Element classElem =
                            doc.createElementNS(PERSISTENCE_NS, "class");
                        Text text = doc.createTextNode(className);
                        classElem.appendChild(text);
                        // Inserted through the model rather than by DOM appendChild, so the change
                        // is part of this task's transaction.
                        model.insertNode(classElem,
                                         DomPositionFactory.inside(persistenceUnitElem));
                    }
                }.run(model);
            }

        } catch (Exception e) {
            if (model.isInTransaction())
                model.rollbackTransaction();
        }
    }

    /**
     * The given persistence-unit, or, when it is null, a new one named persistenceUnitName
     * inserted at the end of the document's root.
     */
    private static Element orCreatePersistenceUnit(AbstractModel model, Document doc,
                                                   Element persistenceUnitElem,
                                                   String persistenceUnitName)
                                                   throws XmlCommitException {
        if (persistenceUnitElem == null) {
            /* Insert Persistence Unit node into the XML. */
            Element rootElem = doc.getDocumentElement();
            persistenceUnitElem =
                    doc.createElementNS(PERSISTENCE_NS, "persistence-unit");
            persistenceUnitElem.setAttributeNS(null, "name",
                                               persistenceUnitName);

            // Goes through the model, unlike getPersistenceUnitNode, which appends a new unit with
            // plain DOM.
            model.insertNode(persistenceUnitElem,
                 DomPositionFactory.inside(rootElem));
        }
        return persistenceUnitElem;
    }

    /**
     * Adds an element in the persistence namespace, with value as its only text, inside the given
     * unit through the model. For example, name jta-data-source and value jdbc/Orders give
     * <jta-data-source>jdbc/Orders</jta-data-source>. It takes no lock or transaction of its own,
     * so the caller supplies one.
     */
    public static void addElement(AbstractModel model, Document doc,
                                  Element persistenceUnitElem, String name,
                                  String value) throws XmlCommitException {
        Element elem = doc.createElementNS(PERSISTENCE_NS, name);
        Text text = doc.createTextNode(value);
        elem.appendChild(text);
        model.insertNode(elem,
                         DomPositionFactory.inside(persistenceUnitElem));

    }

    /**
     * Adds one property to the first persistence-unit, inside its existing <properties> element or
     * a new one. When the file has none, a unit named after the project's short label is created first.
     */
    public static void addPropertyToPersistenceXmlNode(Project project,
                                                       final String propertyName,
                                                       final String propertyValue) {

        XMLSourceNode persistenceXmlNode =
            EjbAppManager.findOrCreatePersistenceXml(project);
        Context context =
            new Context(null, null, project, persistenceXmlNode);
        final XmlModel model = XMLSourceNode.getXmlContext(context).getModel();

        try {
            // Get Read Lock on the xml Model for the time being.
            model.acquireReadLock();
            final Document doc = model.getDocument();
            NodeList persistenceUnitNode =
                doc.getElementsByTagName("persistence-unit");

            model.releaseReadLock();
            if (persistenceUnitNode != null) {
                // The label and the first unit are read here, before the task runs, and captured
                // as finals for it; item(0) is null when the file has no unit.
                final String persistenceUnitName = project.getShortLabel();
                final Element persistenceUnitElem =
                    (Element)persistenceUnitNode.item(0);
                new FixedNameTransactionTask("Assign <properties> to <persistence-unit>") {
                    /** 
                     * Performs actual changes to the Xml Model.
                     * @param model The Xml Model to change.
                     */
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        Element unitElem =
                            orCreatePersistenceUnit(model, doc, persistenceUnitElem,
                                                    persistenceUnitName);
                        NodeList propertiesNode =
                            unitElem.getElementsByTagName("properties");
                        // The search covers all descendants of the unit. When the list is empty,
                        // item(0) is null and a new <properties> element is created.
                        if (propertiesNode != null) {
                            /* Insert Properties node into the <persistence-unit> */
                            Element propertiesElem =
                                (Element)propertiesNode.item(0);
                            if (propertiesElem == null) {
                                propertiesElem =
                                        doc.createElementNS(PERSISTENCE_NS,
                                                            "properties");
                                model.insertNode(propertiesElem,
                                                 DomPositionFactory.inside(unitElem));
                            }
                            /* Insert <property name = "propertyName" value = "propertyValue" */
                            Element propertyElem =
                                doc.createElementNS(PERSISTENCE_NS,
                                                    "property");
                            // Plain setAttribute gives the property its name and value attributes
                            // with no namespace.
                            propertyElem.setAttribute("name", propertyName);
                            propertyElem.setAttribute("value", propertyValue);
                            // A second call adds another property element beside this one, since
                            // existing properties are not checked for the same name.
                            model.insertNode(propertyElem,
                                             DomPositionFactory.inside(propertiesElem));
                        }
                    }
                }.run(model);
            }

        } catch (Exception e) {
            if (model.isInTransaction())
                model.rollbackTransaction();
        }
    }

    /**
     * Follows the same pattern as addPropertyToPersistenceXmlNode, but writes two properties in
     * one transaction. An existing <properties> element in the first unit is reused.
     */
    public static void addEclipseLinkPropertiesToPersistenceXmlNode(Project project,
                                                                    final String targetServerName,
                                                                    final String targetServerValue,
                                                                    final String jtaDataSourceName,
                                                                    final String jtaDataSourceValue) {

        XMLSourceNode persistenceXmlNode =
            EjbAppManager.findOrCreatePersistenceXml(project);
        Context context =
            new Context(null, null, project, persistenceXmlNode);
        final XmlModel model = XMLSourceNode.getXmlContext(context).getModel();

        try {
            // Get Read Lock on the xml Model for the time being.
            model.acquireReadLock();
            final Document doc = model.getDocument();
            NodeList persistenceUnitNode =
                doc.getElementsByTagName("persistence-unit");

            model.releaseReadLock();
            if (persistenceUnitNode != null) {
                // Only an existing first unit is used; unlike addPropertyToPersistenceXmlNode, no
                // unit is created here when the file has none.
                final Element persistenceUnitElem =
                    (Element)persistenceUnitNode.item(0);
                new FixedNameTransactionTask("Assign eclipselink <properties> to <persistence-unit>") {
                    /** 
                     * Performs actual changes to the Xml Model.
                     * @param model The Xml Model to change.
                     */
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        // Searches all descendants of the unit, so the first properties element
                        // found anywhere beneath it is reused.
                        NodeList propertiesNode =
                            persistenceUnitElem.getElementsByTagName("properties");
                        if (propertiesNode != null) {
                            /* Insert Properties node into the <persistence-unit> */
                            Element propertiesElem =
                                (Element)propertiesNode.item(0);
                            if (propertiesElem == null) {
                                propertiesElem =
                                        doc.createElementNS(PERSISTENCE_NS,
                                                            "properties");
                                model.insertNode(propertiesElem,
                                                 DomPositionFactory.inside(persistenceUnitElem));
                            }

                            /* Insert <property name = "<targetServerName>" value = "<targetServerValue>" */
                            Element propertyElem =
                                doc.createElementNS(PERSISTENCE_NS,
                                                    "property");
                            // Both properties go into the same properties element within one
                            // transaction, the target server entry first.
                            propertyElem.setAttribute("name",
                                                      targetServerName);
                            propertyElem.setAttribute("value",
                                                      targetServerValue);
                            model.insertNode(propertyElem,
                                             DomPositionFactory.inside(propertiesElem));


                            /* Insert <property name = "<jtaDataSourceName>" value = "<jtaDataSourceValue>" */
                            propertyElem =
                                    doc.createElementNS(PERSISTENCE_NS, "property");
                            propertyElem.setAttribute("name",
                                                      jtaDataSourceName);
                            propertyElem.setAttribute("value",
                                                      jtaDataSourceValue);
                            model.insertNode(propertyElem,
                                             DomPositionFactory.inside(propertiesElem));

                        }
                    }
                }.run(model);
            }

        } catch (Exception e) {
            if (model.isInTransaction())
                model.rollbackTransaction();
        }
    }

    /**
     * Returns the persistence-unit whose name attribute equals persistenceUnitName, or appends a
     * new one with that name to the document root. The new unit is added with plain DOM
     * appendChild; no model transaction or lock is taken here.
     */
    public static Node getPersistenceUnitNode(Document doc,
                                              String persistenceUnitName) {
        NodeList persistenceUnitNode =
            doc.getElementsByTagName("persistence-unit");
        Element persistenceUnitElem = null;
        if (persistenceUnitNode != null) {
            for (int i = 0; i < persistenceUnitNode.getLength(); i++) {
                Element elem = (Element)persistenceUnitNode.item(i);
                if (elem != null &&
                    elem.getAttribute("name").equals(persistenceUnitName)) {
                    persistenceUnitElem = elem;
                    // Stops at the first match, so later units with the same name are ignored.
                    break;
                }
            }
            if (persistenceUnitElem == null) {
                Element rootElem = doc.getDocumentElement();
                persistenceUnitElem =
                        doc.createElementNS(PERSISTENCE_NS, "persistence-unit");
                persistenceUnitElem.setAttributeNS(null, "name",
                                                   persistenceUnitName);
                rootElem.appendChild(persistenceUnitElem);
            }
        }
        return persistenceUnitElem;
    }

    /**
     * Marks each persistence-unit as RESOURCE_LOCAL when it has no transaction-type attribute, no
     * jta-data-source element and at least one properties element; a unit failing any test keeps
     * its settings. Example: a unit holding only <properties> gets transaction-type
     * RESOURCE_LOCAL, while one with <jta-data-source> is left alone.
     */
    public static void setTransactionTypeToResourceLocal(Project project) {
        XMLSourceNode persistenceXmlNode =
            PersistenceManager.findOrCreatePersistenceXml(project);
        Context context =
            new Context(null, null, project, persistenceXmlNode);
        final XmlModel model = XMLSourceNode.getXmlContext(context).getModel();

        try {
            // Get Read Lock on the xml Model for the time being.
            model.acquireReadLock();
            final Document doc = model.getDocument();
            final NodeList persistenceUnitNode =
                doc.getElementsByTagName("persistence-unit");
            model.releaseReadLock();

            // No units means nothing to change, and no transaction task is started.
            if (persistenceUnitNode == null ||
                persistenceUnitNode.getLength() == 0)
                return;

            for (int i = 0; i < persistenceUnitNode.getLength(); i++) {
                final Element persistenceUnitElem =
                    (Element)persistenceUnitNode.item(i);
                // A separate transaction task runs for each unit.
                new FixedNameTransactionTask("Setting Transaction Type to Resource Local for Outside-the-Container PUs") {
                    /** 
                     * Performs actual changes to the Xml Model.
                     * @param model The Xml Model to change.
                     */
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        NodeList properties =
                            persistenceUnitElem.getElementsByTagName("properties");
                        NodeList jtaDataSource =
                            persistenceUnitElem.getElementsByTagName("jta-data-source");
                        String transactionType =
                            persistenceUnitElem.getAttribute("transaction-type");
                        // A unit that already has a transaction-type keeps it, whatever its value.
                        if (!ModelUtil.hasLength(transactionType) &&
                            (jtaDataSource == null ||
                             jtaDataSource.getLength() == 0) &&
                            (properties != null &&
                             properties.getLength() != 0))
                            persistenceUnitElem.setAttributeNS(null,
                                                               "transaction-type",
                                                               "RESOURCE_LOCAL");
                    }
                }.run(model);

            }
        } catch (Exception e) {
            if (model.isInTransaction())
                model.rollbackTransaction();
        }

    }

    // Returns the JNDI Data Source Name specified in the 
    // weblogic-rdbms-jar.xml.
    public static String getJndiDataSourceFromWeblogicRdbmsJar(final Project project,
                                                               final String ejbName) {

        // A DeployException or any other exception leads to null, as does a missing descriptor
        // node, jar or bean entry, so a null result does not tell which step stopped it.
        try {
            WeblogicRdbmsJarNode wlRdbmsJarNode =
                WeblogicRdbmsJarNode.findOrCreateIn(project, true, false);
            if (wlRdbmsJarNode == null)
                return null;

            WeblogicRdbmsJar wlRdbmsJar =
                wlRdbmsJarNode.getWeblogicRdbmsJar();
            if (wlRdbmsJar == null)
                return null;

            WeblogicRdbmsBean bean = wlRdbmsJar.findWeblogicRdbmsBean(ejbName);
            if (bean == null)
                return null;
            return bean.getDataSourceJndiName();

        } catch (DeployException de) {


        } catch (Exception e) {


        }

        return null;
    }

}
