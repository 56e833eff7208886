package oracle.jdevimpl.xml.j2ee.war;

import java.util.Collections;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.view.IdentityView;

public class WebEditorView extends IdentityView
{

    public WebEditorView()
    {
        super(false, false);
    }

    /**
     * override to disable the extra context menus
     * returns an empty list
     */
    public List getExtraContextMenus(DomPosition position)
    {
        // A shared, immutable empty list, so no extra context menus are offered.
        return Collections.EMPTY_LIST;
    }

}
