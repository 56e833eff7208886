package oracle.jdevimpl.xml;

import oracle.ide.panels.TraversableContext;

/**
 * A page that can delete the element it shows; ModalEditor offers its Delete button while
 * such a page is shown.
 */
public interface DeleteSupport
{
  /**
   * Deletes the current element.
   * @return the deleted elements, empty when none was deleted
   */
  Object[] delete(TraversableContext tc);
}
