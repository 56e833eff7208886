package oracle.jdeveloper.ejb;

/**
  * This interface is used to extend functionality specific to Message Driven Enterprise Java Beans.
  */
public interface MessageDrivenEngine
        extends EjbEngine {

}
