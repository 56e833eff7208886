package oracle.jdeveloper.ejb;

/**
 * The engine of a message-driven bean: a bean class only, with no component interfaces.
 */
class BaseMessageDrivenEngine extends BaseEjbEngine implements MessageDrivenEngine
{
  BaseMessageDrivenEngine(BaseEjbModuleEngine moduleEngine, String ejbName)
  {
    super(moduleEngine, ejbName);
  }

  public int getEjbType()
  {
    return 4;
  }
}
