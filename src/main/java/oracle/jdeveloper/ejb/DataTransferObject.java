/*
 * Declares a contract of two operations, commit and remove, taking no arguments and returning
 * nothing.
 */
package oracle.jdeveloper.ejb;

public interface DataTransferObject
{
   public abstract void commit ( ) ;
   public abstract void remove ( ) ;
}
