package oracle.jdeveloper.engine;

/**
 * Changes made through an engine are kept until apply() writes them or revert() drops them.
 */
public interface Applyable
{
  void apply();

  void revert();
}
