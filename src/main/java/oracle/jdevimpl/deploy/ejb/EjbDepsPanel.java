/*
 * Profile-dependency page of the EJB profile editor. It lets the user pick only EJB profiles and
 * plain jars, excluding any element that isSelf matches, and it reads the profile being edited
 * from the editor's shared data through EjbEditor.
 */
package oracle.jdevimpl.deploy.ejb;

import oracle.ide.model.Element;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdevimpl.deploy.common.ProfileDepsPanel;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * EjbDepsPanel allows the user to select additional profiles or jars packaged
 * with the EJB application.
 */
public class EjbDepsPanel extends ProfileDepsPanel {

    public EjbDepsPanel() {
        super(EjbArb.getString(6));
        setHelpID("f1_dep_ejbprofdepend_html");
    }

    protected boolean isSelectableData(TraversableContext tc, Element parentElem, Element elem) {
        Object data = elem.getData();
        // Both conditions must hold. An EJB profile that isSelf matches is rejected even though
        // its type qualifies.
        return (data instanceof EjbProfile || isPlainJar(data)) && !isSelf(tc, parentElem, elem);
    }

    protected Profile getProfile(TraversableContext tc) {
        return EjbEditor.getEjbProfile(tc);
    }
}
