/*
 * Describes one facade method: its signature, a Boolean exists flag that callers compare against
 * TRUE or FALSE, an immutability flag, and generate, remove and validate steps.
 */
package oracle.jdevimpl.ejb.facade;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.engine.ClassEngine;

public interface MethodBuilder
{
  public String getMethodSignature();
  public Boolean exists();
  public boolean isImmutable();
  public boolean generateByDefault(Namespace ns);
  public void generate(SessionFacadeBuilder sb, ClassEngine ce, Namespace ns);
  public void remove(SessionFacadeBuilder sb, Namespace ns);
  public void validate(Namespace ns) throws FacadeValidationException;
}
