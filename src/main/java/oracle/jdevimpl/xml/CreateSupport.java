package oracle.jdevimpl.xml;

import oracle.ide.panels.TraversableContext;

/**
 * A page that can create a new element of the list it shows; ModalEditor offers its New
 * button while such a page is shown.
 */
public interface CreateSupport
{
  /**
   * Asks for and adds a new element.
   * @return the new element, or null when none was added
   */
  Object create(TraversableContext tc);
}
