package oracle.jdevimpl.deploy.common;

import javax.swing.DefaultListModel;

/**
 * The list model of a master list, whose rows the detail pages change in
 * place.
 */
public class UpdateListModel extends DefaultListModel
{
}
