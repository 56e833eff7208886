/*
 * Extends the EJB jar navigation so session and entity beans get a Fields panel and a Methods
 * panel ahead of their other child panels. Both overrides take the superclass's child list and
 * pass it through addMethodsPanel with both flags set.
 */
package oracle.jdevimpl.ejb.editor;

import oracle.ide.panels.Navigable;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.deploy.ejb.dd.EjbJarNavigable;

public class EjbModuleNavigable extends EjbJarNavigable {
    public EjbModuleNavigable() {
    }
    public EjbModuleNavigable(String version) {
        super(version);
    }

    protected Navigable[] getSessionChildNavigables() {
        return addMethodsPanel(super.getSessionChildNavigables(),
                               true, true);
    }

    protected Navigable[] getEntityChildNavigables() {
        return addMethodsPanel(super.getEntityChildNavigables(),
                               true, true);
    }

    /**
     * Copies the originals starting at index count, which leaves the front slots free, then fills
     * those slots with Fields first. Example: 3 children with both flags give a length-5 array,
     * with Fields at 0, Methods at 1 and the originals at 2 to 4. A null navs gives just the new
     * panels.
     */
    private Navigable[] addMethodsPanel(Navigable[] navs, boolean includeFields,
                                        boolean includeMethods) {
        int count = 0;
        if (includeFields)
            count++;
        if (includeMethods)
            count++;
        Navigable[] newNavs = null;
        if (navs != null) {
            final int n = navs.length;
            newNavs = new Navigable[n + count];
            System.arraycopy(navs, 0, newNavs, count, n);
        } else {
            newNavs = new Navigable[count];
        }

        count = 0;
        if (includeFields)
            newNavs[count++] =
                    new Navigable(EJBArb.getString(769), FieldPanel.class);
        if (includeMethods)
            newNavs[count] =
                    new Navigable(EJBArb.getString(768),
                                  MethodPanel.class);
        return newNavs;
    }
}
