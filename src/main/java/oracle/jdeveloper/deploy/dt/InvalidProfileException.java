// SKELETON: to be written from its callers (part B).
package oracle.jdeveloper.deploy.dt;

public class InvalidProfileException extends Exception {
}
