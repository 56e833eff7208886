/*
 * Runs an EJB 2.x to 3.0 migration for one project. A namespace yields an EjbMigratorEngine, the
 * chosen EJB type picks a migrator from it, and migrate resets the project's EJB module container
 * to version 3.0 before running that migrator. initialize, called directly or through the
 * two-argument constructor, and setEjbType must come before migrate, which reads the engine and
 * type they store. updateProject is separate and static.
 */
package oracle.jdevimpl.ejb.migration;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.ejb.EjbUtils;

/**
 * Main driver for EJB 2.x to 3.0 migration.
 */
public class EjbMigrator30  {

    private Project _project;
    private Namespace _nameSpace;
    private int _ejbType;

    private EjbMigrator _migrator;
    private EjbMigratorEngine _migratorEngine;
    
    public EjbMigrator30(Project project) {
        _project = project;
    }
    
    public EjbMigrator30(Project project, Namespace nameSpace) {
        this(project);
        initialize(nameSpace);
    }

    public void initialize(Namespace nameSpace) {
        // A null namespace returns early and keeps any engine built before.
        if (nameSpace == null) 
            return;
        _nameSpace = nameSpace;    
        _migratorEngine = new EjbMigratorEngine(_project, _nameSpace);
        
    }

    public void setEjbType(int ejbType) {
        _ejbType = ejbType;
    }
    
    public void migrate() {
        _migrator = _migratorEngine.getEjbMigrator(_ejbType);
        if (_migrator != null) {
            updateEjbModuleContainer(_project);
            _migrator.migrate();
        }
    }

    private void updateEjbModuleContainer(Project project) {
        EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(project); 
        ejbModuleContainer.setEjbJarNode(null);
        ejbModuleContainer.setOrionEjbJarNode(null);
        ejbModuleContainer.setEjbVersionNum("3.0");
    }    

    public static void updateProject(Project project) {
        EjbAppManager.refreshEjb30AnnotatedBeans(project);
        EjbUtils.addEjbLibrariesToProject(project);
       
        Ide.setActiveProject(project);
    }
    
}
