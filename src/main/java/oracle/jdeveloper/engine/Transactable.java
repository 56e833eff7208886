package oracle.jdeveloper.engine;

/**
 * An engine whose changes form one transaction, committed or rolled back as a whole.
 */
public interface Transactable
{
  void commitTrans();

  void rollbackTrans();
}
