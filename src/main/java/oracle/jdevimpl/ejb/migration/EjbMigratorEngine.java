/*
 * Builds the migrator for one EJB type from the project and namespace it was given. It remembers
 * the last one built, so the three type checks report its kind.
 */
package oracle.jdevimpl.ejb.migration;

import oracle.ide.model.Project;
import oracle.ide.util.Namespace;

/**
 *  Main driver for the Migrating the code for a particular type of EJB 
 */
public class EjbMigratorEngine {

    private Project _project;
    private Namespace _nameSpace;
    private EjbMigrator _migrator;

    public EjbMigratorEngine(Project project, Namespace nameSpace) {
        _project = project;
        _nameSpace = nameSpace;
    }

    public EjbMigrator getEjbMigrator(int ejbType) {
        switch (ejbType) {
        case 1: // session bean
            _migrator = new SessionBeanMigrator(_project, _nameSpace);
            break;
        case 2: // entity bean
            _migrator = new EntityBeanMigrator(_project, _nameSpace);
            break;
        case 4: // message-driven bean
            _migrator = new MessageDrivenBeanMigrator(_project, _nameSpace);
            break;
        }
        // Any other type leaves _migrator unchanged, so the result is the migrator from an earlier
        // call, or null before any.
        return _migrator;
    }

    public boolean isEntityBean() {
        return (_migrator instanceof EntityBeanMigrator);
    }

    public boolean isMessageDrivenBean() {
        return (_migrator instanceof MessageDrivenBeanMigrator);
    }

    public boolean isSessionBean() {
        return (_migrator instanceof SessionBeanMigrator);
    }


}
